// Stand-in of the Unity Mediation / Unity Ads SDK for local runs and tests; it makes no network traffic.
package com.unity3d.mediation;

public enum AdState { UNLOADED, LOADING, LOADED, SHOWING }
