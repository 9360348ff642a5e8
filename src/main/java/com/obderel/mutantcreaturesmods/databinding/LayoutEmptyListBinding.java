package com.obderel.mutantcreaturesmods.databinding;

import android.widget.LinearLayout;

/**
 * View binding of layout_empty_list, the list's single empty or loading row.
 */
public final class LayoutEmptyListBinding {

    public final LinearLayout rootView;

    /**
     * Holds the root only. No child views are bound, so nothing is looked up.
     */
    public LayoutEmptyListBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
