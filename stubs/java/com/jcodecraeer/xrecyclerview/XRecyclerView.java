// Stand-in for jcodecraeer XRecyclerView (com.jcodecraeer.xrecyclerview, not served by any
// registry): a RecyclerView with pull-to-refresh and load-more. The adapter given to setAdapter is
// wrapped: row 0 is the refresh header (always there, even with pull-to-refresh off, so the app's
// rows start at 1; a row's change notice is taken as already counting it) and, while load-more is
// on, the last row is the loading footer. Both span the full width in grid and staggered layouts.
// LoadingListener.onLoadMore is called when a scroll ends with the footer in view; onRefresh when
// the header is pulled past its height and released, or when refresh() is called.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

public class XRecyclerView extends RecyclerView {
    private static final int TYPE_REFRESH_HEADER = 300000;
    private static final int TYPE_FOOTER = 300001;
    /** The header moves by a third of the finger's way. */
    private static final float DRAG_RATE = 3f;

    private final ArrowRefreshHeader refreshHeader;
    private final LoadingMoreFooter defaultFootView;
    private View footView;
    private WrapAdapter wrapAdapter;
    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean loadingData;
    private boolean noMore;
    private float lastY = -1;
    private int refreshProgressStyle;
    private int loadingMoreProgressStyle;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshHeader = new ArrowRefreshHeader(context);
        defaultFootView = new LoadingMoreFooter(context);
        footView = defaultFootView;
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setLoadingListener(LoadingListener listener) {
        this.loadingListener = listener;
    }

    public ArrowRefreshHeader getDefaultRefreshHeaderView() {
        return refreshHeader;
    }

    public LoadingMoreFooter getDefaultFootView() {
        return defaultFootView;
    }

    public View getFootView() {
        return footView;
    }

    /** The footer's text while loading and once there is no more. */
    public void setFootViewText(String loading, String noMoreText) {
        defaultFootView.setLoadingHint(loading);
        defaultFootView.setNoMoreHint(noMoreText);
    }

    /** Kept only: the stand-in's header shows a plain spinner whatever the style. */
    public void setRefreshProgressStyle(int style) {
        refreshProgressStyle = style;
    }

    /** Kept only: the stand-in's footer shows a plain spinner whatever the style. */
    public void setLoadingMoreProgressStyle(int style) {
        loadingMoreProgressStyle = style;
    }

    public void setArrowImageView(int resId) {
        refreshHeader.setArrowImageView(resId);
    }

    /** With pull-to-refresh off, neither a pull nor refresh() refreshes; the header row stays. */
    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        if (loadingMoreEnabled == enabled) return;
        loadingMoreEnabled = enabled;
        if (!enabled) {
            defaultFootView.setState(LoadingMoreFooter.STATE_COMPLETE);
        }
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    /** Shows the header refreshing, goes to the top and asks the listener to refresh. */
    public void refresh() {
        if (pullRefreshEnabled && loadingListener != null) {
            refreshHeader.startRefreshing();
            scrollToPosition(0);
            loadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        // This stub only ends the header's refresh and leaves noMore as it was, so load-more stays
        // off after a refresh until setNoMore(false) is called; the library's refreshComplete()
        // also calls setNoMore(false).
        refreshHeader.refreshComplete();
    }

    public void loadMoreComplete() {
        loadingData = false;
        setFooterState(noMore ? LoadingMoreFooter.STATE_NOMORE : LoadingMoreFooter.STATE_COMPLETE);
    }

    /** With no more, scrolling to the end loads nothing and the footer shows its no-more text. */
    public void setNoMore(boolean noMore) {
        loadingData = false;
        this.noMore = noMore;
        setFooterState(noMore ? LoadingMoreFooter.STATE_NOMORE : LoadingMoreFooter.STATE_COMPLETE);
    }

    private void setFooterState(int state) {
        if (loadingMoreEnabled && footView instanceof LoadingMoreFooter) {
            ((LoadingMoreFooter) footView).setState(state);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (wrapAdapter != null) {
            wrapAdapter.release();
        }
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            fullSpanHeaderAndFooter((GridLayoutManager) layout);
        }
    }

    private void fullSpanHeaderAndFooter(GridLayoutManager grid) {
        GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
        if (inner instanceof WrapSpanSizeLookup) return;
        grid.setSpanSizeLookup(new WrapSpanSizeLookup(grid, inner));
    }

    private class WrapSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        private final GridLayoutManager grid;
        private final GridLayoutManager.SpanSizeLookup inner;

        WrapSpanSizeLookup(GridLayoutManager grid, GridLayoutManager.SpanSizeLookup inner) {
            this.grid = grid;
            this.inner = inner;
        }

        @Override
        public int getSpanSize(int position) {
            if (wrapAdapter == null || wrapAdapter.isHeaderOrFooter(position)) {
                return grid.getSpanCount();
            }
            return inner.getSpanSize(position - 1);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadingListener == null || loadingData || noMore
                || !loadingMoreEnabled || refreshHeader.getState() == ArrowRefreshHeader.STATE_REFRESHING) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || layoutManager.getChildCount() == 0) return;
        int last;
        if (layoutManager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            last = -1;
            for (int p : positions) last = Math.max(last, p);
        } else {
            return;
        }
        if (last >= layoutManager.getItemCount() - 1) {
            loadingData = true;
            setFooterState(LoadingMoreFooter.STATE_LOADING);
            loadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (lastY == -1) {
            lastY = e.getRawY();
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = e.getRawY() - lastY;
                lastY = e.getRawY();
                if (pullRefreshEnabled && isOnTop()) {
                    refreshHeader.onMove(deltaY / DRAG_RATE);
                    if (refreshHeader.getVisibleHeight() > 0
                            && refreshHeader.getState() < ArrowRefreshHeader.STATE_REFRESHING) {
                        return false;
                    }
                }
                break;
            default:
                lastY = -1;
                if (pullRefreshEnabled && isOnTop() && refreshHeader.releaseAction() && loadingListener != null) {
                    loadingListener.onRefresh();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    /** The header row is on screen, so the list is at its top. */
    private boolean isOnTop() {
        return refreshHeader.getParent() != null;
    }

    private static class SimpleViewHolder extends ViewHolder {
        SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** The app's adapter with the header in front and the footer behind. */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter<ViewHolder> adapter;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            // A row's change notice passes through as given: the app counts the header itself
            // when it redraws one row (postChange(position + 1)).
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + 1, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + 1, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition + 1, toPosition + 1);
            }
        };

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
            setHasStableIds(adapter.hasStableIds());
            adapter.registerAdapterDataObserver(observer);
        }

        void release() {
            adapter.unregisterAdapterDataObserver(observer);
        }

        boolean isHeaderOrFooter(int position) {
            return position == 0 || (loadingMoreEnabled && position == getItemCount() - 1);
        }

        private boolean isOwn(ViewHolder holder) {
            int type = holder.getItemViewType();
            return type == TYPE_REFRESH_HEADER || type == TYPE_FOOTER;
        }

        @Override
        public int getItemCount() {
            return adapter.getItemCount() + 1 + (loadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) return TYPE_REFRESH_HEADER;
            if (loadingMoreEnabled && position == getItemCount() - 1) return TYPE_FOOTER;
            return adapter.getItemViewType(position - 1);
        }

        @Override
        public long getItemId(int position) {
            if (isHeaderOrFooter(position)) return NO_ID;
            return adapter.getItemId(position - 1);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) return new SimpleViewHolder(refreshHeader);
            if (viewType == TYPE_FOOTER) return new SimpleViewHolder(footView);
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (isHeaderOrFooter(position)) {
                fullSpanInStaggered(holder);
                return;
            }
            adapter.onBindViewHolder(holder, position - 1);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (isHeaderOrFooter(position)) {
                fullSpanInStaggered(holder);
                return;
            }
            adapter.onBindViewHolder(holder, position - 1, payloads);
        }

        /** In a staggered layout the header and footer take the whole width (margins are kept). */
        private void fullSpanInStaggered(ViewHolder holder) {
            if (!(getLayoutManager() instanceof StaggeredGridLayoutManager)) return;
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            StaggeredGridLayoutManager.LayoutParams slp;
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                slp = (StaggeredGridLayoutManager.LayoutParams) lp;
            } else if (lp instanceof ViewGroup.MarginLayoutParams) {
                slp = new StaggeredGridLayoutManager.LayoutParams((ViewGroup.MarginLayoutParams) lp);
            } else if (lp != null) {
                slp = new StaggeredGridLayoutManager.LayoutParams(lp);
            } else {
                slp = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            if (!slp.isFullSpan() || slp != lp) {
                slp.setFullSpan(true);
                holder.itemView.setLayoutParams(slp);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                fullSpanHeaderAndFooter((GridLayoutManager) recyclerView.getLayoutManager());
            }
            adapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            adapter.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (isOwn(holder)) {
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                if (lp instanceof StaggeredGridLayoutManager.LayoutParams
                        && !((StaggeredGridLayoutManager.LayoutParams) lp).isFullSpan()) {
                    ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
                    holder.itemView.requestLayout();
                }
                return;
            }
            adapter.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (!isOwn(holder)) adapter.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (!isOwn(holder)) adapter.onViewRecycled(holder);
        }

        @Override
        public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
            return isOwn(holder) || adapter.onFailedToRecycleView(holder);
        }
    }
}
