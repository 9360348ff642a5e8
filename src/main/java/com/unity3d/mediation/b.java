/*
 * Handles the show-time callbacks of a mediated rewarded ad. Each callback posts work to the held
 * activity's main thread and reports the event through the objects passed as eventTracker and
 * reportTracker. Most tracker calls pass the same eight fields in the same order: h, i, n, k, j,
 * o, p, q. Close and failure also call a_5.r.a(AdState.UNLOADED) before posting. When there is a
 * reward, the class may also build a server-to-server redeem event as a protobuf message and hand
 * it to the S2S client's retry manager before it posts the reward.
 */
package com.unity3d.mediation;

import android.app.Activity;

import com.google.protobuf.GeneratedMessageLite;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationReward;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedShowListener;
import com.unity3d.mediation.s2s.v1.proto.S2SEvents;

import java.util.Date;
import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public class b implements IMediationRewardedShowListener {

    public final RewardedAd a_5;
    public final RewardedAdShowOptions c_3;
    public final IRewardedAdShowListener d;
    public final com.unity3d.mediation.tracking.f e_3;
    public final com.unity3d.mediation.tracking.c f_3;
    public final com.unity3d.mediation.s2s.a g;
    public final String h;
    public final AdNetwork i;
    public final String j;
    public final String k;
    public final ImpressionData.a l;
    /**
     * When true, onImpression stamps l with a fresh UUID and time before posting its task; when
     * false, a different task is posted and l is left unchanged.
     */
    public final boolean m;
    public final com.unity3d.mediation.tracking.e n;
    public final String o;
    public final Enums.UsageType p;
    public final String q;
    /**
     * Every UI-side step goes through this activity's runOnUiThread, which runs the task at once
     * when already on the main thread and queues it otherwise.
     */
    public final Activity b_4;

    /**
     * Stores each argument as given with no null checks, so a null field only fails when a
     * callback first dereferences it; n, for example, is used by every tracker call.
     */
    public b(RewardedAd ad, RewardedAdShowOptions showOptions, IRewardedAdShowListener listener,
            com.unity3d.mediation.tracking.f eventTracker, com.unity3d.mediation.tracking.c reportTracker,
            com.unity3d.mediation.s2s.a s2sClient, String lineItemId, AdNetwork adNetwork, String adUnitId,
            String appId, ImpressionData.a impressionData, com.unity3d.mediation.tracking.e instanceInfo,
            boolean trackImpressionData, String instanceId, Enums.UsageType usageType, String extraInfo,
            Activity activity) {
        this.a_5 = ad;
        this.c_3 = showOptions;
        this.d = listener;
        this.e_3 = eventTracker;
        this.f_3 = reportTracker;
        this.g = s2sClient;
        this.h = lineItemId;
        this.i = adNetwork;
        this.j = adUnitId;
        this.k = appId;
        this.l = impressionData;
        this.m = trackImpressionData;
        this.n = instanceInfo;
        this.o = instanceId;
        this.p = usageType;
        this.q = extraInfo;
        this.b_4 = activity;
    }

    /**
     * The state update runs first, then the main-thread task is posted, and the event tracker call
     * comes last on the calling thread.
     */
    @Override
    public void onClosed() {
        a_5.r.a(AdState.UNLOADED);
        b_4.runOnUiThread(new a(this, 0));
        e_3.k(h, i, n, k, j, o, p, q);
    }

    @Override
    public void onFailed(ShowError showError, String message) {
        a_5.r.a(AdState.UNLOADED);
        b_4.runOnUiThread(new androidx.emoji2.text.e(this, showError, message));
        f_3.n(k, com.unity3d.mediation.tracking.v2.proto.f.AD_UNIT_FORMAT_REWARDED, j, n.b(), h, i, p, showError);
    }

    @Override
    public void onImpression() {
        if (m) {
            // Fresh values for each impression: a random UUID string and the current epoch time in
            // milliseconds written as decimal text.
            l.d = UUID.randomUUID().toString();
            l.q = String.valueOf(new Date().getTime());
            b_4.runOnUiThread(new a(this, 2));
        } else {
            b_4.runOnUiThread(new a(this, 3));
        }

        // The impression is tracked whichever branch was taken.
        e_3.i(h, i, n, k, j, o, p, q);
    }

    /**
     * Reports the reward to both trackers first, with its type and amount going to the report
     * tracker. It then may queue the S2S redeem event, and only after that posts the wrapped
     * reward to the main thread.
     */
    @Override
    public void onUserRewarded(IMediationReward reward) {
        e_3.e(h, i, n, k, j, o, p, q);
        f_3.b(k, j, n.b(), i, reward.getType(), reward.getAmount());
        // Nothing goes to the server unless show options were given and carry redeem data;
        // otherwise control skips straight to the UI notification.
        if (c_3 != null && c_3.getS2SRedeemData() != null) {
            RewardedAdShowOptions.S2SRedeemData s2SRedeemData = c_3.getS2SRedeemData();
            String waterfallId = n.getWaterfallId();
            String instanceId = n.b();
            // Field g is declared as s2s.a but is used here as s2s.d; any other runtime type
            // throws ClassCastException, and a null field throws from requireNonNull.
            com.unity3d.mediation.s2s.d s2sClient = (com.unity3d.mediation.s2s.d) g;
            Objects.requireNonNull(s2sClient);
            Intrinsics.checkNotNullParameter(s2SRedeemData, "s2SRedeemData");
            String baseUrl = s2sClient.d;
            // The redeem event is only sent when an S2S endpoint is configured
            if (baseUrl != null && baseUrl.length() != 0) {
                // The endpoint is the client's base URL with /api/v1/events appended, so a base of
                // X gives X/api/v1/events.
                String url = Intrinsics.stringPlus(s2sClient.d, "/api/v1/events");
                GeneratedMessageLite.Builder eventBuilder = S2SEvents.S2SEvent.newBuilder();
                com.unity3d.mediation.s2s.v1.proto.a action = com.unity3d.mediation.s2s.v1.proto.a.S2S_ACTION_REDEEM_CALLBACKS;
                // Each copyOnWrite comes before a direct write to the builder's instance; in
                // protobuf-lite this gives the builder its own mutable message before the change.
                eventBuilder.copyOnWrite();
                ((S2SEvents.S2SEvent) eventBuilder.instance).setAction(action);
                String userId = s2SRedeemData.getUserId();
                eventBuilder.copyOnWrite();
                ((S2SEvents.S2SEvent) eventBuilder.instance).setUserId(userId);
                String customData = s2SRedeemData.getCustomData();
                eventBuilder.copyOnWrite();
                ((S2SEvents.S2SEvent) eventBuilder.instance).setCustomizedData(customData);
                eventBuilder.copyOnWrite();
                ((S2SEvents.S2SEvent) eventBuilder.instance).setAppId(k);
                eventBuilder.copyOnWrite();
                ((S2SEvents.S2SEvent) eventBuilder.instance).setAdUnitId(j);
                // Network, waterfall, session, instance, line item and platform go into a nested
                // LoggingData message that is built separately and then attached to the event.
                GeneratedMessageLite.Builder loggingBuilder = S2SEvents.S2SEvent.LoggingData.newBuilder();
                // Maps the mediation ad network onto the S2S logging enum
                com.unity3d.mediation.s2s.v1.proto.b s2sAdNetwork;
                // Cases follow the AdNetwork ordinal, e.g. ordinal 7 gives UNITY; ordinals with no
                // case (6, or above 8) and a null network give UNKNOWN.
                if (i != null) {
                    switch (i.ordinal()) {
                        case 0:
                            s2sAdNetwork = com.unity3d.mediation.s2s.v1.proto.b.ADCOLONY;
                            break;
                        case 1:
                            s2sAdNetwork = com.unity3d.mediation.s2s.v1.proto.b.ADMOB;
                            break;
                        case 2:
                            s2sAdNetwork = com.unity3d.mediation.s2s.v1.proto.b.APPLOVIN;
                            break;
                        case 3:
                            s2sAdNetwork = com.unity3d.mediation.s2s.v1.proto.b.FACEBOOK;
                            break;
                        case 4:
                            s2sAdNetwork = com.unity3d.mediation.s2s.v1.proto.b.IRONSOURCE;
                            break;
                        case 5:
                            s2sAdNetwork = com.unity3d.mediation.s2s.v1.proto.b.MOPUB;
                            break;
                        case 7:
                            s2sAdNetwork = com.unity3d.mediation.s2s.v1.proto.b.UNITY;
                            break;
                        case 8:
                            s2sAdNetwork = com.unity3d.mediation.s2s.v1.proto.b.VUNGLE;
                            break;
                        default:
                            s2sAdNetwork = com.unity3d.mediation.s2s.v1.proto.b.UNKNOWN;
                            break;
                    }
                } else {
                    s2sAdNetwork = com.unity3d.mediation.s2s.v1.proto.b.UNKNOWN;
                }
                loggingBuilder.copyOnWrite();
                ((S2SEvents.S2SEvent.LoggingData) loggingBuilder.instance).setAdNetwork(s2sAdNetwork);
                loggingBuilder.copyOnWrite();
                ((S2SEvents.S2SEvent.LoggingData) loggingBuilder.instance).setWaterfallId(waterfallId);
                // The session value is read from s2sClient.a.b when the reward arrives, not when
                // this listener was constructed.
                String sessionId = s2sClient.a.b;
                loggingBuilder.copyOnWrite();
                ((S2SEvents.S2SEvent.LoggingData) loggingBuilder.instance).setSessionId(sessionId);
                loggingBuilder.copyOnWrite();
                ((S2SEvents.S2SEvent.LoggingData) loggingBuilder.instance).setInstanceId(instanceId);
                loggingBuilder.copyOnWrite();
                ((S2SEvents.S2SEvent.LoggingData) loggingBuilder.instance).setLineItemId(h);
                com.unity3d.mediation.s2s.v1.proto.c platform = com.unity3d.mediation.s2s.v1.proto.c.PLATFORM_ANDROID;
                loggingBuilder.copyOnWrite();
                ((S2SEvents.S2SEvent.LoggingData) loggingBuilder.instance).setPlatform(platform);
                S2SEvents.S2SEvent.LoggingData loggingData = (S2SEvents.S2SEvent.LoggingData) loggingBuilder.build();
                eventBuilder.copyOnWrite();
                ((S2SEvents.S2SEvent) eventBuilder.instance).setLoggingData(loggingData);
                GeneratedMessageLite message = eventBuilder.build();
                // This is a null check on the built message; the long string only serves as the
                // error text if build() returned null.
                Intrinsics.checkNotNullExpressionValue(message,
                        "newBuilder()\n                        .setAction(Actions.S2SAction.S2S_ACTION_REDEEM_CALLBACKS)\n                        .setUserId(s2SRedeemData.userId)\n                        .setCustomizedData(s2SRedeemData.customData)\n                        .setAppId(appId)\n                        .setAdUnitId(adUnitId)\n                        .setLoggingData(S2SEvent.LoggingData.newBuilder()\n                                .setAdNetwork(adNetwork.asS2SAdNetwork())\n                                .setWaterfallId(waterfallId)\n                                .setSessionId(sessionManager.sessionId)\n                                .setInstanceId(instanceId)\n                                .setLineItemId(lineItemId)\n                                .setPlatform(Enums.Platform.PLATFORM_ANDROID)\n                                .build()\n                        ).build()");
                S2SEvents.S2SEvent event = (S2SEvents.S2SEvent) message;
                // Sending is delegated. An s2s.b task bound to the client, event and URL, an s2s.c
                // handler and the ON_COMPLETION mode go to the client's retry manager under the
                // S2S_ACTION_REDEEM_CALLBACKS tag.
                com.unity3d.mediation.retrymanager.a retryManager = s2sClient.c;
                com.unity3d.mediation.s2s.b sendTask = new com.unity3d.mediation.s2s.b(s2sClient, event, url);
                com.unity3d.mediation.s2s.c resultHandler = new com.unity3d.mediation.s2s.c();
                com.unity3d.mediation.retrymanager.a.a_2 retryMode = com.unity3d.mediation.retrymanager.a.a_2.ON_COMPLETION;
                ((com.unity3d.mediation.retrymanager.d) retryManager).b(sendTask, "S2S_ACTION_REDEEM_CALLBACKS", resultHandler, retryMode);
            }
        }

        // The reward is wrapped and posted last, so both tracker calls and the redeem hand-off
        // happen before any main-thread reward handling.
        b$a rewardNotifier = new b$a(reward);
        b_4.runOnUiThread(new androidx.room.k(this, rewardNotifier));
    }

    /**
     * The task is posted first and the shown event is tracked afterwards; onClicked below uses the
     * same order with its own task code.
     */
    @Override
    public void onShown() {
        b_4.runOnUiThread(new a(this, 4));
        e_3.g(h, i, n, k, j, o, p, q);
    }

    @Override
    public void onClicked() {
        b_4.runOnUiThread(new a(this, 1));
        e_3.h(h, i, n, k, j, o, p, q);
    }
}
