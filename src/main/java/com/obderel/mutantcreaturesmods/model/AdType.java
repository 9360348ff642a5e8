/*
 * Names ad networks as enum constants; @Keep spares them from code shrinking.
 */
package com.obderel.mutantcreaturesmods.model;

import androidx.annotation.Keep;

@Keep
public enum  AdType {
    AdMob,
    StartApp,
    Fan,
    Unity,
    MoPub,
    ApplovinMax,
    IronSource
}
