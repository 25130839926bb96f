/*
 * Renders the home screen as a list of colored cards, and each card holds a nested grid of
 * function entries. For each card, convert sets the side margins, background color and title, then
 * sets up the inner RecyclerView with a grid of the card's column count, a single spacing
 * decoration and a fresh FunctionAdapter. Clicks from every inner grid go through one shared
 * listener to the ClickItem callback set by the caller, and fast repeat clicks are dropped.
 */
package top.torrovio.mainmodule.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.mainmodule.R;
import top.torrovio.mainmodule.entity.HomeListEntity;
import top.torrovio.mainmodule.widget.SpaceItemDecoration;

public class HomeListAdapter extends BaseQuickAdapter<HomeListEntity, BaseViewHolder>
{
    /**
     * Computed once per adapter as the pixel value of 10dp and applied to both sides of every
     * card.
     */
    private int mMargin = DisplayUtil.dpToPx(10);

    public HomeListAdapter(List<HomeListEntity> data)
    {
        super(R.layout.mainmodule_home_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeListEntity homeListEntity)
    {
        ConstraintLayout constraintLayout = baseViewHolder.getView(R.id.container);
        // The cast relies on the container being the row's root view, whose params come from the
        // outer RecyclerView. The margins are set on every bind so recycled rows stay consistent.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) constraintLayout.getLayoutParams();
        params.leftMargin = mMargin;
        params.rightMargin = mMargin;
        baseViewHolder.getView(R.id.bg).setBackgroundColor(homeListEntity.getColor());
        baseViewHolder.setText(R.id.title, homeListEntity.getTitle());
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recycle_view);
        // The inner grid does not take part in nested scrolling, so scrolling stays with the outer
        // list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, homeListEntity.getColumn()));
        // A recycled holder keeps the decorations already added, so they are cleared before the
        // decoration for this card is added.
        while (recyclerView.getItemDecorationCount() > 0)
        {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new SpaceItemDecoration(mContext, homeListEntity.getColumn()));
        // A new inner adapter is made on every bind from the card's own list, so a recycled row
        // never shows another card's entries.
        FunctionAdapter functionAdapter = new FunctionAdapter(homeListEntity.getFuncLinkedList());
        functionAdapter.setOnItemClickListener(onItemChildClickListener);
        recyclerView.setAdapter(functionAdapter);
    }

    /**
     * Stays null until setClickItem is called, and while it is null inner clicks are ignored.
     */
    private ClickItem mClickItem;

    public ClickItem getClickItem()
    {
        return mClickItem;
    }

    public void setClickItem(ClickItem clickItem)
    {
        this.mClickItem = clickItem;
    }

    public interface ClickItem
    {
        void callback(HomeListEntity.Func func);
    }

    /**
     * The adapter passed in is the inner FunctionAdapter, so its data holds Func items and the
     * cast matches. The callback runs only if a ClickItem is set and NoDoubleClickListener does
     * not report the tap as a fast repeat.
     */
    private OnItemClickListener onItemChildClickListener = (adapter, view, position)  ->
    {
        HomeListEntity.Func funcLinked = (HomeListEntity.Func) adapter.getData().get(position);
        if (null != mClickItem && !NoDoubleClickListener.isFastClick())
        {
            mClickItem.callback(funcLinked);
        }
    };


}
