/*
 * Base for ad units that guards load and show with compare-and-set on r.b. Load proceeds only from
 * UNLOADED (to LOADING), and show only from LOADED (to SHOWING); other calls just log a warning
 * and return. An accepted load gets a new UUID in m, is reported to both trackers, and submits two
 * tasks to the executor in order. An accepted show either displays the ad held in h on the
 * activity and reports it, or, if h is empty, reports AD_NOT_LOADED, calls r.a(UNLOADED) and tells
 * the show listener.
 */
package com.unity3d.mediation;

import android.app.Activity;
import android.os.SystemClock;

import androidx.appcompat.widget.d1;

import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.ad.IMediationAd;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdLoadListener;
import com.unity3d.mediation.mediationadapter.ad.IMediationAdShowListener;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

/**
 * This class contains the specific load and show logic for all AdUnits.
 */
public abstract class o<L extends IMediationAdLoadListener, S extends IMediationAdShowListener, A extends IMediationAd<L, S>> {

    public final Activity a_5;
    public final v p;
    public final String c;
    public final x t;
    public final com.unity3d.mediation.deviceinfo.f g;
    public final String d;
    public final s s;

    /**
     * These are atomic holders for per-load results that show reads. h holds the ad to display,
     * and l must hold a value by the time show runs, since both show branches call l.get().b().
     */
    public final AtomicReference<A> h = new AtomicReference<>();
    public final AtomicReference<String> i = new AtomicReference<>();
    public final AtomicReference<AdNetwork> j_2 = new AtomicReference<>();
    public final AtomicReference<Enums.UsageType> k = new AtomicReference<>();
    public final AtomicReference<com.unity3d.mediation.tracking.e> l = new AtomicReference<>();
    /**
     * Gets a fresh random UUID string on each accepted load and is passed to the event tracker on
     * load and on show.
     */
    public final AtomicReference<String> m = new AtomicReference<>();

    public final com.unity3d.mediation.ad.a r;
    public volatile boolean u = false;

    public final ExecutorService o;
    public final com.unity3d.mediation.tracking.f f_3;
    public final com.unity3d.mediation.utilities.b q;
    public final u n;
    public final com.unity3d.mediation.tracking.c b;

    public final ImpressionData.a e_3;
    /**
     * Sent with the successful show report and then cleared to 0, so a second report with no
     * update in between sends 0.
     */
    public long v = 0L;

    public o(Activity activity,
             String adUnitId,
             ExecutorService executor,
             com.unity3d.mediation.tracking.c reportTracker,
             com.unity3d.mediation.tracking.f eventTracker,
             u adLoader,
             v installationInfo,
             com.unity3d.mediation.utilities.b utilities,
             com.unity3d.mediation.deviceinfo.f deviceInfo,
             s sessionManager,
             x settings) {
        this.a_5 = Objects.requireNonNull(activity);
        this.c = Objects.requireNonNull(adUnitId);
        this.p = Objects.requireNonNull(installationInfo);
        this.o = Objects.requireNonNull(executor);
        this.f_3 = Objects.requireNonNull(eventTracker);
        this.n = Objects.requireNonNull(adLoader);
        this.q = Objects.requireNonNull(utilities);
        this.b = Objects.requireNonNull(reportTracker);
        // Runs mid-construction: c() reads p, so p must be assigned above this line. The
        // subclass's a() is also invoked here, before any subclass field initializers have run.
        this.b.f(c(), a(), adUnitId);
        this.g = Objects.requireNonNull(deviceInfo);
        this.s = Objects.requireNonNull(sessionManager);
        this.t = Objects.requireNonNull(settings);
        this.r = new com.unity3d.mediation.ad.a(adUnitId);
        e_3 = new ImpressionData.a();
        // Package name of the host activity, read once at construction.
        d = a_5.getPackageName();
    }

    public o(Activity activity,
             String adUnitId) {
        // Takes every dependency from the shared j.l instance, cast to j each time, so j.l must be
        // set before this constructor runs.
        this(activity,
                adUnitId,
                ((j) j.l).a,
                ((j) j.l).c,
                ((j) j.l).d,
                ((j) j.l).e,
                ((j) j.l).f,
                ((j) j.l).g,
                ((j) j.l).h,
                ((j) j.l).i,
                ((j) j.l).j);
    }

    /**
     * @return the ad unit format of this AdUnit.
     */
    public abstract com.unity3d.mediation.tracking.v2.proto.f a();

    /**
     * @return the waterfall of this AdUnit.
     */
    public abstract com.unity3d.mediation.waterfallservice.b<A> b();

    /**
     * @return the AdUnit Id of this AdUnit.
     */
    public String getAdUnitId() {
        return c;
    }

    /**
     * Asks the loader to load a new ad.
     */
    public void a(com.unity3d.mediation.ad.b loadListener) {
        if (loadListener == null) {
            throw new IllegalArgumentException("You must pass in a valid LoadListener.");
        }

        // The compare-and-set makes checking UNLOADED and switching to LOADING one atomic step, so
        // two concurrent loads cannot both pass. Rejected calls log by state and never reach the
        // listener; if the state is back to UNLOADED by the time of get, nothing is logged.
        if (!r.b.compareAndSet(AdState.UNLOADED, AdState.LOADING)) {
            String prefix = Intrinsics.stringPlus("AdUnit with adUnitId: ", r.a);
            AdState state = r.b.get();
            if (state == AdState.LOADING) {
                Logger.warning(androidx.constraintlayout.core.f.a("You cannot call load on a currently loading ad. ", prefix)
                        .append(" is currently being loaded.").toString());
            } else if (state == AdState.SHOWING) {
                Logger.warning(androidx.constraintlayout.core.f.a("You cannot call load on a currently showing ad. ", prefix)
                        .append(" is currently showing.").toString());
            } else if (state == AdState.LOADED) {
                Logger.warning(Intrinsics.stringPlus(prefix, " has already loaded."));
            }
            return;
        }

        // A new id is set for each accepted load before the trackers read it.
        m.set(UUID.randomUUID().toString());
        f_3.d(p.b(), c, m.get(), p.getInstallationId());
        b.i(p.b(), a(), c);
        // The start time uses the monotonic elapsedRealtime clock, which also counts deep sleep,
        // so later durations are not affected by wall-clock changes; it is passed to the second
        // task.
        final long waterfallStartTime = SystemClock.elapsedRealtime();
        // Two tasks are submitted in this order; whether the second waits for the first depends on
        // the executor, e.g. a single-thread executor runs them one after another.
        o.submit(new d1(this));
        o.submit(new l(this, loadListener, waterfallStartTime));
    }

    /**
     * Relays a load failure by passing the f0's a field and its message to the listener's c
     * method.
     */
    public static void a(final com.unity3d.mediation.ad.b loadListener,
                         final f0 error) {
        loadListener.c(error.a, error.getMessage());
    }

    /**
     * Displays the ad after it has been loaded by the {@link #a(com.unity3d.mediation.ad.b)} method.
     */
    public void a(com.unity3d.mediation.ad.c adShowListener, final S showListener) {
        if (adShowListener == null) {
            throw new IllegalArgumentException("You must pass in a valid ShowListener.");
        }

        // Show proceeds only from LOADED; as with load, a rejected call only logs and never
        // reaches either listener.
        if (!r.b.compareAndSet(AdState.LOADED, AdState.SHOWING)) {
            String prefix = Intrinsics.stringPlus("Ad with adUnitId: ", r.a);
            AdState state = r.b.get();
            if (state == AdState.LOADING) {
                Logger.warning(androidx.constraintlayout.core.f.a("Cannot show a loading ad unit. ", prefix)
                        .append(" is currently loading.").toString());
            } else if (state == AdState.SHOWING) {
                Logger.warning(Intrinsics.stringPlus(prefix,
                        " is already showing. You cannot call show on it again."));
            } else if (state == AdState.UNLOADED) {
                Logger.warning(androidx.constraintlayout.core.f.a("Must load AdUnit before showing. ", prefix)
                        .append(" is currently not loaded.").toString());
            }
            return;
        }

        f_3.l(p.b(), c, m.get(), p.getInstallationId());
        // When an ad is present, it is shown on the stored activity with the typed show listener
        // and then reported with network, usage type and v.
        if (h.get() != null) {
            h.get().show(a_5, showListener);
            b.m(
                    p.b(), a(), c, l.get().b(), j_2.get(), k.get(), v);
            v = 0L;
        } else {
            // Failure path: reports AD_NOT_LOADED, then calls r.a(UNLOADED), and only after that
            // tells adShowListener.
            b.n(
                    p.b(), a(), c, l.get().b(), i.get(), j_2.get(), k.get(), ShowError.AD_NOT_LOADED);

            r.a(AdState.UNLOADED);

            adShowListener.a(ShowError.AD_NOT_LOADED, "Ad failed to show because the mediation ad was null.");
        }
    }

    /**
     * @return The current state of the ad. The state will reflect what state the ad is currently in.
     */
    public AdState getAdState() {
        // Reads the state without changing it; the not-null check throws if r.b ever holds null.
        AdState state = r.b.get();
        Intrinsics.checkNotNullExpressionValue(state, "adState.get()");
        return state;
    }

    public String c() {
        return p.b();
    }
}
