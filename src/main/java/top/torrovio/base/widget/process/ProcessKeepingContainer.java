/*
 * Builds a vertical process form: a tab strip made from the entity's task-out list, a gray band,
 * and then one row for each property type in viewTypeList. setTabStrips must run first. It
 * inflates the rows, keys them by property id in mViewMapArray and shows only the rows listed by
 * the first tab. Each later tab selection hides every row and shows the new tab's rows. Input
 * lands in two maps: mValueMap holds top-level task fields and mTaskOutMap holds auditUserId and
 * remark. Picker callbacks and the public update methods fill them. getBody then checks the
 * current tab's required fields and assembles the request through filterByTab. Photo-layout events
 * go to the callback tagged with the current tab id.
 */
package top.torrovio.base.widget.process;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.jaaksi.pickerview.picker.TimePicker;

import top.torrovio.base.entity.ProcessEntity;
import top.torrovio.base.widget.picker.BasePickerDialog;
import top.torrovio.base.widget.picker.TimePickerHelper;
import top.torrovio.foundation.R;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.WordLimitEditText;
import top.torrovio.foundation.widget.commontab.CommonTabLayout;
import top.torrovio.foundation.widget.commontab.CustomTabEntity;
import top.torrovio.foundation.widget.commontab.OnTabSelectListener;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.selector.ItemSelector;

public class ProcessKeepingContainer extends LinearLayout implements BGASortableNinePhotoLayout.Delegate {

    //父LayoutParams
    private LinearLayout.LayoutParams matchParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    /**
     * Fixed sizes used as row and band layout params. Several rows share the same params50dp
     * instance.
     */
    private LinearLayout.LayoutParams params45dp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DisplayUtil.dpToPx(45));
    private LinearLayout.LayoutParams params50dp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(50));
    private LinearLayout.LayoutParams params10dp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(10));
    private LinearLayout.LayoutParams params0dp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);

    //控件集合
    private HashMap<String, View> mViewMapArray = new HashMap<>();
    /**
     * Values sent as top-level task fields, keyed by property id. It holds a Boolean for
     * isPayOnline, a String for arrivalTime and totalAmount, a List of ids for cleanerList and an
     * int for cancelReason.
     */
    private HashMap<String, Object> mValueMap = new HashMap<>();
    /**
     * Values that filterByTab nests under "taskOut": the chosen auditUserId id and the remark
     * text.
     */
    private HashMap<String, Object> mTaskOutMap = new HashMap<>();
    private BGASortableNinePhotoLayout photoLayout;
    private Context mContext;
    /**
     * Id of the selected tab. setTabStrips sets it to a value differing from the first tab's id
     * before its first updateViewVisible(0), so that pass always runs.
     */
    private int mCurrentTabId;
    /**
     * Assigned only when setTabStrips gets a non-null bridge, so passing null keeps any callback
     * from an earlier call.
     */
    private ViewClickCallback mCallback;
    private CommonTabLayout mTabLayout;
    /**
     * The same task-out entries seen as TabEntity here and as CustomTabEntity in mCTabList, filled
     * in the same order so that one tab position indexes both lists.
     */
    private LinkedList<TabEntity> mTabList = new LinkedList<>();
    private LinkedList<CustomTabEntity> mCTabList = new LinkedList<>();
    private ItemSelector selector;
    private TextView keepingPay;
    private BGASortableNinePhotoLayout mPhotoLayout;

    public ProcessKeepingContainer(Context context) {
        this(context, null);
    }

    public ProcessKeepingContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds the fixed row-type list at once; rows themselves are created only by setTabStrips.
     */
    public ProcessKeepingContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        initViewTypeList();
    }

    /**
     * Order in which rows are created and stacked. A type that getViewByType does not recognise
     * gets no row.
     */
    LinkedList<String> viewTypeList;

    /**
     * Clearing first lets repeated calls rebuild the list without duplicate entries.
     */
    private void initViewTypeList() {
        if (viewTypeList == null) {
            viewTypeList = new LinkedList<>();
        }
        viewTypeList.clear();
        viewTypeList.add("auditUserId");
        viewTypeList.add("isPayOnline");
        viewTypeList.add("arrivalTime");
        viewTypeList.add("cleanerList");
        viewTypeList.add("totalAmount");
        viewTypeList.add("cancelReason");
        viewTypeList.add("remark");
    }

    /**
     * Entity from the last setTabStrips call. getViewByType reads its pay mode, and
     * updateViewVisible, getCurrent and filterByTab read it too.
     */
    private ProcessEntity mEntity;

    /**
     * 自定义View
     *
     * @param entity          实体
     * @param viewClickBridge View点击
     */
    public void setTabStrips(ProcessEntity entity, ViewClickCallback viewClickBridge) {
        // Clears views, rows and tabs so that a second call rebuilds from scratch. mValueMap and
        // mTaskOutMap are not cleared, so entries from an earlier call stay until they are
        // overwritten.
        removeAllViews();
        mViewMapArray.clear();
        mTabList.clear();
        mCTabList.clear();
        mTabList.addAll(entity.getTaskOutList());
        mCTabList.addAll(entity.getTaskOutList());
        // Must be set before the row loop, because building the isPayOnline row reads mEntity.
        mEntity = entity;

        View tabsView = LayoutInflater.from(mContext).inflate(R.layout.foundation_process_tab_layout, null);
        mTabLayout = tabsView.findViewById(R.id.common_tab);
        mTabLayout.setTabData(mCTabList);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // updateViewVisible has to run while mCurrentTabId still holds the old tab's id.
                // Setting the id first would make its same-id check return at once, and the rows
                // would not change.
                updateViewVisible(position);
                mCurrentTabId = mCTabList.get(position).getId();
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabUnSelect(int position) {

            }
        });
        addView(mTabLayout, 0, params45dp);
        addView(getGrayBand(), params10dp);

        // getViewByType also sets matchParams as a side effect, so addView must read matchParams
        // after that call to give the row the height its branch chose.
        for (String type : viewTypeList) {
            View view = getViewByType(type);
            if (view != null) {
                addView(view, matchParams);
                mViewMapArray.put(type, view);
            }
        }

        // The visibility pass has to run while mCurrentTabId differs from the first tab's id, or
        // its same-id early return would skip the initial layout.
        mCurrentTabId = ~mTabList.get(0).getId();
        updateViewVisible(0);
        mCurrentTabId = mTabList.get(0).getId();

        // Only the rows that can be selected get click listeners. The isPayOnline, totalAmount and
        // remark rows get none.
        if (viewClickBridge != null) {
            mCallback = viewClickBridge;
            addClickListener("auditUserId");
            addClickListener("arrivalTime");
            addClickListener("cleanerList");
            addClickListener("cancelReason");
        }
    }

    /**
     * Built when the arrivalTime row is inflated and shown by that row's click listener. Each
     * setTabStrips call replaces it.
     */
    private TimePicker mTimePicker;

    /**
     * Returns the inflated row for a property id and sets matchParams to the height that row
     * needs. It returns null for any other id, and setTabStrips skips such ids. auditUserId,
     * arrivalTime and cancelReason share the same clickable layout with a select_handler field.
     */
    private View getViewByType(String type) {
        if ("auditUserId".equals(type)) {
            matchParams = params50dp;
            View view = LayoutInflater.from(mContext).inflate(R.layout.foundation_process_item_click, null);
            EditText editText = view.findViewById(R.id.select_handler);
            handleHintText(editText, type);
            return view;
        }
        if ("isPayOnline".equals(type)) {
            // Read-only row. Its Boolean value is stored once, when the row is built, not when the
            // form is submitted.
            matchParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(mContext).inflate(R.layout.foundation_process_keeping_pay, null);
            keepingPay = view.findViewById(R.id.pay_type_value);
            keepingPay.setText(mEntity.isPayOnline() ? ResourceUtil.getString(R.string.foundation_keeping_pay_online) :
                    ResourceUtil.getString(R.string.foundation_keeping_pay_offline));
            mValueMap.put(type, mEntity.isPayOnline());
            return view;
        }
        if ("arrivalTime".equals(type)) {
            matchParams = params50dp;
            View view = LayoutInflater.from(mContext).inflate(R.layout.foundation_process_item_click, null);
            EditText editText = view.findViewById(R.id.select_handler);
            ImageView jumpIcon = view.findViewById(R.id.jump);
            ImageView deleteIcon = view.findViewById(R.id.delete);
            // Delete resets the field to its hint, swaps the icons back and leaves arrivalTime
            // mapped to null.
            deleteIcon.setOnClickListener(v -> {
                handleHintText(editText, type);
                deleteIcon.setVisibility(GONE);
                jumpIcon.setVisibility(VISIBLE);
                mValueMap.put(type, null);
            });

            // The mask evaluates to 31, which sets the five lowest bits.
            mTimePicker = TimePickerHelper.createDialog(mContext, 1 << 4 | 1 << 3 | 1 << 2
                    | 1 << 1 | 1 << 0, "yyyy-MM-dd HH:mm", ResourceUtil.getString(R.string.foundation_select_date),
                    5, (picker, date, selectTimeText) -> {
                // A selection shows the formatted text, swaps the jump icon for delete, stores the
                // text and then closes the picker dialog.
                if (editText != null) {
                    editText.setText(selectTimeText);
                    jumpIcon.setVisibility(GONE);
                    deleteIcon.setVisibility(VISIBLE);
                    mValueMap.put(type, selectTimeText);
                }
                dismissDialog(picker);
            });
            handleHintText(editText, type);
            return view;
        }
        if ("cleanerList".equals(type)) {
            // Uses the role layout at wrap-content height. Its text and ids are filled by
            // updateRoleUserEditTextValue.
            matchParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(mContext).inflate(R.layout.foundation_process_role_item_click, null);
            EditText editText = view.findViewById(R.id.select_handler);
            handleHintText(editText, type);
            return view;
        }
        // Free-text amount. Its value is read from the field in getBody, not stored on each edit.
        if ("totalAmount".equals(type)) {
            matchParams = params50dp;
            View view = LayoutInflater.from(mContext).inflate(R.layout.foundation_process_single_edittext, null);
            EditText editText = view.findViewById(R.id.single_edit_text);
            handleHintText(editText, type);
            return view;
        }

        if ("cancelReason".equals(type)) {
            matchParams = params50dp;
            View view = LayoutInflater.from(mContext).inflate(R.layout.foundation_process_item_click, null);
            EditText editText = view.findViewById(R.id.select_handler);
            handleHintText(editText, type);
            return view;
        }

        // No hint is set here. getEditText reaches this row's field through the WordLimitEditText
        // with id word_edit.
        if ("remark".equals(type)) {
            matchParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            return LayoutInflater.from(mContext).inflate(R.layout.foundation_process_content_edittext, null);
        }

        return null;
    }

    /**
     * Tab切换更新界面显示
     *
     * @param position 页面位置
     */
    private void updateViewVisible(int position) {
        TabEntity entity = mTabList.get(position);
        // Returns when the tab is unchanged, which leaves the rows and any entered handler as they
        // are.
        if (mCurrentTabId == entity.getId()) {
            return;
        }
        List<ViewType> list = entity.getViewTypeList();
        // Hides every row. The auditUserId row is also reset to its hint, and its chosen id is
        // removed, so a handler picked under one tab does not carry over to another.
        for (Map.Entry<String, View> entry : mViewMapArray.entrySet()) {
            View view = entry.getValue();
            // 全部隐藏
            view.setVisibility(GONE);
            if (entry.getKey().equals("auditUserId")) {
                EditText editText = getEditText(entry.getKey());
                if (editText != null) {
                    handleHintText(editText, entry.getKey());
                }
                mTaskOutMap.remove(entry.getKey());
            }
        }
        for (int i = 0; i < list.size(); i++) {
            // 获取必须显示的属性id
            String propertyId = list.get(i).getPropertyId();
            // Tab properties that have no row are skipped. Rows keep their viewTypeList stacking
            // order whatever order the tab lists them in.
            View view = mViewMapArray.get(propertyId);
            if (view != null) {
                view.setVisibility(VISIBLE);
                //第一个位置
                if (i == 0) {
                    //去除第一项灰色间隔
                    View grayBand = view.findViewById(R.id.gray_band);
                    // Only the row of the tab's first listed property loses its top gray band. If
                    // that property has no row, no band is hidden.
                    if (grayBand != null) {
                        grayBand.setVisibility(GONE);
                    }
                }
                //如果是总费用则控制不可输入
                if ("totalAmount".equals(propertyId)) {
                    // A positive entity total is shown and locked against editing. At zero or
                    // below, the field stays editable and is left as it is.
                    EditText editText = getEditText(propertyId);
                    if (mEntity.getTotalAmount() > 0) {
                        editText.setText(String.valueOf(mEntity.getTotalAmount()));
                        editText.setFocusable(false);
                        editText.setFocusableInTouchMode(false);
                    }
                }
            }
        }
    }

    /**
     * 灰色间隔
     *
     * @return 填充控件信息
     */
    private View getGrayBand() {
        // Height comes from params10dp when setTabStrips adds it.
        View grayBand = new View(mContext);
        grayBand.setBackgroundColor(ResourceUtil.getColor(R.color.foundation_color_F8F8F8));
        return grayBand;
    }

    /**
     * 添加点击事件
     *
     * @param type View类型
     */
    public void addClickListener(final String type) {
        // Does nothing until setTabStrips has built the row and a callback exists. Selection rows
        // report taps to the callback, and arrivalTime opens the local time picker instead.
        View view = mViewMapArray.get(type);
        if (mCallback != null && view != null) {
            if ("auditUserId".equals(type) ||
                    "cleanerList".equals(type) ||
                    "cancelReason".equals(type)) {
                EditText editText = view.findViewById(R.id.select_handler);
                if (editText != null) {
                    editText.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // mCurrentTabId is read when the tap happens, so the callback gets the
                            // tab that is selected at that moment.
                            mCallback.clicked(v, type, mCurrentTabId);
                        }
                    });
                }
            }

            if ("arrivalTime".equals(type)) {
                EditText editText = view.findViewById(R.id.select_handler);
                if (editText != null) {
                    editText.setOnClickListener(v -> mTimePicker.show());
                }
            }
        }
    }

    /**
     * 设置Tips
     *
     * @param editText          填充该信息的EditText
     * @param propertyId        Tips类型
     */
    private void handleHintText(EditText editText, final String propertyId) {
        // Always clears the text first, so callers also use it to reset a field. remark and
        // unknown ids are cleared and get no hint.
        editText.setText("");
        if ("auditUserId".equals(propertyId)) {
            editText.setHint(ResourceUtil.getString(R.string.foundation_select_handler));
        } else if ("arrivalTime".equals(propertyId)) {
            editText.setHint(ResourceUtil.getString(R.string.foundation_select_arrival));
        } else if ("cleanerList".equals(propertyId)) {
            editText.setHint(ResourceUtil.getString(R.string.foundation_select_clean));
        } else if ("totalAmount".equals(propertyId)) {
            editText.setHint(ResourceUtil.getString(R.string.foundation_input_total_amount));
        } else if ("cancelReason".equals(propertyId)) {
            editText.setHint(ResourceUtil.getString(R.string.foundation_select_cancel));
        }
    }

    /**
     * 获取添加的EditText 通过属性名称来获取
     *
     * @param propertyId 传属性名称
     * @return EditText
     */
    private EditText getEditText(String propertyId) {
        // The row for a handled id must already be in mViewMapArray, or findViewById is called on
        // null. Ids without an edit field, such as isPayOnline or payType, return null.
        View view = mViewMapArray.get(propertyId);
        EditText editText = null;
        if (propertyId.equals("remark")) {
            WordLimitEditText limitEditText = view.findViewById(R.id.word_edit);
            editText = limitEditText.getEditText();
        } else if (propertyId.equals("auditUserId") ||
                propertyId.equals("cleanerList") ||
                propertyId.equals("cancelReason") ||
                propertyId.equals("arrivalTime")) {
            editText = view.findViewById(R.id.select_handler);
        } else if (propertyId.equals("totalAmount")) {
            editText = view.findViewById(R.id.single_edit_text);
        }
        return editText;
    }

    /**
     * 点击选择图片
     *
     * @param sortableNinePhotoLayout 拖拽的9Layout父类
     * @param view                    选中的窗体
     * @param position                序列
     * @param models                  当前显示的图片集
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view,
                                        int position, ArrayList<String> models) {
        // Each photo delegate method forwards to mCallback with the current tab id added. These
        // methods need a callback from setTabStrips.
        mCallback.onClickAddNinePhotoItem(sortableNinePhotoLayout, view, position, models, mCurrentTabId);
    }

    /**
     * 点击图片删除
     *
     * @param sortableNinePhotoLayout 拖拽的9Layout父类
     * @param view                    选中的窗体
     * @param position                序列
     * @param model                   模型数据
     * @param models                  当前显示的图片集
     */
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view,
                                           int position, String model, ArrayList<String> models) {
        mCallback.onClickDeleteNinePhotoItem(sortableNinePhotoLayout, view, position, model, models, mCurrentTabId);
    }

    /**
     * 图片点击事件可查看大图
     *
     * @param sortableNinePhotoLayout 拖拽的9Layout父类
     * @param view                    选中的窗体
     * @param position                序列
     * @param model                   模型数据
     * @param models                  当前显示的图片集
     */
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
                                     String model, ArrayList<String> models) {
        mCallback.onClickNinePhotoItem(sortableNinePhotoLayout, view, position, model, models, mCurrentTabId);
    }

    /**
     * 界面图片序列变动
     *
     * @param sortableNinePhotoLayout 拖拽的9Layout父类
     * @param fromPosition            之前的位置
     * @param toPosition              当前的位置
     * @param models                  当前显示的图片集
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition,
                                         int toPosition, ArrayList<String> models) {
        mCallback.onNinePhotoItemExchanged(sortableNinePhotoLayout, fromPosition, toPosition, models, mCurrentTabId);
    }

    /**
     * outId in every method is the tab id that was selected when the event fired.
     */
    public interface ViewClickCallback {

        /**
         * View点击事件
         *
         * @param view 当前控件
         */
        void clicked(View view, String viewType, int outId);

        /**
         * 点击选择图片
         *
         * @param sortableNinePhotoLayout 拖拽的9Layout父类
         * @param view                    选中的窗体
         * @param position                序列
         * @param models                  当前显示的图片集
         */
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
                                     ArrayList<String> models, int outId);

        /**
         * 点击图片删除
         *
         * @param sortableNinePhotoLayout 拖拽的9Layout父类
         * @param view                    选中的窗体
         * @param position                序列
         * @param model                   模型数据
         * @param models                  当前显示的图片集
         */
        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
                                        String model, ArrayList<String> models, int outId);


        /**
         * 图片点击事件可查看大图
         *
         * @param sortableNinePhotoLayout 拖拽的9Layout父类
         * @param view                    选中的窗体
         * @param position                序列
         * @param model                   模型数据
         * @param models                  当前显示的图片集
         */
        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
                                  String model, ArrayList<String> models, int outId);

        /**
         * 界面图片序列变动
         *
         * @param sortableNinePhotoLayout 拖拽的9Layout父类
         * @param fromPosition            之前的位置
         * @param toPosition              当前的位置
         * @param models                  当前显示的图片集
         */
        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition,
                                      int toPosition, ArrayList<String> models, int outId);
    }

    /**
     * Does nothing while photoLayout is null.
     */
    public void addMoreData(ArrayList<String> models) {
        if (photoLayout != null) {
            photoLayout.addMoreData(models);
        }
    }

    /**
     * Finds the current tab's property list. It returns null when ObjectUtils.isEmpty accepts that
     * list, which includes the case where no tab matches and the list stays null.
     */
    public Map<String, Object> getBody() {
        List<ViewType> viewTypeList = null;
        for (TabEntity entity : mTabList) {
            if (mCurrentTabId == entity.getId()) {
                viewTypeList = entity.getViewTypeList();
                break;
            }
        }
        if (!ObjectUtils.isEmpty(viewTypeList)) {
            for (ViewType viewType : viewTypeList) {
                String propertyId = viewType.getPropertyId();
                // Required fields are checked in the tab's order, and the first empty one shows
                // its toast and returns null. For example, with arrivalTime and remark both
                // required and arrivalTime empty, the arrival toast shows and remark is never
                // checked. payType has no edit field, so its check is skipped.
                if (viewType.isRequired()) {
                    if (propertyId.equals("auditUserId")) {
                        EditText editText = getEditText(propertyId);
                        if (editText != null && TextUtils.isEmpty(editText.getText().toString())) {
                            ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_handler));
                            return null;
                        }
                    }
                    if (propertyId.equals("arrivalTime")) {
                        EditText editText = getEditText(propertyId);
                        if (editText != null && TextUtils.isEmpty(editText.getText().toString())) {
                            ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_arrival));
                            return null;
                        }
                    }
                    if (propertyId.equals("cleanerList")) {
                        EditText editText = getEditText(propertyId);
                        if (editText != null && TextUtils.isEmpty(editText.getText().toString())) {
                            ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_clean));
                            return null;
                        }
                    }
                    if (propertyId.equals("totalAmount") || propertyId.equals("payType")) {
                        EditText editText = getEditText(propertyId);
                        if (editText != null && TextUtils.isEmpty(editText.getText().toString())) {
                            ToastUtil.show(ResourceUtil.getString(R.string.foundation_input_total_amount));
                            return null;
                        }
                    }
                    if (propertyId.equals("cancelReason")) {
                        EditText editText = getEditText(propertyId);
                        if (editText != null && TextUtils.isEmpty(editText.getText().toString())) {
                            ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_cancel));
                            return null;
                        }
                    }
                    if (propertyId.equals("remark")) {
                        EditText editText = getEditText("remark");
                        if (editText != null && TextUtils.isEmpty(editText.getText().toString())) {
                            ToastUtil.show(ResourceUtil.getString(R.string.foundation_inspection_hint));
                            return null;
                        }
                    }
                }
            }
            // All seven rows always exist after setTabStrips, so these lookups find their fields.
            // The field text replaces earlier stored values, so after a delete arrivalTime becomes
            // "" instead of null.
            mValueMap.put("arrivalTime", getEditText("arrivalTime").getText().toString());
            mValueMap.put("totalAmount", getEditText("totalAmount").getText().toString());
            mTaskOutMap.put("remark", getEditText("remark").getText().toString());
            return filterByTab(viewTypeList);
        }
        return null;
    }

    /**
     * Sends each of the tab's properties to one of two maps. auditUserId and remark go into the
     * nested task-out map from mTaskOutMap, and the rest go into the top level from mValueMap.
     * Missing keys give null values. The tab id, the current bean's forward fields and taskDefId
     * are added last.
     */
    private Map<String, Object> filterByTab(List<ViewType> typeList) {
        Map<String, Object> taskMap = new HashMap<>();
        Map<String, Object> taskOutMap = new HashMap<>();
        for (ViewType t : typeList) {
            String propertyId = t.getPropertyId();
            if ("auditUserId".equals(propertyId) || "remark".equals(propertyId)) {
                taskOutMap.put(propertyId, mTaskOutMap.get(propertyId));
            } else {
                taskMap.put(propertyId, mValueMap.get(propertyId));
            }
        }
        taskOutMap.put("id", mCurrentTabId);
        ProcessEntity.TaskOutListBean current = getCurrent();
        if (current != null) {
            taskOutMap.put("isForward", current.isIsForward());
            taskOutMap.put("outId", current.getOutId());
            taskOutMap.put("outName", current.getOutName());
            taskOutMap.put("targetTaskDefId", current.getTargetTaskDefId());
        }
        taskMap.put("taskOut", taskOutMap);
        taskMap.put("taskDefId", mEntity.getTaskDefId());
        return taskMap;
    }


    /**
     * 选中角色更新
     *
     * @param propertyId 属性ID
     */
    public void updateRoleUserEditTextValue(String propertyId, List<ProcessEntity.SysCleanerListBean> list) {
        // For the names A and B the builder holds "A,B,", which is cut at the last comma to "A,B".
        // An empty list, or a first name that is empty, leaves no comma after index 0, so the hint
        // comes back. The id list is stored in both cases, even when it is empty.
        EditText editText = getEditText(propertyId);
        if (editText != null) {
            StringBuilder stringBuilder = new StringBuilder();
            List<Integer> ids = new ArrayList<>();
            for (ProcessEntity.SysCleanerListBean entity : list) {
                stringBuilder.append(entity.getRealName()).append(",");
                ids.add(entity.getId());
            }
            if (stringBuilder.length() > 0 && stringBuilder.indexOf(",") > 0) {
                editText.setText(stringBuilder.substring(0, stringBuilder.lastIndexOf(",")));
            } else {
                handleHintText(editText, propertyId);
            }
            mValueMap.put(propertyId, ids);
        }
    }

    /**
     * 更新
     *
     * @param propertyId 属性ID
     */
    public void updateAudioEditTextValue(String propertyId, ProcessEntity.TaskOutListBean.AuditListBean bean) {
        // cancelReason stores the bean's integer value as a top-level field. Any other id, such as
        // auditUserId, stores the bean's id in the task-out map.
        EditText editText = getEditText(propertyId);
        if (editText != null) {
            editText.setText(bean.getName());
            if (propertyId.equals("cancelReason")) {
                mValueMap.put(propertyId, bean.getValueInt());
            } else {
                mTaskOutMap.put(propertyId, bean.getId());
            }
        }
    }

    /**
     * Linear search by the current tab id. With no match it returns null, and filterByTab then
     * leaves out the forward and out fields.
     */
    private ProcessEntity.TaskOutListBean getCurrent() {
        List<ProcessEntity.TaskOutListBean> list = mEntity.getTaskOutList();
        ProcessEntity.TaskOutListBean bean = null;
        for (ProcessEntity.TaskOutListBean b : list) {
            if (b.getId() == mCurrentTabId) {
                bean = b;
                break;
            }
        }
        return bean;
    }

    /**
     * Expects the dialog that TimePickerHelper created to be a BasePickerDialog; any other type
     * makes the cast throw.
     */
    private void dismissDialog(TimePicker picker) {
        ((BasePickerDialog) picker.dialog()).dismiss();
    }
}
