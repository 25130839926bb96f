// Stand-in for pickerview 3.x (not served): one option of an OptionPicker column.
package org.jaaksi.pickerview.dataset;

public interface OptionDataSet {

    /** The text the wheel shows. */
    CharSequence getCharSequence();

    /** The value that OptionPicker.setSelectedWithValues matches (for an id-named item, its id as text). */
    String getValue();
}
