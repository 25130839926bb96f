// Stand-in for the like widgets shipped under com.plattysoft.leonids (not served): a like control
// whose shown state changes only when the caller reports the request went through (update()).
package com.plattysoft.leonids;

import android.content.Context;
import android.util.AttributeSet;

public class LikeViewNetwork extends CustomLikeView {

    public LikeViewNetwork(Context context) {
        this(context, null);
    }

    public LikeViewNetwork(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWaitForUpdate = true;
    }

    /** The server took the last tap: the shown like state and count follow it, and clicking is on again. */
    @Override
    public void update() {
        toggle();
        super.update();
    }
}
