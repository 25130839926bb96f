// Stand-in for pickerview 3.x (not served): a row of wheels (PickerViews) shown in a dialog.
package org.jaaksi.pickerview.picker;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import org.jaaksi.pickerview.dialog.DefaultPickerDialog;
import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.widget.PickerView;

public abstract class BasePicker {

    /** Sees each wheel and its layout params before the wheel is added, to style it. */
    public interface Interceptor {
        void intercept(PickerView pickerView, LinearLayout.LayoutParams params);
    }

    protected final Context mContext;
    private final LinearLayout mPickerContainer;
    private final Interceptor mInterceptor;
    private final IPickerDialog mDialog;

    BasePicker(Context context, Interceptor interceptor, IPickerDialog dialog) {
        mContext = context;
        mInterceptor = interceptor;
        mDialog = dialog != null ? dialog : new DefaultPickerDialog(context);
        mPickerContainer = new LinearLayout(context);
        mPickerContainer.setOrientation(LinearLayout.HORIZONTAL);
    }

    /** Adds a wheel tagged with tag (what the interceptor reads) and returns it. */
    protected PickerView addPicker(Object tag) {
        PickerView pickerView = new PickerView(mContext);
        pickerView.setTag(tag);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        if (mInterceptor != null) {
            mInterceptor.intercept(pickerView, params);
        }
        mPickerContainer.addView(pickerView, params);
        return pickerView;
    }

    /** Called by create() once the wheels are in: builds the dialog around them. */
    void attachDialog() {
        mDialog.onCreate(this);
    }

    /** The row of wheels. */
    public View view() {
        return mPickerContainer;
    }

    public IPickerDialog dialog() {
        return mDialog;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        mPickerContainer.setPadding(left, top, right, bottom);
    }

    public void show() {
        mDialog.showDialog();
    }

    /** The dialog's confirm: gives the current pick to the listener. */
    public abstract void onConfirm();
}
