// Stand-in for Fragmentation (androidx flavour, not served): the global settings that the
// builder installs. The debug stack view is not drawn; the settings are only kept.
package me.yokeyword.fragmentation;

public class Fragmentation {

    /** Stack view shown as a floating bubble (debug builds of the real library). */
    public static final int BUBBLE = 2;

    private static volatile Fragmentation sInstance;

    private final boolean mDebug;
    private final int mMode;

    Fragmentation(FragmentationBuilder builder) {
        mDebug = builder.mDebug;
        mMode = builder.mMode;
    }

    public static FragmentationBuilder builder() {
        return new FragmentationBuilder();
    }

    public static class FragmentationBuilder {
        boolean mDebug;
        int mMode;

        public FragmentationBuilder stackViewMode(int mode) {
            mMode = mode;
            return this;
        }

        public FragmentationBuilder debug(boolean debug) {
            mDebug = debug;
            return this;
        }

        public Fragmentation install() {
            sInstance = new Fragmentation(this);
            return sInstance;
        }
    }
}
