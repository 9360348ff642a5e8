/*
 * Holds either the views of the ad_unified_small layout or, through its other two constructors,
 * other sets of six objects in the same six Object fields. inflate looks up five children of the
 * inflated root in a fixed order and calls the first constructor, which also fills typed fields
 * under the names the ad binders read; if a child is absent it throws naming that id.
 */
package com.obderel.mutantcreaturesmods.databinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelStore;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;
import com.obderel.mutantcreaturesmods.R;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class NativeAdSmallBinding {

    /**
     * These Object fields keep whatever the chosen constructor passed, so a reader must cast to
     * the type that constructor stored.
     */
    public final Object adView;

    public final Object tvAdvertiser;

    public NativeAdSmallBinding(NativeAdView adView, TextView tvAdvertiser,
                                ImageView ivAppIcon, TextView tvBody,
                                Button btnCallToAction, TextView tvHeadline) {
        this.adView = adView;
        this.tvAdvertiser = tvAdvertiser;
        this.ivAppIcon = ivAppIcon;
        this.tvBody = tvBody;
        this.btnCallToAction = btnCallToAction;
        this.tvHeadline = tvHeadline;
        this.root = adView;
        this.adAdvertiser = tvAdvertiser;
        this.adAppIcon = ivAppIcon;
        // adAppIcon and adIcon hold the same ImageView.
        this.adIcon = ivAppIcon;
        this.adBody = tvBody;
        this.adCallToAction = btnCallToAction;
        this.adHeadline = tvHeadline;
    }

    // The typed views of ad_unified_small, under the names the ad binders read them by; only the
    // first constructor fills them.
    public NativeAdView root;
    public TextView adAdvertiser;
    public ImageView adAppIcon;
    public ImageView adIcon;
    public TextView adBody;
    public Button adCallToAction;
    public TextView adHeadline;

    /**
     * Null unless the first constructor, the one inflate uses, built this object.
     */
    public NativeAdView getRoot() {
        return root;
    }

    public final Object ivAppIcon;

    public final Object tvBody;

    public final Object btnCallToAction;

    public final Object tvHeadline;

    // The same holder is also used for view model creation arguments.
    public NativeAdSmallBinding(KClass<?> clazz, Qualifier qualifier,
                                Function0<?> parameters, Bundle state, ViewModelStore viewModelStore,
                                SavedStateRegistryOwner registryOwner) {
        // Only viewModelStore is checked and a null one throws; clazz lands in adView, qualifier
        // in tvAdvertiser, parameters in ivAppIcon, state in tvBody, the store in btnCallToAction
        // and registryOwner in tvHeadline.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModelStore, "viewModelStore");
        this.adView = clazz;
        this.tvAdvertiser = qualifier;
        this.ivAppIcon = parameters;
        this.tvBody = state;
        this.btnCallToAction = viewModelStore;
        this.tvHeadline = registryOwner;
    }

    /**
     * Maps root to adView, container to tvAdvertiser, frame to ivAppIcon, toolbar to tvBody, the
     * tab layout to btnCallToAction and the view pager to tvHeadline; the typed fields stay null.
     */
    public NativeAdSmallBinding(LinearLayout root, LinearLayout container, FrameLayout frame,
                                Toolbar toolbar, TabLayout tabLayout, ViewPager viewPager) {
        this.adView = root;
        this.tvAdvertiser = container;
        this.ivAppIcon = frame;
        this.tvBody = toolbar;
        this.btnCallToAction = tabLayout;
        this.tvHeadline = viewPager;
    }


    public static NativeAdSmallBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller must attach the returned root.
        View root = inflater.inflate(R.layout.ad_unified_small, null, false);
        int id = R.id.ad_advertiser;
        TextView tvAdvertiser = (TextView) ViewBindings.findChildViewById(root, R.id.ad_advertiser);
        if (tvAdvertiser != null) {
            id = R.id.ad_app_icon;
            ImageView ivAppIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.ad_app_icon);
            if (ivAppIcon != null) {
                id = R.id.ad_body;
                TextView tvBody = (TextView) ViewBindings.findChildViewById(root, R.id.ad_body);
                if (tvBody != null) {
                    id = R.id.ad_call_to_action;
                    Button btnCallToAction = (Button) ViewBindings.findChildViewById(root, R.id.ad_call_to_action);
                    if (btnCallToAction != null) {
                        id = R.id.ad_headline;
                        TextView tvHeadline = (TextView) ViewBindings.findChildViewById(root, R.id.ad_headline);
                        if (tvHeadline != null) {

                            // The root must be a NativeAdView, or this cast throws
                            // ClassCastException.
                            return new NativeAdSmallBinding((NativeAdView) root, tvAdvertiser, ivAppIcon,
                                    tvBody, btnCallToAction, tvHeadline);
                        }
                    }
                }
            }
        }
        // id names the lookup that failed, for example ad_body when the body text is absent, and
        // the message carries its resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
