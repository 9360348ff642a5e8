package com.obderel.mutantcreaturesmods.view.adapter;

import androidx.fragment.app.a0;
import androidx.fragment.app.f0;

import com.google.android.material.shape.e;
import com.obderel.mutantcreaturesmods.apikaje.ImageUrlBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The page count is the size of titles, which starts empty, so this adapter has no pages until
 * titles is filled.
 */
public final class BaseUrlPagerAdapter extends f0{

    public final ImageUrlBuilder baseUrlWrapper;
    public final List<String> titles = new ArrayList<>();
    public BaseUrlPagerAdapter(ImageUrlBuilder baseUrlWrapper, a0 fragmentManager) {
        // Behaviour flag 1 is passed to the fragment pager base class unchanged.
        super(fragmentManager, 1);
        e.h(baseUrlWrapper, "baseUrlWrapper");
        this.baseUrlWrapper = baseUrlWrapper;
    }

    @Override
    public int getCount() {
        return this.titles.size();
    }
}
