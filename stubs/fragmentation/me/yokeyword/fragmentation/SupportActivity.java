// Stand-in for Fragmentation (androidx flavour, not served): an activity holding a fragment
// stack in its support FragmentManager. Back is offered to the shown fragment first; if it does
// not handle it, onBackPressedSupport pops the stack, or finishes the activity at the root.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends AppCompatActivity {

    /** Transitions are not animated by the stand-in; subclasses may still name an animator. */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    @Override
    public void onBackPressed() {
        if (!FragmentStack.dispatchBackPressed(getSupportFragmentManager())) {
            onBackPressedSupport();
        }
    }

    /** Pops the top fragment while more than the root is on the stack, else finishes. */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            // The library finishes with ActivityCompat.finishAfterTransition; this stub calls
            // finish(), so no return transition runs.
            finish();
        }
    }

    /** Loads the root fragment of the stack into a container of this activity. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        FragmentStack.start(getSupportFragmentManager(), containerId, toFragment);
    }

    public void pop() {
        FragmentStack.pop(getSupportFragmentManager());
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return FragmentStack.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    public ISupportFragment getTopFragment() {
        return FragmentStack.getTopFragment(getSupportFragmentManager());
    }
}
