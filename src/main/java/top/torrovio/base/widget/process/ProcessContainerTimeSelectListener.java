/*
 * Hands a time picker's selection on to ProcessContainer.handleTimeSelect. The row's text field,
 * its delete and jump icons and its property id are captured when the listener is built, so one
 * container method can update whichever row opened the picker.
 */
package top.torrovio.base.widget.process;

import android.widget.EditText;
import android.widget.ImageView;

import java.util.Date;

import org.jaaksi.pickerview.picker.TimePicker;

import top.torrovio.base.widget.picker.TimePickerHelper;

public final class ProcessContainerTimeSelectListener implements TimePickerHelper.OnTimeSelectListener {
    public final ProcessContainer container;
    public final EditText text;
    public final ImageView deleteIcon;
    public final ImageView jumpIcon;
    public final String propertyId;

    public ProcessContainerTimeSelectListener(ProcessContainer container, EditText text, ImageView deleteIcon, ImageView jumpIcon, String propertyId) {
        this.container = container;
        this.text = text;
        this.deleteIcon = deleteIcon;
        this.jumpIcon = jumpIcon;
        this.propertyId = propertyId;
    }

    @Override
    public final void onTimeSelect(TimePicker picker, Date date, String selectTimeText) {
        // The picker, date and formatted text are passed on unchanged, after the fixed row fields.
        container.handleTimeSelect(text, deleteIcon, jumpIcon, propertyId, picker, date, selectTimeText);
    }
}
