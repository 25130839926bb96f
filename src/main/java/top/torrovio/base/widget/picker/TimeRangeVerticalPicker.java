/*
 * Vertical date-range form made of two read-only text rows with hints and a trailing icon,
 * separated by a 1px line, each opening a TimePicker dialog built through TimePickerHelper. The
 * format pattern and type can be changed, but setDateRange reads them when it builds the pickers,
 * so the setters must come first. setDateRange stores the defaults without touching the rows, and
 * show() writes them into the rows. A confirmed pick is order-checked against the other row,
 * stored and shown, then reported through this class's own SelectCallback with a flag telling
 * which end changed.
 */
package top.torrovio.base.widget.picker;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Calendar;
import java.util.Date;

import org.jaaksi.pickerview.picker.TimePicker;

import top.torrovio.base.R;
import top.torrovio.foundation.utils.DateTimeUtil;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;

public class TimeRangeVerticalPicker extends LinearLayout {

    /**
     * Kept because init runs from the constructor and builds the child views with this context.
     */
    private Context mContext;
    private AppCompatEditText mStartTimeView;
    private AppCompatEditText mEndTimeView;

    private TimePicker mStartPicker;
    private TimePicker mEndPicker;

    private SelectCallback mSelectCallback;
    private long mStartTime;
    private long mEndTime;

    /**
     * Pattern for the row text and for formatting picked times; it is read when setDateRange and
     * show run.
     */
    private String mFormatStr = "yyyy-MM-dd";
    private int mFormatType = TimePickerHelper.YMD_TYPE;

    /**
     * Full width and 50dp tall, shared by both rows. It is created in a field initializer, which
     * runs before the constructor body calls init.
     */
    private LayoutParams mLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(50));

    public TimeRangeVerticalPicker(Context context) {
        this(context, null);
    }

    public TimeRangeVerticalPicker(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TimeRangeVerticalPicker(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        mStartTimeView = new AppCompatEditText(mContext);
        initEditTextStyle(mStartTimeView, ResourceUtil.getString(R.string.foundation_start_time));
        addView(mStartTimeView, mLayoutParams);

        View line = new View(mContext);
        line.setBackgroundResource(R.color.foundation_color_F1F1F1);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        mEndTimeView = new AppCompatEditText(mContext);
        initEditTextStyle(mEndTimeView, ResourceUtil.getString(R.string.foundation_end_time));
        addView(mEndTimeView, mLayoutParams);

        mStartTimeView.setOnClickListener(v -> {
            if (mStartPicker != null) mStartPicker.show();
        });

        mEndTimeView.setOnClickListener(v -> {
            if (mEndPicker != null) mEndPicker.show();
        });
    }

    /**
     * The field is non-focusable and has no cursor, so the EditText acts as a tappable label: a
     * click opens the picker rather than the keyboard.
     */
    private void initEditTextStyle(AppCompatEditText editText, String hint) {
        editText.setBackgroundColor(ResourceUtil.getColor(R.color.foundation_color_ffffff));
        editText.setCursorVisible(false);
        editText.setCompoundDrawables(null, null, ResourceUtil.getDrawable(R.drawable.foundation_jump), null);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setHint(hint);
        editText.setPadding(DisplayUtil.dpToPx(15), 0, DisplayUtil.dpToPx(15), 0);
        editText.setTextColor(ResourceUtil.getColor(R.color.foundation_color_282828));
        editText.setHintTextColor(ResourceUtil.getColor(R.color.foundation_color_8F8F8F));
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    public long getStartTime() {
        return mStartTime;
    }

    /**
     * Only the field changes: the row text updates on the next show(), and the pickers keep their
     * earlier default.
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
     * Same truncation as in the horizontal picker: now, with seconds and milliseconds cleared.
     */
    private long ignoreSecond() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date currentDate = calendar.getTime();
        return currentDate.getTime();
    }

    /**
     * Like the horizontal picker, this builds a range of year years on both sides of today, with
     * both defaults set to the current minute.
     */
    public void setDateRange(int year) {
        Calendar calendar = Calendar.getInstance();
        int nYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int nDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.set leaves the hour and minute from now in place, so both bounds share the
        // current time of day.
        calendar.set(nYear - year, mMonth, nDay);
        long minTime = calendar.getTime().getTime();
        calendar.set(nYear + year, mMonth, nDay);
        long maxTime = calendar.getTime().getTime();
        long currentDate = ignoreSecond();
        setDateRange(minTime, maxTime, minTime, maxTime, currentDate, currentDate);
    }

    /**
     * 日期选择，分开始结束设置，主要是分段范围都需要更改
     *
     * @param startMinTime 开始时间最小时间戳
     * @param startMaxTime 开始时间最大时间戳
     * @param endMinTime   结束时间最小时间戳
     * @param endMaxTime   结束时间最大时间戳
     * @param startTime    起始的开始时间，默认时间
     * @param endTime      起始的结束时间，默认时间
     */
    public void setDateRange(long startMinTime, long startMaxTime, long endMinTime, long endMaxTime, long startTime, long endTime) {
        // The defaults are only stored here; call show() to put them into the rows.
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        // Built with the current format type and pattern, so calling setFormatStr or setFormatType
        // after this point affects only show(), not these dialogs.
        mStartPicker = TimePickerHelper.createDialog(getContext(), mFormatType, mFormatStr,
                startMinTime, startMaxTime, mStartTime, "请选择", (picker, date, text) -> {
                    // The order check applies only while the end row has text and mEndTime is
                    // nonzero, so before show() or an end pick any start is accepted. Equal times
                    // pass.
                    if (!TextUtils.isEmpty(mEndTimeView.getText().toString()) && mEndTime != 0L && date.getTime() > mEndTime) {
                        ToastUtil.show(ResourceUtil.getString(R.string.base_start_tips));
                        return;
                    }
                    mStartTimeView.setText(text);
                    mStartTime = date.getTime();
                    // Flag 0 marks a start change. The fields are updated first so that the
                    // callback sees the new value.
                    dismissDialog(picker, 0);
                });
        mEndPicker = TimePickerHelper.createDialog(getContext(), mFormatType, mFormatStr,
                endMinTime, endMaxTime, mEndTime, "请选择", (picker, date, text) -> {
                    // Mirror of the start check: an end earlier than a shown, nonzero start is
                    // refused with a toast, and the dialog stays open.
                    if (!TextUtils.isEmpty(mStartTimeView.getText().toString()) && mStartTime != 0L && date.getTime() < mStartTime) {
                        ToastUtil.show(ResourceUtil.getString(R.string.base_end_tips));
                        return;
                    }
                    mEndTimeView.setText(text);
                    mEndTime = date.getTime();
                    dismissDialog(picker, 1);
                });
    }

    public String getFormatStr() {
        return mFormatStr;
    }

    /**
     * 设置时间格式
     *
     * @param formatStr 时间格式化字符串
     */
    public void setFormatStr(String formatStr) {
        this.mFormatStr = formatStr;
    }

    public int getFormatType() {
        return mFormatType;
    }

    /**
     * 设置时间格式化类型
     *
     * @param formatType 时间格式化类型
     */
    public void setFormatType(int formatType) {
        this.mFormatType = formatType;
    }

    /**
     * 显示时间范围
     */
    public void show() {
        // Overwrites whatever a pick wrote, using the stored times and the current pattern. The
        // order checks look for the text this sets.
        mStartTimeView.setText(DateTimeUtil.format(mStartTime, mFormatStr));
        mEndTimeView.setText(DateTimeUtil.format(mEndTime, mFormatStr));
    }

    public SelectCallback getSelectCallback() {
        return mSelectCallback;
    }

    public void setSelectCallback(SelectCallback selectCallback) {
        this.mSelectCallback = selectCallback;
    }

    /**
     * flag is passed through unchanged, and the dialog is dismissed before the callback runs.
     */
    private void dismissDialog(TimePicker picker, int flag) {
        BasePickerDialog basePickerDialog = (BasePickerDialog) picker.dialog();
        basePickerDialog.dismiss();
        if (mSelectCallback != null) {
            mSelectCallback.onSelect(mStartTime, mEndTime, flag);
        }
    }

    /**
     * Separate from TimeRangePicker.SelectCallback because it adds the flag telling which row was
     * picked.
     */
    public interface SelectCallback {

        /**
         * OnSelect
         *
         * @param startTime 开始日期
         * @param endTime   结束日期
         * @param flag  0--开始,1--结束
         */
        void onSelect(long startTime, long endTime, int flag);
    }
}
