package top.torrovio.foundation.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import top.torrovio.foundation.R;
import top.torrovio.foundation.widget.MyDialog;
import top.torrovio.foundation.widget.interfaceapi.NeighborDialogCallBack;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;

/**
 * Small view factories and the app's standard confirm dialogs.
 */
public class ViewUtil {

    private ViewUtil() {
    }

    /**
     * The "全部评论" heading placed above a comment list.
     */
    public static View getAllCommentText(Context context) {
        TextView textView = new TextView(context);
        textView.setText(R.string.foundation_all_comment);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(ContextCompat.getColor(context, R.color.foundation_color_282828));
        textView.setBackgroundColor(ContextCompat.getColor(context, R.color.foundation_color_ffffff));
        // 16 dp on the sides and 12 dp at the top and bottom, all converted to pixels once here.
        int padding = DisplayUtil.dpToPx(16);
        textView.setPadding(padding, DisplayUtil.dpToPx(12), padding, DisplayUtil.dpToPx(12));
        // RecyclerView.LayoutParams let the view be added directly to a RecyclerView.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }

    /**
     * A blank view of the given pixel size, e.g. a spacer the height of the status bar.
     */
    public static View getEmptyViewWithPX(int width, int height, Context context) {
        View view = new View(context);
        // Sizes are in pixels; convert dp with DisplayUtil.dpToPx first.
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return view;
    }

    /**
     * Full width, taking the remaining height of a vertical LinearLayout.
     */
    public static LinearLayout.LayoutParams getLinearLayoutParams() {
        // Height 0 with weight 1 makes the view take the height left over after its siblings are
        // measured.
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f);
    }

    /**
     * Status layouts for a neighbourhood comment list: "暂无评论" when empty, no retry on empty.
     */
    public static StatusLayoutManager.Builder getNeighborLayoutManager(RecyclerView recyclerView) {
        return new StatusLayoutManager.Builder(recyclerView)
                .setDefaultEmptyText(R.string.foundation_no_comment)
                .setDefaultEmptyClickViewVisible(false);
    }

    public static void showDialogTip(Context context, String content, MyDialog.OnClickBottomListener listener) {
        showDialogTip(context, content, null, listener);
    }

    /**
     * Two-button dialog (cancel / rightText, the confirm text when rightText is empty).
     */
    public static void showDialogTip(Context context, String content, String rightText, MyDialog.OnClickBottomListener listener) {
        new MyDialog(context)
                .setContent(content)
                .setLeftText(null)
                .setRightText(rightText)
                .setBottomListener(listener)
                .show();
    }

    /**
     * Two-button dialog that only reports the confirm button.
     */
    public static void showDialogTip(Context context, String content, Callback callback) {
        // Cancel does nothing here beyond what MyDialog itself does.
        showDialogTip(context, content, null, new MyDialog.OnClickBottomListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                // callback must not be null; it runs only when confirm is tapped.
                callback.onOk();
            }
        });
    }

    /**
     * Two-button dialog whose confirm button runs a click listener (it gets no view).
     */
    public static void showDialogTip(Context context, String content, View.OnClickListener onConfirm) {
        // The cast sends this call to the Callback overload rather than back into this method.
        showDialogTip(context, content, (Callback) () -> onConfirm.onClick(null));
    }

    /**
     * Confirm dialog for deleting a neighbourhood comment.
     */
    public static void showNeighborDialogTip(Context context, MyDialog.OnClickBottomListener listener) {
        // The confirm button reads the delete string instead of the default confirm text.
        showDialogTip(context, context.getString(R.string.foundation_del_comment), context.getString(R.string.foundation_delete), listener);
    }

    public static void showNeighborDialogTip(Context context, NeighborDialogCallBack callBack) {
        showNeighborDialogTip(context, new MyDialog.OnClickBottomListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                // callBack must not be null; it runs only when delete is confirmed.
                callBack.onDelete();
            }
        });
    }

    /**
     * One-button (confirm) dialog.
     */
    public static void showSingleDialog(Context context, String content, MyDialog.OnClickBottomListener listener) {
        // In single-button mode only the confirm button is shown, so only onRightClick can fire.
        new MyDialog(context)
                .setContent(content)
                .setRightText(null)
                .setSingleBtn(true)
                .setBottomListener(listener)
                .show();
    }

    public interface Callback {
        void onOk();
    }
}
