/*
 * Builds a tabbed workflow form from task definitions: each tab's visible properties are sorted by
 * a fixed rank and turned into item views, each followed by a gray spacer. Switching tabs rebuilds
 * the form from that tab's property list. isEmpty walks the items to validate them and gather
 * their values, and updateConstraint keeps the handler picker and the organization picker from
 * both holding a selection. The click callback and region params are read only when items are
 * built, so set them before init.
 */
package top.torrovio.foundation.workflow;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import top.torrovio.foundation.R;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.BGAFlowSortableNinePhotoLayout;
import top.torrovio.foundation.widget.MyDialog;
import top.torrovio.foundation.widget.NavigatorItem;
import top.torrovio.foundation.widget.NestedScrollView;
import top.torrovio.foundation.widget.WordLimitEditText;
import top.torrovio.foundation.widget.commontab.CommonTabLayout;
import top.torrovio.foundation.widget.commontab.CustomTabEntity;
import top.torrovio.foundation.widget.commontab.OnTabSelectListener;
import top.torrovio.foundation.workflow.entity.FlowEntity.TaskOutListBean;
import top.torrovio.foundation.workflow.entity.FlowEntity.TaskOutListBean.VisiblePropertyListBean;

public class Workflow extends LinearLayout {
    private CommonTabLayout mTabLayout;
    /**
     * Holds items and spacers alternately, so item n sits at child index 2n; it is created in
     * init, so calling isEmpty or updateConstraint before init throws NullPointerException.
     */
    private LinearLayout mFlowLayout;
    private WorkflowClick mWorkflowClick;
    private TaskOutListBean mTaskOutListBean;
    /**
     * Handed to the region picker each time the form is built; replacing it later does not update
     * items already on screen.
     */
    private String[] mRegionParams;
    /**
     * -2 is WRAP_CONTENT: the tab bar takes its content width at a fixed 45dp height.
     */
    private LinearLayout.LayoutParams params45dp = new LayoutParams(-2, DisplayUtil.dpToPx(45));

    public Workflow(Context context) {
        super(context);
    }

    public Workflow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the merged values of all items, or null after showing a toast when both the handler
     * and organization pickers are empty or when any item fails its own check.
     */
    public HashMap<String, Object> isEmpty() {
        int count = mFlowLayout.getChildCount();
        HashMap<String, Object> params = new HashMap<>();
        // Indices 0 and 2 are the first two items. After sorting, the user picker ranks first and
        // the org picker second, so this pair sits there only when both exist; index 2 must be the
        // org picker and index 0 the user picker.
        if (count > 2) {
            View organizationLayout = mFlowLayout.getChildAt(0);
            View executorLayout = mFlowLayout.getChildAt(2);
            BaseWorkflow propertyExecutorType = (BaseWorkflow) executorLayout;
            BaseWorkflow propertyOrganizationType = (BaseWorkflow) organizationLayout;
            if (propertyExecutorType.getFlowType().getPropertyId().equals(FlowType.AUDIT_ORG_ID.getPropertyId())
                && propertyOrganizationType.getFlowType().getPropertyId().equals(FlowType.AUDIT_USER_ID.getPropertyId())) {
                if (propertyExecutorType.getParams().size() <= 0 && propertyOrganizationType.getParams().size() <= 0) {
                    ToastUtil.show(ResourceUtil.getString(R.string.foundation_service_selected_one));
                    return null;
                }
            }
        }
        for (int i = 0; i < count; i++) {
            View view = mFlowLayout.getChildAt(i);
            // Skips the plain gray spacer views between items.
            if (view instanceof BaseWorkflow) {
                BaseWorkflow workflow = ((BaseWorkflow) view);
                String message = workflow.verification();
                // A non-empty message means the item failed; the loop stops at the first failure
                // so only one toast shows.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.show(message);
                    params = null;
                    break;
                }
                // An item whose keys repeat an earlier item's overwrites those values.
                params.putAll(workflow.getParams());
            }
        }
        return params;
    }

    /**
     * Called with the type the user just chose; clears the other picker of the user/org pair so
     * only one holds a value, then explains it in a dialog. Example: index 0 holds a handler, type
     * is AUDIT_ORG_ID, so index 0 is cleared and the dialog shows.
     */
    public void updateConstraint(FlowType type) {
        // 这里需要控制 处理人和保修配置选专业组织 的约束关系
        // 组织 >=1 需要对处理人置空
        int childCount = mFlowLayout.getChildCount();
        if (childCount > 2) {
            View childAt0 = mFlowLayout.getChildAt(0);
            View childAt2 = mFlowLayout.getChildAt(2);
            BaseWorkflow propertyExecutorType = (BaseWorkflow) childAt2;
            BaseWorkflow propertyOrganizationType = (BaseWorkflow) childAt0;
            // Same index check as isEmpty: the rule applies only when both pickers are on the
            // form.
            if (propertyExecutorType.getFlowType().getPropertyId().equals(FlowType.AUDIT_ORG_ID.getPropertyId())
                && propertyOrganizationType.getFlowType().getPropertyId().equals(FlowType.AUDIT_USER_ID.getPropertyId())) {
                String message = "";
                // 如果有选择专业化分组织并且处理人已经存在时需要给予提示并清空处理人参数数据
                if (type.getPropertyId().equals(FlowType.AUDIT_ORG_ID.getPropertyId())
                    && propertyOrganizationType.getParams().size() > 0) {
                    propertyOrganizationType.clear();
                    message = ResourceUtil.getString(R.string.foundation_service_only_selected_one);
                }
                // Mirror case: choosing a handler clears a chosen organization at index 2.
                if (type.getPropertyId().equals(FlowType.AUDIT_USER_ID.getPropertyId())) {
                    if (propertyExecutorType.getParams().size() > 0) {
                        propertyExecutorType.clear();
                        message = ResourceUtil.getString(R.string.foundation_service_only_selected_one);
                    }
                }
                // The dialog appears only if a selection was actually cleared.
                if (message.length() > 0) {
                    MyDialog myDialog = new MyDialog(getContext());
                    myDialog.setContent(message);
                    myDialog.setSingleBtn(true);
                    myDialog.show();
                }
            }
        }
    }

    /**
     * tabEntity must be non-empty and hold TaskOutListBean objects, since the first is cast and
     * shown as the starting tab; an empty list throws IndexOutOfBoundsException.
     */
    public void init(List<CustomTabEntity> tabEntity) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        mTaskOutListBean = (TaskOutListBean) tabEntity.get(0);
        View tabLayout = LayoutInflater.from(getContext()).inflate(R.layout.foundation_process_tab_layout, null);
        mTabLayout = tabLayout.findViewById(R.id.common_tab);
        mTabLayout.setTabData(tabEntity);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Rebuilds the form from scratch, so values entered under the previous tab are
                // dropped.
                mTaskOutListBean = (TaskOutListBean) tabEntity.get(position);
                updateUI(mTaskOutListBean.getVisiblePropertyList());
            }

            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabUnSelect(int position) {
            }
        });
        // Resulting order: tab bar at index 0, a 10dp band, then the scrolling form.
        addView(mTabLayout, 0, params45dp);
        addView(grayBand(10));

        List<VisiblePropertyListBean> visiblePropertyListBeans = mTaskOutListBean.getVisiblePropertyList();
        NestedScrollView scrollView = new NestedScrollView(getContext());

        mFlowLayout = new LinearLayout(getContext());
        mFlowLayout.setLayoutParams(new LinearLayoutCompat.LayoutParams(-1, -1));
        mFlowLayout.setOrientation(VERTICAL);
        mFlowLayout.setBackgroundColor(ResourceUtil.getColor(R.color.foundation_color_F8F8F8));
        updateUI(visiblePropertyListBeans);
        scrollView.addView(mFlowLayout);
        addView(scrollView);
    }

    // 根据不同的数据动态填充数据
    private void updateUI(List<VisiblePropertyListBean> visiblePropertyListBeans) {
        // Clearing first keeps the item/spacer index layout that isEmpty and updateConstraint rely
        // on.
        mFlowLayout.removeAllViews();
        // 遍历取得 input / File图片 / 自定义等,
        // 每个填充对应的可编辑UI

        // 这里统一对需要填充的 positions 数进行一次排序处理, 顺序见 getSort
        HashMap<FlowType, Integer> sort = getSort();
        // Sorts the bean's own list in place. getType always returns a ranked type, so the
        // null-to-0 fallback is never reached; the stable sort keeps equal ranks in input order.
        // Example: remark (3), user (0), image (4) become user, remark, image.
        Collections.sort(visiblePropertyListBeans, ((o1, o2) -> {
            Integer integer = sort.get(FlowType.getType(o1.getPropertyId()));
            Integer integer1 = sort.get(FlowType.getType(o2.getPropertyId()));
            int n1 = integer == null ? 0 : integer;
            int n2 = integer1 == null ? 0 : integer1;
            if (n1 > n2) {
                return 1;
            } else if (n1 == n2) {
                return 0;
            } else {
                return -1;
            }
        }));
        for (VisiblePropertyListBean item : visiblePropertyListBeans) {
            BaseWorkflow baseWorkflow = null;
            // 必填 or 选填
            String propertyId = item.getPropertyId();
            boolean isRequire = item.isIsRequired();
            // An unknown id maps to AUDIT_USER_ID and is built as a handler picker.
            FlowType type = FlowType.getType(propertyId);
            View view = null;
            // Height of the spacer after this item: 1dp for the remark and image items, 10dp after
            // picker rows.
            int heightDp = 1;
            if (type == FlowType.REMARK) {
                WordLimitEditText item1 = new WordLimitEditText(getContext());
                item1.setLayoutParams(new LayoutParams(-1, DisplayUtil.dpToPx(170)));
                baseWorkflow = item1;
                view = item1;
            } else if (type == FlowType.AUDIT_USER_ID) {
                NavigatorItem item1 = new NavigatorItem(getContext());
                item1.setLayoutParams(new LayoutParams(-1, DisplayUtil.dpToPx(50)));
                baseWorkflow = item1;
                view = item1;
                item1.setHint(ResourceUtil.getString(R.string.foundation_select_handler));
                heightDp = 10;
            } else if (type == FlowType.IMAGE_LIST) {
                BGAFlowSortableNinePhotoLayout imageItem = new BGAFlowSortableNinePhotoLayout(getContext());
                imageItem.setLayoutParams(new LayoutParams(-1, -2));
                int dpToPx = DisplayUtil.dpToPx(12);
                imageItem.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
                imageItem.setBackgroundColor(Color.WHITE);
                baseWorkflow = imageItem;
                view = imageItem;
            } else if (type == FlowType.REGION_ID) {
                NavigatorItem item1 = new NavigatorItem(getContext());
                item1.setLayoutParams(new LayoutParams(-1, DisplayUtil.dpToPx(50)));
                baseWorkflow = item1;
                view = item1;
                item1.setHint(ResourceUtil.getString(R.string.foundation_select_type));
                item1.setData(mRegionParams);
                heightDp = 10;
            } else if (type == FlowType.AUDIT_ORG_ID) {
                // 保修配置选专业组织
                NavigatorItem item1 = new NavigatorItem(getContext());
                item1.setLayoutParams(new LayoutParams(-1, DisplayUtil.dpToPx(50)));
                baseWorkflow = item1;
                view = item1;
                item1.setHint(ResourceUtil.getString(R.string.foundation_select_org));
                heightDp = 10;
            }
            // getType yields only the five handled types, so this check always passes and every
            // property gets an item plus a spacer.
            if (baseWorkflow != null) {
                baseWorkflow.isRequire(isRequire);
                baseWorkflow.setFlowType(type);
                // Items hold the callback current at build time; setting a new one later reaches
                // only forms built afterwards.
                baseWorkflow.setWorkflowClick(mWorkflowClick);
                mFlowLayout.addView(view);
                mFlowLayout.addView(grayBand(heightDp));
            }
        }
    }

    public void setWorkflowClick(WorkflowClick workflowClick) {
        this.mWorkflowClick = workflowClick;
    }

    public TaskOutListBean getTaskOutListBean() {
        return mTaskOutListBean;
    }

    public String[] getRegionParams() {
        return mRegionParams;
    }

    public void setRegionParams(String[] regionParams) {
        this.mRegionParams = regionParams;
    }

    /**
     * Full-width spacer in the form's background color, dp tall.
     */
    private View grayBand(int dp) {
        View view = new View(getContext());
        view.setBackgroundColor(ResourceUtil.getColor(R.color.foundation_color_F8F8F8));
        view.setLayoutParams(new LayoutParams(-1, DisplayUtil.dpToPx(dp)));
        return view;
    }

    /**
     * Builds a new rank map on each call; lower ranks are placed higher on the form.
     */
    public HashMap<FlowType, Integer> getSort() {
        HashMap<FlowType, Integer> sort = new HashMap<>();
        sort.put(FlowType.AUDIT_USER_ID, 0);
        sort.put(FlowType.AUDIT_ORG_ID, 1);
        sort.put(FlowType.REGION_ID, 2);
        sort.put(FlowType.REMARK, 3);
        sort.put(FlowType.IMAGE_LIST, 4);
        return sort;
    }
}
