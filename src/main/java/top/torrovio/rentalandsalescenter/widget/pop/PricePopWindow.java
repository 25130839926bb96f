/*
 * A drop-down popup that lists ConditionItem price options in a RecyclerView, keeps exactly one
 * row marked as selected, and lets a Confirm button commit the choice. The current choice is held
 * three ways at once: the items' select flags, mSelectedItem and mNowPosition, all updated
 * together by initData. showAsDropDown saves the current position in mOldPosition; dismissing
 * without Confirm, for example by an outside touch, restores that saved selection, while Confirm
 * keeps the new one and raises needRefresh. Callers read getSelectedItem and isNeedRefresh after
 * dismissal and clear the flag themselves through setNeedRefresh.
 */
package top.torrovio.rentalandsalescenter.widget.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.LinkedList;
import java.util.List;

import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.entity.ConditionItem;

public class PricePopWindow extends PopupWindow {
    private PriceAdapter mPriceAdapter;
    private RecyclerView mRecyclerView;
    private Button mConfirm;
    private ConditionItem mSelectedItem;
    /**
     * Set to true only by the Confirm button and never cleared here, so it stays true until a
     * caller resets it with setNeedRefresh(false).
     */
    private boolean needRefresh = false;
    // 触发数据变化
    private boolean needReload = true;
    // 记录旧位置
    private int mOldPosition = 0;
    // 记录现在位置
    private int mNowPosition = 0;

    public PricePopWindow(@NonNull Context context) {
        super();
        View view = LayoutInflater.from(context).inflate(R.layout.rentalandsalescenter_price_pop, null);
        mRecyclerView = view.findViewById(R.id.recycle_view);
        mConfirm = view.findViewById(R.id.confirm);
        // Both flags are set before dismiss() because dismiss reads needReload to decide whether
        // to roll the selection back.
        mConfirm.setOnClickListener(v -> {
            needRefresh = true;
            needReload = false;
            dismiss();
        });

        mPriceAdapter = new PriceAdapter(new LinkedList<>());
        mRecyclerView.setAdapter(mPriceAdapter);
        // A tap only moves the highlight; nothing is committed until Confirm.
        mPriceAdapter.setOnItemClickListener((adapter, view1, position) -> initData(position));
        setContentView(view);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(false);
    }

    /**
     * A null or empty list is ignored and the previous data stays. Otherwise the first item is
     * forced to be the selection, so each new data set starts at position 0.
     */
    public void setData(List<ConditionItem> conditionItems) {
        if (ObjectUtils.isEmpty(conditionItems)) {
            return;
        }
        conditionItems.get(0).setSelect(true);
        mNowPosition = 0;
        this.mSelectedItem = conditionItems.get(0);
        mPriceAdapter.setNewData(conditionItems);
    }

    /**
     * Clears every select flag, then sets the one at position, so only one row is highlighted. For
     * example, tapping row 2 of 4 leaves rows 0, 1 and 3 false, row 2 true and mNowPosition 2. The
     * position must lie inside the adapter's data.
     */
    private void initData(int position) {
        mNowPosition = position;
        List<ConditionItem> data = mPriceAdapter.getData();
        for (ConditionItem datum : data) {
            datum.setSelect(false);
        }
        data.get(position).setSelect(true);
        mSelectedItem = data.get(position);
        // A full refresh is needed because the old highlighted row must be redrawn as well as the
        // new one.
        mPriceAdapter.notifyDataSetChanged();
    }

    public ConditionItem getSelectedItem() {
        return mSelectedItem;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // 记录最后的旧位置
        mOldPosition = mNowPosition;
        super.showAsDropDown(anchor);
    }

    @Override
    public void dismiss() {
        // Example: shown at position 1, the user taps row 3, then touches outside; needReload is
        // true, so initData(1) puts the selection back on row 1. After Confirm, needReload is
        // false, this is skipped and row 3 stays. The empty check keeps get() off an empty list.
        if (needReload && !mPriceAdapter.getData().isEmpty()) {
            initData(mOldPosition);
            mOldPosition = mNowPosition;
        }
        // Re-armed on every dismissal so the next outside dismissal rolls back again.
        needReload = true;
        super.dismiss();
    }

    private class PriceAdapter extends BaseQuickAdapter<ConditionItem, BaseViewHolder> {

        private int selectColor = ResourceUtil.getColor(R.color.mainColor);
        /**
         * Opaque near-black ARGB colour for rows that are not selected.
         */
        private int unSelectColor = 0xFF080808;

        public PriceAdapter(@Nullable List<ConditionItem> data) {
            super(R.layout.rentalandsalescenter_price_pop_item, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ConditionItem item) {
            helper.setText(R.id.name, item.getName());
            TextView view = (TextView) helper.getView(R.id.name);
            // Both branches set a colour because recycled row views would otherwise keep the
            // previous row's colour.
            if (item.isSelect()) {
                view.setTextColor(selectColor);
            } else {
                view.setTextColor(unSelectColor);
            }
        }
    }
}
