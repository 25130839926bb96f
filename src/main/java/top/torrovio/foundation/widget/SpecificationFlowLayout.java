/*
 * Shows a list of items as tappable tags in rows that wrap, and keeps at most one of them
 * selected. addItem builds one TextView per item and stores the item itself as the view's tag. A
 * tap changes mSelectItem by reference, then refreshTags recolours every child. onMeasure and
 * onLayout use the same wrap rule, so the height that is measured matches the rows that are
 * placed: a tag starts a new row only when it is not first in its row and would cross the right
 * padding edge.
 */
package top.torrovio.foundation.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import top.torrovio.foundation.R;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;

/**
 * Tags laid out in rows that wrap, one per item (its text is the item's toString()). At most one
 * tag is selected; tapping the selected tag clears the choice.
 */
public class SpecificationFlowLayout extends ViewGroup {

    /**
     * The gap in pixels, used both between tags in a row and between rows.
     */
    private final int mSpacing = DisplayUtil.dpToPx(10);
    /**
     * Holds the selected item object, not its index. Click and refresh compare it by reference
     * with each tag's stored item.
     */
    private Object mSelectItem;

    public SpecificationFlowLayout(Context context) {
        super(context);
    }

    public SpecificationFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows these items in place of the ones before; a selection that is not among them is dropped.
     */
    public void addItem(List<?> items) {
        if (items == null) {
            return;
        }
        removeAllViews();
        // indexOf matches by equals, and the selection is then swapped for the new list's own
        // element. Without that swap, an equal but different object would stay selected while no
        // tag's == check ever matched it.
        int selectIndex = items.indexOf(mSelectItem);
        mSelectItem = selectIndex < 0 ? null : items.get(selectIndex);
        for (Object item : items) {
            TextView tag = new TextView(getContext());
            tag.setText(String.valueOf(item));
            // The tag carries the item so that the click listener and refreshTags can tell which
            // item a view stands for.
            tag.setTag(item);
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tag.setGravity(Gravity.CENTER);
            tag.setPadding(DisplayUtil.dpToPx(12), DisplayUtil.dpToPx(5), DisplayUtil.dpToPx(12), DisplayUtil.dpToPx(5));
            tag.setOnClickListener(v -> {
                // Tapping the selected tag clears it, and tapping any other tag selects that tag
                // instead.
                mSelectItem = mSelectItem == v.getTag() ? null : v.getTag();
                refreshTags();
            });
            addView(tag);
        }
        // New TextViews have no background yet, so all tags are painted once even when nothing is
        // selected.
        refreshTags();
    }

    /**
     * The selected item, or null.
     */
    public Object getSelectItem() {
        return mSelectItem;
    }

    private void refreshTags() {
        int mainColor = ContextCompat.getColor(getContext(), R.color.mainColor);
        int gray = ContextCompat.getColor(getContext(), R.color.foundation_color_F4F4F4);
        for (int i = 0; i < getChildCount(); i++) {
            // The cast holds only while addItem's TextViews are the sole children.
            TextView tag = (TextView) getChildAt(i);
            boolean selected = tag.getTag() == mSelectItem;
            tag.setTextColor(selected ? Color.WHITE : ContextCompat.getColor(getContext(), R.color.foundation_color_282828));
            tag.setBackground(GradientDrawableUtils.getDrawable(selected ? mainColor : gray, GradientDrawable.RECTANGLE,
                    DisplayUtil.dpToPx(14)));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 check keeps a tag wider than the row on its own row, with no empty row
            // before it. For example, with maxWidth 300, spacing 10 and widths 120, 120 and 120: x
            // goes 0 → 130 → 260, and 260 + 120 > 300 wraps the third tag.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                height += rowHeight + mSpacing;
                x = 0;
                rowHeight = 0;
            }
            // x already includes the gap after each tag, so the next test counts that gap.
            x += child.getMeasuredWidth() + mSpacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The last row gets no trailing gap. With no children the height is just the padding.
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        // The width is taken from the spec whatever its mode, and resolveSize caps the height
        // under AT_MOST or EXACTLY.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x starts at the left padding here, so this test mirrors the x > 0 test in onMeasure.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + mSpacing;
                rowHeight = 0;
            }
            // Each tag is top-aligned in its row, so shorter tags are not centred vertically.
            child.layout(x, y, x + w, y + h);
            x += w + mSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
