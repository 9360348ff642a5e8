package com.obderel.mutantcreaturesmods;

/**
 * Reads helper.installMode when the callback fires, not at construction.
 */
public final class InAppUpdateListener<ResultT> implements com.google.android.play.core.tasks.c {
  public final InAppUpdateManager helper;

  @Override
  public void onSuccess(Object result) {
    com.google.android.play.core.appupdate.a info = (com.google.android.play.core.appupdate.a) result;
    int  installMode = this.helper.installMode;
    // Flexible mode (0)
    if(installMode == 0) {
      // 11: the update has been downloaded
      if(info.b == 11) {
        // Prompting the user to restart
        this.helper.showRestartSnackbar();
      }

      // Immediate mode (1): resume an update that is already in progress
    } else if(installMode == 1) {
      // Restarts the immediate flow through startUpdate, so installMode stays 1.
      if(info.a == 3) {
        InAppUpdateManager.startUpdate(this.helper, info, 1);
      }

    }
  }
  public InAppUpdateListener(InAppUpdateManager helper) {
    this.helper = helper;
  }
}
