package com.obderel.mutantcreaturesmods;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * Reads helper.installMode when the callback fires, not at construction.
 */
public final class InAppUpdateListener implements OnSuccessListener {
  public final InAppUpdateManager helper;

  @Override
  public void onSuccess(Object result) {
    AppUpdateInfo info = (AppUpdateInfo) result;
    int  installMode = this.helper.installMode;
    // Flexible mode (0)
    if(installMode == 0) {
      // 11: the update has been downloaded
      if(info.installStatus() == 11) {
        // Prompting the user to restart
        this.helper.showRestartSnackbar();
      }

      // Immediate mode (1): resume an update that is already in progress
    } else if(installMode == 1) {
      // Restarts the immediate flow through startUpdate, so installMode stays 1.
      if(info.updateAvailability() == 3) {
        InAppUpdateManager.startUpdate(this.helper, info, 1);
      }

    }
  }
  public InAppUpdateListener(InAppUpdateManager helper) {
    this.helper = helper;
  }
}
