package com.obderel.mutantcreaturesmods.adskaje;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.format.DateUtils;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.obderel.mutantcreaturesmods.App;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks the activity in front so an app-open ad has somewhere to show; registered as activity
 * lifecycle callbacks and implements LifecycleObserver.
 */
public final class AppOpenAds implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public final App app;

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public String adUnitId = "";

    public Activity currentActivity;

    /**
     * Static, so one flag covers the whole process, not just this instance.
     */
    public static boolean isShowingAd;

    public AppOpenAd appOpenAd;

    public long loadTime;

    public AppOpenAds(App app) {
        this.app = app;
    }

    // a loaded ad is only shown within an hour of loading
    public final boolean isAdAvailable() {
        // 3600000 ms is one hour; an ad loaded at time 0 counts as available up to 3599999 ms
        // later, and never when appOpenAd is null.
        return this.appOpenAd != null && System.currentTimeMillis() - this.loadTime < DateUtils.HOUR_IN_MILLIS;
    }

    /**
     * Follows the app's activities, then loads an app-open ad for the unit; AppOpenLoadCallback
     * shows it on the current activity.
     */
    public final void init(String unitId) {
        this.adUnitId = unitId;
        app.registerActivityLifecycleCallbacks(this);
        this.loadCallback = new AppOpenLoadCallback(this, shown -> Unit.INSTANCE);
        AppOpenAd.load(app, unitId, new AdRequest.Builder().build(), loadCallback);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only the current activity's destruction clears the reference, not an older one's,
        // so a stale activity is never kept.
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Set on both start and resume so the reference follows whichever activity most recently
        // came forward.
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
