package com.obderel.mutantcreaturesmods;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.i;
import com.google.android.play.core.assetpacks.i1;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.tasks.m;

import java.util.Objects;

/**
 * Built with an activity. It requests update info at construction, registers itself for
 * install-state events, and keeps the activity for the update flow and the restart prompt.
 */
public final class InAppUpdateManager implements com.google.android.play.core.install.a {
  public com.google.android.play.core.appupdate.b appUpdateManager;
  public final int requestCode;
  public Activity activity;
  /**
   * Stays 0 until startUpdate succeeds, so InAppUpdateListener treats an instance that never
   * started an update as flexible.
   */
  public int installMode;

  // Handles updates downloaded in the background
  @Override
  public void a(Object event) {
    InstallState  state = (InstallState) event;
        com.google.android.material.shape.e.h(state, "state");

        // 11: the update has been downloaded
        if(state.c() == 11){
          showRestartSnackbar();
        }
  }
    public final void showRestartSnackbar(){

      // The activity must hold a view with id activity_main_layout; findViewById returns null
      // otherwise.
      Snackbar snackbar = Snackbar.j(this.activity.findViewById(R.id.activity_main_layout), "An update has just been downloaded.", -2);
      // The action text colour set below is -1, the ARGB int 0xFFFFFFFF, which is opaque white.
      // The cast assumes the snackbar's first child is a SnackbarContentLayout.
      snackbar.k("RESTART", ( View.OnClickListener)(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
            appUpdateManager.a();
        }
      }));
      ((SnackbarContentLayout) snackbar.c_3.getChildAt(0)).getActionView().setTextColor(-1);

      snackbar.l();
    }


  public InAppUpdateManager(Activity parentActivity) {
    super();
        Context context = parentActivity;
        // Request code passed to the update flow
        this.requestCode = 500;
    this.activity=parentActivity;

        // Getting the update manager from the Play Core library
        i1 component;
        // Locking the class means the cached component is created once; later instances reuse it.
        synchronized (com.google.android.play.core.appupdate.d.class) {
            if (com.google.android.play.core.appupdate.d.a_5 == null) {
                Context applicationContext;
                // The component is kept in a static field and outlives this activity, so the
                // application context is preferred. The activity is used only when that context is
                // null.
                i contextModule = (i) (new i(7).b_4 = new i((applicationContext = parentActivity.getApplicationContext()) != null
                        ? applicationContext : context));
                com.google.android.play.core.appupdate.d.a_5 = new i1((i) contextModule);
            }
            component = com.google.android.play.core.appupdate.d.a_5;
        }
        com.google.android.play.core.appupdate.b  updateManagerAny = (com.google.android.play.core.appupdate.b) component.g.zza();
        com.google.android.material.shape.e.g(updateManagerAny, "AppUpdateManagerFactory.create(parentActivity)");
        com.google.android.play.core.appupdate.b  manager = updateManagerAny;
        this.appUpdateManager = manager;

        // Requesting the current update info and starting an update when one is available
        m  updateTask = manager.b();
        final com.google.android.play.core.tasks.c successListener = new com.google.android.play.core.tasks.c() {
            @Override
            public void onSuccess(Object result) {
                com.google.android.play.core.appupdate.a updateInfo = (com.google.android.play.core.appupdate.a) result;
                    // 2: an update is available
                    if (updateInfo.a == 2) {

                        // Update types: 1 is immediate, 0 is flexible
                        int updateRequest = updateInfo.d;
                        // Example for priority 4: with staleness 6 and immediate not allowed, a
                        // flexible update still starts. A null staleness starts nothing for
                        // priorities 2 to 4, and priorities outside 1 to 5 start nothing.
                        if (updateRequest == 5) {
                            // Priority 5: immediate update
                            if (updateInfo.a(1)) {
                                startUpdate(InAppUpdateManager.this, updateInfo, 1);
                            }
                            // Priority 4: immediate after at least 5 days, flexible after at least 3 days
                        } else if (updateRequest == 4) {
                            Integer stalenessDays = updateInfo.c_3;
                            if (stalenessDays != null && stalenessDays.intValue() >= 5 && updateInfo.a(1)) {
                                startUpdate(InAppUpdateManager.this, updateInfo, 1);
                            } else if (stalenessDays != null && stalenessDays.intValue() >= 3 && updateInfo.a(0)) {
                                startUpdate(InAppUpdateManager.this, updateInfo, 0);
                            }
                            // Priority 3: immediate after at least 30 days, flexible after at least 15 days
                        } else if (updateRequest == 3) {
                            Integer stalenessDays = updateInfo.c_3;
                            if (stalenessDays != null && stalenessDays.intValue() >= 30 && updateInfo.a(1)) {
                                startUpdate(InAppUpdateManager.this, updateInfo, 1);
                            } else if (stalenessDays != null && stalenessDays.intValue() >= 15 && updateInfo.a(0)) {
                                startUpdate(InAppUpdateManager.this, updateInfo, 0);
                            }
                            // Priority 2: immediate after at least 90 days, flexible after at least 30 days
                        } else if (updateRequest == 2) {
                            Integer stalenessDays = updateInfo.c_3;
                            if (stalenessDays != null && stalenessDays.intValue() >= 90 && updateInfo.a(1)) {
                                startUpdate(InAppUpdateManager.this, updateInfo, 1);
                            } else if (stalenessDays != null && stalenessDays.intValue() >= 30 && updateInfo.a(0)) {
                                startUpdate(InAppUpdateManager.this, updateInfo, 0);
                            }
                            // Priority 1: flexible update
                        } else if (updateRequest == 1) {
                            startUpdate(InAppUpdateManager.this, updateInfo, 0);
                        }
                    }

            }
        };
        // A null task throws NullPointerException here, before the listener is attached.
        Objects.requireNonNull(updateTask);
        updateTask.b(com.google.android.play.core.tasks.e.a , (com.google.android.play.core.tasks.c) successListener);

        // Listening for install state updates
        appUpdateManager.c((com.google.android.play.core.install.a) this);



  }

  /**
   * installMode is recorded only after d returns. If d throws, the old mode stays and the
   * throwable propagates unchanged.
   */
  public static final void startUpdate(InAppUpdateManager helper, com.google.android.play.core.appupdate.a info, int installMode) {
      try {
          helper.appUpdateManager.d(info, installMode, helper.activity, helper.requestCode);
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
