// Stand-in for pickerview 3.x (not served): a bottom dialog with cancel, title and confirm above
// the picker's columns. Cancel closes it; confirm closes it and gives the pick to the picker's
// listener.
package org.jaaksi.pickerview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.jaaksi.pickerview.R;
import org.jaaksi.pickerview.picker.BasePicker;

public class DefaultPickerDialog extends Dialog implements IPickerDialog {
    protected BasePicker mPicker;
    private TextView mTitleView;
    private TextView mBtnCancel;
    private TextView mBtnConfirm;

    public DefaultPickerDialog(Context context) {
        super(context, R.style.dialog_pickerview);
    }

    @Override
    public void onCreate(BasePicker picker) {
        mPicker = picker;
        LinearLayout root = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_pickerview_default, null);
        mTitleView = root.findViewById(R.id.tv_title);
        mBtnCancel = root.findViewById(R.id.btn_cancel);
        mBtnConfirm = root.findViewById(R.id.btn_confirm);
        mBtnCancel.setOnClickListener(v -> dismiss());
        mBtnConfirm.setOnClickListener(v -> onConfirm());
        root.addView(picker.view());
        setContentView(root);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.picker_dialog_anim);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /** The confirm button's work: closes the dialog and hands the pick to the picker's listener. */
    protected void onConfirm() {
        dismiss();
        mPicker.onConfirm();
    }

    @Override
    public void showDialog() {
        show();
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public View getBtnCancel() {
        return mBtnCancel;
    }

    public View getBtnConfirm() {
        return mBtnConfirm;
    }
}
