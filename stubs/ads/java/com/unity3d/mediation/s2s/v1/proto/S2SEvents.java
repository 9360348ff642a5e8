// Stand-in of the Unity Mediation SDK for local runs and tests; it makes no network traffic. Only what the SDK pieces under src/ call, with plain bodies.
package com.unity3d.mediation.s2s.v1.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class S2SEvents {
    private S2SEvents() {
    }

    public static final class S2SEvent extends GeneratedMessageLite {

        public static GeneratedMessageLite.Builder newBuilder() {
            return new GeneratedMessageLite.Builder(new S2SEvent());
        }

        public void setAction(a action) {
        }

        public void setUserId(String userId) {
        }

        public void setCustomizedData(String customizedData) {
        }

        public void setAppId(String appId) {
        }

        public void setAdUnitId(String adUnitId) {
        }

        public void setLoggingData(LoggingData loggingData) {
        }

        public static final class LoggingData extends GeneratedMessageLite {

            public static GeneratedMessageLite.Builder newBuilder() {
                return new GeneratedMessageLite.Builder(new LoggingData());
            }

            public void setAdNetwork(b adNetwork) {
            }

            public void setWaterfallId(String waterfallId) {
            }

            public void setSessionId(String sessionId) {
            }

            public void setInstanceId(String instanceId) {
            }

            public void setLineItemId(String lineItemId) {
            }

            public void setPlatform(c platform) {
            }
        }
    }
}
