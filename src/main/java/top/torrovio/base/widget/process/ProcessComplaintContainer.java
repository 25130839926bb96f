/*
 * Builds a vertical complaint-process form inside a LinearLayout. The form has a tab strip whose
 * tabs come from the entity's task-out list, a gray separator, and one row per field key in a
 * fixed order. setTabStrips must be called first: it stores the entity, builds every row once,
 * keeps the rows in a map by key, and then shows only the rows the selected tab lists. Selections
 * from the host arrive through the public update methods, which write into two value maps that
 * getBody also reads. getBody checks the current tab's required fields and returns null with a
 * toast on the first failure; otherwise it splits the values into a body map with a nested taskOut
 * map.
 */
package top.torrovio.base.widget.process;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.allen.library.SuperTextView;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import top.torrovio.base.entity.ProcessEntity;
import top.torrovio.base.treeview.TreeNode;
import top.torrovio.foundation.R;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.ViewStar;
import top.torrovio.foundation.widget.WordLimitEditText;
import top.torrovio.foundation.widget.commontab.CommonTabLayout;
import top.torrovio.foundation.widget.commontab.CustomTabEntity;
import top.torrovio.foundation.widget.commontab.OnTabSelectListener;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

public class ProcessComplaintContainer extends LinearLayout
{
    /**
     * Kept so rows can be inflated and plain views created after construction.
     */
    private Context mContext;

    /**
     * view不同类型
     */
    LinkedList<String> viewTypeList;

    /**
     * 子view布局参数
     */
    private LinearLayout.LayoutParams matchParams = new LinearLayout.LayoutParams(-1, -2);

    /**
     * Wrap-width, 45dp-high params used only for the tab strip.
     */
    private LinearLayout.LayoutParams params45dp = new LinearLayout.LayoutParams(-2, DisplayUtil.dpToPx(45));

    /**
     * Full-width, 50dp params used by the single-line selection rows and the star rows.
     * getViewByType assigns this one instance to matchParams for each of those rows.
     */
    private LinearLayout.LayoutParams params50dp = new LinearLayout.LayoutParams(-1, DisplayUtil.dpToPx(50));

    /**
     * Full-width, 10dp params that give the gray band its height.
     */
    private LinearLayout.LayoutParams params10dp = new LinearLayout.LayoutParams(-1, DisplayUtil.dpToPx(10));

    /**
     * 初始view集合
     */
    private HashMap<String, View> mViewMapArray = new HashMap<>();

    /**
     * 上传数据集合
     */
    private HashMap<String, Object> mValueMap = new HashMap<>();

    /**
     * 任务数据集合
     */
    private HashMap<String, Object> mTaskOutMap = new HashMap<>();

    /**
     * mTabList and mCTabList hold the same task-out entries. mTabList is read for tab ids and
     * per-tab field lists; mCTabList is handed to CommonTabLayout as its tab data.
     */
    private LinkedList<TabEntity> mTabList = new LinkedList<>();

    private LinkedList<CustomTabEntity> mCTabList = new LinkedList<>();

    private CommonTabLayout mTabLayout;

    /**
     * Id of the tab whose fields are shown. getBody and getCurrent find the tab by this id, and
     * updateViewVisible returns early when asked to show the tab that already has this id.
     */
    private int mCurrentTabId;

    private LinkedList<RepairType> mTypeList = new LinkedList<>();

    /**
     * Set only by setTabStrips when it is given a non-null callback. The click handlers read it
     * when clicked rather than when attached, so rows built before it is assigned still reach it.
     */
    private ViewClickCallback mCallback;

    /**
     * Entity from the last setTabStrips call. The score, content and complaint-type rows take
     * their initial state from it, so it must be assigned before rows are built.
     */
    private ProcessEntity mEntity;

    /**
     * Maps a star count to its level name from the entity's evaluate-star list. The re-evaluation
     * rating callback looks the name up by the rating cast to int, so a rating of 3.0 reads entry
     * 3.
     */
    private SparseArray<String> starLevel = new SparseArray<>();

    /**
     * Complaint-type tree node shown in the form. It is set by the tree search or by
     * updateAreaEditTextValue, and getBody writes its value into the body.
     */
    private ProcessEntity.RepairTypeTreeBean mCurrentBean;

    /**
     * Code-only constructor; delegates so every path runs the same setup.
     */
    public ProcessComplaintContainer(Context context)
    {
        this(context, null);
    }

    public ProcessComplaintContainer(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * Sets up a vertical, horizontally centred column and fills the fixed key order. No rows exist
     * until setTabStrips runs.
     */
    public ProcessComplaintContainer(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        initViewTypeList();
    }

    /**
     * Fills the row keys in display order; setTabStrips adds rows in exactly this order, so moving
     * a key moves its row. Clearing first stops repeated calls from adding duplicate keys.
     */
    private void initViewTypeList()
    {
        if (viewTypeList == null)
        {
            viewTypeList = new LinkedList<>();
        }
        viewTypeList.clear();
        viewTypeList.add("auditUserId");
        viewTypeList.add("auditRoleId");
        viewTypeList.add("complaintTypeId");
        viewTypeList.add("important");
        viewTypeList.add("evaluateScore");
        viewTypeList.add("evaluateContent");
        viewTypeList.add("reEvaluateScore");
        viewTypeList.add("reEvaluateContent");
        viewTypeList.add("isRepair");
        viewTypeList.add("remark");
    }

    /**
     * Rebuilds the whole form for a new entity. Views, the row map and the tab lists are emptied
     * first so a second call does not stack rows. The entity's task-out list must hold at least
     * one entry, because the first tab is read by index 0 below.
     */
    public void setTabStrips(ProcessEntity entity, ViewClickCallback callback)
    {
        this.removeAllViews();

        mViewMapArray.clear();
        mTabList.clear();
        mCTabList.clear();
        mTypeList.clear();

        mTabList.addAll(entity.getTaskOutList());
        mCTabList.addAll(entity.getTaskOutList());
        mTypeList.addAll(entity.getRepairKindList());

        // mEntity must be set here, before the row loop, because getViewByType and the
        // complaint-type tree search read it.
        mEntity = entity;
        for (ProcessEntity.TaskOutListBean.AuditListBean bean : entity.getEvaluateStars())
        {
            starLevel.put(bean.getValueInt(), bean.getName());
        }
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.foundation_process_tab_layout, null);
        mTabLayout = tabView.findViewById(R.id.common_tab);
        mTabLayout.setTabData(mCTabList);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener()
        {
            @Override
            public void onTabSelect(int position)
            {
                // updateViewVisible runs before the id changes, so it compares the new tab against
                // the previous tab's id. Swapping these two lines would make every tab change
                // return early and leave the old rows showing.
                updateViewVisible(position);
                mCurrentTabId = mCTabList.get(position).getId();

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
        // The tab strip goes in at index 0 so it stays above the band and the rows.
        addView(mTabLayout, 0, params45dp);

        addView(getGrayBand(), params10dp);

        for (String viewType : viewTypeList)
        {
            // getViewByType also reassigns matchParams, so the params passed to addView on the
            // next lines are the ones chosen for this row. Adding the row before this call would
            // size it with the previous row's params.
            View view = getViewByType(viewType);
            if (view == null)
            {
                continue;
            }
            addView(view, matchParams);
            mViewMapArray.put(viewType, view);
        }
        // mCurrentTabId is first set to a value that differs from tab 0's id, so the early return
        // never skips the freshly built rows; the real id is set after the first tab is shown.
        mCurrentTabId = ~mTabList.get(0).getId();
        updateViewVisible(0);
        // The real id is stored after the first tab is shown, so getBody, getCurrent and the click
        // callbacks refer to tab 0. For example, id 3 gives the placeholder ~3 = -4, and the
        // bitwise NOT of any int differs from that int.
        mCurrentTabId = mTabList.get(0).getId();

        // Listeners are attached only when a callback is given. Keys that addClickListener does
        // not handle, or that have no row in mViewMapArray, get no listener from it.
        if (callback != null)
        {
            mCallback = callback;
            addClickListener("auditUserId");
            addClickListener("auditRoleId");
            addClickListener("complaintTypeId");
            addClickListener("important");
            addClickListener("evaluateContent");
            addClickListener("reEvaluateScore");
            addClickListener("isRepair");
            addClickListener("repairKindId");
        }

    }

    /**
     * Inflates the row for one key and returns null for any other key, which setTabStrips skips.
     * Each branch also sets matchParams to the params the row is added with: 50dp for the
     * selection and star rows, full width with wrapped height for the rest.
     */
    private View getViewByType(String viewType)
    {
        if ("auditUserId".equals(viewType))
        {
            // The handler and role rows share one layout. The delete icon clears the text and
            // restores the hint, swaps back to the jump icon and removes the chosen id from
            // mTaskOutMap, undoing updateAudioEditTextValue.
            matchParams = params50dp;
            View view = LayoutInflater.from(mContext).inflate(R.layout.foundation_process_item_click, null);
            EditText editText = view.findViewById(R.id.select_handler);

            ImageView jump = view.findViewById(R.id.jump);
            ImageView delete = view.findViewById(R.id.delete);
            delete.setOnClickListener(v -> {
                handleHintText(editText, viewType);
                delete.setVisibility(View.GONE);
                jump.setVisibility(View.VISIBLE);
                mTaskOutMap.put(viewType, null);
            });

            handleHintText(editText, viewType);

            return view;
        } else if ("auditRoleId".equals(viewType))
        {
            matchParams = params50dp;
            View view = LayoutInflater.from(mContext).inflate(R.layout.foundation_process_item_click, null);
            EditText editText = view.findViewById(R.id.select_handler);
            ImageView jump = view.findViewById(R.id.jump);
            ImageView delete = view.findViewById(R.id.delete);
            delete.setOnClickListener(v -> {
                handleHintText(editText, viewType);
                delete.setVisibility(View.GONE);
                jump.setVisibility(View.VISIBLE);
                mTaskOutMap.put(viewType, null);
            });
            handleHintText(editText, viewType);
            return view;
        } else if ("complaintTypeId".equals(viewType))
        {
            // Shows the title of the entity's complaint type when the tree search finds it,
            // otherwise a hint. No click listener is set here; addClickListener adds it.
            matchParams = params50dp;
            View view = LayoutInflater.from(mContext).inflate(R.layout.foundation_process_item_click, null);
            EditText editText = view.findViewById(R.id.select_handler);
            handleHintText(editText, viewType);
            return view;
        } else if ("important".equals(viewType))
        {
            // A fresh params object is made for this row, unlike the shared 50dp instance.
            matchParams = new LinearLayout.LayoutParams(-1, -2);
            return LayoutInflater.from(mContext).inflate(R.layout.foundation_process_important, null);
        } else if ("evaluateScore".equals(viewType))
        {
            matchParams = params50dp;
            // Shows the entity's existing score and level name. updateViewVisible later makes the
            // row read-only or hides it, depending on that score.
            View view = LayoutInflater.from(mContext).inflate(R.layout.foundation_process_score, null);
            ViewStar viewStar = view.findViewById(R.id.view_star);
            viewStar.setRating(mEntity.getEvaluateScore());
            TextView name = view.findViewById(R.id.name);
            name.setText(mEntity.getEvaluateName());
            return view;
        } else if ("evaluateContent".equals(viewType))
        {
            matchParams = new LinearLayout.LayoutParams(-1, -2);
            View view = LayoutInflater.from(mContext).inflate(R.layout.foundation_process_content_edittext, null);

            WordLimitEditText editText = view.findViewById(R.id.word_edit);

            // Only a non-empty stored comment is copied in. Otherwise the field stays empty, so
            // the required check in getBody can catch it.
            if (!TextUtils.isEmpty(mEntity.getEvaluateContent()))
            {
                editText.setValue(mEntity.getEvaluateContent());
            }

            return view;
        } else if ("reEvaluateScore".equals(viewType))
        {
            matchParams = params50dp;
            View view = LayoutInflater.from(mContext).inflate(R.layout.foundation_process_score, null);
            TextView textView = view.findViewById(R.id.title);
            textView.setText(ResourceUtil.getString(R.string.foundation_return_level));

            ViewStar viewStar = view.findViewById(R.id.view_star);
            // Zero stars are allowed and the rating starts at 5. When this field is required,
            // getBody rejects any rating below 1.
            viewStar.canZeroStar(true).setRating(5);
            viewStar.setCallback(rating -> {
                // Looks the row up in mViewMapArray when the rating changes. setTabStrips stores
                // the row only after this method returns, so a callback fired before then finds
                // null and does nothing.
                View view1 = mViewMapArray.get(viewType);
                if (view1 != null)
                {
                    ((TextView) view1.findViewById(R.id.name)).setText(starLevel.get((int) rating));
                }
            });

            TextView name = view.findViewById(R.id.name);
            // The level name starts empty and is filled once the rating callback fires.
            name.setText("");
            return view;
        } else if ("reEvaluateContent".equals(viewType))
        {
            matchParams = new LinearLayout.LayoutParams(-1, -2);
            View view = LayoutInflater.from(mContext).inflate(R.layout.foundation_process_content_edittext, null);
            WordLimitEditText editText = view.findViewById(R.id.word_edit);
            editText.setHint(R.string.foundation_re_evaluation_tips);
            return view;
        } else if ("isRepair".equals(viewType))
        {
            matchParams = new LinearLayout.LayoutParams(-1, -2);
            View view = LayoutInflater.from(mContext).inflate(R.layout.foundation_process_is_repair, null);
            Group group1 = view.findViewById(R.id.group1);
            Group group2 = view.findViewById(R.id.group2);
            SuperTextView remindRadio = view.findViewById(R.id.need_repair_radio);
            // The switch shows or hides both groups together; handleRepairValue reads the same
            // switch to decide whether the repair kind and content are checked.
            remindRadio.setSwitchCheckedChangeListener((compoundButton, b) -> {
                if (b)
                {
                    group1.setVisibility(View.VISIBLE);
                    group2.setVisibility(View.VISIBLE);
                } else
                {
                    group1.setVisibility(View.GONE);
                    group2.setVisibility(View.GONE);
                }
            });
            EditText editText = view.findViewById(R.id.select_handler);
            // This select field reports its clicks under the key "repairKindId" together with the
            // current tab id. It checks mCallback when clicked, because setTabStrips assigns the
            // callback after the rows are built.
            editText.setOnClickListener(new NoDoubleClickListener()
            {
                @Override
                protected void onNoDoubleClick(View view)
                {
                    if (mCallback != null)
                    {
                        mCallback.clicked(editText, "repairKindId", mCurrentTabId);
                    }
                }
            });
            WordLimitEditText editText2 = view.findViewById(R.id.word_edit);
            editText2.setHint(R.string.foundation_select_repair_tips);
            return view;
        } else if ("remark".equals(viewType))
        {
            matchParams = new LinearLayout.LayoutParams(-1, -2);
            // The remark row is the plain content editor with no hint set here; getEditText
            // reaches its field through word_edit.
            return LayoutInflater.from(mContext).inflate(R.layout.foundation_process_content_edittext, null);
        }
        return null;
    }

    /**
     * Shows the rows for the tab at the given position. Both value maps are cleared, so selections
     * stored for the previous tab are dropped. Every row is then hidden, and only the keys in the
     * new tab's field list are shown again.
     */
    private void updateViewVisible(int position)
    {
        TabEntity entity = mTabList.get(position);
        if (mCurrentTabId == entity.getId())
        {
            return;
        }
        List<ViewType> viewTypes = entity.getViewTypeList();
        mValueMap.clear();
        mTaskOutMap.clear();

        for (Map.Entry<String, View> entrySet : mViewMapArray.entrySet())
        {
            entrySet.getValue().setVisibility(View.GONE);
            // The handler, role and repair kind fields are reset here. The complaint type field
            // keeps its text across tabs even though the map behind it was just cleared; getBody
            // writes the complaint type back from mCurrentBean.
            if (entrySet.getKey().equals("auditUserId") || entrySet.getKey().equals("auditRoleId"))
            {
                EditText editText = getEditText(entrySet.getKey());
                if (editText != null)
                {
                    handleHintText(editText, entrySet.getKey());
                }
            } else if (entrySet.getKey().equals("isRepair"))
            {
                EditText editText = getEditText(entrySet.getKey());
                if (editText != null)
                {
                    editText.setText("");
                }
            }
        }

        for (int i = 0; i < viewTypes.size(); i++)
        {
            ViewType viewType = viewTypes.get(i);
            String name = viewType.getPropertyId();
            if (name.equals("repairContent") || name.equals("repairKindId"))
            {
                // 属于维修项内部字段，不单独展示
                continue;
            }
            View view = mViewMapArray.get(name);
            if (view == null)
            {
                continue;
            }
            view.setVisibility(View.VISIBLE);
            // The gray_band inside a row is hidden only when that key is the tab's first entry. If
            // the first entry is skipped or has no row, the next visible row keeps its band.
            if (i == 0)
            {
                View grayBand = view.findViewById(R.id.gray_band);
                if (grayBand != null)
                {
                    grayBand.setVisibility(View.GONE);
                }
            }

            // An existing score above 0 makes the stars read-only. A score of 0 or less hides the
            // row, even though the tab lists it.
            if (name.equals("evaluateScore"))
            {
                double evaluateScore = mEntity.getEvaluateScore();
                if (evaluateScore > 0)
                {
                    ViewStar viewStar = view.findViewById(R.id.view_star);
                    viewStar.setCanSelected(false);
                } else
                {
                    View view1 = mViewMapArray.get("evaluateScore");
                    if (view1 != null)
                    {
                        view.setVisibility(View.GONE);
                    }
                }
            }

            // With an existing score the comment becomes read-only. An empty comment gets a single
            // space so getBody's empty-text check passes, for example when the entity has a score
            // but no text. Without a score the row is hidden.
            if (name.equals("evaluateContent"))
            {
                double evaluateScore = mEntity.getEvaluateScore();
                if (evaluateScore > 0)
                {
                    EditText editText = getEditText(name);
                    if (TextUtils.isEmpty(mEntity.getEvaluateContent()))
                    {
                        editText.setText(" ");
                    }
                    editText.setFocusable(false);
                    editText.setFocusableInTouchMode(false);

                } else
                {
                    View view1 = mViewMapArray.get("evaluateContent");
                    if (view1 != null)
                    {
                        view.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Plain view with the light background colour; its height comes from params10dp when it is
     * added.
     */
    private View getGrayBand()
    {
        View view = new View(mContext);
        view.setBackgroundColor(ResourceUtil.getColor(R.color.foundation_color_F8F8F8));
        return view;
    }

    /**
     * Attaches a double-click-guarded listener to the select field of the handler, role,
     * complaint-type or repair-kind row. The listener reports the view, the key and the tab id at
     * click time. Nothing is attached when no callback is set, when the key has no row in
     * mViewMapArray, or for any other key.
     */
    public void addClickListener(String viewType)
    {
        View view = mViewMapArray.get(viewType);
        if (mCallback == null)
        {
            return;
        }
        if (view != null && ("auditUserId".equals(viewType) || "auditRoleId".equals(viewType) || "complaintTypeId".equals(viewType) || "repairKindId".equals(viewType)))
        {
            EditText editText = view.findViewById(R.id.select_handler);
            if (editText != null)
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
    }

    /**
     * Clears the field and sets the hint for its key. For the complaint type it runs the tree
     * search, which also records the found value in mValueMap and sets mCurrentBean; any other key
     * only has its text cleared.
     */
    private void handleHintText(EditText editText, String viewType)
    {
        editText.setText("");
        if ("auditUserId".equals(viewType))
        {
            editText.setHint(ResourceUtil.getString(R.string.foundation_select_handler));
        } else if ("auditRoleId".equals(viewType))
        {
            editText.setHint(ResourceUtil.getString(R.string.foundation_select_handler_role));
        } else if ("complaintTypeId".equals(viewType))
        {
            String s = getComplaintTypeFromTree();
            if (!TextUtils.isEmpty(s))
            {
                editText.setText(s);
            } else
            {
                editText.setHint(ResourceUtil.getString(R.string.foundation_select_complaint_type));
            }


        }
    }

    /**
     * Depth-first search of the complaint-type tree for the node whose value equals the entity's
     * complaint-type id as text; for example, id 12 matches value "12". Each top-level node is
     * tested before its subtree, the first match wins, and "" is returned when nothing matches.
     */
    private String getComplaintTypeFromTree()
    {
        String s = "";
        for (ProcessEntity.RepairTypeTreeBean bean : mEntity.getComplaintTypeTree())
        {
            if (String.valueOf(mEntity.getComplaintTypeId()).equals(bean.getValue()))
            {
                s = bean.getTitle();
                mValueMap.put("complaintTypeId", bean.getValue());
                mCurrentBean = bean;
                return s;
            }

            // A miss in a subtree returns "", so the loop moves on to the next top-level node.
            s = fromChildren(bean.getChildren());
            if (!TextUtils.isEmpty(s))
            {
                return s;
            }
        }
        return s;
    }

    /**
     * Same match across one level of children, recursing into each child's children before moving
     * to the next sibling. A null or empty list ends that branch with "".
     */
    private String fromChildren(List<ProcessEntity.RepairTypeTreeBean> children)
    {
        if (children == null || children.size() == 0)
        {
            return "";
        }
        String childrenTitle;
        for (ProcessEntity.RepairTypeTreeBean childrenBean : children)
        {
            if (String.valueOf(mEntity.getComplaintTypeId()).equals(childrenBean.getValue()))
            {
                mValueMap.put("complaintTypeId", childrenBean.getValue());
                mCurrentBean = childrenBean;
                return childrenBean.getTitle();
            }
            childrenTitle = fromChildren(childrenBean.getChildren());
            if (!TextUtils.isEmpty(childrenTitle))
            {
                return childrenTitle;
            }
        }
        return "";
    }

    /**
     * Returns the text field for a key. The three content keys give the inner field of the
     * word-limit editor; the handler, role, complaint-type and repair rows give their
     * select_handler field; any other key gives null. For the listed keys the row must exist in
     * mViewMapArray, since the lookup goes through it.
     */
    private EditText getEditText(String viewType)
    {
        View view = mViewMapArray.get(viewType);
        EditText editText = null;
        if (viewType.equals("remark") || viewType.equals("evaluateContent") || viewType.equals("reEvaluateContent"))
        {
            WordLimitEditText wordLimitEditText = view.findViewById(R.id.word_edit);
            editText = wordLimitEditText.getEditText();
        } else if (viewType.equals("auditUserId") || viewType.equals("auditRoleId") || viewType.equals("complaintTypeId"))
        {
            editText = view.findViewById(R.id.select_handler);
        } else if (viewType.equals("isRepair"))
        {
            editText = view.findViewById(R.id.select_handler);
        }

        return editText;
    }

    /**
     * Reads the remind switch in the important row, and a missing switch counts as off. The
     * important row itself must be in the map.
     */
    private boolean getSuperViewValue()
    {
        SuperTextView remindRadio = mViewMapArray.get("important").findViewById(R.id.need_remind_radio);

        if (remindRadio != null)
        {
            return remindRadio.getSwitchIsChecked();
        }
        return false;
    }

    /**
     * Builds the request body for the current tab. It returns null when the tab has no field list
     * or a check fails. Required fields are checked in the tab's order, and the first failure
     * shows its toast. A repair field that is not required still goes through handleRepairValue,
     * so its values are recorded and checked when its switch is on.
     */
    public Map<String, Object> getBody()
    {
        List<ViewType> viewTypes = null;
        for (TabEntity item : mTabList)
        {
            if (mCurrentTabId == item.getId())
            {
                viewTypes = item.getViewTypeList();
                break;
            }
        }
        if (ObjectUtils.isEmpty(viewTypes))
        {
            return null;
        }
        for (ViewType item : viewTypes)
        {
            String name = item.getPropertyId();
            if (item.isRequired())
            {
                // The selection checks test the shown text, not the value maps. A handler shows
                // text only after updateAudioEditTextValue, which also stores its id.
                if (name.equals("auditUserId"))
                {
                    EditText editText = getEditText(name);
                    if (editText != null && TextUtils.isEmpty(editText.getText().toString()))
                    {
                        ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_handler));
                        return null;
                    }
                }

                if (name.equals("auditRoleId"))
                {
                    EditText editText = getEditText(name);
                    if (editText != null && TextUtils.isEmpty(editText.getText().toString()))
                    {
                        ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_handler_role));
                        return null;
                    }
                }

                if (name.equals("complaintTypeId"))
                {
                    EditText editText = getEditText(name);
                    if (editText != null && TextUtils.isEmpty(editText.getText().toString()))
                    {
                        ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_complaint_type));
                        return null;
                    }
                }

                if (name.equals("important"))
                {
                    // A required important field passes only when its switch is on.
                    boolean superViewValue = getSuperViewValue();
                    if (!superViewValue)
                    {
                        ToastUtil.show(ResourceUtil.getString(R.string.foundation_need_remind_tips));
                        return null;
                    }
                }

                if (name.equals("evaluateContent"))
                {
                    EditText editText = getEditText(name);
                    if (editText != null && TextUtils.isEmpty(editText.getText().toString()))
                    {
                        ToastUtil.show(ResourceUtil.getString(R.string.foundation_input_comment));
                        return null;
                    }
                }

                if (name.equals("reEvaluateScore"))
                {
                    View view = mViewMapArray.get("reEvaluateScore");
                    if (view != null)
                    {
                        ViewStar viewStar = view.findViewById(R.id.view_star);
                        // The rating is compared against 1, so 0 stars fails and any rating from 1
                        // up passes.
                        double rating = viewStar.getRating();
                        if (rating < 1)
                        {
                            ToastUtil.show(ResourceUtil.getString(R.string.foundation_return_level_tips));
                            return null;
                        }
                    }
                }

                if (name.equals("reEvaluateContent"))
                {
                    EditText editText = getEditText(name);
                    if (editText != null && TextUtils.isEmpty(editText.getText().toString()))
                    {
                        ToastUtil.show(ResourceUtil.getString(R.string.foundation_re_evaluation_tips));
                        return null;
                    }
                }

                if (name.equals("isRepair"))
                {
                    boolean b = handleRepairValue();
                    if (!b)
                    {
                        return null;
                    }
                }

                if (name.equals("remark"))
                {
                    EditText editText = getEditText("remark");
                    if (editText != null && TextUtils.isEmpty(editText.getText().toString()))
                    {
                        ToastUtil.show(ResourceUtil.getString(R.string.foundation_inspection_hint));
                        return null;
                    }
                }
                // Required fields skip the block below, so the repair field is handled exactly
                // once either way.
                continue;
            }

            if (name.equals("isRepair"))
            {
                boolean b = handleRepairValue();
                if (!b)
                {
                    return null;
                }
            }
        }

        // After the checks, values are gathered from every row, visible or not. filterByTab then
        // keeps only the keys the current tab lists.
        EditText editText = getEditText("remark");
        if (editText != null)
        {
            mTaskOutMap.put("remark", editText.getText().toString());
        }
        mValueMap.put("important", getSuperViewValue());
        // mCurrentBean outlives tab switches, so the shown complaint type is written back after
        // mValueMap was cleared.
        if (mCurrentBean != null)
        {
            mValueMap.put("complaintTypeId", mCurrentBean.getValue());
        }
        EditText evaluateText = getEditText("evaluateContent");
        if (evaluateText != null)
        {
            mValueMap.put("evaluateContent", evaluateText.getText().toString());
        }

        EditText reEvaluateText = getEditText("reEvaluateContent");
        if (reEvaluateText != null)
        {
            mValueMap.put("reEvaluateContent", reEvaluateText.getText().toString());
        }

        View view1 = mViewMapArray.get("evaluateScore");
        if (view1 != null)
        {
            ViewStar viewStar = view1.findViewById(R.id.view_star);
            if (viewStar != null)
            {
                mValueMap.put("evaluateScore", viewStar.getRating());
            }
        }

        View view2 = mViewMapArray.get("reEvaluateScore");
        if (view2 != null)
        {
            ViewStar viewStar = view2.findViewById(R.id.view_star);
            if (viewStar != null)
            {
                mValueMap.put("reEvaluateScore", viewStar.getRating());
            }
        }
        return filterByTab(viewTypes);
    }

    /**
     * Splits the collected values by the tab's field list. Handler, role and remark go into the
     * nested taskOut map from mTaskOutMap; every other listed key goes into the top-level map from
     * mValueMap, with null when nothing was stored. For example, a tab listing auditUserId and
     * isRepair gives isRepair, repairKindId, repairContent, taskOut and taskDefId at the top, with
     * auditUserId and id inside taskOut.
     */
    private Map<String, Object> filterByTab(List<ViewType> viewTypes)
    {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> outMap = new HashMap<>();
        for (ViewType item : viewTypes)
        {
            String name = item.getPropertyId();
            if ("auditUserId".equals(name) || "auditRoleId".equals(name) || "remark".equals(name))

            {
                outMap.put(name, mTaskOutMap.get(name));
            } else
            {
                map.put(name, mValueMap.get(name));
                // The repair kind and content are never shown as their own rows, because
                // updateViewVisible skips those keys. They are added to the body alongside
                // isRepair instead.
                if ("isRepair".equals(name))
                {
                    map.put("repairKindId", mValueMap.get("repairKindId"));
                    map.put("repairContent", mValueMap.get("repairContent"));
                }
            }
        }

        // The taskOut map always gets the current tab id. It also gets the task-out entry's
        // forward flag, out id, out name and target task id when an entry with that id exists.
        outMap.put("id", mCurrentTabId);
        ProcessEntity.TaskOutListBean bean = getCurrent();
        if (bean != null)
        {
            outMap.put("isForward", bean.isIsForward());
            outMap.put("outId", bean.getOutId());
            outMap.put("outName", bean.getOutName());
            outMap.put("targetTaskDefId", bean.getTargetTaskDefId());
        }

        map.put("taskOut", outMap);
        map.put("taskDefId", mEntity.getTaskDefId());
        return map;
    }

    /**
     * 是否维修
     *
     * @return 校验通过返回true，并写入是否报修和修理内容
     */
    private boolean handleRepairValue()
    {
        // Needs the isRepair row. The switch state is stored first, so an off switch stores false
        // and passes without reading the inputs. When the switch is on, both the repair-kind text
        // and the content must be non-empty.
        View view = mViewMapArray.get("isRepair");
        SuperTextView remindRadio = view.findViewById(R.id.need_repair_radio);
        mValueMap.put("isRepair", remindRadio.getSwitchIsChecked());
        if (remindRadio.getSwitchIsChecked())
        {
            EditText editText = getEditText("isRepair");
            if (editText != null && TextUtils.isEmpty(editText.getText().toString()))
            {
                ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_repair_type));
                return false;
            }

            WordLimitEditText wordLimitEditText = view.findViewById(R.id.word_edit);
            if (wordLimitEditText != null)
            {
                if (TextUtils.isEmpty(wordLimitEditText.getValue()))
                {
                    ToastUtil.show(ResourceUtil.getString(R.string.foundation_select_repair_tips));
                    return false;
                }
                mValueMap.put("repairContent", wordLimitEditText.getValue());
            }
        }
        return true;
    }

    /**
     * Shows a chosen repair kind in the repair row's select field, whatever key is passed. Its int
     * value is stored in mValueMap under that key, and filterByTab reads it back only as
     * repairKindId. A tab switch clears the stored value along with the field text.
     */
    public void updateRepairKindEditTextValue(String viewType, ProcessEntity.RepairKindListBean bean)
    {
        EditText editText = mViewMapArray.get("isRepair").findViewById(R.id.select_handler);
        if (editText != null)
        {
            editText.setText(bean.getName());
        }
        mValueMap.put(viewType, bean.getValueInt());
    }

    /**
     * Fills the handler or role row with a chosen entry. It shows the name, swaps the jump icon
     * for the delete icon and keeps the id in mTaskOutMap for the taskOut map. The key must name a
     * row built from the click layout, because the row is used without a null check.
     */
    public void updateAudioEditTextValue(String viewType, ProcessEntity.TaskOutListBean.AuditListBean bean)
    {
        View view = mViewMapArray.get(viewType);
        EditText editText = view.findViewById(R.id.select_handler);
        ImageView jump = view.findViewById(R.id.jump);
        ImageView delete = view.findViewById(R.id.delete);

        if (editText != null)
        {
            editText.setText(bean.getName());
            jump.setVisibility(View.GONE);
            delete.setVisibility(View.VISIBLE);
            mTaskOutMap.put(viewType, bean.getId());
        }

    }

    /**
     * Applies a node picked from the complaint-type tree. Nodes without an entity are ignored, and
     * only RepairTypeTreeBean entities are used. The name is shown, the value stored and
     * mCurrentBean updated, so getBody sends this choice even after a tab switch clears mValueMap.
     */
    public void updateAreaEditTextValue(String viewType, TreeNode node)
    {
        if (node.getNodeEntity() == null)
        {
            return;
        }
        EditText editText = getEditText(viewType);

        if (node.getNodeEntity() instanceof ProcessEntity.RepairTypeTreeBean)
        {
            ProcessEntity.RepairTypeTreeBean bean = (ProcessEntity.RepairTypeTreeBean) node.getNodeEntity();
            if (editText != null)
            {
                editText.setText(bean.getName());
            }

            mValueMap.put(viewType, bean.getValue());
            mCurrentBean = bean;
        }
    }

    /**
     * Linear search of the entity's task-out list for the entry whose id equals mCurrentTabId;
     * returns null when none matches.
     */
    private ProcessEntity.TaskOutListBean getCurrent()
    {
        for (ProcessEntity.TaskOutListBean item : mEntity.getTaskOutList())
        {
            if (item.getId() == mCurrentTabId)
            {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the complaint type last found in the tree or picked through updateAreaEditTextValue;
     * it is null until one of those happens.
     */
    public ProcessEntity.RepairTypeTreeBean getCurrentBean()
    {
        return mCurrentBean;
    }

    /**
     * Receives the clicked field, the key it edits ("repairKindId" for the repair row) and the tab
     * id at click time. The public update methods are how chosen values are shown in the form and
     * stored.
     */
    public interface ViewClickCallback
    {
        void clicked(View v, String viewType, int currentTabId);
    }

}
