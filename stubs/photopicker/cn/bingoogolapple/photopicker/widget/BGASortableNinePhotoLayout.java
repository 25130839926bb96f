// Stand-in for BGAPhotoPicker 2.0.x (not served): a grid of photos (local paths or URLs). While
// editable it ends with an add cell (until maxItemCount photos), shows a delete mark on each photo
// and lets a long-pressed photo be dragged to another place; taps and moves go to the Delegate.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;

import cn.bingoogolapple.photopicker.R;
import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil;

public class BGASortableNinePhotoLayout extends RecyclerView {
    private static final int TYPE_PHOTO = 0;
    private static final int TYPE_ADD = 1;

    private final ArrayList<String> mData = new ArrayList<>();
    private final PhotoAdapter mAdapter = new PhotoAdapter();
    private int mMaxItemCount = 9;
    private boolean mEditable = true;
    private Delegate mDelegate;

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models);
    }

    public BGASortableNinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int spanCount = 3;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BGASortableNinePhotoLayout);
            mMaxItemCount = a.getInt(R.styleable.BGASortableNinePhotoLayout_bga_snpl_maxItemCount, mMaxItemCount);
            mEditable = a.getBoolean(R.styleable.BGASortableNinePhotoLayout_bga_snpl_editable, mEditable);
            spanCount = a.getInt(R.styleable.BGASortableNinePhotoLayout_bga_snpl_itemSpanCount, spanCount);
            a.recycle();
        }
        setLayoutManager(new GridLayoutManager(context, spanCount));
        setOverScrollMode(OVER_SCROLL_NEVER);
        setAdapter(mAdapter);
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, ViewHolder holder) {
                boolean movable = mEditable && holder.getItemViewType() == TYPE_PHOTO;
                int directions = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(movable ? directions : 0, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, ViewHolder from, ViewHolder to) {
                if (to.getItemViewType() != TYPE_PHOTO) {
                    return false;
                }
                int fromPosition = from.getAdapterPosition();
                int toPosition = to.getAdapterPosition();
                Collections.swap(mData, fromPosition, toPosition);
                mAdapter.notifyItemMoved(fromPosition, toPosition);
                if (mDelegate != null) {
                    mDelegate.onNinePhotoItemExchanged(BGASortableNinePhotoLayout.this, fromPosition, toPosition, mData);
                }
                return true;
            }

            @Override
            public void onSwiped(ViewHolder holder, int direction) {
            }
        }).attachToRecyclerView(this);
    }

    /** The photos, in grid order (the live list). */
    public ArrayList<String> getData() {
        return mData;
    }

    public void setData(ArrayList<String> photos) {
        ArrayList<String> copy = photos == null ? new ArrayList<>() : new ArrayList<>(photos);
        mData.clear();
        mData.addAll(copy);
        mAdapter.notifyDataSetChanged();
    }

    public void addMoreData(ArrayList<String> photos) {
        if (photos != null) {
            mData.addAll(photos);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void removeItem(int position) {
        mData.remove(position);
        mAdapter.notifyDataSetChanged();
    }

    /** The number of photos. */
    public int getItemCount() {
        return mData.size();
    }

    public int getMaxItemCount() {
        return mMaxItemCount;
    }

    public void setEditable(boolean editable) {
        mEditable = editable;
        mAdapter.notifyDataSetChanged();
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    private class PhotoAdapter extends Adapter<ViewHolder> {
        @Override
        public int getItemCount() {
            boolean showAdd = mEditable && mData.size() < mMaxItemCount;
            return mData.size() + (showAdd ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return position < mData.size() ? TYPE_PHOTO : TYPE_ADD;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            FrameLayout cell = BGAPhotoPickerUtil.squareCell(context);
            int gap = BGAPhotoPickerUtil.dp(context, 3);
            cell.setPadding(gap, gap, gap, gap);
            TextView mark = new TextView(context);
            mark.setGravity(Gravity.CENTER);
            if (viewType == TYPE_ADD) {
                mark.setText("+");
                mark.setTextSize(36);
                mark.setTextColor(0xFF999999);
                cell.addView(mark, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            } else {
                mark.setText("×");
                mark.setTextColor(Color.WHITE);
                mark.setBackgroundColor(0x99000000);
                int size = BGAPhotoPickerUtil.dp(context, 20);
                cell.addView(mark, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            }
            return new ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            FrameLayout cell = (FrameLayout) holder.itemView;
            if (holder.getItemViewType() == TYPE_ADD) {
                cell.setOnClickListener(v -> {
                    if (mDelegate != null) {
                        mDelegate.onClickAddNinePhotoItem(BGASortableNinePhotoLayout.this, v, holder.getAdapterPosition(), mData);
                    }
                });
                return;
            }
            Glide.with(cell.getContext()).load(mData.get(position)).centerCrop().into((ImageView) cell.getChildAt(0));
            View delete = cell.getChildAt(1);
            delete.setVisibility(mEditable ? VISIBLE : GONE);
            delete.setOnClickListener(v -> {
                int at = holder.getAdapterPosition();
                if (mDelegate != null && at != NO_POSITION) {
                    mDelegate.onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout.this, v, at, mData.get(at), mData);
                }
            });
            cell.setOnClickListener(v -> {
                int at = holder.getAdapterPosition();
                if (mDelegate != null && at != NO_POSITION) {
                    mDelegate.onClickNinePhotoItem(BGASortableNinePhotoLayout.this, v, at, mData.get(at), mData);
                }
            });
        }
    }
}
