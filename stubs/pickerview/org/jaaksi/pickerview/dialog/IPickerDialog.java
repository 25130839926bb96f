// Stand-in for pickerview 3.x (not served): the window a picker shows in.
package org.jaaksi.pickerview.dialog;

import org.jaaksi.pickerview.picker.BasePicker;

public interface IPickerDialog {

    /** Builds the window around the picker's view; called once, when the picker is created. */
    void onCreate(BasePicker picker);

    void showDialog();
}
