/*
 * Shows each search result as a titled row that holds its own three-column grid of rooms, and
 * passes a tap on any room to one listener. For each row, convert builds a new
 * InspectionRoomAdapter over a copy of that row's house list. The click handler of that inner
 * adapter looks up the tapped entry and hands it to the OnClick set through setOnClick.
 */
package top.torrovio.groupinspection.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.LinkedList;
import java.util.List;

import top.torrovio.base.adapter.InspectionRoomAdapter;
import top.torrovio.groupinspection.R;
import top.torrovio.groupinspection.entity.InspectionEntity;
import top.torrovio.groupinspection.entity.SearchEntity;

public class SearchAdapter extends BaseQuickAdapter<SearchEntity, BaseViewHolder> {

    /**
     * The listener is read when a tap happens, not when a row is bound, so one set after binding
     * still gets clicks; while it is null, taps are dropped.
     */
    private OnClick mOnClick;

    public interface OnClick {
        void onClick(InspectionEntity entity);
    }

    public SearchAdapter(List<SearchEntity> data) {
        super(R.layout.groupinspection_search_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchEntity item) {
        helper.setText(R.id.title, item.getAreaName());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The house list is copied into a new list typed as InspectionRoomAdapter.UI so that it
        // fits the element type of the inner adapter.
        List<InspectionRoomAdapter.UI> temp = new LinkedList<>();
        temp.addAll(item.getHouseList());
        InspectionRoomAdapter inspectionRoomAdapter = new InspectionRoomAdapter(temp);
        inspectionRoomAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast assumes each entry of the house list is an InspectionEntity; any other UI
            // type would throw ClassCastException on tap.
            InspectionEntity entity = (InspectionEntity) inspectionRoomAdapter.getData().get(position);
            if (null != mOnClick) {
                mOnClick.onClick(entity);
            }
        });
        recyclerView.setAdapter(inspectionRoomAdapter);
    }

    public void setOnClick(OnClick onClick) {
        mOnClick = onClick;
    }
}
