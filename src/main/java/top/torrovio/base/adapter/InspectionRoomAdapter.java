/*
 * Renders rooms as status-colored labels: the UI status code picks a text color and a background
 * drawable for the name view, then the title is set, so every bind restyles the recycled view.
 */
package top.torrovio.base.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.base.R;
import top.torrovio.foundation.utils.GradientDrawableUtils;

public class InspectionRoomAdapter extends BaseQuickAdapter<InspectionRoomAdapter.UI, BaseViewHolder> {

	public InspectionRoomAdapter(List<UI> data) {
		super(R.layout.base_inspection_room_item, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, UI item) {
		TextView textView = helper.getView(R.id.name);
		int color;
		GradientDrawable gradientDrawable;
		// Status 1 gets dark 0xFF282828 text on a light background, 2 and 3 get white text on
		// distinct colors, and any other value, such as 0 or 5, falls through to the final branch.
		if (item.getStatus() == 1) {
			color = 0xFF282828;
			gradientDrawable = GradientDrawableUtils.getDrawable(0xFFF3F4F9, Color.TRANSPARENT, 1.0F);
		} else if (item.getStatus() == 2) {
			color = Color.WHITE;
			gradientDrawable = GradientDrawableUtils.getDrawable(0xFFBEA376, Color.TRANSPARENT, 1.0F);
		} else if (item.getStatus() == 3) {
			color = Color.WHITE;
			gradientDrawable = GradientDrawableUtils.getDrawable(0xFF408FF6, Color.TRANSPARENT, 1.0F);
		} else {
			color = Color.WHITE;
			gradientDrawable = GradientDrawableUtils.getDrawable(0xFF05B977, Color.TRANSPARENT, 1.0F);

		}
		textView.setTextColor(color);
		textView.setBackground(gradientDrawable);
		textView.setText(item.getTitle());
	}

	public interface UI {
		String getTitle();

		/**
		 * Only 1, 2 and 3 are matched; every other value shares the default style.
		 */
		int getStatus();
	}
}
