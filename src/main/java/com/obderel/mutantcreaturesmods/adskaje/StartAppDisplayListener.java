package com.obderel.mutantcreaturesmods.adskaje;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import kotlin.jvm.functions.Function1;

/**
 * Clase StartAppDisplayListener (listener de visualización de anuncios StartApp)
 *
 * - Tipo: Clase lógica (listener de eventos de visualización)
 * - Patrón:
 *    - Implementa AdDisplayListener del SDK StartApp.
 *    - Escucha los eventos relacionados con el despliegue del anuncio en pantalla.
 *    - Notifica cierres y fallos de visualización a través de un callback (`Function1<Boolean>`).
 * - Relaciones:
 *    - Utilizado por StartAppLoadListener al mostrar un anuncio cargado.
 *    - StartAppAd: anuncio que genera estos eventos.
 *    - Function1<Boolean>: función de retorno que se notifica al finalizar el anuncio.
 */
public final class StartAppDisplayListener  implements AdDisplayListener {

    /**
     * The callback receives false both when the ad is hidden and when it is not displayed. Click
     * and display events are ignored.
     */
    public final Function1 callback;

    public StartAppDisplayListener(Function1 callback){
        this.callback = callback;
    }

    @Override
    public void adHidden(Ad ad) {
        callback.invoke(false);
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {
        callback.invoke(false);
    }

    @Override
    public void adDisplayed(Ad ad) {

    }
}
