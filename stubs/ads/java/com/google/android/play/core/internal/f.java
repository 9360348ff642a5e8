// Stand-in, for local runs and tests (no network traffic), of a helper the Unity Mediation SDK pieces under src/ call under this name; plain body.
package com.google.android.play.core.internal;

/** The encoder ServiceRegistry shares among its trackers; the stand-in holds nothing. */
public class f {
}
