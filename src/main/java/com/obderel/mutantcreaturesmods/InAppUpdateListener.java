/*
 * Play Core success callback that takes fresh AppUpdateInfo and acts on the install mode that
 * InAppUpdateManager last recorded. In flexible mode it shows the restart snackbar once the update
 * has been downloaded. In immediate mode it restarts the update flow for an update that is already
 * in progress.
 */
package com.obderel.mutantcreaturesmods;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class InAppUpdateListener implements OnSuccessListener {
  public final InAppUpdateManager helper;

  @Override
  public void onSuccess(Object result) {
    // The result must be an AppUpdateInfo; any other type throws ClassCastException.
    AppUpdateInfo info = (AppUpdateInfo) result;
    int  installMode = this.helper.installMode;
    // Flexible mode (0)
    if(installMode == AppUpdateType.FLEXIBLE) {
      // 11: the update has been downloaded
      if(info.installStatus() == InstallStatus.DOWNLOADED) {
        // Prompting the user to restart
        this.helper.showRestartSnackbar();
      }

      // Immediate mode (1): resume an update that is already in progress
    } else if(installMode == AppUpdateType.IMMEDIATE) {
      if(info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
        InAppUpdateManager.startUpdate(this.helper, info, AppUpdateType.IMMEDIATE);
      }

    }
  }
  public InAppUpdateListener(InAppUpdateManager helper) {
    this.helper = helper;
  }
}
