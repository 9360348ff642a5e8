package com.obderel.mutantcreaturesmods.adskaje;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.functions.Function1;

/**
 * Clase AppOpenLoadCallback (callback de carga de AppOpenAds)
 *
 * - Tipo: Callback de carga (AppOpenAd.AppOpenAdLoadCallback)
 * - Patrón:
 *    - Extiende AppOpenAd.AppOpenAdLoadCallback para manejar los eventos de carga.
 *    - Registra el momento de carga.
 *    - Configura el FullScreenContentCallback y muestra el anuncio si corresponde.
 * - Relaciones:
 *    - AppOpenAds: clase principal que administra el estado del anuncio.
 *    - Function1<Boolean>: función de retorno que notifica el resultado.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback{

    public final AppOpenAds appOpenAds;
    public final Function1 resultCallback;

    public AppOpenLoadCallback(AppOpenAds appOpenAds, Function1 callback){
        this.appOpenAds = appOpenAds;
        resultCallback = callback;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        // The ad is stored and its load time recorded before the availability check below runs.
        appOpenAds.appOpenAd = ad;
        appOpenAds.loadTime = System.currentTimeMillis();
        Log.d("AppOpenAd", "loaded");
        // The ad is shown only when no app-open ad is already on screen (the flag is static,
        // shared by all instances) and the holder reports an ad available.
        if(!AppOpenAds.isShowingAd && appOpenAds.isAdAvailable()){
            Log.d("AppOpenAd", "will show ad");
            // The full-screen callback is attached before show(), so dismissal and show events
            // reach it.
            AppOpenFullScreenCallback callback = new AppOpenFullScreenCallback(this);
            if(appOpenAds.appOpenAd != null) {
                appOpenAds.appOpenAd.setFullScreenContentCallback(callback);
            }
            if(appOpenAds.appOpenAd != null) {
                appOpenAds.appOpenAd.show(appOpenAds.currentActivity);
            }
        }else{
            Log.d("AppOpenAd", "can't show ad");
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.d("AppOpenAd", "failed: " + ((loadAdError != null) ? loadAdError.getMessage() : null));
        // A load failure reports false, the same value as a normal dismissal.
        resultCallback.invoke(false);
    }
}
