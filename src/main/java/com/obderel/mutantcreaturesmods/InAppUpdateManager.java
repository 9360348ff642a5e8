package com.obderel.mutantcreaturesmods;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Built with an activity. It requests update info at construction, registers itself for
 * install-state events, and keeps the activity for the update flow and the restart prompt.
 */
public final class InAppUpdateManager implements InstallStateUpdatedListener {
  public AppUpdateManager appUpdateManager;
  public final int requestCode;
  public Activity activity;
  /**
   * Stays 0 until startUpdate succeeds, so InAppUpdateListener treats an instance that never
   * started an update as flexible.
   */
  public int installMode;

  // Handles updates downloaded in the background
  @Override
  public void onStateUpdate(InstallState state) {
        Intrinsics.checkNotNullParameter(state, "state");

        // 11: the update has been downloaded
        if(state.installStatus() == InstallStatus.DOWNLOADED){
          showRestartSnackbar();
        }
  }
    public final void showRestartSnackbar(){

      // The activity must hold a view with id activity_main_layout; findViewById returns null
      // otherwise.
      Snackbar snackbar = Snackbar.make(this.activity.findViewById(R.id.activity_main_layout), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
      // The action text colour set below is -1, the ARGB int 0xFFFFFFFF, which is opaque white.
      // The cast assumes the snackbar's first child is a SnackbarContentLayout.
      snackbar.setAction("RESTART", new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
            appUpdateManager.completeUpdate();
        }
      });
      ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(Color.WHITE);

      snackbar.show();
    }


  public InAppUpdateManager(Activity parentActivity) {
    super();
        Context context = parentActivity;
        // Request code passed to the update flow
        this.requestCode = 500;
    this.activity=parentActivity;

        // Getting the update manager from the Play Core library
        // AppUpdateManagerFactory.create keeps one update-manager component for the process:
        // Locking the class means the cached component is created once; later instances reuse it.
        Context applicationContext;
        // The component is kept in a static field and outlives this activity, so the
        // application context is preferred. The activity is used only when that context is
        // null.
        AppUpdateManager updateManager = AppUpdateManagerFactory.create(((applicationContext = parentActivity.getApplicationContext()) != null
                        ? applicationContext : context));
        Intrinsics.checkNotNullExpressionValue(updateManager, "AppUpdateManagerFactory.create(parentActivity)");
        this.appUpdateManager = updateManager;

        // Requesting the current update info and starting an update when one is available
        Task<AppUpdateInfo> updateTask = updateManager.getAppUpdateInfo();
        final OnSuccessListener successListener = new OnSuccessListener() {
            @Override
            public void onSuccess(Object result) {
                AppUpdateInfo updateInfo = (AppUpdateInfo) result;
                    // 2: an update is available
                    if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {

                        // Update types: 1 is immediate, 0 is flexible
                        int updateRequest = updateInfo.updatePriority();
                        // Example for priority 4: with staleness 6 and immediate not allowed, a
                        // flexible update still starts. A null staleness starts nothing for
                        // priorities 2 to 4, and priorities outside 1 to 5 start nothing.
                        if (updateRequest == 5) {
                            // Priority 5: immediate update
                            if (updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                                startUpdate(InAppUpdateManager.this, updateInfo, AppUpdateType.IMMEDIATE);
                            }
                            // Priority 4: immediate after at least 5 days, flexible after at least 3 days
                        } else if (updateRequest == 4) {
                            Integer stalenessDays = updateInfo.clientVersionStalenessDays();
                            if (stalenessDays != null && stalenessDays.intValue() >= 5 && updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                                startUpdate(InAppUpdateManager.this, updateInfo, AppUpdateType.IMMEDIATE);
                            } else if (stalenessDays != null && stalenessDays.intValue() >= 3 && updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                                startUpdate(InAppUpdateManager.this, updateInfo, AppUpdateType.FLEXIBLE);
                            }
                            // Priority 3: immediate after at least 30 days, flexible after at least 15 days
                        } else if (updateRequest == 3) {
                            Integer stalenessDays = updateInfo.clientVersionStalenessDays();
                            if (stalenessDays != null && stalenessDays.intValue() >= 30 && updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                                startUpdate(InAppUpdateManager.this, updateInfo, AppUpdateType.IMMEDIATE);
                            } else if (stalenessDays != null && stalenessDays.intValue() >= 15 && updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                                startUpdate(InAppUpdateManager.this, updateInfo, AppUpdateType.FLEXIBLE);
                            }
                            // Priority 2: immediate after at least 90 days, flexible after at least 30 days
                        } else if (updateRequest == 2) {
                            Integer stalenessDays = updateInfo.clientVersionStalenessDays();
                            if (stalenessDays != null && stalenessDays.intValue() >= 90 && updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                                startUpdate(InAppUpdateManager.this, updateInfo, AppUpdateType.IMMEDIATE);
                            } else if (stalenessDays != null && stalenessDays.intValue() >= 30 && updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                                startUpdate(InAppUpdateManager.this, updateInfo, AppUpdateType.FLEXIBLE);
                            }
                            // Priority 1: flexible update
                        } else if (updateRequest == 1) {
                            startUpdate(InAppUpdateManager.this, updateInfo, AppUpdateType.FLEXIBLE);
                        }
                    }

            }
        };
        // A null task throws NullPointerException here, before the listener is attached.
        Objects.requireNonNull(updateTask);
        updateTask.addOnSuccessListener(successListener);

        // Listening for install state updates
        appUpdateManager.registerListener(this);



  }

  /** Requests the current update info; MainActivity checks it again on every resume. */
  public Task<AppUpdateInfo> checkForInAppUpdate() {
    return appUpdateManager.getAppUpdateInfo();
  }

  /** Stops the install-state events registered by the constructor. */
  public void unregisterListener() {
    appUpdateManager.unregisterListener(this);
  }

  /**
   * installMode is recorded only after startUpdateFlowForResult returns. If it throws, the old mode stays and the
   * throwable propagates unchanged.
   */
  public static final void startUpdate(InAppUpdateManager helper, AppUpdateInfo info, int installMode) {
      try {
          helper.appUpdateManager.startUpdateFlowForResult(info, helper.activity, AppUpdateOptions.defaultOptions(installMode), helper.requestCode);
          helper.installMode = installMode;
      } catch (Throwable thrown) {
          // sneakyThrow never returns; the throw only satisfies the compiler. T is inferred as an
          // unchecked type here, so checked exceptions pass without a throws clause.
          throw sneakyThrow(thrown);
      }
  }

  // Rethrows any exception, checked ones included, without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
