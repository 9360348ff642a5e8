package com.unity3d.mediation.mediationadapter;

import androidx.activity.b;
import androidx.room.util.f;

import kotlin.jvm.internal.Intrinsics;

/** This class holds the basic information which defines an adapter */
public final class AdapterSummary {

    public final AdNetwork adNetwork;

    public final String adapterSDKVersion;

    // The version of the adNetwork's SDK
    public final String adNetworkSDKVersion;

    /**
     * Public constructor.
     *
     * @param adNetwork Represents the {@link AdNetwork}
     * @param adapterSDKVersion Represents the Unity Mediation adapter SDK version
     * @param adNetworkSDKVersion Represents the version of the adNetwork's SDK.
     */
    public AdapterSummary(
            final AdNetwork adNetwork,
            final String adapterSDKVersion,
            final String adNetworkSDKVersion) {
        this.adNetwork = adNetwork;
        this.adapterSDKVersion = adapterSDKVersion;
        this.adNetworkSDKVersion = adNetworkSDKVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof AdapterSummary)) return false;
        AdapterSummary that = (AdapterSummary) o;
        // adNetwork is compared by identity, not with equals().
        if (adNetwork != that.adNetwork) return false;
        if (!Intrinsics.areEqual(adapterSDKVersion, that.adapterSDKVersion)) return false;
        if (!Intrinsics.areEqual(adNetworkSDKVersion, that.adNetworkSDKVersion)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode uses the same three fields that equals compares. adNetwork.hashCode() and
        // adNetworkSDKVersion.hashCode() are called directly, so a null in either field throws
        // NullPointerException here.
        int result = adNetwork.hashCode() * 31;
        result = f.a(adapterSDKVersion, result, 31);
        return adNetworkSDKVersion.hashCode() + result;
    }

    @Override
    public String toString() {
        return b.a("AdapterSummary(adNetwork=").append(adNetwork).append(", adapterSDKVersion=").append(adapterSDKVersion)
                .append(", adNetworkSDKVersion=").append(adNetworkSDKVersion).append(')').toString();
    }
}
