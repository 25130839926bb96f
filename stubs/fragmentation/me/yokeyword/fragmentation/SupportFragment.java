// Stand-in for Fragmentation (androidx flavour, not served): a fragment on a stack. It starts
// and pops fragments in its own FragmentManager and container, loads child root fragments,
// passes results back to the fragment that started it for a result, and reports when it becomes
// the visible page (resumed, not hidden, shown in its pager and inside a visible parent).
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SupportFragment extends Fragment implements ISupportFragment {

    protected SupportActivity _mActivity;

    private Bundle mSavedInstanceState;
    private boolean mResumed;
    private boolean mSupportVisible;
    private boolean mLazyInitDone;

    // Set on a fragment started for a result: who gets it, and what it is so far.
    private SupportFragment mResultTarget;
    private int mRequestCode;
    private int mResultCode = RESULT_CANCELED;
    private Bundle mResultData;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _mActivity = (SupportActivity) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
    }

    /** No transition animation is played, so the enter animation ends once the view exists. */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onEnterAnimationEnd(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mResumed = true;
        updateSupportVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        mResumed = false;
        updateSupportVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateSupportVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateSupportVisible();
    }

    /** A new view gets onLazyInitView again at its first visibility. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLazyInitDone = false;
    }

    /** A fragment popped off the stack hands its result to the fragment that started it. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SupportFragment target = mResultTarget;
        mResultTarget = null;
        if (target != null && isRemoving() && target.isAdded() && !target.isRemoving()) {
            target.onFragmentResult(mRequestCode, mResultCode, mResultData);
        }
    }

    private void updateSupportVisible() {
        Fragment parent = getParentFragment();
        boolean visible = mResumed && !isHidden() && getUserVisibleHint()
                && (!(parent instanceof SupportFragment) || ((SupportFragment) parent).isSupportVisible());
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                onLazyInitView(mSavedInstanceState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).updateSupportVisible();
                }
            }
        }
    }

    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    // ---- callbacks ----

    /** Once, when the view first becomes visible (before onSupportVisible). */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    /** Return true to consume a back press; false lets the activity pop the stack. */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /** Kept until this fragment is popped, then delivered to the one that started it for a result. */
    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    // ---- the stack this fragment is on ----

    public void start(ISupportFragment toFragment) {
        FragmentStack.start(getParentFragmentManager(), getId(), toFragment);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        FragmentStack.start(getParentFragmentManager(), getId(), toFragment, launchMode);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        SupportFragment to = (SupportFragment) toFragment;
        to.mResultTarget = this;
        to.mRequestCode = requestCode;
        start(toFragment);
    }

    /** Pops this fragment, then starts {@code toFragment} in its place. */
    public void startWithPop(ISupportFragment toFragment) {
        int containerId = getId();
        FragmentManager fm = getParentFragmentManager();
        FragmentStack.popTo(fm, getClass(), true);
        FragmentStack.start(fm, containerId, toFragment);
    }

    /** Pops back to the latest fragment of {@code targetClass} (inclusive or not), then starts. */
    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetClass, boolean includeTargetFragment) {
        int containerId = getId();
        FragmentManager fm = getParentFragmentManager();
        FragmentStack.popTo(fm, targetClass, includeTargetFragment);
        FragmentStack.start(fm, containerId, toFragment);
    }

    public void pop() {
        FragmentStack.pop(getParentFragmentManager());
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        FragmentStack.popTo(getParentFragmentManager(), targetFragmentClass, includeTargetFragment);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return FragmentStack.findFragment(getParentFragmentManager(), fragmentClass);
    }

    // ---- child fragments ----

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentStack.loadMultipleRoot(getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        FragmentStack.showHide(getChildFragmentManager(), showFragment);
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return FragmentStack.findFragment(getChildFragmentManager(), fragmentClass);
    }
}
