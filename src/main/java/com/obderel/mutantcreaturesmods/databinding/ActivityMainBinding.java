/*
 * Gives the main screen typed access to its toolbar, tab strip, pager and banner container, all
 * taken from one inflation of its layout. inflate looks up the four required children by id in a
 * fixed order and builds the binding only when all of them are found. The first child that is
 * missing ends the chain, and its resource name goes into the thrown NullPointerException.
 */
package com.obderel.mutantcreaturesmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obderel.mutantcreaturesmods.R;

/**
 * View binding of activity_main; its root is also the view with id activity_main_layout.
 */
public final class ActivityMainBinding {

    public final LinearLayout rootView;

    public final LinearLayout activityMainLayout;

    public final FrameLayout bannerAdContainer;

    public final Toolbar mainTb;

    public final TabLayout tabLayout;

    public final ViewPager vp;

    public ActivityMainBinding(LinearLayout root, LinearLayout container, FrameLayout frame,
                                Toolbar toolbar, TabLayout tabLayout, ViewPager viewPager) {
        // inflate passes the same LinearLayout as both root and container, so rootView and
        // activityMainLayout then refer to one view.
        this.rootView = root;
        this.activityMainLayout = container;
        this.bannerAdContainer = frame;
        this.mainTb = toolbar;
        this.tabLayout = tabLayout;
        this.vp = viewPager;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, the root gets no layout params from a parent, and
        // nothing adds it to the view tree here.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        // id is reassigned before each lookup so that, when a lookup fails, it still holds the id
        // of the view that was missing.
        int id = R.id.banner_ad_container;
        FrameLayout bannerAdContainer = ViewBindings.findChildViewById(root, id);
        if (bannerAdContainer != null) {
            id = R.id.main_tb;
            Toolbar mainTb = ViewBindings.findChildViewById(root, id);
            if (mainTb != null) {
                id = R.id.tab_layout;
                TabLayout tabLayout = ViewBindings.findChildViewById(root, id);
                if (tabLayout != null) {
                    id = R.id.vp;
                    ViewPager vp = ViewBindings.findChildViewById(root, id);
                    if (vp != null) {
                        // The cast holds only while the layout's root element is a LinearLayout;
                        // any other root throws ClassCastException.
                        LinearLayout rootLayout = (LinearLayout) root;
                        return new ActivityMainBinding(rootLayout, rootLayout, bannerAdContainer, mainTb, tabLayout, vp);
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
