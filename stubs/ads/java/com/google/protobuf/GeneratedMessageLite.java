// Stand-in of protobuf-lite's message base for local runs and tests (no network traffic): only what the Unity Mediation SDK pieces under src/ call, with plain bodies.
package com.google.protobuf;

public abstract class GeneratedMessageLite {

    public static class Builder {
        public GeneratedMessageLite instance;

        public Builder(GeneratedMessageLite instance) {
            this.instance = instance;
        }

        public void copyOnWrite() {
        }

        public GeneratedMessageLite build() {
            return instance;
        }
    }
}
