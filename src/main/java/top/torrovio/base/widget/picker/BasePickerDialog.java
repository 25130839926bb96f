package top.torrovio.base.widget.picker;

import android.content.Context;

import org.jaaksi.pickerview.dialog.DefaultPickerDialog;

/**
 * Picker dialog whose confirm button keeps it open: the pick goes to the picker's listener, which
 * closes the dialog itself once it accepts the value (a time range picker, say, refuses a start
 * after the end and leaves the dialog up).
 */
public class BasePickerDialog extends DefaultPickerDialog {

    public BasePickerDialog(Context context) {
        super(context);
    }

    @Override
    protected void onConfirm() {
        // Only forwards the pick and never dismisses, so the dialog stays up until the listener
        // closes it.
        mPicker.onConfirm();
    }
}
