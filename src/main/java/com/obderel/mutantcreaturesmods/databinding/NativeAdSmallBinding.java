package com.obderel.mutantcreaturesmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.obderel.mutantcreaturesmods.R;

/**
 * View binding of ad_unified_small.
 */
public final class NativeAdSmallBinding {

    public final NativeAdView root;

    public final TextView adAdvertiser;

    public NativeAdSmallBinding(NativeAdView adView, TextView tvAdvertiser,
                                ImageView ivAppIcon, TextView tvBody,
                                Button btnCallToAction, TextView tvHeadline) {
        this.root = adView;
        this.adAdvertiser = tvAdvertiser;
        this.adAppIcon = ivAppIcon;
        this.adBody = tvBody;
        this.adCallToAction = btnCallToAction;
        this.adHeadline = tvHeadline;
    }

    public final ImageView adAppIcon;

    public final TextView adBody;

    public final Button adCallToAction;

    public final TextView adHeadline;

    public NativeAdView getRoot() {
        return root;
    }

    public static NativeAdSmallBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller has to attach the root itself.
        View root = inflater.inflate(R.layout.ad_unified_small, null, false);
        // The id is updated before each lookup, so on failure it names the first view that was not
        // found.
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
