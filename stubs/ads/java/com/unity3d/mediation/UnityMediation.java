// Stand-in of the Unity Mediation / Unity Ads SDK for local runs and tests; it makes no network traffic.
package com.unity3d.mediation;

public final class UnityMediation {

    private static String gameId;

    private UnityMediation() {
    }

    /** Records the game id and calls the listener back at once. */
    public static void initialize(InitializationConfiguration configuration) {
        gameId = configuration.getGameId();
        IInitializationListener listener = configuration.getInitializationListener();
        if (listener != null) {
            // Never reports failure, unlike the real SDK.
            listener.onInitializationComplete();
        }
    }

    public static String getGameId() {
        return gameId;
    }
}
