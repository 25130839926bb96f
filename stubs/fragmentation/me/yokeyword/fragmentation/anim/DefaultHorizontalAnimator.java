// Stand-in for Fragmentation (androidx flavour, not served): the horizontal slide animator.
// The stand-in plays no transition animations, so it names no animation resources.
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
}
