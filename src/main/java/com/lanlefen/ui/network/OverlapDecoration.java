/*
 * Gives list items zero offsets. The first adapter position returns without touching outRect, and
 * every other position, including a view with no adapter position, gets all four insets set to 0.
 */
package com.lanlefen.ui.network;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OverlapDecoration extends RecyclerView.ItemDecoration {
    private final static int vertOverlap = -00 ;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        final int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition == 0) {
            return;
        }
        outRect.set(0, 0, 0, 0);
    }
}
