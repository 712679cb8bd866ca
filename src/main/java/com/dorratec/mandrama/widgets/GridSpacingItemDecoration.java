/*
 * Computes the offsets for each item so grid columns come out the same width with even gaps
 * between them.
 */
package com.dorratec.mandrama.widgets;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 网格列表等间距分割：列间距相等，includeEdge 为 true 时四周边缘也留出间距
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    /**
     * @param spanCount   列数
     * @param spacing     间距（px）
     * @param includeEdge 边缘是否留间距
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Items with no adapter position, such as ones being removed, keep zero offsets.
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        // This is the fallback column for other layouts; grid and staggered params replace it with
        // the real span index.
        int column = position % spanCount;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // 按网格中的实际列计算；占满整行的条目（如下拉刷新列表的头部和底部）不留间距
        if (lp instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams gridLp = (GridLayoutManager.LayoutParams) lp;
            if (gridLp.getSpanSize() >= spanCount) {
                return;
            }
            column = gridLp.getSpanIndex();
        } else if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams staggeredLp = (StaggeredGridLayoutManager.LayoutParams) lp;
            if (staggeredLp.isFullSpan()) {
                return;
            }
            column = staggeredLp.getSpanIndex();
        }
        if (includeEdge) {
            // Left and right are split so each column gives up the same total width. With
            // spanCount 3 and spacing 30, columns get (30,10), (20,20) and (10,30); each sums to
            // 40 and leaves 30 between neighbours.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets top spacing; later rows are separated by the bottom spacing
            // of the row above.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges the outer sides get 0: spanCount 3 with spacing 30 gives (0,20),
            // (10,10) and (20,0).
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Rows after the first get top spacing, and no item gets bottom spacing.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
