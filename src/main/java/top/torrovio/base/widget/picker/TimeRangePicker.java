/*
 * Horizontal date-range selector made of two equal-width labels with a down arrow, split by a thin
 * line, each opening its own TimePicker dialog. setDateRange must be called first: it fills the
 * labels, stores the default start and end, and builds both pickers through TimePickerHelper. A
 * confirmed pick is checked against the other end, stored and shown in its label. The dialog is
 * then dismissed and SelectCallback receives both times. mStartTime and mEndTime are the shared
 * state that both pickers' checks read.
 */
package top.torrovio.base.widget.picker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.Date;

import org.jaaksi.pickerview.picker.TimePicker;

import top.torrovio.base.R;
import top.torrovio.foundation.utils.DateTimeUtil;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.RightDrawableCenterTextView;

public class TimeRangePicker extends LinearLayout {

    public interface SelectCallback {
        /**
         * OnSelect
         *
         * @param startTime 开始日期
         * @param endTime   结束日期
         */
        void onSelect(long startTime, long endTime);
    }

    /**
     * Label for the start date; a tap opens mStartPicker.
     */
    private RightDrawableCenterTextView mStartTextView;
    private RightDrawableCenterTextView mEndTextView;

    /**
     * Null until setDateRange runs, so taps on the labels before that do nothing.
     */
    private TimePicker mStartPicker;
    private TimePicker mEndPicker;

    private SelectCallback mSelectCallback;
    /**
     * Epoch milliseconds. The pick checks treat 0 as unset, which turns off the order check
     * against this end.
     */
    private long mStartTime;
    private long mEndTime;

    public TimeRangePicker(Context context) {
        super(context);
        init();
    }

    public TimeRangePicker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.drawable.foundation_bottom_border);
        // A single Drawable instance, sized to 10dp square, is shared by both labels.
        Drawable arrow = ResourceUtil.getDrawable(R.drawable.foundation_select_down);
        int wh = DisplayUtil.dpToPx(10);
        arrow.setBounds(0, 0, wh, wh);

        // Both labels share this params object with width 0 and weight 1, so they split the row's
        // width equally; editing it changes both labels.
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        mStartTextView = new RightDrawableCenterTextView(getContext());
        mStartTextView.setTextSize(14);
        mStartTextView.setTextColor(ResourceUtil.getColor(R.color.foundation_color_282828));
        mStartTextView.setCompoundDrawablePadding(DisplayUtil.dpToPx(2));
        mStartTextView.setCompoundDrawables(null, null, arrow, null);
        mStartTextView.setLayoutParams(layoutParams);
        addView(mStartTextView);

        View line = new View(getContext());
        // Divider that is 1px wide and 32dp tall.
        LayoutParams lineLayoutParams = new LayoutParams(1, DisplayUtil.dpToPx(32));
        line.setBackgroundColor(ResourceUtil.getColor(R.color.foundation_color_DDDDDD));
        line.setLayoutParams(lineLayoutParams);
        addView(line);

        mEndTextView = new RightDrawableCenterTextView(getContext());
        mEndTextView.setTextSize(14);
        mEndTextView.setTextColor(ResourceUtil.getColor(R.color.foundation_color_282828));
        mEndTextView.setCompoundDrawablePadding(DisplayUtil.dpToPx(2));
        mEndTextView.setCompoundDrawables(null, null, arrow, null);
        mEndTextView.setLayoutParams(layoutParams);
        addView(mEndTextView);

        mStartTextView.setOnClickListener(v -> {
            if (mStartPicker != null) mStartPicker.show();
        });

        mEndTextView.setOnClickListener(v -> {
            if (mEndPicker != null) mEndPicker.show();
        });
    }

    public long getStartTime() {
        return mStartTime;
    }

    /**
     * Only the field changes: the label and the picker's default stay as they were, but the end
     * picker's order check uses the new value.
     */
    public void setStartTime(long startTime) {
        this.mStartTime = startTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public void setEndTime(long endTime) {
        this.mEndTime = endTime;
    }

    /**
     * Current time truncated to the minute; for example, 10:15:42.318 becomes 10:15:00.000.
     */
    private long ignoreSecond() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date currentDate = calendar.getTime();
        return currentDate.getTime();
    }

    /**
     * Both pickers get a range from year years before to year years after today. Calendar.set
     * keeps the hour and minute of now, so the bounds are not at midnight. Start and end both
     * default to the current minute.
     */
    public void setDateRange(int year) {
        Calendar calendar = Calendar.getInstance();
        int nYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        // Today's day of month, used below for both range ends.
        int nDay = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(nYear - year, mMonth, nDay);
        long minTime = calendar.getTime().getTime();
        calendar.set(nYear + year, mMonth, nDay);
        long maxTime = calendar.getTime().getTime();
        long currentDate = ignoreSecond();
        setDateRange(minTime, maxTime, minTime, maxTime, currentDate, currentDate);
    }

    /**
     * Replaces both pickers on every call, so a later call resets the ranges and defaults. The
     * labels always use yyyy-MM-dd here, matching the format given to the pickers.
     */
    public void setDateRange(long startMinTime, long startMaxTime, long endMinTime, long endMaxTime, long startTime, long endTime) {
        mStartTextView.setText(DateTimeUtil.format(startTime, "yyyy-MM-dd"));
        mEndTextView.setText(DateTimeUtil.format(endTime, "yyyy-MM-dd"));
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        mStartPicker = TimePickerHelper.createDialog(getContext(), TimePickerHelper.YMD_TYPE, "yyyy-MM-dd",
                startMinTime, startMaxTime, mStartTime, "请选择", (picker, date, text) -> {
                    // Rejects a start later than the end, while equal times pass. With mEndTime at
                    // 0 any start is accepted. A rejected pick shows a toast, leaves the dialog
                    // open and keeps the state unchanged.
                    if (mEndTime != 0L && date.getTime() > mEndTime) {
                        ToastUtil.show(ResourceUtil.getString(R.string.base_start_tips));
                        return;
                    }
                    mStartTextView.setText(text);
                    // Stored before dismissDialog so the callback reports the new start.
                    mStartTime = date.getTime();
                    dismissDialog(picker);
                });
        mEndPicker = TimePickerHelper.createDialog(getContext(), TimePickerHelper.YMD_TYPE, "yyyy-MM-dd",
                endMinTime, endMaxTime, mEndTime, "请选择", (picker, date, text) -> {
                    // Mirror check: an end earlier than a nonzero start is refused with a toast.
                    if (mStartTime != 0L && date.getTime() < mStartTime) {
                        ToastUtil.show(ResourceUtil.getString(R.string.base_end_tips));
                        return;
                    }
                    mEndTextView.setText(text);
                    mEndTime = date.getTime();
                    dismissDialog(picker);
                });
    }

    public SelectCallback getSelectCallback() {
        return mSelectCallback;
    }

    public void setSelectCallback(SelectCallback selectCallback) {
        this.mSelectCallback = selectCallback;
    }

    /**
     * The cast relies on TimePickerHelper hosting every picker in a BasePickerDialog. This runs
     * only for accepted picks, and the callback always gets both current times, not just the one
     * that changed.
     */
    private void dismissDialog(TimePicker picker) {
        BasePickerDialog basePickerDialog = (BasePickerDialog) picker.dialog();
        basePickerDialog.dismiss();
        if (mSelectCallback != null) {
            mSelectCallback.onSelect(mStartTime, mEndTime);
        }
    }

}
