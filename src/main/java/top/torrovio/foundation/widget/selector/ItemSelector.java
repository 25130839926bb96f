/*
 * Shows a text label beside a TagSelector, both taken from an inflated layout. The constructors
 * only set vertical orientation and a white background. setAndInitData must run before
 * getSelected, because it stores the list and label and then inflates the layout.
 */
package top.torrovio.foundation.widget.selector;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;

import java.util.List;

import top.torrovio.foundation.R;
import top.torrovio.foundation.utils.ToastUtil;

public class ItemSelector extends LinearLayout {
	private Context mContext;
	private ConstraintLayout.LayoutParams params = new Constraints.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

	private TextView mLeftTextView;
	private TagSelector mTagSelector;
	private List<ItemEntity> mItemList;
	private String mLeftText;

	public ItemSelector(Context context) {
		this(context, null);
	}

	public ItemSelector(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ItemSelector(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		setOrientation(VERTICAL);
		setBackgroundColor(Color.WHITE);
	}

	private void init() {
		// Inflating without a parent drops the root's own layout parameters, so the match-width,
		// wrap-height params are applied in addView instead.
		View root = LayoutInflater.from(mContext).inflate(R.layout.foundation_process_flag_selector, null);
		addView(root, params);
		mLeftTextView = root.findViewById(R.id.left_text);
		mLeftTextView.setText(mLeftText);
		mTagSelector = root.findViewById(R.id.tag_selector);
		// The true flag hides the middle tag, leaving the first and third items visible, but the
		// list still needs an item at index 1.
		mTagSelector.init(mItemList, false, true);

	}

	public void setAndInitData(List<ItemEntity> tagList, String leftText) {
		// A two-item list passes this check, but TagSelector.init shows the same toast and builds
		// no tags when given fewer than three items.
		if (tagList == null || tagList.size() < 2) {
			ToastUtil.show("请检查传入的实体个数是2 或者 3个");
			return;
		}
		mItemList = tagList;
		mLeftText = leftText;
		init();
	}

	public ItemEntity getSelected() {
		return mTagSelector.getSelectedItem();
	}
}
