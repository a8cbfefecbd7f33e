/*
 * Makes smooth scrolling stop with the target item aligned to the top edge of the list, instead of
 * just bringing it into view.
 */
package com.torritia.support.module.support.ui.adapter;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerWithScrollTop extends LinearLayoutManager {

    public LinearLayoutManagerWithScrollTop(Context context) {
        super(context);
    }

    public LinearLayoutManagerWithScrollTop(Context context, @RecyclerView.Orientation int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public LinearLayoutManagerWithScrollTop(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Builds a new scroller for each call, aimed at that call's position. startSmoothScroll
        // replaces any smooth scroll already running.
        TopSnappedSmoothScroller topSnappedSmoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        topSnappedSmoothScroller.setTargetPosition(position);
        startSmoothScroll(topSnappedSmoothScroller);
    }

    /**
     * Inner rather than static so it can ask the enclosing layout manager for the scroll
     * direction.
     */
    class TopSnappedSmoothScroller extends LinearSmoothScroller {

        public TopSnappedSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // The vector tells the scroller which way to move while the target is not yet laid
            // out.
            return LinearLayoutManagerWithScrollTop.this
                    .computeScrollVectorForPosition(targetPosition);
        }

        // 这里是控制的关键，更改 SNAP_TO_START 中的START位置即可
        @Override
        protected int getVerticalSnapPreference() {
            // Aligns the target's top edge with the list's top edge. Only vertical snapping
            // changes; horizontal keeps the default behaviour.
            return SNAP_TO_START;
        }
    }
}
