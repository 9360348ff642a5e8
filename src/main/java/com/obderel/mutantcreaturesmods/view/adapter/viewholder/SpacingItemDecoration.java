/*
 * Adds fixed spacing around list items by filling the offsets rectangle that RecyclerView reserves
 * around each child view.
 */
package com.obderel.mutantcreaturesmods.view.adapter.viewholder;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public SpacingItemDecoration(int spacing) {
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(state, "state");
        ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Starting from zero, only adapter position 0 gets a 24-pixel top gap, so later items are
        // spaced only by the 24-pixel bottom of the item above; left, right and bottom are 24 for
        // every item.
        rect.set(0, 0, 0, 0);
        if (recyclerView.getChildAdapterPosition(view) == 0) {
            rect.top = 24;
        }
        rect.right = 24;
        rect.left = 24;
        rect.bottom = 24;
    }
}
