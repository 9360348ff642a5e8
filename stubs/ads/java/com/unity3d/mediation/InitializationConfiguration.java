// Stand-in of the Unity Mediation / Unity Ads SDK for local runs and tests; it makes no network traffic.
package com.unity3d.mediation;

/**
 * Carries the game id and initialization listener set on its builder; build copies them as they
 * are, so unset ones stay null.
 */
public final class InitializationConfiguration {

    private final String gameId;
    private final IInitializationListener initializationListener;

    private InitializationConfiguration(Builder builder) {
        this.gameId = builder.gameId;
        this.initializationListener = builder.initializationListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getGameId() {
        return gameId;
    }

    public IInitializationListener getInitializationListener() {
        return initializationListener;
    }

    public static final class Builder {
        private String gameId;
        private IInitializationListener initializationListener;

        public Builder setGameId(String gameId) {
            this.gameId = gameId;
            return this;
        }

        public Builder setInitializationListener(IInitializationListener listener) {
            this.initializationListener = listener;
            return this;
        }

        public InitializationConfiguration build() {
            return new InitializationConfiguration(this);
        }
    }
}
