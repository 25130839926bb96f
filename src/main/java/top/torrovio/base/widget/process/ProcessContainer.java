/*
 * Builds a vertical form for a process step: a tab strip of task outs sits above a fixed set of
 * input rows, and each tab shows only the rows its view-type list names. setTabStrips builds every
 * row once from the entity, keys each row in mViewMapArray, and wires the picker rows to a
 * ViewClickCallback. The host then pushes picked values back through the update methods. Entered
 * values live in two maps, mValueMap and mTaskOutMap, and both are cleared on each tab switch.
 * getBody checks the rows the current tab marks as required and, if all pass, splits the values
 * into a request body with a nested taskOut map.
 */
package top.torrovio.base.widget.process;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.jaaksi.pickerview.picker.TimePicker;

import top.torrovio.base.adapter.SpaceItemDecoration;
import top.torrovio.base.entity.ProcessEntity;
import top.torrovio.base.treeview.TreeNode;
import top.torrovio.base.widget.picker.BasePickerDialog;
import top.torrovio.base.widget.picker.TimePickerHelper;
import top.torrovio.foundation.R;
import top.torrovio.foundation.utils.CollectionUtil;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.WordLimitEditText;
import top.torrovio.foundation.widget.commontab.CommonTabLayout;
import top.torrovio.foundation.widget.commontab.CustomTabEntity;
import top.torrovio.foundation.widget.commontab.OnTabSelectListener;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.selector.ItemEntity;
import top.torrovio.foundation.widget.selector.ItemSelector;

/**
 * Also acts as the photo grid's delegate and passes each grid event on to the callback, adding the
 * current tab id.
 */
public class ProcessContainer extends LinearLayout implements BGASortableNinePhotoLayout.Delegate
{
    /**
     * Context used to inflate every row layout and to build the selector, the date picker and the
     * grid layout manager.
     */
    private Context mContext;

    /**
     * Tab strip, rebuilt by each setTabStrips call; selecting a tab drives updateViewVisible.
     */
    private CommonTabLayout mTabLayout;

    /**
     * Set only by addClickListener for "imageList"; getBody and addMoreData read photoLayout
     * instead.
     */
    private BGASortableNinePhotoLayout mPhotoLayout;

    /**
     * Date picker built with the problemPlanDate row and shown when that row's text is tapped.
     */
    private TimePicker mTimePicker;

    /**
     * Entity from the last setTabStrips call; the tree search, getCurrent and filterTypeKey read
     * from it, so they need setTabStrips to have run first.
     */
    private ProcessEntity mEntity;

    /**
     * Id of the tab whose rows are showing; it keys getBody's tab lookup, getCurrent and each
     * callback. setTabStrips briefly stores its complement here, see there.
     */
    private int mCurrentTabId;

    /**
     * Out id of the current tab, compared with "flow3" and "flow9" in getBody's image check.
     */
    private String mCurrentOutId;

    /**
     * Adapter of the repair-kind grid; it holds the one selected kind that getBody reads.
     */
    private RepairTypeAdapter mTypeAdapter;

    /**
     * Set only when setTabStrips receives a non-null callback.
     */
    private ViewClickCallback mCallback;

    /**
     * Pay-type chooser built for the "payType" row; getBody reads its selected item.
     */
    private ItemSelector selector;

    /**
     * Last list given to updateRoleUserEditTextValue, returned by getAuditRoleList; null until
     * that method runs.
     */
    private List<ProcessEntity.TaskOutListBean.AuditListBean> auditRoleList;

    /**
     * Photo grid of the "imageList" row, assigned when that row is built.
     */
    private BGASortableNinePhotoLayout photoLayout;

    /**
     * Reassigned by getViewByType just before it returns each row, so the addView call that
     * follows uses the params chosen for that row type.
     */
    private LinearLayout.LayoutParams matchParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    /**
     * Tab strip params: wrapped width, 45dp height.
     */
    private LinearLayout.LayoutParams params45dp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.dpToPx(45));

    /**
     * Params shared by the single-line rows, 50dp high.
     */
    private LinearLayout.LayoutParams params50dp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(50));

    /**
     * Height of the gray band under the tab strip.
     */
    private LinearLayout.LayoutParams params10dp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(10));

    public ProcessContainer(Context context)
    {
        this(context, null);
    }

    public ProcessContainer(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here. Field initializers run right after super(), so the maps and
     * layout params exist before initViewTypeList is called.
     */
    public ProcessContainer(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        // viewTypeList has no initializer, so it is created here, before setTabStrips iterates
        // over it.
        initViewTypeList();
    }

    /**
     * Row view for each view-type key, filled by setTabStrips and used by every lookup by key.
     */
    private HashMap<String, View> mViewMapArray = new HashMap<>();

    /**
     * Values that filterTypeKey places at the top level of the body, keyed by view type.
     */
    private HashMap<String, Object> mValueMap = new HashMap<>();

    /**
     * 领域内业务
     */
    private HashMap<String, Object> mTaskOutMap = new HashMap<>();

    /**
     * TabEntity view of the task-out list, used for each tab's view-type list; index i here
     * matches tab i of mCTabList.
     */
    private LinkedList<TabEntity> mTabList = new LinkedList<>();

    /**
     * The same task outs as tab-strip data; the tab listener reads the id and out id from here.
     */
    private LinkedList<CustomTabEntity> mCTabList = new LinkedList<>();

    /**
     * Repair kinds shown in the grid, refilled on each setTabStrips call.
     */
    private LinkedList<RepairType> mTypeList = new LinkedList<>();

    /**
     * Fixed order in which rows are built and stacked under the tab strip.
     */
    LinkedList<String> viewTypeList;

    /**
     * 规定ViewList的最大集合
     */
    private void initViewTypeList()
    {
        // Each key here has a branch in getViewByType, so all thirteen rows are built and a tab
        // only toggles their visibility. A key added without a matching branch gets null from
        // getViewByType and is skipped.
        if (viewTypeList == null)
        {
            viewTypeList = new LinkedList<>();
        }
        viewTypeList.clear();
        viewTypeList.add("auditUserId");
        viewTypeList.add("auditOrgId");
        viewTypeList.add("repairKindId");
        viewTypeList.add("important");
        viewTypeList.add("payType");
        viewTypeList.add("payAmount");
        viewTypeList.add("repairTypeId");
        viewTypeList.add("problemType");
        viewTypeList.add("problemDutyRole");
        viewTypeList.add("problemDutyUser");
        viewTypeList.add("problemPlanDate");
        viewTypeList.add("remark");
        viewTypeList.add("imageList");
    }

    /**
     * 设置TabLayout
     *
     * @param entity   数据Entity
     * @param callback 点击回调
     */
    public void setTabStrips(ProcessEntity entity, ViewClickCallback callback)
    {
        // clear all data
        removeAllViews();
        // Old rows and their keys are dropped, so a later tab switch cannot show views that belong
        // to the previous entity.
        mViewMapArray.clear();
        mTabList.clear();
        mCTabList.clear();
        mTypeList.clear();

        // The same task-out list fills both lists, so a tab position points to the same out in
        // each. The list must not be empty, because index 0 is read below.
        mTabList.addAll(entity.getTaskOutList());
        mCTabList.addAll(entity.getTaskOutList());
        mTypeList.addAll(entity.getRepairKindList());
        this.mEntity = entity;
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.foundation_process_tab_layout, null);
        mTabLayout = tabView.findViewById(R.id.common_tab);
        mTabLayout.setTabData(mCTabList);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener()
        {
            @Override
            public void onTabSelect(int position)
            {
                // This must run before mCurrentTabId changes. updateViewVisible returns early when
                // the tab's id equals the current one, so assigning the id first would leave the
                // old rows showing.
                updateViewVisible(position);
                mCurrentTabId = mCTabList.get(position).getId();
                mCurrentOutId = mCTabList.get(position).getOutId();
            }

            @Override
            public void onTabReselect(int position)
            {

            }

            @Override
            public void onTabUnSelect(int position)
            {

            }
        });
        // Inserted at index 0 so the tab strip sits above every row, followed by a 10dp gray band.
        addView(mTabLayout, 0, params45dp);
        addView(getGrayBand(), params10dp);

        for (String type : viewTypeList)
        {
            // getViewByType also sets matchParams for this row, which is why addView follows it
            // directly.
            View view = getViewByType(type);
            // 返回null 当前类型不支持
            if (view != null)
            {
                addView(view, matchParams);
                mViewMapArray.put(type, view);
            }
        }

        // Stores the bitwise complement of the first tab's id so that updateViewVisible(0) cannot
        // return early. For id 5, ~5 is -6, and x and ~x are never equal. The real id is restored
        // right after.
        mCurrentTabId = ~mTabList.get(0).getId();
        // Besides showing the first tab's rows, this clears the maps filled while the rows were
        // built, such as the repairTypeId found in the tree; mCurrentBean keeps that match.
        updateViewVisible(0);
        mCurrentTabId = mTabList.get(0).getId();
        mCurrentOutId = mCTabList.get(0).getOutId();
        // Listeners are attached after the loop because addClickListener looks rows up in
        // mViewMapArray. Keys with no branch there (repairKindId, important, payType, payAmount)
        // add nothing. With a null callback no listener is attached and mCallback keeps its
        // earlier value.
        if (callback != null)
        {
            this.mCallback = callback;
            addClickListener("auditUserId");
            addClickListener("auditOrgId");
            addClickListener("repairKindId");
            addClickListener("important");
            addClickListener("payType");
            addClickListener("payAmount");
            addClickListener("repairTypeId");
            addClickListener("problemType");
            addClickListener("problemDutyRole");
            addClickListener("problemDutyUser");
            addClickListener("problemPlanDate");
        }
    }

    /**
     * Repair-type tree node currently chosen, set by the tree search or by
     * updateAreaEditTextValue. getBody reads its value and its parent id. It is not held in the
     * maps, so it survives tab switches.
     */
    private ProcessEntity.RepairTypeTreeBean mCurrentBean;

    /**
     * Builds the row for one view-type key and sets matchParams for it; returns null for keys with
     * no branch.
     */
    private View getViewByType(String type)
    {
        if ("auditUserId".equals(type))
        {
            matchParams = params50dp;
            View view = LayoutInflater.from(mContext).inflate(R.layout.foundation_process_item_click, null);
            EditText textView = view.findViewById(R.id.select_handler);
            ImageView jump = view.findViewById(R.id.jump);
            ImageView delete = view.findViewById(R.id.delete);
            // The delete icon resets the row to its hint, shows the jump icon again and stores
            // null for the key in mTaskOutMap, undoing updateAudioEditTextValue.
            delete.setOnClickListener(v -> {
                handleHintText(textView, type);
                delete.setVisibility(GONE);
                jump.setVisibility(VISIBLE);
                mTaskOutMap.put("auditUserId", null);
            });
            handleHintText(textView, type);
            return view;
        }
        else if ("auditOrgId".equals(type))
        {
            matchParams = params50dp;
            View view = LayoutInflater.from(mContext).inflate(R.layout.foundation_process_item_click, null);
            EditText textView = view.findViewById(R.id.select_handler);
            ImageView jump = view.findViewById(R.id.jump);
            ImageView delete = view.findViewById(R.id.delete);
            // Same clearing as the handler row, for the org key.
            delete.setOnClickListener(v -> {
                handleHintText(textView, type);
                delete.setVisibility(GONE);
                jump.setVisibility(VISIBLE);
                mTaskOutMap.put("auditOrgId", null);
            });
            handleHintText(textView, type);
            return view;
        }
        else if ("repairKindId".equals(type))
        {
            matchParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            View view = LayoutInflater.from(mContext).inflate(R.layout.foundation_process_repair_type, null);
            RecyclerView recyclerView = view.findViewById(R.id.type_recycler);
            mTypeAdapter = new RepairTypeAdapter(mTypeList);
            // Four kinds per grid row, with 4dp and 6dp spacing.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            recyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dpToPx(4), DisplayUtil.dpToPx(6), 4));
            recyclerView.setAdapter(mTypeAdapter);
            // A tap makes the tapped kind the only selected one.
            mTypeAdapter.setOnItemClickListener((adapter, v, position) -> {
                mTypeAdapter.notifyItem(position);
            });

            // Preselects the kind whose int value equals the entity's repairKindId: for 3 and
            // values [1, 3, 5], index 1 is selected. With no match nothing is selected, and a
            // required repairKindId then fails in getBody.
            int repairKindId = mEntity.getRepairKindId();
            for (int i = 0; i < mTypeList.size(); i++)
            {
                if (repairKindId == mTypeList.get(i).getValueInt())
                {
                    mTypeAdapter.notifyItem(i);
                    break;
                }
            }
            return view;
        }
        else if ("important".equals(type))
        {
            matchParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(mContext).inflate(R.layout.foundation_process_important, null);
            SuperTextView switchView = view.findViewById(R.id.need_remind_radio);
            if (null != switchView)
            {
                // The switch starts from the entity's remind flag; getBody reads it back through
                // getSuperViewValue.
                switchView.setSwitchIsChecked(mEntity.isRemind());
            }
            return view;
        }
        else if ("payType".equals(type))
        {
            matchParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // A new selector replaces any earlier one, and the selector itself serves as the row
            // view.
            selector = new ItemSelector(mContext);
            List<ProcessEntity.RepairPayTypeListBean> typeList = mEntity.getRepairPayTypeList();
            if (typeList != null && typeList.size() > 0)
            {
                // A two-entry list gets a blank entry with -1 ids at index 1, so [A, B] becomes
                // [A, blank, B]. Other sizes pass unchanged, and a null or empty list leaves the
                // selector without data.
                if (typeList.size() == 2)
                {
                    typeList.add(1, new ProcessEntity.RepairPayTypeListBean(-1, "", -1));
                }
                ArrayList<ItemEntity> singleSelectorBeans = new ArrayList<>(typeList);
                selector.setAndInitData(singleSelectorBeans, "支付方式");
            }
            return selector;
        }
        else if ("payAmount".equals(type))
        {
            matchParams = params50dp;
            // Single-line input whose text getBody sends as payAmount.
            View view = LayoutInflater.from(mContext).inflate(R.layout.foundation_process_single_edittext, null);
            return view;
        }
        else if ("repairTypeId".equals(type))
        {
            matchParams = params50dp;
            // Shows the title from the tree match. Taps go to the callback, and
            // updateAreaEditTextValue writes the choice back.
            View view = LayoutInflater.from(mContext).inflate(R.layout.foundation_process_item_click, null);
            EditText textView = view.findViewById(R.id.select_handler);
            handleHintText(textView, type);
            return view;
        }
        else if ("problemType".equals(type))
        {
            matchParams = params50dp;
            // The callback answers with updateAudioEditTextValue, which stores the pick's int
            // value in mValueMap for this key.
            View view = LayoutInflater.from(mContext).inflate(R.layout.foundation_process_item_click, null);
            EditText textView = view.findViewById(R.id.select_handler);
            handleHintText(textView, type);
            return view;
        }
        else if ("problemDutyRole".equals(type))
        {
            matchParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Role and user rows use a different layout but the same select_handler field.
            // Multiple picks come back through updateRoleEditTextValue or
            // updateRoleUserEditTextValue.
            View view = LayoutInflater.from(mContext).inflate(R.layout.foundation_process_role_item_click, null);
            EditText textView = view.findViewById(R.id.select_handler);
            handleHintText(textView, type);
            return view;
        }
        else if ("problemDutyUser".equals(type))
        {
            matchParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(mContext).inflate(R.layout.foundation_process_role_item_click, null);
            EditText textView = view.findViewById(R.id.select_handler);
            handleHintText(textView, type);
            return view;
        }
        else if ("problemPlanDate".equals(type))
        {
            matchParams = params50dp;
            View view = LayoutInflater.from(mContext).inflate(R.layout.foundation_process_item_click, null);
            EditText textView = view.findViewById(R.id.select_handler);
            ImageView jump = view.findViewById(R.id.jump);
            ImageView delete = view.findViewById(R.id.delete);
            // Unlike the audit rows, clearing the date stores null in mValueMap, the map where
            // handleTimeSelect puts the date string.
            delete.setOnClickListener(v -> {
                handleHintText(textView, type);
                delete.setVisibility(GONE);
                jump.setVisibility(VISIBLE);
                mValueMap.put(type, null);
            });
            // The listener receives this row's views and key so handleTimeSelect can fill them;
            // addClickListener opens the picker.
            mTimePicker = TimePickerHelper.createDialogNoLimit(mContext, 20, 7,
                    ResourceUtil.getString(R.string.foundation_select_date), new ProcessContainerTimeSelectListener(this, textView, delete, jump, type));

            handleHintText(textView, type);
            return view;
        }
        else if ("remark".equals(type))
        {
            matchParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Multi-line text inside a WordLimitEditText; getEditText takes the inner EditText out
            // of it.
            View view = LayoutInflater.from(mContext).inflate(R.layout.foundation_process_content_edittext, null);
            return view;
        }
        else if ("imageList".equals(type))
        {
            matchParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(106));
            View view = LayoutInflater.from(mContext).inflate(R.layout.foundation_process_photo_picker, null);
            // Grid events come back to this class through the Delegate methods further down.
            photoLayout = view.findViewById(R.id.add_photos);
            photoLayout.setDelegate(this);
            return view;
        }
        return null;
    }

    /**
     * Shows only the rows listed by the tab at index. It also resets the entered values and
     * restores the picker rows' hints. It does nothing when the tab is already the current one.
     */
    private void updateViewVisible(int index)
    {
        TabEntity entity = mTabList.get(index);
        if (mCurrentTabId == entity.getId())
        {
            return;
        }
        // index must lie within the tab list.
        List<ViewType> types = entity.getViewTypeList();

        // Both maps are emptied, so values picked under another tab are not sent with this one;
        // mCurrentBean is not part of them and is kept.
        mValueMap.clear();
        mTaskOutMap.clear();

        Iterator<Map.Entry<String, View>> it = mViewMapArray.entrySet().iterator();
        while (it.hasNext())
        {
            Map.Entry<String, View> entry = it.next();
            entry.getValue().setVisibility(GONE);
            // Picker rows whose values live in the cleared maps have their text reset here. Text in
            // the other rows stays until it is overwritten.
            String key = entry.getKey();
            if (key.equals("auditUserId") || key.equals("auditOrgId") || key.equals("problemType")
                    || key.equals("problemDutyRole") || key.equals("problemDutyUser") || key.equals("problemPlanDate"))
            {
                EditText editText = getEditText(entry.getKey());
                if (null != editText)
                {
                    handleHintText(editText, entry.getKey());
                }
            }
        }

        // Rows keep the positions they were built in; only their visibility follows the tab. The
        // first row the tab names hides its gray_band, if its layout has one.
        for (int i = 0; i < types.size(); i++)
        {
            String propertyId = types.get(i).getPropertyId();
            // Keys with no built row are skipped.
            View view = mViewMapArray.get(propertyId);
            if (view != null)
            {
                view.setVisibility(VISIBLE);
                if (i == 0)
                {
                    View viewById = view.findViewById(R.id.gray_band);
                    if (viewById != null)
                    {
                        viewById.setVisibility(GONE);
                    }
                }
            }
        }
    }

    /**
     * tabLayout下边默认灰色带
     *
     * @return View
     */
    private View getGrayBand()
    {
        // A plain view with the background color; its 10dp height comes from params10dp in
        // setTabStrips.
        View view = new View(mContext);
        view.setBackgroundColor(ResourceUtil.getColor(R.color.foundation_color_F8F8F8));
        return view;
    }

    /**
     * Attaches a tap handler to one row's field. It needs both mCallback and the row, so it does
     * nothing before setTabStrips or without a callback. Picker rows pass the tap on with the key
     * and the current tab id.
     */
    public void addClickListener(final String viewType)
    {
        final View view = mViewMapArray.get(viewType);
        if (mCallback != null && view != null)
        {
            if ("auditUserId".equals(viewType))
            {
                EditText editText = view.findViewById(R.id.select_handler);
                if (null != editText)
                {
                    editText.setOnClickListener(new NoDoubleClickListener()
                    {
                        @Override
                        protected void onNoDoubleClick(View view)
                        {
                            // mCurrentTabId is read when the tap happens, so the callback gets the
                            // tab showing at that moment.
                            mCallback.clicked(view, viewType, mCurrentTabId);
                        }
                    });
                }
            }
            if ("auditOrgId".equals(viewType))
            {
                EditText editText = view.findViewById(R.id.select_handler);
                if (null != editText)
                {
                    editText.setOnClickListener(new NoDoubleClickListener()
                    {
                        @Override
                        protected void onNoDoubleClick(View view)
                        {
                            mCallback.clicked(view, viewType, mCurrentTabId);
                        }
                    });
                }
            }
            if ("repairTypeId".equals(viewType))
            {
                EditText editText = view.findViewById(R.id.select_handler);
                if (null != editText)
                {
                    editText.setOnClickListener(new NoDoubleClickListener()
                    {
                        @Override
                        protected void onNoDoubleClick(View view)
                        {
                            mCallback.clicked(view, viewType, mCurrentTabId);
                        }
                    });
                }
            }
            if ("problemDutyRole".equals(viewType))
            {
                EditText editText = view.findViewById(R.id.select_handler);
                if (null != editText)
                {
                    editText.setOnClickListener(new NoDoubleClickListener()
                    {
                        @Override
                        protected void onNoDoubleClick(View view)
                        {
                            mCallback.clicked(view, viewType, mCurrentTabId);
                        }
                    });
                }
            }
            if ("problemDutyUser".equals(viewType))
            {
                EditText editText = view.findViewById(R.id.select_handler);
                if (null != editText)
                {
                    editText.setOnClickListener(new NoDoubleClickListener()
                    {
                        @Override
                        protected void onNoDoubleClick(View view)
                        {
                            mCallback.clicked(view, viewType, mCurrentTabId);
                        }
                    });
                }
            }
            if ("problemType".equals(viewType))
            {
                EditText editText = view.findViewById(R.id.select_handler);
                if (null != editText)
                {
                    editText.setOnClickListener(new NoDoubleClickListener()
                    {
                        @Override
                        protected void onNoDoubleClick(View view)
                        {
                            mCallback.clicked(view, viewType, mCurrentTabId);
                        }
                    });
                }
            }
            if ("problemPlanDate".equals(viewType))
            {
                EditText editText = view.findViewById(R.id.select_handler);
                if (null != editText)
                {
                    // The date row opens the picker built in getViewByType instead of calling the
                    // callback.
                    editText.setOnClickListener(v -> {
                        mTimePicker.show();
                    });
                }
            }
            if (viewType == "imageList")
            {
                mPhotoLayout = view.findViewById(R.id.add_photos);
                mPhotoLayout.setDelegate(this);
            }
        }
    }

    /**
     * Clears the text, then sets the hint for the key; keys with no branch here, such as
     * payAmount, are only cleared.
     */
    private void handleHintText(EditText editText, String type)
    {
        editText.setText("");
        if ("auditUserId".equals(type))
        {
            editText.setHint(ResourceUtil.getString(R.string.foundation_select_handler));
        }
        else if ("auditOrgId".equals(type))
        {
            editText.setHint(ResourceUtil.getString(R.string.foundation_select_org));
        }
        else if ("repairTypeId".equals(type))
        {
            // When the entity's repairTypeId matches a tree node, the row gets that node's title
            // instead of a hint.
            String text = getRepairTypeFromTree();
            if (!TextUtils.isEmpty(text))
            {
                editText.setText(text);
            }
            else
            {
                editText.setHint(ResourceUtil.getString(R.string.foundation_select_type));
            }
        }
        else if ("problemType".equals(type))
        {
            editText.setHint(ResourceUtil.getString(R.string.foundation_select_problem));
        }
        else if ("problemDutyRole".equals(type))
        {
            editText.setHint(ResourceUtil.getString(R.string.foundation_select_role_tips));
        }
        else if ("problemDutyUser".equals(type))
        {
            editText.setHint(ResourceUtil.getString(R.string.foundation_select_user_tips));
        }
        else if ("problemPlanDate".equals(type))
        {
            editText.setHint(ResourceUtil.getString(R.string.foundation_select_date));
        }
    }

    /**
     * Depth-first search of the repair-type tree for the node whose value equals the entity's
     * repairTypeId as a string. Each root is checked before its subtree, and the subtree before
     * the next root, so for repairTypeId 12 the first node with value "12" in that order wins. A
     * match also sets mCurrentBean and puts the value in mValueMap. With no match the result is an
     * empty string.
     */
    private String getRepairTypeFromTree()
    {
        String text = "";
        for (ProcessEntity.RepairTypeTreeBean bean : mEntity.getRepairTypeTree())
        {
            if (String.valueOf(mEntity.getRepairTypeId()).equals(bean.getValue()))
            {
                text = bean.getTitle();
                mValueMap.put("repairTypeId", bean.getValue());
                mCurrentBean = bean;
                break;
            }
            // text is overwritten for each root, so a subtree with no match leaves it empty and
            // the loop moves on to the next root.
            text = fromChildren(bean.getChildren());
            if (!TextUtils.isEmpty(text)) break;
        }
        return text;
    }

    /**
     * Recursive step of the same search; a null or empty list ends its branch with an empty
     * string.
     */
    private String fromChildren(List<ProcessEntity.RepairTypeTreeBean> childs)
    {
        if (childs == null || childs.size() == 0)
        {
            return "";
        }
        for (ProcessEntity.RepairTypeTreeBean bean : childs)
        {
            if (String.valueOf(mEntity.getRepairTypeId()).equals(bean.getValue()))
            {
                mValueMap.put("repairTypeId", bean.getValue());
                mCurrentBean = bean;
                return bean.getTitle();
            }
            String childsText = fromChildren(bean.getChildren());
            if (!TextUtils.isEmpty(childsText))
            {
                return childsText;
            }
        }
        return "";
    }

    /**
     * Returns a row's text field, or null for keys with no branch. The key must have a row in
     * mViewMapArray, because the view is dereferenced without a check.
     */
    private EditText getEditText(String type)
    {
        View view = mViewMapArray.get(type);
        EditText editText = null;
        if (type.equals("remark"))
        {
            editText = ((WordLimitEditText) view.findViewById(R.id.word_edit)).getEditText();
        }
        else if (type.equals("auditUserId") || type.equals("repairTypeId") || type.equals("auditOrgId")
                || type.equals("problemType") || type.equals("problemDutyRole") || type.equals("problemDutyUser")
                || type.equals("problemPlanDate"))
        {
            editText = view.findViewById(R.id.select_handler);
        }
        else if (type.equals("payAmount") || type.equals("payType"))
        {
            // The payType row is the selector itself, so this lookup runs inside it. If it finds
            // nothing, the null guard makes getBody skip the required check for payType.
            editText = view.findViewById(R.id.single_edit_text);
        }
        return editText;
    }

    /**
     * Reads the remind switch; returns false when the row has no switch.
     */
    private boolean getSuperViewValue()
    {
        View view = mViewMapArray.get("important");
        SuperTextView switchView = view.findViewById(R.id.need_remind_radio);
        if (null != switchView)
        {
            return switchView.getSwitchIsChecked();
        }
        return false;
    }

    /**
     * 实时获取最新数据
     *
     * @return Map
     */
    public HashMap<String, Object> getValueMap()
    {
        return mValueMap;
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models)
    {
        // Each grid event is passed on with the current tab id added.
        if (mCallback != null)
        {
            mCallback.onClickAddNinePhotoItem(sortableNinePhotoLayout, view, position, models, mCurrentTabId);
        }
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models)
    {
        mCallback.onClickDeleteNinePhotoItem(sortableNinePhotoLayout, view, position, model, models, mCurrentTabId);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models)
    {
        mCallback.onClickNinePhotoItem(sortableNinePhotoLayout, view, position, model, models, mCurrentTabId);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models)
    {
        mCallback.onNinePhotoItemExchanged(sortableNinePhotoLayout, fromPosition, toPosition, models, mCurrentTabId);
    }

    public void addMoreData(ArrayList<String> strings)
    {
        // Appends the picked photo paths to the grid; nothing happens before the imageList row
        // exists.
        if (null != photoLayout)
        {
            photoLayout.addMoreData(strings);
        }
    }

    /**
     * Checks and collects the current tab's form. It returns null when a check fails, after a
     * toast, and also when the current tab lists no view types, without a toast. On success,
     * values for all keys are gathered into the maps and filterTypeKey keeps only the current
     * tab's keys.
     */
    public Map<String, Object> getBody()
    {
        List<ViewType> viewTypeList = null;
        // The tab is found by its id, not by its position.
        for (TabEntity tabEntity : mTabList)
        {
            if (mCurrentTabId == tabEntity.getId())
            {
                viewTypeList = tabEntity.getViewTypeList();
                break;
            }
        }
        if (!ObjectUtils.isEmpty(viewTypeList))
        {
            // Keys of the tab, used by the pair checks below that need both rows to be present.
            List<String> types = new ArrayList<>();
            String temp;
            for (ViewType viewType : viewTypeList)
            {
                temp = viewType.getPropertyId();
                types.add(temp);
            }
            String key;
            for (ViewType viewType : viewTypeList)
            {
                key = viewType.getPropertyId();
                // Checks run in the tab's order and stop at the first failure, so that row is the
                // one reported.
                if (viewType.isRequired())
                {
                    if (key.equals("auditUserId"))
                    {
                        EditText editText = getEditText(key);
                        if (null != editText && TextUtils.isEmpty(editText.getText().toString()))
                        {
                            ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_handler));
                            return null;
                        }
                    }

                    if (key.equals("auditOrgId"))
                    {
                        EditText editText = getEditText(key);
                        if (null != editText && TextUtils.isEmpty(editText.getText().toString()))
                        {
                            ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_org));
                            return null;
                        }
                    }

                    // This runs while handling any required key, whenever the tab has both audit
                    // rows, and exactly one of them must be filled. Handler and org both filled
                    // gives the only-one toast; both empty gives the select-one toast.
                    if (types.contains("auditUserId") && types.contains("auditOrgId"))
                    {
                        EditText editText2 = getEditText("auditUserId");
                        EditText editText3 = getEditText("auditOrgId");
                        if (null != editText2 && null != editText3)
                        {
                            if (!TextUtils.isEmpty(editText2.getText().toString()) && !TextUtils.isEmpty(editText3.getText().toString()))
                            {
                                ToastUtil.show(ResourceUtil.getString(R.string.foundation_service_only_selected_one));
                                return null;
                            }
                            else
                            {
                                if (TextUtils.isEmpty(editText2.getText().toString()) && TextUtils.isEmpty(editText3.getText().toString()))
                                {
                                    ToastUtil.show(ResourceUtil.getString(R.string.foundation_service_selected_one));
                                    return null;
                                }
                            }
                        }
                    }

                    if (key.equals("repairKindId"))
                    {
                        // The kind is read from the adapter's selection, not from a text field.
                        if (mTypeAdapter == null)
                        {
                            ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_repair_type));
                            return null;
                        }
                        else
                        {
                            RepairType listBean = mTypeAdapter.getListBean();
                            if (listBean == null)
                            {
                                ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_repair_type));
                                return null;
                            }
                        }
                    }

                    if (key.equals("important"))
                    {
                        // A required important row passes only when its switch is on.
                        boolean value = getSuperViewValue();
                        if (!value)
                        {
                            ToastUtil.show(ResourceUtil.getString(R.string.foundation_need_remind_tips));
                            return null;
                        }
                    }

                    if (key.equals("payAmount") || key.equals("payType"))
                    {
                        EditText editText = getEditText(key);
                        if (null != editText && TextUtils.isEmpty(editText.getText().toString()))
                        {
                            ToastUtil.show(ResourceUtil.getString(R.string.foundation_single_edit_tip));
                            return null;
                        }
                    }

                    if (key.equals("repairTypeId"))
                    {
                        EditText editText = getEditText(key);
                        if (null != editText && TextUtils.isEmpty(editText.getText().toString()))
                        {
                            ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_type));
                            return null;
                        }
                    }

                    if (key.equals("problemType"))
                    {
                        EditText editText = getEditText(key);
                        if (null != editText && TextUtils.isEmpty(editText.getText().toString()))
                        {
                            ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_problem));
                            return null;
                        }
                    }

                    if (key.equals("problemDutyRole"))
                    {
                        EditText editText = getEditText(key);
                        if (null != editText && TextUtils.isEmpty(editText.getText().toString()))
                        {
                            ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_role_tips));
                            return null;
                        }
                    }

                    if (key.equals("problemDutyUser"))
                    {
                        EditText editText = getEditText(key);
                        if (null != editText && TextUtils.isEmpty(editText.getText().toString()))
                        {
                            ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_user_tips));
                            return null;
                        }
                    }

                    // This also runs while handling any required key: when the tab has both rows,
                    // role and user may not both be empty, even if neither row is required itself.
                    if (types.contains("problemDutyRole") && types.contains("problemDutyUser"))
                    {
                        EditText editText1 = getEditText("problemDutyRole");
                        String role = null;
                        if (null != editText1)
                        {
                            role = editText1.getText().toString();
                        }
                        EditText editText2 = getEditText("problemDutyUser");
                        String user = null;
                        if (null != editText2)
                        {
                            user = editText2.getText().toString();
                        }
                        if (TextUtils.isEmpty(role) && TextUtils.isEmpty(user))
                        {
                            ToastUtil.show(ResourceUtil.getString(R.string.foundation_un_select_role_user));
                            return null;
                        }
                    }

                    if (key.equals("problemPlanDate"))
                    {
                        EditText editText = getEditText(key);
                        if (null != editText && TextUtils.isEmpty(editText.getText().toString()))
                        {
                            ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_date));
                            return null;
                        }
                    }

                    if (key.equals("remark"))
                    {
                        EditText editText = getEditText("remark");
                        if (null != editText && TextUtils.isEmpty(editText.getText().toString()))
                        {
                            ToastUtil.show(ResourceUtil.getString(R.string.foundation_inspection_hint));
                            return null;
                        }
                    }

                    if (key.equals("imageList"))
                    {
                        // With no photo grid, photoEmpty stays false and the check passes.
                        boolean photoEmpty = false;
                        if (photoLayout != null)
                        {
                            if (CollectionUtil.isEmpty(photoLayout.getData()))
                            {
                                photoEmpty = true;
                            }
                        }
                        // images may be omitted only for flow3/flow9 outs whose repair type's parent is "26"
                        boolean isFromThere = mCurrentOutId.equals("flow3") || mCurrentOutId.equals("flow9");
                        boolean isReleaseWorkOrder = mCurrentBean != null && "26".equals(mCurrentBean.getParentId());
                        if (photoEmpty && !(isFromThere && isReleaseWorkOrder))
                        {
                            ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_image));
                            return null;
                        }
                    }
                }
            }
            // After the checks, values are collected for every key, whether or not the tab shows
            // it; filterTypeKey drops the rest. payType is the selected item's int value, or null.
            if (selector != null && selector.getSelected() != null)
            {
                mValueMap.put("payType", selector.getSelected().getValueInt());
            }
            else
            {
                mValueMap.put("payType", null);
            }

            // The payAmount row exists here because setTabStrips builds every key.
            EditText editText = getEditText("payAmount");
            mValueMap.put("payAmount", editText.getText().toString());
            mValueMap.put("important", getSuperViewValue());
            // mTypeAdapter is set while building the repairKindId row; with no kind selected,
            // repairKindId is sent as null.
            RepairType listBean = mTypeAdapter.getListBean();
            mValueMap.put("repairKindId", listBean != null ? listBean.getValueInt() : null);
            // mValueMap was cleared on the last tab switch, so repairTypeId is restored from
            // mCurrentBean here.
            if (mCurrentBean != null)
            {
                mValueMap.put("repairTypeId", mCurrentBean.getValue());
            }
            EditText editText2 = getEditText("remark");
            // remark goes into mTaskOutMap so that filterTypeKey nests it under taskOut.
            mTaskOutMap.put("remark", editText2.getText().toString());

            // images
            if (photoLayout != null && !CollectionUtil.isEmpty(photoLayout.getData()))
            {
                // Photos are stored only when there are some; otherwise imageList maps to null
                // inside taskOut.
                mTaskOutMap.put("imageList", photoLayout.getData());
            }
            return filterTypeKey(viewTypeList);
        }
        return null;
    }

    /**
     * Splits the tab's keys. auditOrgId, auditUserId, imageList and remark go into a nested
     * taskOut map from mTaskOutMap; all other keys go to the body from mValueMap. A key with no
     * value is put as null. For keys [auditUserId, payAmount] the result is {payAmount, taskDefId,
     * taskOut: {auditUserId, id, ...}}.
     */
    private Map<String, Object> filterTypeKey(List<ViewType> types)
    {
        Map<String, Object> body = new HashMap<>();
        Map<String, Object> taskOut = new HashMap<>();
        for (ViewType viewType : types)
        {
            String key = viewType.getPropertyId();
            if ("auditOrgId".equals(key) || "auditUserId".equals(key)
                    || "imageList".equals(key) || "remark".equals(key))
            {
                taskOut.put(key, mTaskOutMap.get(key));
            }
            else
            {
                body.put(key, mValueMap.get(key));
            }
        }
        taskOut.put("id", mCurrentTabId);
        // Out fields come from the task out with the current id; if none matches, taskOut holds
        // only the values and the id.
        ProcessEntity.TaskOutListBean current = getCurrent();
        if (null != current)
        {
            taskOut.put("isForward", current.isIsForward());
            taskOut.put("outId", current.getOutId());
            taskOut.put("outName", current.getOutName());
            taskOut.put("targetTaskDefId", current.getTargetTaskDefId());
        }
        body.put("taskOut", taskOut);
        body.put("taskDefId", mEntity.getTaskDefId());
        return body;
    }

    /**
     * 显示选择内容
     * multi 部门和人员
     *
     * @param type 视图类型
     */
    public void updateRoleUserEditTextValue(String type, List<ProcessEntity.TaskOutListBean.AuditListBean> list)
    {
        // Joins the names with commas and stores the ids as a list in mValueMap: names A and B
        // show as "A,B", and the value holds their two ids. An empty list restores the hint and
        // stores an empty list.
        EditText editText = getEditText(type);
        if (null != editText)
        {
            StringBuilder text = new StringBuilder();
            List<Integer> value = new ArrayList<>();
            for (ProcessEntity.TaskOutListBean.AuditListBean bean : list)
            {
                text.append(bean.getName()).append(",");
                value.add(bean.getId());
            }
            // Cuts off the trailing comma. When the first name is empty the first comma is at
            // index 0, as in ",B," for ["", "B"], and the hint is restored instead of the text.
            if (text.length() > 0 && text.indexOf(",") > 0)
            {
                editText.setText(text.substring(0, text.lastIndexOf(",")));
            }
            else
            {
                handleHintText(editText, type);
            }
            mValueMap.put(type, value);
        }
        // The list is kept even when the key has no text field.
        auditRoleList = list;
    }

    /**
     * 显示选择内容
     * multi 角色
     *
     * @param type 视图类型
     */
    public void updateRoleEditTextValue(String type, List<ProcessEntity.RoleListBean> list)
    {
        EditText editText = getEditText(type);
        if (null != editText)
        {
            StringBuilder text = new StringBuilder();
            List<Integer> value = new ArrayList<>();
            for (ProcessEntity.RoleListBean bean : list)
            {
                text.append(bean.getName()).append(",");
                value.add(bean.getId());
            }
            // Unlike the user variant, any non-empty text is trimmed at its last comma.
            if (text.length() > 0)
            {
                editText.setText(text.substring(0, text.lastIndexOf(",")));
            }
            else
            {
                handleHintText(editText, type);
            }
            mValueMap.put(type, value);
        }
    }

    /**
     * 显示选择内容
     * single 部门和人员
     *
     * @param type 视图类型
     */
    public void updateAudioEditTextValue(String type, ProcessEntity.TaskOutListBean.AuditListBean bean)
    {
        // Fills a single-pick row with the pick's name. problemType stores the int value in
        // mValueMap; other keys store the id in mTaskOutMap, where filterTypeKey reads auditUserId
        // and auditOrgId. The jump icon is swapped for delete so the pick can be cleared.
        View view = mViewMapArray.get(type);
        if (null != view)
        {
            EditText editText = view.findViewById(R.id.select_handler);
            ImageView jump = view.findViewById(R.id.jump);
            ImageView delete = view.findViewById(R.id.delete);
            if (null != editText)
            {
                editText.setText(bean.getName());
                if (type.equals("problemType"))
                {
                    mValueMap.put(type, bean.getValueInt());
                }
                else
                {
                    mTaskOutMap.put(type, bean.getId());
                }
                jump.setVisibility(GONE);
                delete.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * 显示选择内容
     * single 维修类型选择
     *
     * @param type 视图类型
     */
    public void updateAreaEditTextValue(String type, TreeNode data)
    {
        // Nodes without an entity, or whose entity is not a repair-type bean, are ignored.
        if (null == data.getNodeEntity())
        {
            return;
        }
        EditText editText = getEditText(type);
        if (data.getNodeEntity() instanceof ProcessEntity.RepairTypeTreeBean)
        {
            ProcessEntity.RepairTypeTreeBean bean = (ProcessEntity.RepairTypeTreeBean) data.getNodeEntity();
            if (null != editText)
            {
                editText.setText(bean.getTitle());
            }
            mValueMap.put(type, bean.getValue());
            // mCurrentBean sets both the repairTypeId that getBody sends and the photo exemption
            // in its image check.
            mCurrentBean = bean;
        }
    }

    private ProcessEntity.TaskOutListBean getCurrent()
    {
        // Linear search by id; returns null when no out has the current id.
        for (ProcessEntity.TaskOutListBean bean : mEntity.getTaskOutList())
        {
            if (bean.getId() == mCurrentTabId)
            {
                return bean;
            }
        }
        return null;
    }

    /**
     * Single-choice grid of repair kinds; the selection lives in each item's selected flag.
     */
    class RepairTypeAdapter extends BaseQuickAdapter<RepairType, BaseViewHolder>
    {
        public RepairTypeAdapter(List<RepairType> data)
        {
            super(R.layout.foundation_process_repair_type_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RepairType item)
        {
            helper.setText(R.id.name, item.getName());
            // The selected kind gets the filled background and white text; the others get the
            // light background and dark text.
            if (item.isSelected())
            {
                helper.setBackgroundRes(R.id.name, R.drawable.foundation_main_bg_008b58_r16);
                helper.setTextColor(R.id.name, ResourceUtil.getColor(R.color.foundation_color_ffffff));
            }
            else
            {
                helper.setBackgroundRes(R.id.name, R.drawable.foundation_main_bg_f4f4f4_16r);
                helper.setTextColor(R.id.name, ResourceUtil.getColor(R.color.foundation_color_282828));
            }
        }

        public void notifyItem(int index)
        {
            // Clears every flag, then sets the one at index, so at most one kind is selected:
            // tapping index 2 after index 0 leaves only 2 set. The whole list is then redrawn.
            for (RepairType type : mData)
            {
                type.setSelected(false);
            }
            mData.get(index).setSelected(true);
            notifyDataSetChanged();
        }

        public RepairType getListBean()
        {
            // Returns the first selected kind, or null when none is selected.
            for (RepairType type : mData)
            {
                if (type.isSelected())
                {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Host side of the form: it receives the tapped row's key with the current tab id, and photo
     * grid events with the same id.
     */
    public interface ViewClickCallback
    {
        void clicked(View view, String type, int tableId);

        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models, int tabId);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models, int tabId);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models, int tabId);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models, int tabId);
    }

    /**
     * Called by the picker listener with the row it was built for. It shows the date string,
     * stores it in mValueMap under the key and swaps jump for delete. The dialog is dismissed even
     * when textView is null.
     */
    void handleTimeSelect(EditText textView, ImageView delete, ImageView jump, String type, TimePicker picker, Date date, String dateString)
    {
        if (textView != null)
        {
            textView.setText(dateString);
            jump.setVisibility(GONE);
            delete.setVisibility(VISIBLE);
            mValueMap.put(type, dateString);
        }
        dismissDialog(picker);
    }

    /**
     * Expects the picker's dialog to be a BasePickerDialog.
     */
    private void dismissDialog(TimePicker picker)
    {
        ((BasePickerDialog) picker.dialog()).dismiss();
    }

    public List<ProcessEntity.TaskOutListBean.AuditListBean> getAuditRoleList()
    {
        return auditRoleList;
    }

    /**
     * Null until the tree search or updateAreaEditTextValue sets a bean.
     */
    public ProcessEntity.RepairTypeTreeBean getCurrentBean()
    {
        return mCurrentBean;
    }
}
