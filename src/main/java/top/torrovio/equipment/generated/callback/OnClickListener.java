/*
 * Adapter that turns a View click into a call to Listener._internalCallbackOnClick with the
 * sourceId fixed at construction, so one Listener can tell apart clicks coming from several views.
 */
package top.torrovio.equipment.generated.callback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(@NonNull Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(@Nullable View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
