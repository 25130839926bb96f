// Stand-in for Fragmentation (androidx flavour, not served): the fragment stack over an androidx
// FragmentManager, shared by SupportActivity and SupportFragment. Every fragment on a stack is
// tagged with its class name, and each started fragment is one back stack entry of that name.
// Transactions are executed at once, so the stack is up to date when a call returns.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

final class FragmentStack {

    private FragmentStack() {
    }

    /**
     * Adds {@code to} into the container on top of the stack, hiding the fragment it covers.
     */
    static void start(FragmentManager fm, int containerId, ISupportFragment to) {
        Fragment toFragment = (Fragment) to;
        String tag = toFragment.getClass().getName();
        Fragment top = topVisible(fm, containerId);
        FragmentTransaction ft = fm.beginTransaction().add(containerId, toFragment, tag);
        if (top != null) {
            ft.hide(top);
        }
        ft.addToBackStack(tag).commitAllowingStateLoss();
        execute(fm);
    }

    /**
     * start() with a launch mode: SINGLETOP does nothing when the top fragment is of the same
     * class; SINGLETASK pops back to an existing fragment of that class.
     */
    static void start(FragmentManager fm, int containerId, ISupportFragment to, int launchMode) {
        Class<?> cls = to.getClass();
        if (launchMode == ISupportFragment.SINGLETOP) {
            ISupportFragment top = getTopFragment(fm);
            // Unlike the library, neither launch mode calls onNewBundle on the fragment kept here,
            // so the new fragment's arguments are dropped.
            if (top != null && top.getClass() == cls) {
                return;
            }
        } else if (launchMode == ISupportFragment.SINGLETASK) {
            if (fm.findFragmentByTag(cls.getName()) != null) {
                popTo(fm, cls, false);
                return;
            }
        }
        start(fm, containerId, to);
    }

    static void pop(FragmentManager fm) {
        fm.popBackStack();
        execute(fm);
    }

    /** Pops every fragment above the latest one of {@code cls}, and that one too if inclusive. */
    static void popTo(FragmentManager fm, Class<?> cls, boolean inclusive) {
        fm.popBackStack(cls.getName(), inclusive ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        execute(fm);
    }

    /** Adds several root fragments to one container without back stack entries; one is shown. */
    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... tos) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < tos.length; i++) {
            Fragment fragment = (Fragment) tos[i];
            ft.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
        execute(fm);
    }

    /** Shows {@code show} and hides every other shown fragment of the stack. */
    static void showHide(FragmentManager fm, ISupportFragment show) {
        Fragment showFragment = (Fragment) show;
        FragmentTransaction ft = fm.beginTransaction().show(showFragment);
        for (Fragment fragment : fm.getFragments()) {
            if (fragment != showFragment && fragment instanceof ISupportFragment && !fragment.isHidden()) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
        execute(fm);
    }

    /**
     * The fragment tagged with the class's name; else one of that class among the manager's
     * fragments (a pager's fragments carry the pager's own tags).
     */
    @SuppressWarnings("unchecked")
    static <T extends ISupportFragment> T findFragment(FragmentManager fm, Class<T> cls) {
        Fragment tagged = fm.findFragmentByTag(cls.getName());
        if (tagged != null) {
            return (T) tagged;
        }
        for (Fragment fragment : fm.getFragments()) {
            if (fragment.getClass() == cls) {
                return (T) fragment;
            }
        }
        return null;
    }

    /** The last stack fragment added to the manager. */
    static ISupportFragment getTopFragment(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof ISupportFragment) {
                return (ISupportFragment) fragments.get(i);
            }
        }
        return null;
    }

    /**
     * Offers a back press to the shown fragment, its shown child first; true when one of them
     * handled it.
     */
    static boolean dispatchBackPressed(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isAdded() && !fragment.isHidden()
                    && fragment.getUserVisibleHint()) {
                return dispatchBackPressed(fragment.getChildFragmentManager())
                        || ((ISupportFragment) fragment).onBackPressedSupport();
            }
        }
        return false;
    }

    /**
     * Runs the queued transactions now. Called from a lifecycle callback of the same manager
     * (which is then already executing), they run right after the current ones instead.
     */
    private static void execute(FragmentManager fm) {
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException e) {
            if (!String.valueOf(e.getMessage()).contains("already executing")) {
                throw e;
            }
        }
    }

    private static Fragment topVisible(FragmentManager fm, int containerId) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.getId() == containerId && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }
}
