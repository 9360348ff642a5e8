// Stand-in of the Unity Mediation / Unity Ads SDK for local runs and tests; it makes no network traffic.
package com.unity3d.mediation.errors;

public enum LoadError {
    /** The stand-in's only load failure: the ad unit id was null or empty. */
    NO_AD_UNIT_ID
}
