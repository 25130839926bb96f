/*
 * Bottom dialog for choosing a value level by level, up to three levels, with a tab strip holding
 * one tab per level and a RecyclerView listing the current level's items. Picking an item below
 * the last level names the current tab after it, drops any later tabs, adds a "请选择" tab and calls
 * ClickCall with the item id and the next level, so the caller can load that level through
 * setData(item, tab). At the last level the id goes to mLastId and the confirm button appears, and
 * confirming sends the joined tab texts. onCreate(BasePicker) builds all views, so it must run
 * before setData(item, tab).
 */
package top.torrovio.rentalandsalescenter.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.LinkedList;
import java.util.List;

import org.jaaksi.pickerview.R;
import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.picker.BasePicker;

import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.PagerSlidingTabStrip;
import top.torrovio.rentalandsalescenter.entity.ConditionItem;
import top.torrovio.rentalandsalescenter.interfaces.ClickCall;

public class AreaPickerDialog extends Dialog  implements IPickerDialog {

    /**
     * Receives level requests as (id, level) and the final result as ("confirm", text). Every use
     * is null-checked, so it is optional, but it must be set before onCreate to receive the first
     * request.
     */
    private ClickCall mClickCall;

    public AreaPickerDialog(Context context) {
        super(context, R.style.dialog_pickerview);
        // Field initializers run before this body, so mData already exists here; the three empty
        // lists give each level an entry that tab clicks can index.
        mData.add(new LinkedList<>());
        mData.add(new LinkedList<>());
        mData.add(new LinkedList<>());
    }
    /**
     * Number of levels: after a pick, a new tab is added only while the next level index is below
     * this value.
     */
    private int size = 3;
    private LinkedList<LinkedList<ConditionItem>> mData = new LinkedList<>();
    /**
     * Id of the item picked at the last level; it stays 0 until such a pick or a setLastId call.
     */
    private int mLastId = 0;

    public void onCreate(BasePicker picker) {
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_pickerview_default, null);

        mBtnCancel = contentView.findViewById(R.id.btn_cancel);
        mBtnConfirm = contentView.findViewById(R.id.btn_confirm);
        mTvTitle = contentView.findViewById(R.id.tv_title);
        mBtnConfirm.setVisibility(View.GONE);
        mBtnConfirm.setTextColor(ResourceUtil.getColor(top.torrovio.foundation.R.color.mainColor));

        mBtnCancel.setOnClickListener(v -> dismiss());
        // Tab texts are joined with no separator, so tabs "A", "B" and "C" give "ABC"; the dialog
        // is dismissed before the callback runs.
        mBtnConfirm.setOnClickListener(v -> {
            dismiss();
            if (null != mClickCall) {
                LinearLayout parent = mPagerSlidingTabStrip.getTabsContainer();
                int count = parent.getChildCount();
                StringBuilder builder = new StringBuilder();
                for (int index = 0; index < count; index++) {
                    TextView view = parent.getChildAt(index).findViewById(top.torrovio.foundation.R.id.tv_content);
                    builder.append(view.getText().toString());
                }
                mClickCall.onClick("confirm", builder.toString());
            }
        });


        mPagerSlidingTabStrip = new PagerSlidingTabStrip(getContext());
        mPagerSlidingTabStrip.setLayoutWeight(0);
        mPagerSlidingTabStrip.setDrawLine(false);
        mPagerSlidingTabStrip.setTabs(new String[]{"请选择"});
        // Loads the tapped level's items and scrolls to the first selected one, or to the top when
        // none is selected.
        mPagerSlidingTabStrip.setOnTabClickListener(position -> {
            LinkedList<ConditionItem> data = mData.get(position);
            int select = 0;
            for (int index = 0; index < data.size(); index++) {
                if (data.get(index).isSelect()) {
                    select = index;
                    break;
                }
            }
            mDataAdapter.setNewData(mData.get(position));
            mRecyclerView.smoothScrollToPosition(select);
        });

        LinearLayout.LayoutParams pagerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(49));
        int left = DisplayUtil.dpToPx(16);
        pagerParams.setMargins(left, 0, left, 0);
        mPagerSlidingTabStrip.setLayoutParams(pagerParams);

        contentView.addView(mPagerSlidingTabStrip);
        View line = new View(getContext());
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(1));
        line.setBackgroundColor(0xffd8d8d8);
        line.setLayoutParams(lineParams);
        contentView.addView(line);

        contentView.setBackgroundColor(Color.WHITE);

        mRecyclerView = new RecyclerView(getContext());

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(300));
        mRecyclerView.setLayoutParams(lp);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataAdapter = new DataAdapter(new LinkedList<>());
        // Example: on level 0 with one tab, tapping id 12 gives click 1, removes nothing, names
        // tab 0, adds tab 1 and reports ("12", "1"). On level 2, click is 3, which is not below
        // size, so 12 is kept in mLastId and confirm is shown.
        mDataAdapter.setOnItemClickListener((adapter, view, position) -> {
            LinearLayout parent = mPagerSlidingTabStrip.getTabsContainer();
            int click = mPagerSlidingTabStrip.getCurrentPosition() + 1;
            // Re-picking on an earlier level discards every tab after the current one, so the
            // deeper choices must be made again.
            if (click < parent.getChildCount()) {
                parent.removeViews(click, parent.getChildCount() - click);
            }

            int count = parent.getChildCount();

            // Only one item per level stays marked, and the adapter colours that item as selected.
            for (ConditionItem item : mDataAdapter.getData()) {
                item.setSelect(false);
            }

            ConditionItem msg = mDataAdapter.getData().get(position);
            msg.setSelect(true);

            TextView test = parent.getChildAt(count - 1).findViewById(top.torrovio.foundation.R.id.tv_content);
            test.setText(msg.getName());
            mDataAdapter.notifyDataSetChanged();

            if (click < size) {
                mPagerSlidingTabStrip.addTextTab(count, "请选择");
                mPagerSlidingTabStrip.onTabClickListener(count);
                mPagerSlidingTabStrip.move(count, false);
                if (null != mClickCall) {
                    // Reports the picked id and the new level's index so the caller can supply
                    // that level's items.
                    mClickCall.onClick(String.valueOf(msg.getId()), String.valueOf(click));
                }
                mBtnConfirm.setVisibility(View.GONE);
            }
            else {
                mLastId = msg.getId();
                mBtnConfirm.setVisibility(View.VISIBLE);
            }

        });

        mRecyclerView.setAdapter(mDataAdapter);
        contentView.addView(mRecyclerView);

        setCanceledOnTouchOutside(true);
        setContentView(contentView);
        Window dialogWindow = getWindow();
        if (null != dialogWindow) {
            dialogWindow.setWindowAnimations(R.style.picker_dialog_anim);

            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            dialogWindow.setGravity(Gravity.BOTTOM);
        }
        // Requests the first level with id 0 and level 0 once the views exist.
        if (null != mClickCall) {
            mClickCall.onClick(String.valueOf(0), String.valueOf(0));
        }
    }

    public void showDialog() {
        show();
    }

    public TextView mBtnConfirm;
    public TextView mBtnCancel;

    public TextView mTvTitle;
    public DataAdapter  mDataAdapter;

    public RecyclerView mRecyclerView;
    PagerSlidingTabStrip mPagerSlidingTabStrip;


    /**
     * Renders item names in mainColor when selected and in a fixed colour otherwise; the selection
     * lives on the ConditionItem objects.
     */
    class DataAdapter extends BaseQuickAdapter<ConditionItem, BaseViewHolder> {

        public DataAdapter(List<ConditionItem> data) {
            super(top.torrovio.rentalandsalescenter.R.layout.rentalandsalescenter_area_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConditionItem item) {
            TextView textView = (TextView) helper.getView(top.torrovio.rentalandsalescenter.R.id.name);
            textView.setText(item.getName());
            if (item.isSelect()) {
                textView.setTextColor(ResourceUtil.getColor(top.torrovio.foundation.R.color.mainColor));
            }
            else {
                textView.setTextColor(0xff080808);
            }
        }
    }

    public ClickCall getClickCall() {
        return mClickCall;
    }

    public void setClickCall(ClickCall clickCall) {
        mClickCall = clickCall;
    }

    public LinkedList<LinkedList<ConditionItem>> getData() {
        return mData;
    }

    public int getLastId() {
        return mLastId;
    }

    public void setLastId(int lastId) {
        mLastId = lastId;
    }

    /**
     * Replaces all levels; tab clicks index into this list, so it must hold at least one entry per
     * tab.
     */
    public void setData(LinkedList<LinkedList<ConditionItem>> data) {
        mData = data;
    }

    /**
     * Inserts at index tab, shifting later levels back rather than replacing one, then shows the
     * list; it needs the mDataAdapter that onCreate creates.
     */
    public void setData(LinkedList<ConditionItem> item, int tab) {
        mData.add(tab, item);
        mDataAdapter.setNewData(item);
    }

}
