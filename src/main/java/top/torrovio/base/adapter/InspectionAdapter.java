/*
 * Binds inspection records, supplied through the nested UI interface, to the base_inspection_item
 * row. Each bind sets the text fields, wires a tap on the phone view to LaunchUtil.openPhone when
 * a number exists, and styles a status badge with the record's status color. It also shows a
 * NineGridView of the record's images or hides it when there are none. Pixel sizes are converted
 * from dp once per adapter instance and reused for every row.
 */
package top.torrovio.base.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.base.R;
import top.torrovio.base.widget.NineGridView;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;
import top.torrovio.foundation.utils.LaunchUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

public class InspectionAdapter extends BaseQuickAdapter<InspectionAdapter.UI, BaseViewHolder> {

    /**
     * These sizes are computed at construction; cornerRadii reads radius, so it must stay declared
     * after it, and it repeats radius in all eight entries for equal corners.
     */
    int radius = DisplayUtil.dpToPx(2);
    int typeStrokeWidth = DisplayUtil.dpToPx(10);
    int containerStrokeWidth = DisplayUtil.dpToPx(5);
    int statusStrokeWidth = DisplayUtil.dpToPx(1);
    float[] cornerRadii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};

    public InspectionAdapter(List<UI> data) {
        super(R.layout.base_inspection_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UI item) {
        // The listener is set again on each bind because rows are recycled; it reads this item's
        // number at tap time, and TextUtils.isEmpty skips both null and empty numbers.
        helper.getView(R.id.phone).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!TextUtils.isEmpty(item.getUIPhone())) {
                    LaunchUtil.openPhone(mContext, item.getUIPhone());
                }
            }
        });
        ((ConstraintLayout) helper.getView(R.id.container)).setBackground(GradientDrawableUtils.getDrawable(Color.WHITE, Color.TRANSPARENT, containerStrokeWidth));
        helper.setText(R.id.name, item.getName())
                .setText(R.id.house, item.getHouse())
                .setText(R.id.content, item.getContent())
                .setText(R.id.date, item.getDate());
        //处理状态
        TextView textView = helper.getView(R.id.status);
        textView.setText(item.getStatusName());
        int statusColor = item.getStatusColor();
        // The same statusColor goes to the helper, over a white first color with a 1dp width and
        // the shared cornerRadii, and to the text color, so badge text and drawable match.
        GradientDrawable drawable = GradientDrawableUtils.getDrawable(Color.WHITE, statusColor, statusStrokeWidth, 0, cornerRadii);
        textView.setTextColor(statusColor);
        textView.setBackground(drawable);

        //处理图片
        NineGridView nineGridView = helper.getView(R.id.ninegridview);
        // Visibility is set in both branches because a recycled row may still carry the previous
        // item's grid state.
        if (!ObjectUtils.isEmpty(item.getUIImageList())) {
            nineGridView.setVisibility(View.VISIBLE);
            nineGridView.setImageList(item.getUIImageList(), true);
        } else {
            nineGridView.setVisibility(View.GONE);
        }

        //处理类型样式
        TextView type = helper.getView(R.id.type);
        type.setText(item.getTypeName());
        // OR-ing with 0xff000000 sets the alpha byte to full on the f8f8f8 RGB value, giving an
        // opaque light gray.
        type.setBackground(GradientDrawableUtils.getDrawable(0xff000000 | 0x00f8f8f8, Color.TRANSPARENT, typeStrokeWidth));
    }

    /**
     * Row model contract; getUIImageList items are handed directly to NineGridView.setImageList.
     */
    public interface UI {

		String getName();

		String getHouse();

		String getContent();

        String getDate();

        String getUIPhone();

        int getStatusColor();

        String getStatusName();

        List<? extends NineGridView.UI> getUIImageList();

        String getTypeName();
    }
}
