// Stand-in for pickerview 3.x (not served): a date/time picker with one wheel per field named in
// its type flags (year, month, day, hour, minute, from the largest down), kept within the range
// set on the builder. Fields without a wheel keep the values of the preselected date. Confirm
// gives the picked date to the listener.
package org.jaaksi.pickerview.picker;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.widget.PickerView;

public class TimePicker extends BasePicker {
    public static final int TYPE_YEAR = 1;
    public static final int TYPE_MONTH = 1 << 1;
    public static final int TYPE_DAY = 1 << 2;
    public static final int TYPE_HOUR = 1 << 3;
    public static final int TYPE_MINUTE = 1 << 4;

    private static final int[] TYPES = {TYPE_YEAR, TYPE_MONTH, TYPE_DAY, TYPE_HOUR, TYPE_MINUTE};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final String[] UNITS = {"年", "月", "日", "时", "分"};

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    private final OnTimeSelectListener mListener;
    private final Calendar mStart = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    private final Calendar mSelected = Calendar.getInstance();
    /** The wheel of each field (null where the type has none), and the first value each wheel shows. */
    private final PickerView[] mPickerViews = new PickerView[FIELDS.length];
    private final int[] mFirstValues = new int[FIELDS.length];

    private TimePicker(Builder builder) {
        super(builder.mContext, builder.mInterceptor, builder.mDialog);
        mListener = builder.mListener;
        mStart.setTimeInMillis(Math.min(builder.mStartMillis, builder.mEndMillis));
        mEnd.setTimeInMillis(Math.max(builder.mStartMillis, builder.mEndMillis));
        for (Calendar calendar : new Calendar[]{mStart, mEnd, mSelected}) {
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        }
        for (int i = 0; i < FIELDS.length; i++) {
            if ((builder.mType & TYPES[i]) != 0) {
                final int level = i;
                mPickerViews[i] = addPicker(TYPES[i]);
                mPickerViews[i].setOnSelectedListener((pickerView, position) -> onWheelSelected(level, position));
            }
        }
        setSelectedDate(mSelected.getTimeInMillis());
    }

    /** Shows the given time (moved into the range) on the wheels. */
    public void setSelectedDate(long millis) {
        mSelected.setTimeInMillis(millis);
        mSelected.set(Calendar.SECOND, 0);
        mSelected.set(Calendar.MILLISECOND, 0);
        clampSelected();
        refreshWheels(0);
    }

    public Date getSelectedDate() {
        return mSelected.getTime();
    }

    @Override
    public void onConfirm() {
        if (mListener != null) {
            mListener.onTimeSelect(this, getSelectedDate());
        }
    }

    private void onWheelSelected(int level, int position) {
        int value = mFirstValues[level] + position;
        if (FIELDS[level] == Calendar.YEAR || FIELDS[level] == Calendar.MONTH) {
            // The day must fit the new month (31 March -> 30 April).
            Calendar probe = (Calendar) mSelected.clone();
            probe.set(Calendar.DAY_OF_MONTH, 1);
            probe.set(FIELDS[level], value);
            int day = Math.min(mSelected.get(Calendar.DAY_OF_MONTH), probe.getActualMaximum(Calendar.DAY_OF_MONTH));
            probe.set(Calendar.DAY_OF_MONTH, day);
            mSelected.setTimeInMillis(probe.getTimeInMillis());
        } else {
            mSelected.set(FIELDS[level], value);
        }
        clampSelected();
        // this wheel too, as the clamp into the range may have moved it
        refreshWheels(level);
    }

    /** Rebuilds the items and selection of the wheels from level down. */
    private void refreshWheels(int fromLevel) {
        for (int i = fromLevel; i < FIELDS.length; i++) {
            boolean atStart = true;
            boolean atEnd = true;
            for (int j = 0; j < i; j++) {
                atStart &= mSelected.get(FIELDS[j]) == mStart.get(FIELDS[j]);
                atEnd &= mSelected.get(FIELDS[j]) == mEnd.get(FIELDS[j]);
            }
            int min = atStart ? mStart.get(FIELDS[i]) : mSelected.getActualMinimum(FIELDS[i]);
            int max = atEnd ? mEnd.get(FIELDS[i]) : mSelected.getActualMaximum(FIELDS[i]);
            mFirstValues[i] = min;
            if (mPickerViews[i] == null) {
                continue;
            }
            List<CharSequence> items = new ArrayList<>();
            for (int value = min; value <= max; value++) {
                int shown = FIELDS[i] == Calendar.MONTH ? value + 1 : value;
                items.add(String.format(Locale.CHINA, FIELDS[i] == Calendar.YEAR ? "%d%s" : "%02d%s", shown, UNITS[i]));
            }
            mPickerViews[i].setItems(items);
            mPickerViews[i].setSelectedPosition(mSelected.get(FIELDS[i]) - min);
        }
    }

    private void clampSelected() {
        if (mSelected.before(mStart)) {
            mSelected.setTimeInMillis(mStart.getTimeInMillis());
        } else if (mSelected.after(mEnd)) {
            mSelected.setTimeInMillis(mEnd.getTimeInMillis());
        }
    }

    public static class Builder {
        private final Context mContext;
        private final int mType;
        private final OnTimeSelectListener mListener;
        private long mStartMillis;
        private long mEndMillis;
        private Interceptor mInterceptor;
        private IPickerDialog mDialog;

        /** type: the TYPE_ flags of the wheels to show, e.g. TYPE_YEAR | TYPE_MONTH | TYPE_DAY. */
        public Builder(Context context, int type, OnTimeSelectListener listener) {
            mContext = context;
            mType = type;
            mListener = listener;
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -10);
            mStartMillis = calendar.getTimeInMillis();
            calendar.add(Calendar.YEAR, 20);
            mEndMillis = calendar.getTimeInMillis();
        }

        /** The earliest and latest time that can be picked. */
        public Builder setRangDate(long startMillis, long endMillis) {
            mStartMillis = startMillis;
            mEndMillis = endMillis;
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            mInterceptor = interceptor;
            return this;
        }

        public Builder dialog(IPickerDialog dialog) {
            mDialog = dialog;
            return this;
        }

        public TimePicker create() {
            TimePicker picker = new TimePicker(this);
            picker.attachDialog();
            return picker;
        }
    }
}
