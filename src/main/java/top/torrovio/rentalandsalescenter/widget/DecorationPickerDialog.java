/*
 * A multi-select bottom dialog that plugs into the pickerview library through IPickerDialog. The
 * library calls onCreate(BasePicker) to build the view from its default layout, and a 300dp list
 * is appended to that layout. setData and the confirm button both use mAdapter, which exists only
 * once onCreate has run. Tapping an item flips the select flag on the ConditionItem objects passed
 * to setData. Confirm dismisses the dialog, then hands the Callback the adapter's items plus a new
 * list of the selected ones.
 */
package top.torrovio.rentalandsalescenter.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import top.torrovio.rentalandsalescenter.entity.ConditionItem;

/**
 * 底部多选框(配套设施): 点选项切换选中, 确定后回调全部选项(带选中标记)和选中的选项.
 */
public class DecorationPickerDialog extends Dialog implements IPickerDialog {

    /**
     * all is the adapter's own data with the flags as toggled; selected is a fresh list in the
     * same order.
     */
    public interface Callback {
        void onSelect(List<ConditionItem> all, List<ConditionItem> selected);
    }

    /**
     * Public so callers can reach the title and confirm views directly.
     */
    public TextView mTitle;
    public TextView mConfirm;
    private Callback mCallback;
    private ItemAdapter mAdapter;

    public DecorationPickerDialog(Context context) {
        super(context, R.style.dialog_pickerview);
    }

    @Override
    public void onCreate(BasePicker picker) {
        // The pickerview default layout supplies the title, cancel and confirm views looked up
        // below; the list is appended after them.
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_pickerview_default, null);
        mTitle = contentView.findViewById(R.id.tv_title);
        mConfirm = contentView.findViewById(R.id.btn_confirm);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        mConfirm.setOnClickListener(v -> {
            // Dismisses first, then reports; cancel and outside touches dismiss without calling
            // back.
            dismiss();
            if (mCallback != null) {
                List<ConditionItem> selected = new LinkedList<>();
                // Example: items A (selected), B, C (selected) give selected = [A, C].
                for (ConditionItem item : mAdapter.getData()) {
                    if (item.isSelect()) {
                        selected.add(item);
                    }
                }
                mCallback.onSelect(mAdapter.getData(), selected);
            }
        });

        RecyclerView recyclerView = new RecyclerView(getContext());
        // A fixed 300dp height, so long lists scroll inside it.
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(300)));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ItemAdapter(new LinkedList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ConditionItem item = mAdapter.getData().get(position);
            // The flag lives on the item object, so a toggle persists even if the dialog is then
            // cancelled, and the caller's ConditionItem objects carry the change.
            item.setSelect(!item.isSelect());
            mAdapter.notifyItemChanged(position);
        });
        recyclerView.setAdapter(mAdapter);
        contentView.addView(recyclerView);
        contentView.setBackgroundColor(Color.WHITE);

        setCanceledOnTouchOutside(true);
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            // Slides in with the library's animation, full width at the bottom of the screen.
            window.setWindowAnimations(R.style.picker_dialog_anim);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void showDialog() {
        show();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setData(List<ConditionItem> data) {
        // Null becomes an empty list; this must be called after onCreate has created mAdapter.
        mAdapter.setNewData(data == null ? new LinkedList<>() : data);
    }

    /**
     * 选中项用主色显示.
     */
    static class ItemAdapter extends BaseQuickAdapter<ConditionItem, BaseViewHolder> {

        ItemAdapter(List<ConditionItem> data) {
            // Fully qualified names separate this module's R from the pickerview R imported above.
            super(top.torrovio.rentalandsalescenter.R.layout.rentalandsalescenter_area_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConditionItem item) {
            TextView textView = helper.getView(top.torrovio.rentalandsalescenter.R.id.name);
            textView.setText(item.getName());
            // Selected items are drawn in the main color, the others in near-black.
            textView.setTextColor(item.isSelect() ? ResourceUtil.getColor(top.torrovio.foundation.R.color.mainColor) : 0xff080808);
        }
    }
}
