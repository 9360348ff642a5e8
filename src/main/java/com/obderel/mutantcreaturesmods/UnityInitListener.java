/*
 * Logs under the tag "UnityMediation" whether Unity Mediation initialization succeeded or failed.
 */
package com.obderel.mutantcreaturesmods;

import android.util.Log;

import com.unity3d.mediation.IInitializationListener;
import com.unity3d.mediation.errors.SdkInitializationError;

public final class UnityInitListener implements IInitializationListener {


  @Override
  public void onInitializationComplete() {
    Log.d("UnityMediation","compleate");
  }

  @Override
  public void onInitializationFailed(SdkInitializationError sdkInitializationError, String message) {
    // Neither the error nor the message parameter is included in the log line.
    Log.d("UnityMediation","failed");
  }
}
