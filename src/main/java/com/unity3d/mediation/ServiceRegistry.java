/*
 * Builds and wires the mediation services for one Context in a single constructor. One
 * EventBuffer, one encoder object and one RetryManager are created first and handed to the
 * tracking, S2S and instantiation services, so those services share that state. Each service is
 * built only after the services it takes, and the executor comes first because the router and the
 * waterfall executor both use it.
 */
package com.unity3d.mediation;

import android.content.Context;

import com.unity3d.mediation.deviceinfo.DeviceInfo;
import com.unity3d.mediation.deviceinfo.DeviceInfoImpl;
import com.unity3d.mediation.instantiationservice.InstantiationServiceImpl;
import com.unity3d.mediation.retrymanager.RetryManager;
import com.unity3d.mediation.s2s.S2SClient;
import com.unity3d.mediation.s2s.S2SEventSender;
import com.unity3d.mediation.tracking.EventBuffer;
import com.unity3d.mediation.tracking.EventTracker;
import com.unity3d.mediation.tracking.EventTracker2;
import com.unity3d.mediation.tracking.TrackingAggregator;
import com.unity3d.mediation.tracking.TrackingClient;
import com.unity3d.mediation.utilities.Clock;
import com.unity3d.mediation.utilities.SystemClock2;
import com.unity3d.mediation.waterfallservice.WaterfallExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ServiceRegistry implements ServiceHolder {

    public final RetryManager retryManager;
    public final DeviceInfo deviceInfo;
    public final EventTracker2 trackingSender;
    public final EventTracker eventTracker;
    public final Clock clock;
    public final S2SClient s2sClient;
    public final Instantiator instantiator;
    public final AdLoader configSource;
    public final InstallationInfo mediationRouter;
    public final AppConfig waterfallService;
    public final ExecutorService executor;

    public static ServiceHolder instance;

    public ServiceRegistry(Context context) {
        // A fixed pool of eight threads. MediationRouterImpl and WaterfallExecutor both receive
        // it, so their tasks compete for the same eight threads.
        executor = Executors.newFixedThreadPool(8, new ExecutorThreadFactory());

        // This one buffer is passed to TrackingAggregator, TrackingClient, S2SEventSender and
        // InstantiationServiceImpl.
        final EventBuffer eventBuffer = new EventBuffer();
        retryManager = new RetryManager();
        final com.google.android.play.core.internal.f encoder = new com.google.android.play.core.internal.f();
        deviceInfo = new DeviceInfoImpl(context);
        eventTracker = new TrackingAggregator(eventBuffer, encoder, deviceInfo);
        // Built after eventTracker because it takes it as an argument. It shares retryManager with
        // S2SEventSender.
        trackingSender = new TrackingClient("https://mediation-tracking.example", encoder, eventBuffer, eventTracker, deviceInfo, retryManager);
        s2sClient = new S2SEventSender(encoder, eventBuffer, retryManager);
        clock = new SystemClock2();
        com.google.android.play.core.appupdate.i configTransform = new com.google.android.play.core.appupdate.i(13);
        final InstantiationServiceImpl instantiationService = new InstantiationServiceImpl(eventBuffer, encoder, eventTracker, clock, deviceInfo, configTransform);
        configSource = new ConfigSourceImpl(eventTracker);
        final ContextInfo contextInfo = new ContextInfo(context);
        androidx.work.impl.a classNameTransform = new androidx.work.impl.a(1);
        // The registry passes itself here before instantiator and waterfallService have been
        // assigned.
        mediationRouter = new MediationRouterImpl(this, instantiationService, configSource, trackingSender, eventTracker, contextInfo, classNameTransform, executor, context);
        instantiator = new InstantiatorImpl(instantiationService, trackingSender);
        final WaterfallExecutor waterfallExecutor = new WaterfallExecutor(executor, eventTracker);
        // Assigned last, because it needs mediationRouter and the WaterfallExecutor built just
        // above.
        waterfallService = new WaterfallServiceImpl(eventTracker, trackingSender, waterfallExecutor, mediationRouter);
    }
}
