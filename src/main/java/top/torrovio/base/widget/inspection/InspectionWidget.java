/*
 * Builds one entry of an inspection form from an inflated layout that holds a part selector, a
 * word-limited text field, a voice recorder view, a delete button and a sortable photo grid. The
 * constructors store the context, audio index, optional record callback and photo delegate, then
 * inflate, find the views and attach listeners, so callbacks only take effect there if they are
 * passed to the constructor. Clicks on the selector and the delete button go to a WidgetDelegate
 * set afterwards, and the delete click reports whether the entry holds any content. release stops
 * the recorder, drops the text listener and empties the photo grid.
 */
package top.torrovio.base.widget.inspection;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.allen.library.SuperTextView;

import java.util.ArrayList;

import top.torrovio.base.R;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.widget.CanScrollContentEditText;
import top.torrovio.foundation.widget.WordLimitEditText;
import top.torrovio.foundation.widget.audio.BetterViewAnimator;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

/**
 * Not a View itself; the host adds getRootView() to its own container.
 */
public class InspectionWidget implements View.OnClickListener {

    public Context mContext;

    public SuperTextView mPartSelect;
    private WordLimitEditText mLimitEditText;
    public BetterViewAnimator mViewAnimator;
    public TextView        deleteView;
    public  int             mPartSelectId;
    public BetterViewAnimator.RecordCallback mRecordCallback;
    public String mPartSelectIdPath;
    public BGASortableNinePhotoLayout mBgaLayout;
    public BGASortableNinePhotoLayout.Delegate mDelegate;
    /**
     * Passed to startRecording, so the recorder knows which entry it belongs to.
     */
    public int mAudioIndex;
    public String mAudioPath;
    public WidgetDelegate mWidgetDelegate;
    public  View            rootView;
    /**
     * Only the randomInt constructor sets this, otherwise it stays 0; it is handed back in
     * onDelete to identify the entry.
     */
    public  int mPosition;

    public InspectionWidget(Context context, int position, BetterViewAnimator.RecordCallback recordCallback,
                            BGASortableNinePhotoLayout.Delegate delegate) {

        mContext = context;
        mAudioIndex = position;
        mRecordCallback = recordCallback;
        mDelegate = delegate;
        setupUI();
    }
    public InspectionWidget(Context context, int position, int randomInt, BetterViewAnimator.RecordCallback recordCallback,
                            BGASortableNinePhotoLayout.Delegate delegate) {

        mContext = context;
        mAudioIndex = position;
        mPosition = randomInt;
        mRecordCallback = recordCallback;
        mDelegate = delegate;
        setupUI();
    }

    public InspectionWidget(Context context, int position, BetterViewAnimator.RecordCallback recordCallback) {
        mContext = context;
        mAudioIndex = position;
        mRecordCallback = recordCallback;
        setupUI();
    }

    public InspectionWidget(Context context, int audioIndex) {
        this.mContext = context;
        mAudioIndex = audioIndex;
        setupUI();
    }

    public InspectionWidget(Context context) {
        this.mContext = context;
        setupUI();
    }

    private  void setupUI() {

        // Inflating with a null parent drops the root's layout attributes, so full width and
        // wrap-content height are set explicitly, as LinearLayout params.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.base_inspection_add_content_item, null);
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootView.setLayoutParams(params);
        initView();
        // initView must run first, since setListener uses the views it finds.
        setListener();
    }

    private void initView() {

        mPartSelect = rootView.findViewById(R.id.item_select_part);
        mLimitEditText = rootView.findViewById(R.id.word_edit_text);
        mViewAnimator = rootView.findViewById(R.id.voice_layout);
        deleteView = rootView.findViewById(R.id.content_delete);
        mBgaLayout = rootView.findViewById(R.id.add_photos);
    }

    private  void setListener() {

        mPartSelect.setOnClickListener(this::onClick);
        // Recording is only set up when a callback is present; a later setRecordCallback does not
        // start it.
        if (null != mRecordCallback) {
            mViewAnimator.startRecording(mAudioIndex, mRecordCallback);
        }
        deleteView.setOnClickListener(this::onClick);

        if (null != mDelegate) {
            mBgaLayout.setDelegate(mDelegate);
        }
    }

    public View getRootView() {
        return rootView;
    }

    public void setVoiceVisibility(boolean visible) {
        mViewAnimator.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The cast requires the photo grid's parent to be a ConstraintLayout; the 15dp left margin
        // is applied whether the voice view is shown or hidden.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBgaLayout.getLayoutParams();
        layoutParams.setMargins(DisplayUtil.dpToPx(15), 0, 0, 0);
        mBgaLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {

        // Rapid repeat clicks are dropped, and without a delegate the click is ignored.
        if (NoDoubleClickListener.isFastClick()) {
            return;
        }

        WidgetDelegate delegate = mWidgetDelegate;
        if (null == delegate) {
            return;
        }

        if (v.getId() == R.id.item_select_part) {
            delegate.onSuperTextClick(this);
        } else if (v.getId() == R.id.content_delete) {
            // hasContent is false only when there is no recorded media, no photo, no text and no
            // selector text; any one of these makes it true.
            if (null == mViewAnimator.getMediaFile() &&
                    isPhotoAndTextEmpty(mBgaLayout, mLimitEditText) &&
                    TextUtils.isEmpty(mPartSelect.getRightString())) {
                delegate.onDelete(deleteView, mPosition,false);
            }  else {
                delegate.onDelete(deleteView, mPosition,true);
            }
        }
    }

    private boolean isPhotoAndTextEmpty(BGASortableNinePhotoLayout bgaLayout, WordLimitEditText limitEditText) {
        // A null photo layout counts as having no photos.
        return (null == bgaLayout || bgaLayout.getItemCount() <= 0) &&
                TextUtils.isEmpty(limitEditText.getValue());
    }

    public WidgetDelegate getWidgetDelegate() {
        return mWidgetDelegate;
    }

    public void setWidgetDelegate(WidgetDelegate widgetDelegate) {
        this.mWidgetDelegate = widgetDelegate;
    }

    public BetterViewAnimator.RecordCallback getRecordCallback() {
        return mRecordCallback;
    }

    public void setRecordCallback(BetterViewAnimator.RecordCallback recordCallback) {
        mRecordCallback = recordCallback;
    }

    public WordLimitEditText getLimitEditText() {
        return mLimitEditText;
    }

    /**
     * Clears the photo data and detaches its delegate, so the grid no longer calls back into the
     * host.
     */
    public void release() {

        mViewAnimator.release();
        mLimitEditText.removeListener();
        mBgaLayout.setData(new ArrayList<>());
        mBgaLayout.setDelegate(null);
    }

    public String getAudioPath() {
        return mAudioPath;
    }

    public void setAudioPath(String audioPath) {
        this.mAudioPath = audioPath;
    }

    public interface WidgetDelegate {

        void onDelete(View deleteView, int position, boolean hasContent);

        void onSuperTextClick(InspectionWidget widget);

        void afterTextChanged(CanScrollContentEditText edit, String text);
    }
}
