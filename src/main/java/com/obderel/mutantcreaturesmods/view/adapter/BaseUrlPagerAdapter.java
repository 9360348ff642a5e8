package com.obderel.mutantcreaturesmods.view.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obderel.mutantcreaturesmods.apikaje.ImageUrlBuilder;
import com.obderel.mutantcreaturesmods.view.ResourceImageFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The page count is the size of images, which starts empty, so this adapter has no pages until
 * images is filled.
 */
public final class BaseUrlPagerAdapter extends FragmentPagerAdapter {

    public final ImageUrlBuilder baseUrlWrapper;
    public final List<String> images = new ArrayList<>();
    public BaseUrlPagerAdapter(ImageUrlBuilder baseUrlWrapper, FragmentManager fragmentManager) {
        // Only the current page's fragment is resumed; the others stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(baseUrlWrapper, "baseUrlWrapper");
        this.baseUrlWrapper = baseUrlWrapper;
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    /**
     * A ResourceImageFragment showing the image at {@code position}; its "ARG_IMAGE" argument is
     * the image's full URL.
     */
    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putString("ARG_IMAGE", baseUrlWrapper.imageUrl(images.get(position)));
        ResourceImageFragment fragment = new ResourceImageFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
