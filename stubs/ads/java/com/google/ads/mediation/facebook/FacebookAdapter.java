// Stand-in of the Google Mobile Ads Facebook mediation adapter for local runs and tests; it makes no network traffic.
package com.google.ads.mediation.facebook;

/** Only names the adapter whose network extras an AdRequest carries; it serves nothing. */
public class FacebookAdapter {
}
