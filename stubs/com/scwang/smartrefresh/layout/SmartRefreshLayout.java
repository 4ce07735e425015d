/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), which no registry serves: a layout
 * around one scrolling content view. A drag down while the content is at its top refreshes, a drag
 * up while it is at its end loads more (each when enabled); the state stays Refreshing or Loading
 * until the app finishes it, after the delay it gives; after a finish with no more data, loading
 * more stays off until resetNoMoreData or a successful refresh's finish (as the library's since
 * 1.1.0; not a failed one's). The members the app calls, under the names it calls them
 * (the one-letter ones are ProGuard names; each says which member it is).
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /** setOnRefreshListener. */
    public SmartRefreshLayout a(final com.scwang.smartrefresh.layout.b.d listener) {
        return setOnRefreshListener(listener::a);
    }

    /** setOnLoadMoreListener. */
    public SmartRefreshLayout a(final com.scwang.smartrefresh.layout.b.b listener) {
        return setOnLoadMoreListener(listener::a);
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    /** setEnableRefresh. */
    public SmartRefreshLayout h(boolean enabled) {
        return setEnableRefresh(enabled);
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** setEnableLoadMore. */
    public SmartRefreshLayout g(boolean enabled) {
        return setEnableLoadMore(enabled);
    }

    /** setEnableRefresh, as the song search calls it. */
    public SmartRefreshLayout c(boolean enabled) {
        return setEnableRefresh(enabled);
    }

    /** setEnableLoadMore, as the song search calls it. */
    public SmartRefreshLayout b(boolean enabled) {
        return setEnableLoadMore(enabled);
    }

    /** Whether reaching the end loads more without a drag: here loading more always takes a drag. */
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        return this;
    }

    /** setEnableAutoLoadMore. */
    public SmartRefreshLayout d(boolean enabled) {
        return setEnableAutoLoadMore(enabled);
    }

    /** setEnableOverScrollBounce: the content does not bounce here. */
    public SmartRefreshLayout e(boolean enabled) {
        return this;
    }

    /** setHeaderMaxDragRate: a drag is not drawn here. */
    public SmartRefreshLayout d(float rate) {
        return this;
    }

    /** The drawn rebound's length: nothing is drawn here. */
    public SmartRefreshLayout setReboundDuration(int duration) {
        return this;
    }

    /** setReboundDuration. */
    public SmartRefreshLayout b(int duration) {
        return setReboundDuration(duration);
    }

    /** Refreshes as a drag down does. */
    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh) {
            return false;
        }
        state = RefreshState.Refreshing;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /** autoRefresh. */
    public boolean h() {
        return autoRefresh();
    }

    private boolean loadMore() {
        if (state != RefreshState.None || !enableLoadMore || noMoreData) {
            return false;
        }
        state = RefreshState.Loading;
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    public SmartRefreshLayout finishRefresh(int delayed, boolean success) {
        finish(RefreshState.Refreshing, delayed, false);
        if (success) {
            postDelayed(this::resetNoMoreData, delayed);
        }
        return this;
    }

    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    /** finishRefresh. */
    public SmartRefreshLayout e() {
        return finishRefresh(0, true);
    }

    /** finishRefresh(success). */
    public SmartRefreshLayout j(boolean success) {
        return finishRefresh(0, success);
    }

    public SmartRefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        finish(RefreshState.Loading, delayed, noMoreData);
        return this;
    }

    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    /** finishLoadMore. */
    public SmartRefreshLayout f() {
        return finishLoadMore(0, true, false);
    }

    /** finishLoadMore(delayed, success, noMoreData). */
    public SmartRefreshLayout a(int delayed, boolean success, boolean noMoreData) {
        return finishLoadMore(delayed, success, noMoreData);
    }

    public SmartRefreshLayout resetNoMoreData() {
        noMoreData = false;
        return this;
    }

    /** resetNoMoreData. */
    public SmartRefreshLayout d() {
        return resetNoMoreData();
    }

    /** finishLoadMoreWithNoMoreData. */
    public SmartRefreshLayout g() {
        return finishLoadMore(0, true, true);
    }

    private void finish(final RefreshState finished, int delayed, final boolean noMore) {
        postDelayed(() -> {
            if (state == finished) {
                state = RefreshState.None;
            }
            noMoreData |= noMore;
        }, delayed);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && content != null && isEnabled()) {
            float dy = event.getY() - downY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (dy > slop && !content.canScrollVertically(-1)) {
                return autoRefresh();
            }
            if (dy < -slop && !content.canScrollVertically(1)) {
                return loadMore();
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
