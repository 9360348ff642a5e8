/*
 * Once the Google Mobile Ads SDK reports that initialization is complete, logs one debug line
 * under the tag "MyApp" for each entry in the adapter status map, giving the entry's key,
 * description and latency.
 */
package com.obderel.mutantcreaturesmods;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.Map;

/**
 * A simple singleton holding an {@link
 * OnInitializationCompleteListener} implementation that
 * will log the {@link AdapterStatus} of each adapter after SDK initialization.
 */
public final class AdapterStatusLogger implements OnInitializationCompleteListener {

  /**
   * App passes this shared instance to MobileAds.initialize; the class holds no state, so one
   * instance serves every call.
   */
  public static final AdapterStatusLogger INSTANCE = new AdapterStatusLogger();

  @Override
  public final void onInitializationComplete(InitializationStatus initializationStatus) {
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(initializationStatus, "initializationStatus");
    Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
    for (String adapterClass : statusMap.keySet()) {
      AdapterStatus entry = statusMap.get(adapterClass);
      // A key mapped to null throws here instead of producing a log line.
      kotlin.jvm.internal.Intrinsics.checkNotNull(entry);
      // The three arguments fill the placeholders in order: key X, description "Ready" and latency
      // 120 give "Adapter name: X, Description: Ready, Latency: 120".
      String formatted = String.format("Adapter name: %s, Description: %s, Latency: %d",
          Arrays.copyOf(new Object[]{adapterClass, entry.getDescription(),
              entry.getLatency()}, 3));
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(format, *args)");
      Log.d("MyApp", formatted);
    }

  }
}
