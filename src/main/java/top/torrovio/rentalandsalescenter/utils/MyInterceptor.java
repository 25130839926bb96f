/*
 * Styles each PickerView the picker hands to this interceptor: text colours and sizes, the
 * selected row placed at index 1, and a centre decoration with no margins and a fixed line colour.
 */
package top.torrovio.rentalandsalescenter.utils;

import android.content.Context;
import android.widget.LinearLayout;

import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.rentalandsalescenter.R;

public class MyInterceptor implements BasePicker.Interceptor{
    /**
     * Kept only to build a new DefaultCenterDecoration on each intercept call.
     */
    private Context mContext;

    public MyInterceptor(Context context) {
        this.mContext = context;
    }

    @Override
    public void intercept(PickerView pv, LinearLayout.LayoutParams params) {
        pv.setColor(ResourceUtil.getColor(R.color.mainColor), 0xff080808);
        pv.setTextSize(16, 17);
        DefaultCenterDecoration decoration = new DefaultCenterDecoration(mContext);
        decoration.setMargin(0, 0, 0, 0);
        decoration.setLineColor(0xffd8d8d8);
        pv.setCenterPosition(1);
        pv.setCenterDecoration(decoration);
    }

}
