/*
 * Names four resource categories as constants; @Keep spares them from code shrinking.
 */
package com.obderel.mutantcreaturesmods.model;

import androidx.annotation.Keep;

@Keep
public enum  ResourceType {
    Maps,
    AddOns,
    Skins,
    Textures
}
