/*
 * Binds each row of the visitor-record list with fixed text, so rows look alike whatever strings
 * the list holds. Row backgrounds use the 5dp radii array and reason labels use the 10dp corners
 * field.
 */
package top.torrovio.feature.visitorrecord.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.feature.R;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;

public class HomeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Corner radius in px for the reason label. The constructor's local corners shadows this
     * field, so this stays 10dp while the row background uses 5dp.
     */
    private int corners = DisplayUtil.dpToPx(10);

    private float[] radii;

    public HomeAdapter(@Nullable List<String> data) {
        super(R.layout.feature_visitor_home_item, data);
        int corners = DisplayUtil.dpToPx(5);
        // Eight equal 5dp values, an x and a y radius for each of the four corners, give uniform
        // rounding.
        radii = new float[]{corners, corners, corners, corners, corners, corners, corners, corners};
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        ConstraintLayout content = helper.getView(R.id.container);
        content.setBackground(GradientDrawableUtils.getDrawable(Color.WHITE, Color.WHITE, 1, 0, radii));

        helper.setText(R.id.addr, "示例小区1幢1单元101室")
                .setText(R.id.name, "王女士")
                .setText(R.id.data1, "2020-01-08 08:53");
        TextView data2 = helper.getView(R.id.data2);
        Group group = helper.getView(R.id.data2_group);
        data2.setText("2020-01-08 08:53");
        // The Group shows or hides all of its referenced views together. Setting it visible each
        // time matters because holders are recycled.
        group.setVisibility(View.VISIBLE);
        TextView status = helper.getView(R.id.status);
        status.setText("已到访");
        // Fully opaque colour (alpha FF).
        status.setTextColor(0xFFF8A300);
        TextView reason = helper.getView(R.id.reason);
        reason.setText("朋友来访");
        reason.setBackground(GradientDrawableUtils.getDrawable(0xFFE8F1FA, 0, corners));
    }
}
