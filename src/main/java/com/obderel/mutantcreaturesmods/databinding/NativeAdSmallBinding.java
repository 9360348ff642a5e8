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
import androidx.lifecycle.k0;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;
import com.obderel.mutantcreaturesmods.R;

/**
 * The six fields are typed Object because the same holder is filled by three different
 * constructors with unrelated types.
 */
public final class NativeAdSmallBinding {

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
    }

    public final Object ivAppIcon;

    public final Object tvBody;

    public final Object btnCallToAction;

    public final Object tvHeadline;

    // The same holder is also used for view model creation arguments.
    public NativeAdSmallBinding(kotlin.reflect.b clazz, org.koin.core.qualifier.a qualifier,
                                kotlin.jvm.functions.a parameters, Bundle state, k0 viewModelStore,
                                androidx.savedstate.c registryOwner) {
        // Throws at once if viewModelStore is null; the other arguments may be null.
        com.google.android.material.shape.e.h(viewModelStore, "viewModelStore");
        this.adView = clazz;
        this.tvAdvertiser = qualifier;
        this.ivAppIcon = parameters;
        this.tvBody = state;
        this.btnCallToAction = viewModelStore;
        this.tvHeadline = registryOwner;
    }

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
        // Inflated with no parent, so the caller has to attach the root itself.
        View root = inflater.inflate(R.layout.ad_unified_small, null, false);
        // The id is updated before each lookup, so on failure it names the first view that was not
        // found.
        int id = R.id.ad_advertiser;
        TextView tvAdvertiser = (TextView) androidx.appcompat.b.n(root, R.id.ad_advertiser);
        if (tvAdvertiser != null) {
            id = R.id.ad_app_icon;
            ImageView ivAppIcon = (ImageView) androidx.appcompat.b.n(root, R.id.ad_app_icon);
            if (ivAppIcon != null) {
                id = R.id.ad_body;
                TextView tvBody = (TextView) androidx.appcompat.b.n(root, R.id.ad_body);
                if (tvBody != null) {
                    id = R.id.ad_call_to_action;
                    Button btnCallToAction = (Button) androidx.appcompat.b.n(root, R.id.ad_call_to_action);
                    if (btnCallToAction != null) {
                        id = R.id.ad_headline;
                        TextView tvHeadline = (TextView) androidx.appcompat.b.n(root, R.id.ad_headline);
                        if (tvHeadline != null) {

                            // The layout root must be a NativeAdView, or this cast throws.
                            return new NativeAdSmallBinding((NativeAdView) root, tvAdvertiser, ivAppIcon,
                                    tvBody, btnCallToAction, tvHeadline);
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
