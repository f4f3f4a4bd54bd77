// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): hosts its content child;
// pulling the content down past the threshold calls onRefresh, pulling it up at the end calls
// onLoadMore (or scrolling a RecyclerView to its end, when auto load-more is on); autoRefresh
// starts a refresh. No header or footer is drawn: the content follows the finger.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    /** 拖动阻尼 */
    private static final float DRAG_RATE = 0.5f;

    private final int mTouchSlop;
    private final int mHeaderHeight;
    private final int mFooterHeight;
    private RefreshState mState = RefreshState.None;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mEnableAutoLoadMore = true;
    private boolean mNoMoreData;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnMultiPurposeListener mMultiPurposeListener;
    private float mDownY;
    private int mDragDirection;
    private int mOffset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        mHeaderHeight = (int) (100 * density);
        mFooterHeight = (int) (60 * density);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child == getContent() && child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && mEnableAutoLoadMore && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return detectDrag(ev) || super.onInterceptTouchEvent(ev);
    }

    /** 按下记录位置；内容已到顶（或到底）时，超过 touchSlop 的拖动归本布局处理 */
    private boolean detectDrag(MotionEvent ev) {
        View content = getContent();
        if (content == null || mState != RefreshState.None) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mDragDirection == 0) {
            float dy = ev.getY() - mDownY;
            if (dy > mTouchSlop && mEnableRefresh && !content.canScrollVertically(-1)) {
                mDragDirection = 1;
            } else if (dy < -mTouchSlop && canLoadMore() && !content.canScrollVertically(1)) {
                mDragDirection = -1;
            }
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDragDirection == 0) {
            boolean handled = super.onTouchEvent(ev);
            // 内容不消费按下事件时，仍接收后续拖动
            return detectDrag(ev) || handled || (ev.getActionMasked() == MotionEvent.ACTION_DOWN && mState == RefreshState.None);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int offset = (int) ((ev.getY() - mDownY) * DRAG_RATE);
                moveTo(mDragDirection > 0 ? Math.max(offset, 0) : Math.min(offset, 0), true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int released = mOffset;
                int direction = mDragDirection;
                if (mMultiPurposeListener != null) {
                    if (direction > 0) {
                        mMultiPurposeListener.onHeaderReleased(null, mHeaderHeight, mHeaderHeight * 2);
                    } else {
                        mMultiPurposeListener.onFooterReleased(null, mFooterHeight, mFooterHeight * 2);
                    }
                }
                moveTo(0, false);
                mDragDirection = 0;
                setState(RefreshState.None);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (direction > 0 && released >= mHeaderHeight) {
                        startRefresh();
                    } else if (direction < 0 && -released >= mFooterHeight) {
                        startLoadMore();
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void moveTo(int offset, boolean dragging) {
        mOffset = offset;
        View content = getContent();
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (mDragDirection > 0) {
            if (dragging) {
                setState(offset >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            }
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onHeaderMoving(null, dragging, offset / (float) mHeaderHeight, offset, mHeaderHeight, mHeaderHeight * 2);
            }
        } else if (mDragDirection < 0) {
            if (dragging) {
                setState(-offset >= mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            }
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onFooterMoving(null, dragging, -offset / (float) mFooterHeight, -offset, mFooterHeight, mFooterHeight * 2);
            }
        }
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mNoMoreData;
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old != state) {
            mState = state;
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onStateChanged(this, old, state);
            }
        }
    }

    private void startRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return;
        }
        setState(RefreshState.Refreshing);
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onHeaderStartAnimator(null, mHeaderHeight, mHeaderHeight * 2);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (mState != RefreshState.None || !canLoadMore()) {
            return;
        }
        setState(RefreshState.Loading);
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onFooterStartAnimator(null, mFooterHeight, mFooterHeight * 2);
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onLoadMore(this);
        }
    }

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        post(this::startRefresh);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    private RefreshLayout finishRefresh(int delayed, final boolean success) {
        Runnable finish = () -> {
            if (mState == RefreshState.Refreshing) {
                setState(RefreshState.RefreshFinish);
                if (mMultiPurposeListener != null) {
                    mMultiPurposeListener.onHeaderFinish(null, success);
                }
                setState(RefreshState.None);
            }
        };
        if (delayed > 0) {
            postDelayed(finish, delayed);
        } else {
            finish.run();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onFooterFinish(null, success);
            }
            setState(RefreshState.None);
        }
        return this;
    }

    public RefreshState getState() {
        return mState;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mMultiPurposeListener = listener;
        return this;
    }
}
