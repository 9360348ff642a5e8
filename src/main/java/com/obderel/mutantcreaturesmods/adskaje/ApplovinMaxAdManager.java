package com.obderel.mutantcreaturesmods.adskaje;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.obderel.mutantcreaturesmods.model.AdModel;
import com.obderel.mutantcreaturesmods.view.ProgressDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Clase ApplovinMaxAdManager (gestor de anuncios AppLovin MAX)
 *
 * - Tipo: Clase lógica (gestión de anuncios intersticiales)
 * - Patrón:
 *    - Carga un MaxInterstitialAd y lo muestra en cuanto está listo.
 *    - Mantiene además una referencia a un MaxNativeAdLoader.
 * - Relaciones:
 *    - AdModel: contiene el identificador del anuncio intersticial.
 *    - ProgressDialogFragment: diálogo que se cierra al cargar, ocultar o fallar el anuncio.
 */
public final class ApplovinMaxAdManager {

    /**
     * This field is replaced on every loadInterstitial call. The listener reads the field, not a
     * local, so it shows whichever ad was created last.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Replaced on every loadNativeAd call, so it holds the loader of the latest native request
     * only.
     */
    public MaxNativeAdLoader nativeAdLoader;

    /**
     * Set this before loadInterstitial. When it is null, a null ad unit id is passed to
     * MaxInterstitialAd.
     */
    public AdModel adModel;

    /**
     * The context is not kept.
     */
    public ApplovinMaxAdManager(Context context) {
    }

    /**
     * Loads an ad and shows it when loading finishes. The callback only ever gets false, never
     * true, and every end state dismisses the dialog first.
     */
    public final void loadInterstitial(final Activity activity, final ProgressDialogFragment loadingAlertDialog,
            final Function1<? super Boolean, Unit> callback){
        MaxAdListener listener = new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                // The dialog is dismissed first, then the ad is shown as soon as it loads.
                loadingAlertDialog.dismiss();
                interstitialAd.showAd();
            }

            // Nothing to do here: the flow ends on hide or failure, not on display.
            @Override
            public void onAdDisplayed(MaxAd maxAd) {
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                // The callback receives false for hide, load failure and display failure alike, so
                // the caller cannot tell these outcomes apart.
                loadingAlertDialog.dismiss();
                callback.invoke(false);
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
            }

            // A failed load never reaches onAdLoaded, so this is the only place the dialog closes
            // on that path.
            @Override
            public void onAdLoadFailed(String adunitId, MaxError maxError) {
                loadingAlertDialog.dismiss();
                callback.invoke(false);
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                loadingAlertDialog.dismiss();
                callback.invoke(false);
            }
        };
        this.interstitialAd = new MaxInterstitialAd(adModel!=null?adModel.getInterstitial():null, activity);
        // The listener is set before loadAd, so the load result is not missed.
        interstitialAd.setListener(listener);
        Log.d("applovinMax Inject", "Interstitial Load");
        interstitialAd.loadAd();
    }

    /**
     * The native backup on the detail screen: an AppLovin native ad loaded into the layout.
     */
    public final void loadNativeAd(Activity activity, FrameLayout layout) {
        // The holder starts empty. The listener is given this same holder object.
        Ref.ObjectRef<MaxAd> adRef = new Ref.ObjectRef<>();
        // Replaces any earlier loader. When adModel is null, a null ad unit id is passed.
        nativeAdLoader = new MaxNativeAdLoader(adModel != null ? adModel.getNativeAd() : null, activity);
        // The listener is set before loadAd, so the load result is not missed.
        nativeAdLoader.setNativeAdListener(new MaxNativeAdFrameListener(this, adRef, layout));
        nativeAdLoader.loadAd();
    }
}
