/*
 * Builds styled date-time picker dialogs from the pickerview library's TimePicker, each hosted in
 * a BasePickerDialog with a title and a confirm button tinted with the main color. The overloads
 * lead into two builders: one bounded from now to a number of years ahead, and one bounded by
 * timestamps the caller gives. createDialogNoLimit computes a range symmetric around today and
 * hands it to the second builder. Both builders format the chosen Date with SimpleDateFormat and
 * pass the Date and the text to an OnTimeSelectListener. The year-bounded builder also keeps
 * static state: the last picked time becomes the next dialog's default selection.
 */
package top.torrovio.base.widget.picker;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.jaaksi.pickerview.picker.TimePicker;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;

import top.torrovio.base.R;
import top.torrovio.foundation.utils.ResourceUtil;

public class TimePickerHelper {
    private static final String DEFAULT_TITLE_STR = "请选择服务时间";
    private static final String DEFAULT_FORMAT_STR = "yyyy年MM月dd日 HH:mm";
    /**
     * Number of years added to now for the upper bound in the two-argument createDialog.
     */
    private static final int DEFAULT_YEAR = 2;
    /**
     * Format type used by both range pickers; it is passed straight through to TimePicker.Builder.
     */
    public static final int YMD_TYPE = 7;

    /**
     * Holds the last dialog built by the year-bounded createDialog and is overwritten on each
     * call.
     */
    private static TimePicker timePicker;
    /**
     * Default selection for the year-bounded createDialog: first the moment the class is
     * initialised, then the time of each confirmed pick, so a reopened dialog starts where the
     * user left off. It is shared by every caller in the process.
     */
    private static long startTime = System.currentTimeMillis();

    public interface OnTimeSelectListener {
        /**
         * OnTimeSelectListener
         *
         * @param picker 选择器
         * @param date   选中的日期
         * @param str    格式化后的日期
         */
        void onTimeSelect(TimePicker picker, java.util.Date date, String str);
    }

    /**
     * Bounds the picker to the same month, day and time of day, year years before and after now;
     * for example, year 1 runs from one year back to one year ahead. Calendar is lenient by
     * default, so on the 29th of February a non-leap target year rolls over to the 1st of March.
     * The current time is preselected and the text format is fixed to yyyy-MM-dd.
     */
    public static TimePicker createDialogNoLimit(Context context, int year, int formatType, String title, TimePickerHelper.OnTimeSelectListener
            onTimeSelectListener) {
        Calendar calendar = Calendar.getInstance();
        int nYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        // Today's day of month, used below for both range ends.
        int nDay = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(nYear - year, mMonth, nDay);
        long minTime = calendar.getTime().getTime();
        calendar.set(nYear + year, mMonth, nDay);
        long maxTime = calendar.getTime().getTime();
        return createDialog(context, formatType, "yyyy-MM-dd", minTime, maxTime, System.currentTimeMillis(), title, onTimeSelectListener);
    }

    /**
     * @param context      this
     * @param onTimeSelect {@link OnTimeSelectListener}
     */
    public static TimePicker createDialog(Context context, TimePickerHelper.OnTimeSelectListener onTimeSelect) {
        // Delegates with format type 31, the default pattern and title, and a range reaching two
        // years ahead.
        return createDialog(context, 31, DEFAULT_FORMAT_STR, DEFAULT_TITLE_STR, DEFAULT_YEAR, onTimeSelect);
    }

    /**
     * @param context      this
     * @param formatType   type
     * @param format       {@link String}
     * @param title        {@link String}
     * @param year         可选范围截止到当前时间之后的年数
     * @param onTimeSelect {@link OnTimeSelectListener}
     */
    public static TimePicker createDialog(final Context context, int formatType, final String format, String title, int year, OnTimeSelectListener
            onTimeSelect) {
        Calendar c = Calendar.getInstance();
        // Calendar.add keeps the month and day where it can, so year 2 gives the same instant two
        // years later; the lower bound is the current time, set below.
        c.add(Calendar.YEAR, year);
        long maxTime = c.getTime().getTime();
        TimePicker.Builder builder =
                new TimePicker.Builder(context, formatType, (picker, date) -> {
                    // An empty or null format falls back to the default pattern; a new formatter
                    // is built for each pick.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(TextUtils.isEmpty(format) ? DEFAULT_FORMAT_STR : format);
                    if (date != null) {
                        onTimeSelect.onTimeSelect(picker, date, simpleDateFormat.format(date));
                        // Remembered so the next dialog from this overload opens on this time.
                        startTime = date.getTime();
                    }
                }).setRangDate(System.currentTimeMillis(), maxTime).setInterceptor((view, params) -> {
                    // Runs for each wheel view. The tag must be an Integer giving the wheel kind,
                    // or the unboxing cast throws. Kinds 1, 2 and 4 loop when scrolled past their
                    // ends, and every wheel gets the same colors, text sizes and center line
                    // decoration.
                    int type = (int) view.getTag();
                    //设置循环滚动
                    if (type == 1 || type == 2 || type == 4) view.setIsCirculation(true);
                    //设置字体颜色和大小
                    view.setColor(ResourceUtil.getColor(R.color.mainColor), 0XFF080808);
                    view.setTextSize(16, 17);
                    DefaultCenterDecoration b = new DefaultCenterDecoration(context);
                    b.setLineColor(0XFFD8D8D8);
                    view.setCenterDecoration(b);
                });
        timePicker = builder.dialog(new BasePickerDialog(context)).create();
        // The cast holds because the dialog handed to the builder above is a BasePickerDialog.
        BasePickerDialog dialog = (BasePickerDialog) timePicker.dialog();
        // Reassigns the parameter so that an empty or null title shows the default.
        title = TextUtils.isEmpty(title) ? DEFAULT_TITLE_STR : title;
        dialog.getTitleView().setText(title);
        ((TextView) dialog.getBtnConfirm()).setTextColor(context.getResources().getColor(R.color.mainColor));
        // Set after create so the wheels open on the shared last-picked time.
        timePicker.setSelectedDate(startTime);
        return timePicker;
    }

    /**
     * @param context              this
     * @param formatType           int
     * @param format               {@link String}
     * @param selectStartTime      可选范围开始时间戳
     * @param rangeEndTime         可选范围结束时间戳
     * @param selectTime           默认选中的时间戳
     * @param title                {@link String}
     * @param onTimeSelectListener {@link OnTimeSelectListener}
     */
    public static TimePicker createDialog(final Context context, int formatType, final String format, long selectStartTime, long rangeEndTime, long
            selectTime, String title, OnTimeSelectListener onTimeSelectListener) {
        // Unlike the year-bounded overload, format and title are used as given, so format must be
        // a non-null pattern. Nothing is written back to the shared startTime.
        TimePicker build = new TimePicker.Builder(context, formatType, (picker, date) -> {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            if (date != null)
                onTimeSelectListener.onTimeSelect(picker, date, simpleDateFormat.format(date));
        }).setRangDate(selectStartTime, rangeEndTime).setInterceptor((view, params) -> {
            int type = (int) view.getTag();
            if (type == 1 || type == 2 || type == 4) view.setIsCirculation(true);
            view.setColor(ResourceUtil.getColor(R.color.mainColor), 0XFF080808);
            view.setTextSize(16, 17);
            DefaultCenterDecoration b = new DefaultCenterDecoration(context);
            b.setLineColor(0XFFD8D8D8);
            view.setCenterDecoration(b);
        }).dialog(new BasePickerDialog(context)).create();
        BasePickerDialog dialog = (BasePickerDialog) build.dialog();
        dialog.getTitleView().setText(title);
        ((TextView) dialog.getBtnConfirm()).setTextColor(context.getResources().getColor(R.color.mainColor));
        // The helper does not check that selectTime lies between selectStartTime and rangeEndTime;
        // callers are expected to pass a time inside that range.
        build.setSelectedDate(selectTime);
        return build;
    }
}
