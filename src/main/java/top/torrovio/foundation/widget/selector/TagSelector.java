/*
 * Builds a three-segment choice bar. init turns the first three list items into left, middle and
 * right text views and routes their clicks to updateSelectedItem. That method restyles the
 * previous tag as unselected, styles the new one as selected, records its id and notifies the
 * listener. Selection is tracked by item id rather than position, so the styling and
 * getSelectedItem rely on the ids being distinct. init must run before any click or
 * getSelectedItem call.
 */
package top.torrovio.foundation.widget.selector;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

import top.torrovio.foundation.R;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.ToastUtil;

/**
 * details:=========标签选择器===========.
 */

public class TagSelector extends LinearLayout {
	private Context mContext;
	/**
	 * A single instance is shared by all three tags, so the weight set in init applies to each of
	 * them.
	 */
	private LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);

	private AppCompatTextView tag0;
	private AppCompatTextView tag1;
	private AppCompatTextView tag2;

	/**
	 * Holds the item id of the highlighted tag, not its index.
	 */
	private int mLastSelectedId = 0;
	/**
	 * Stays false until init finishes, so the first updateSelectedItem call is not skipped by the
	 * same-id check.
	 */
	private boolean isInit = false;
	private List<ItemEntity> mTagList;
	private OnTagItemClickListener mListener;

	public TagSelector(Context context) {
		this(context, null);
	}

	public TagSelector(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TagSelector(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		setOrientation(HORIZONTAL);
		setBackgroundColor(Color.WHITE);
	}

	public void init(List<ItemEntity> tagList) {
		init(tagList, false, false);
	}

	/**
	 * Needs at least three items: indexes 0, 1 and 2 are read, and items past the third are
	 * ignored.
	 */
	public void init(List<ItemEntity> tagList, boolean hasStaticWidth, boolean isFlag) {
		if (tagList == null || tagList.size() < 3) {
			ToastUtil.show("请检查传入的实体个数是2 或者 3个");
			return;
		}
		mTagList = tagList;
		if (hasStaticWidth) {
			// Equal weights split the bar's spare width evenly among the tags.
			params.weight = 1;
		}
		//标签View
		tag0 = new AppCompatTextView(mContext);
		setTextAttrs(tag0);
		tag0.setText(mTagList.get(0).getName());
		tag0.setBackgroundResource(R.drawable.foundation_left_corner);
		// Explicit indexes put the tags ahead of any children already present.
		addView(tag0, 0, params);

		tag1 = new AppCompatTextView(mContext);
		setTextAttrs(tag1);
		tag1.setText(mTagList.get(1).getName());
		tag1.setBackgroundResource(R.drawable.foundation_middle_corner);
		addView(tag1, 1, params);

		tag2 = new AppCompatTextView(mContext);
		setTextAttrs(tag2);
		tag2.setText(mTagList.get(2).getName());
		tag2.setBackgroundResource(R.drawable.foundation_right_corner);
		addView(tag2, 2, params);

		//事件
		tag0.setOnClickListener(view -> updateSelectedItem(mTagList.get(0).getId()));

		tag1.setOnClickListener(view -> updateSelectedItem(mTagList.get(1).getId()));

		tag2.setOnClickListener(view -> updateSelectedItem(mTagList.get(2).getId()));

		// With ids 7, 8 and 9, this stores 7. The call below runs before isInit is set, so it
		// restores and then selects tag0 and notifies any listener already registered.
		mLastSelectedId = mTagList.get(0).getId();
		updateSelectedItem(mLastSelectedId);
		if (isFlag) {
			// Hiding the middle tag keeps the view and its click listener, and only the first and
			// third tags remain tappable.
			tag1.setVisibility(View.GONE);
		}
		isInit = true;
	}

	private void setTextAttrs(AppCompatTextView textView) {
		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
		textView.setPadding(DisplayUtil.dpToPx(8), 0, DisplayUtil.dpToPx(8), 0);
		textView.setGravity(Gravity.CENTER);
		textView.setTextColor(mContext.getResources().getColor(R.color.mainColor));
	}

	private void updateSelectedItem(int id) {
		// Tapping the tag that is already selected changes nothing and sends no callback.
		if ((id == mLastSelectedId) && isInit) {
			return;
		}
		//标签View
		if (mLastSelectedId == mTagList.get(0).getId()) {
			tag0.setBackgroundResource(R.drawable.foundation_left_corner);
			tag0.setTextColor(getResources().getColor(R.color.mainColor));
		} else if (mLastSelectedId == mTagList.get(1).getId()) {
			tag1.setBackgroundResource(R.drawable.foundation_middle_corner);
			tag1.setTextColor(getResources().getColor(R.color.mainColor));
		} else {
			tag2.setBackgroundResource(R.drawable.foundation_right_corner);
			tag2.setTextColor(getResources().getColor(R.color.mainColor));
		}

		//选中
		if (id == mTagList.get(0).getId()) {
			tag0.setBackgroundResource(R.drawable.foundation_left_corner_selected);
			tag0.setTextColor(getResources().getColor(R.color.foundation_color_ffffff));
		} else if (id == mTagList.get(1).getId()) {
			tag1.setBackgroundResource(R.drawable.foundation_middle_corner_selected);
			tag1.setTextColor(getResources().getColor(R.color.foundation_color_ffffff));
		} else {
			tag2.setBackgroundResource(R.drawable.foundation_right_corner_selected);
			tag2.setTextColor(getResources().getColor(R.color.foundation_color_ffffff));
		}
		// The id is updated before the callback, so a listener that calls getSelectedItem sees the
		// new item.
		mLastSelectedId = id;
		if (mListener != null) {
			mListener.onTagClicked(id);
		}
	}

	public int getLastSelectedId() {
		return mLastSelectedId;
	}

	public ItemEntity getSelectedItem() {
		// A linear scan returns the first item with the stored id, or null if none matches.
		for (ItemEntity tagItem : mTagList) {
			if (tagItem.getId() == mLastSelectedId) {
				return tagItem;
			}
		}
		return null;
	}

	public OnTagItemClickListener getListener() {
		return mListener;
	}

	public void setListener(OnTagItemClickListener listener) {
		mListener = listener;
	}

	public interface OnTagItemClickListener {
		void onTagClicked(int id);
	}
}
