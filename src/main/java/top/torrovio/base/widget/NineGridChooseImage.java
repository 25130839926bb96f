/*
 * Keeps an ordered list of image paths, capped at mImageCount, and shows it through an inner
 * adapter: one square cell per path, plus a trailing add cell while the list is below the cap. An
 * ItemTouchHelper driven by DragHelper handles dragging. onSelectedChanged shows the delete bar,
 * onChildDraw tracks whether the dragged cell reaches it, onMove swaps paths, and clearView hides
 * the bar and removes the path if it was released over the bar. init must be called for deletion
 * to work, because without the bar isOverDeleteBar is always false. DragCallBack hears each of
 * these steps, and the add cell only forwards taps to OnAddClickListener.
 */
package top.torrovio.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import top.torrovio.base.GlideApp;
import top.torrovio.base.R;
import top.torrovio.foundation.utils.DisplayUtil;

/**
 * Grid of chosen image paths, three per row, with an add cell while fewer than the image count are
 * chosen. A long press drags an image: dropping it on another cell reorders, dropping it on the
 * delete bar (shown at the bottom of the wrapper given to {@link #init(FrameLayout)}) removes it.
 */
public class NineGridChooseImage extends RecyclerView {
    /**
     * View types: an image cell holds the path at its own position, and the add cell sits after
     * the last path.
     */
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_ADD = 1;
    private static final int COLUMNS = 3;

    public interface DragCallBack {
        /** An image is picked up. */
        void onStart();

        /** The dragged image is dropped. */
        void onEnd();

        /** Images were added. */
        void onAdd();

        /** An image was removed. */
        void onDel();
    }

    public interface OnAddClickListener {
        void onAddClick();
    }

    private final ArrayList<String> mData = new ArrayList<>();
    private final ImageAdapter mAdapter = new ImageAdapter();
    /**
     * Cap on chosen paths, nine by default; addData stops at it and the add cell disappears once
     * it is reached.
     */
    private int mImageCount = 9;
    /**
     * Bottom margin of the delete bar, kept here so init and setFixH agree whichever of them runs
     * first.
     */
    private int mFixH;
    private TextView mDeleteBar;
    /**
     * Set from the last drawn position during a drag and read once in clearView to decide on
     * removal.
     */
    private boolean mOverDeleteBar;
    private DragCallBack mDragCallBack;
    private OnAddClickListener mAddClick;

    public NineGridChooseImage(Context context) {
        this(context, null);
    }

    public NineGridChooseImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, COLUMNS));
        setNestedScrollingEnabled(false);
        setAdapter(mAdapter);
        // Drag only, no swipe; see the movement flags in DragHelper.
        new ItemTouchHelper(new DragHelper()).attachToRecyclerView(this);
    }

    /**
     * Adds the delete bar to wrapper, the page's root, so it can be shown over the page while an
     * image is dragged.
     */
    public void init(FrameLayout wrapper) {
        mDeleteBar = new TextView(getContext());
        mDeleteBar.setGravity(Gravity.CENTER);
        mDeleteBar.setTextColor(0xFFFFFFFF);
        mDeleteBar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mDeleteBar.setBackgroundColor(0xFFD9414C);
        mDeleteBar.setText(R.string.base_drag_to_delete);
        mDeleteBar.setVisibility(GONE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtil.dpToPx(50), Gravity.BOTTOM);
        // Uses the value from an earlier setFixH; a later setFixH call updates these params
        // itself.
        lp.bottomMargin = mFixH;
        wrapper.addView(mDeleteBar, lp);
    }

    /**
     * Height of the collapsing bar above the wrapper. The wrapper is taller than what is on screen
     * by this much, so the delete bar is lifted by it to stay visible.
     */
    public void setFixH(int fixH) {
        mFixH = fixH;
        if (mDeleteBar != null) {
            ((FrameLayout.LayoutParams) mDeleteBar.getLayoutParams()).bottomMargin = fixH;
            mDeleteBar.requestLayout();
        }
    }

    public void setImageCount(int imageCount) {
        mImageCount = imageCount;
        // Rebinds because the cell count, and whether the add cell exists, depends on the cap.
        // Lowering the cap below the current size keeps the extra paths on show; only the add cell
        // goes.
        mAdapter.notifyDataSetChanged();
    }

    public int getImageCount() {
        return mImageCount;
    }

    /**
     * Appends paths up to the image count.
     */
    public void addData(ArrayList<String> paths) {
        if (paths == null || paths.isEmpty()) {
            return;
        }
        for (String path : paths) {
            // Paths beyond the cap are dropped without notice. For example, with 7 chosen and a
            // cap of 9, only the first 2 of 5 new paths are kept.
            if (mData.size() >= mImageCount) {
                break;
            }
            mData.add(path);
        }
        mAdapter.notifyDataSetChanged();
        // onAdd fires even when the cap kept every new path out.
        if (mDragCallBack != null) {
            mDragCallBack.onAdd();
        }
    }

    /**
     * The chosen paths in grid order.
     */
    public List<String> getData() {
        // Returns the live list itself; changes made through it are not shown until the grid is
        // rebound.
        return mData;
    }

    public void setAddClick(OnAddClickListener addClick) {
        mAddClick = addClick;
    }

    public void setDragCallBack(DragCallBack dragCallBack) {
        mDragCallBack = dragCallBack;
    }

    private boolean isOverDeleteBar(View itemView) {
        // With no bar (init not called) or a hidden bar, a cell never counts as over it.
        if (mDeleteBar == null || mDeleteBar.getVisibility() != VISIBLE) {
            return false;
        }
        // Compares screen positions. A cell counts as over the bar once its bottom edge reaches
        // the bar's top: a 120 px cell at y 1500 over a bar at y 1600 gives 1620 >= 1600.
        int[] item = new int[2];
        int[] bar = new int[2];
        itemView.getLocationOnScreen(item);
        mDeleteBar.getLocationOnScreen(bar);
        // The location includes the drag translation of the item view.
        return item[1] + itemView.getHeight() >= bar[1];
    }

    private class DragHelper extends ItemTouchHelper.Callback {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
            // The add cell can't be picked up.
            if (viewHolder.getItemViewType() == TYPE_ADD) {
                return 0;
            }
            // Free movement within the grid; swipe flags are 0, so onSwiped is never reached.
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder, @NonNull ViewHolder target) {
            // Refusing the add cell as a target keeps it last, after every path.
            if (target.getItemViewType() == TYPE_ADD) {
                return false;
            }
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();
            // Swaps neighbours step by step as the drag passes cells, so the path ends up where it
            // is dropped. Adapter positions equal mData indexes because image cells come before
            // the add cell.
            Collections.swap(mData, from, to);
            mAdapter.notifyItemMoved(from, to);
            return true;
        }

        @Override
        public void onSwiped(@NonNull ViewHolder viewHolder, int direction) {
        }

        @Override
        public void onSelectedChanged(ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // Handles only the start of a drag; the end is handled in clearView.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                // Reset so that a drop result from an earlier drag can't carry over.
                mOverDeleteBar = false;
                if (mDeleteBar != null) {
                    mDeleteBar.setText(R.string.base_drag_to_delete);
                    mDeleteBar.setVisibility(VISIBLE);
                }
                if (mDragCallBack != null) {
                    mDragCallBack.onStart();
                }
            }
        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            // Only while the finger moves the cell. After release the settle animation draws with
            // isCurrentlyActive false, so the last value measured under the finger decides.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && isCurrentlyActive) {
                mOverDeleteBar = isOverDeleteBar(viewHolder.itemView);
                if (mDeleteBar != null) {
                    mDeleteBar.setText(mOverDeleteBar ? R.string.base_release_to_delete : R.string.base_drag_to_delete);
                }
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
            // Runs once the dragged cell has settled after release.
            super.clearView(recyclerView, viewHolder);
            if (mDeleteBar != null) {
                mDeleteBar.setVisibility(GONE);
            }
            if (mDragCallBack != null) {
                mDragCallBack.onEnd();
            }
            // The position after any swaps from onMove, so the path removed is the one at the drop
            // place.
            int position = viewHolder.getAdapterPosition();
            // The range check skips a holder no longer in the adapter, whose position is -1.
            if (mOverDeleteBar && position >= 0 && position < mData.size()) {
                mOverDeleteBar = false;
                mData.remove(position);
                // Full rebind, because the add cell may come back when the list drops below the
                // cap.
                mAdapter.notifyDataSetChanged();
                if (mDragCallBack != null) {
                    mDragCallBack.onDel();
                }
            }
        }
    }

    private class ImageAdapter extends Adapter<ViewHolder> {
        @Override
        public int getItemCount() {
            // One extra cell for adding while below the cap. For example, 4 paths with a cap of 9
            // give 5 cells, and 9 paths give 9.
            return mData.size() < mImageCount ? mData.size() + 1 : mData.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position < mData.size() ? TYPE_IMAGE : TYPE_ADD;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Cells are built in code with the image or add view as their only child, which
            // onBindViewHolder relies on.
            SquareFrameLayout cell = new SquareFrameLayout(parent.getContext());
            int space = DisplayUtil.dpToPx(3);
            cell.setPadding(space, space, space, space);
            View content;
            if (viewType == TYPE_ADD) {
                TextView add = new TextView(parent.getContext());
                add.setText("+");
                add.setGravity(Gravity.CENTER);
                add.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
                add.setTextColor(0xFF8F8F8F);
                add.setBackgroundColor(0xFFF1F1F1);
                add.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mAddClick != null) {
                            mAddClick.onAddClick();
                        }
                    }
                });
                content = add;
            } else {
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                content = image;
            }
            cell.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // An anonymous holder is enough, since binding reads the child straight from itemView.
            return new ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Add cells need no binding; their click listener is set once at creation.
            if (getItemViewType(position) == TYPE_IMAGE) {
                ImageView image = (ImageView) ((ViewGroup) holder.itemView).getChildAt(0);
                // Loads the path with a placeholder shown until Glide delivers the image.
                GlideApp.with(image.getContext()).load(mData.get(position)).placeholder(R.drawable.base_default).into(image);
            }
        }
    }

    /**
     * A cell as tall as it is wide.
     */
    private static class SquareFrameLayout extends FrameLayout {
        SquareFrameLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passes the width spec as the height too, so each cell is as tall as its column is
            // wide.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
