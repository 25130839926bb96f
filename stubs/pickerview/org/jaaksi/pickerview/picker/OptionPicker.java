// Stand-in for pickerview 3.x (not served): one wheel per column, each over its own option list;
// confirm gives the selected positions and options to the listener.
package org.jaaksi.pickerview.picker;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.widget.PickerView;

public class OptionPicker extends BasePicker {

    public interface OnOptionSelectListener {
        void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions);
    }

    private final PickerView[] mPickerViews;
    private final List<List<? extends OptionDataSet>> mData = new ArrayList<>();
    private final OnOptionSelectListener mListener;

    private OptionPicker(Builder builder) {
        super(builder.mContext, builder.mInterceptor, builder.mDialog);
        mListener = builder.mListener;
        mPickerViews = new PickerView[Math.max(1, builder.mHierarchy)];
        for (int i = 0; i < mPickerViews.length; i++) {
            mPickerViews[i] = addPicker(i);
            mData.add(new ArrayList<OptionDataSet>());
        }
    }

    /** The option lists of the columns, in column order; a missing or null list leaves its column empty. */
    @SafeVarargs
    public final void setData(List<? extends OptionDataSet>... lists) {
        for (int i = 0; i < mPickerViews.length; i++) {
            List<? extends OptionDataSet> list = i < lists.length && lists[i] != null ? lists[i] : new ArrayList<OptionDataSet>();
            mData.set(i, list);
            List<CharSequence> texts = new ArrayList<>();
            for (OptionDataSet option : list) {
                texts.add(option.getCharSequence());
            }
            mPickerViews[i].setItems(texts);
            mPickerViews[i].setSelectedPosition(0);
        }
    }

    /** Selects, in each column, the option whose value is values[i] (a null value leaves the column as it is). */
    public void setSelectedWithValues(String... values) {
        for (int i = 0; i < mPickerViews.length && i < values.length; i++) {
            if (values[i] == null) {
                continue;
            }
            List<? extends OptionDataSet> list = mData.get(i);
            for (int j = 0; j < list.size(); j++) {
                if (values[i].equals(list.get(j).getValue())) {
                    mPickerViews[i].setSelectedPosition(j);
                    break;
                }
            }
        }
    }

    public int[] getSelectedPosition() {
        int[] positions = new int[mPickerViews.length];
        for (int i = 0; i < positions.length; i++) {
            positions[i] = mPickerViews[i].getSelectedPosition();
        }
        return positions;
    }

    /** The selected option of each column (null for an empty column). */
    public OptionDataSet[] getSelectedOptions() {
        int[] positions = getSelectedPosition();
        OptionDataSet[] options = new OptionDataSet[positions.length];
        for (int i = 0; i < positions.length; i++) {
            options[i] = positions[i] < 0 ? null : mData.get(i).get(positions[i]);
        }
        return options;
    }

    @Override
    public void onConfirm() {
        if (mListener != null) {
            mListener.onOptionSelect(this, getSelectedPosition(), getSelectedOptions());
        }
    }

    public static class Builder {
        private final Context mContext;
        private final int mHierarchy;
        private final OnOptionSelectListener mListener;
        private Interceptor mInterceptor;
        private IPickerDialog mDialog;

        /** hierarchy: the number of columns. */
        public Builder(Context context, int hierarchy, OnOptionSelectListener listener) {
            mContext = context;
            mHierarchy = hierarchy;
            mListener = listener;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            mInterceptor = interceptor;
            return this;
        }

        public Builder dialog(IPickerDialog dialog) {
            mDialog = dialog;
            return this;
        }

        public OptionPicker create() {
            OptionPicker picker = new OptionPicker(this);
            picker.attachDialog();
            return picker;
        }
    }
}
