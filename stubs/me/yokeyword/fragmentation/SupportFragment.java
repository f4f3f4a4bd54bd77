// Stand-in for Fragmentation's SupportFragment: a plain androidx Fragment that calls
// onLazyInitView once, the first time it is resumed while visible to the user.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Unlike Fragmentation's SupportFragment, which also offers start, pop and onSupportVisible, this
 * stub only calls onLazyInitView, once, after resume when it and every parent fragment are shown
 * and user-visible.
 */
public class SupportFragment extends Fragment {
    private boolean mLazyInitDone;
    private Bundle mSavedState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedState = savedInstanceState;
    }

    /**
     * 第一次对用户可见时调用
     */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchLazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            dispatchLazyInit();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            dispatchLazyInit();
        }
    }

    private void dispatchLazyInit() {
        if (mLazyInitDone || !isResumed() || !isVisibleToUser(this)) {
            return;
        }
        mLazyInitDone = true;
        onLazyInitView(mSavedState);
        // 子Fragment在父Fragment可见后再判断
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment) {
                ((SupportFragment) child).dispatchLazyInit();
            }
        }
    }

    private static boolean isVisibleToUser(Fragment fragment) {
        for (Fragment f = fragment; f != null; f = f.getParentFragment()) {
            if (f.isHidden() || !f.getUserVisibleHint()) {
                return false;
            }
        }
        return true;
    }
}
