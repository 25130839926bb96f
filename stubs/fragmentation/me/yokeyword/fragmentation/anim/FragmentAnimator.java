// Stand-in for Fragmentation (androidx flavour, not served): the enter/exit animation set of
// fragment transitions. The stand-in does not animate transitions; the values are only kept.
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
    protected int enter;
    protected int exit;
    protected int popEnter;
    protected int popExit;
}
