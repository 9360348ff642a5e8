/*
 * Holds the views of the ad_unified native ad layout. inflate inflates it, looks up each required
 * child in a fixed order and builds the holder, or throws naming the first view it could not find.
 * Most views are reachable under two names, since the tv/iv/btn/rb fields and the ad-prefixed
 * fields refer to the same objects, and the app icon has a third, adIcon.
 */
package com.obderel.mutantcreaturesmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import androidx.viewbinding.ViewBindings;

import com.obderel.mutantcreaturesmods.R;

public final class NativeAdBinding {

    public final NativeAdView adView;

    public final TextView tvAdvertiser;

    /**
     * Stores each view under both of its names; root is the ad view itself.
     */
    public NativeAdBinding(NativeAdView adView, TextView tvAdvertiser,
                           ImageView ivAppIcon, TextView tvBody,
                           Button btnCallToAction, NativeAdView adView2,
                           TextView tvHeadline, MediaView adMedia,
                           TextView tvPrice, RatingBar rbStars,
                           TextView tvStore) {
        this.adView = adView;
        this.tvAdvertiser = tvAdvertiser;
        this.ivAppIcon = ivAppIcon;
        this.tvBody = tvBody;
        this.btnCallToAction = btnCallToAction;
        this.tvHeadline = tvHeadline;
        this.adMedia = adMedia;
        this.tvPrice = tvPrice;
        this.rbStars = rbStars;
        this.tvStore = tvStore;
        this.root = adView;
        this.adAdvertiser = tvAdvertiser;
        this.adAppIcon = ivAppIcon;
        // adAppIcon and adIcon both name the one app icon image.
        this.adIcon = ivAppIcon;
        this.adBody = tvBody;
        this.adCallToAction = btnCallToAction;
        this.adHeadline = tvHeadline;
        this.adPrice = tvPrice;
        this.adStars = rbStars;
        this.adStore = tvStore;
    }

    // The names the ad binders read the same views by
    public final NativeAdView root;
    public final TextView adAdvertiser;
    public final ImageView adAppIcon;
    public final ImageView adIcon;
    public final TextView adBody;
    public final Button adCallToAction;
    public final TextView adHeadline;
    public final TextView adPrice;
    public final RatingBar adStars;
    public final TextView adStore;

    /**
     * Returns the NativeAdView the layout was inflated into, the same object as adView.
     */
    public NativeAdView getRoot() {
        return root;
    }

    public final ImageView ivAppIcon;

    public final TextView tvBody;

    public final Button btnCallToAction;

    public final TextView tvHeadline;

    /**
     * The media view has this one name only.
     */
    public final MediaView adMedia;

    public final TextView tvPrice;

    public final RatingBar rbStars;

    public final TextView tvStore;

    public static NativeAdBinding inflate(LayoutInflater inflater,
                                          ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so it can be added afterwards; when attachToParent is true the
        // parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.ad_unified, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the view being looked up, so a failed lookup leaves it naming that view
        // for the error message.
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
                        // The inflated root must be a NativeAdView, or this cast throws
                        // ClassCastException.
                        NativeAdView adView = (NativeAdView) root;
                        id = R.id.ad_headline;
                        TextView tvHeadline = (TextView) ViewBindings.findChildViewById(root, R.id.ad_headline);
                        if (tvHeadline != null) {
                            id = R.id.ad_media;
                            MediaView adMedia = (MediaView) ViewBindings.findChildViewById(root, R.id.ad_media);
                            if (adMedia != null) {
                                id = R.id.ad_price;
                                TextView tvPrice = (TextView) ViewBindings.findChildViewById(root, R.id.ad_price);
                                if (tvPrice != null) {
                                    id = R.id.ad_stars;
                                    RatingBar rbStars = (RatingBar) ViewBindings.findChildViewById(root, R.id.ad_stars);
                                    if (rbStars != null) {
                                        id = R.id.ad_store;
                                        TextView tvStore = (TextView) ViewBindings.findChildViewById(root, R.id.ad_store);
                                        if (tvStore != null) {

                                            // The ad view is passed twice, as adView and adView2.
                                            return new NativeAdBinding(adView, tvAdvertiser,
                                                    ivAppIcon, tvBody, btnCallToAction, adView,
                                                    tvHeadline, adMedia, tvPrice, rbStars, tvStore);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if ad_price is absent the lookups stop there and the message carries the
        // ad_price resource name; later views such as ad_stars are never checked.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
