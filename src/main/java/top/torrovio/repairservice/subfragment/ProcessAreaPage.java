/*
 * Lets the user pick one repair type from a tree built from the serialized list in the arguments,
 * then returns the choice to the previous page. setupUI reads the list, the type string and the
 * preselected id, creates the root node and wires the commit button. loadData builds the TreeNode
 * hierarchy under root and renders it into the container. The node preselected while building is
 * kept in mLastTreeNode so rendering can expand its branch, and the commit handler reads the
 * selection back from the same root.
 */
package top.torrovio.repairservice.subfragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;
import java.util.List;

import top.torrovio.base.entity.ProcessEntity;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.treeview.TreeNode;
import top.torrovio.base.treeview.TreeView;
import top.torrovio.base.treeview.helper.TreeHelper;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;
import top.torrovio.repairservice.databinding.RepairserviceProcessAreaPageBinding;
import top.torrovio.repairservice.tree.MyNodeViewFactory;
import top.torrovio.repairservice.viewmodel.ProcessAreaPageViewModel;

public class ProcessAreaPage extends BaseSupportFragment<RepairserviceProcessAreaPageBinding, ProcessAreaPageViewModel> {
    private List<ProcessEntity.RepairTypeTreeBean> repairTypeTree;
    private TreeView treeView;
    private TreeNode root;
    private String type;
    private String repairTypeId;
    private TreeNode mLastTreeNode;

    public static ProcessAreaPage newInstance(Bundle bundle) {
        Bundle bundleArgs = new Bundle();
        // Copies every key from the caller, so the arguments carry "entity", "type" and "srid"
        // exactly as given.
        bundleArgs.putAll(bundle);
        ProcessAreaPage processAreaPage = new ProcessAreaPage();
        processAreaPage.setArguments(bundleArgs);
        return processAreaPage;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.repairservice_process_area_page;
    }

    @Override
    protected int getVariable() {
        return BR.ProcessAreaPageVM;
    }

    @Override
    protected ProcessAreaPageViewModel getModel() {
        return ViewModelProviders.of(this).get(ProcessAreaPageViewModel.class);
    }

    @Override
    protected void setupUI() {
        if (null == getArguments()) {
            repairTypeTree = new ArrayList<>();
        } else {
            repairTypeTree = (List<ProcessEntity.RepairTypeTreeBean>) getArguments().getSerializable("entity");
        }
        // "type" plays no part in building the tree; it is echoed back in the result bundle.
        type = getArguments().getString("type");
        repairTypeId = ResourceUtil.getBundleString(getArguments(), "srid");
        root = TreeNode.root();
        mBinding.commitBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                // If nothing is selected, the click does nothing and the page stays open.
                List<TreeNode> treeNodes = TreeHelper.getSelectedNodes(root);
                if (!ObjectUtils.isEmpty(treeNodes)) {
                    Bundle bundle = new Bundle();
                    // Only the first selected node is returned, serialized under "entity" together
                    // with the original type.
                    bundle.putSerializable("entity", treeNodes.get(0));
                    bundle.putString("type", type);
                    setFragmentResult(Constants.KEYS.REQUEST_CHANGE_CODE, bundle);
                    _mActivity.onBackPressedSupport();
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // With a null or empty list no tree view is added, and the container stays empty.
        if (null != repairTypeTree && repairTypeTree.size() > 0) {
            buildTree(repairTypeTree);
            renderTreeView();
        }
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.repairservice_repair_type_title);
    }

    private void addChildNodes(List<ProcessEntity.RepairTypeTreeBean> buildingTreeBeans,
                            TreeNode treeNode, int level) {
        for (ProcessEntity.RepairTypeTreeBean treeBean : buildingTreeBeans) {
            TreeNode child = new TreeNode(treeBean, level);
            // Nodes whose value equals the preselected id start selected; if several match,
            // mLastTreeNode ends on the last one visited.
            if (repairTypeId.equals(treeBean.getValue())) {
                child.setSelected(true);
                mLastTreeNode = child;
            }
            boolean hasChild = null != treeBean.getChildren() && treeBean.getChildren().size() > 0;

            if (hasChild) {
                // The tree is built depth-first, with each child's whole subtree built before the
                // child is attached. Levels count down from the top: top level 0, its children 1,
                // their children 2.
                addChildNodes(treeBean.getChildren(), child, level + 1);
            }
            treeNode.addChild(child);
        }
    }

    private void buildTree(List<ProcessEntity.RepairTypeTreeBean> buildingTreeBeans) {
        for (ProcessEntity.RepairTypeTreeBean treeBean : buildingTreeBeans) {
            int level = 0;
            TreeNode child = new TreeNode(treeBean, level);
            // Top-level nodes are marked not selectable and are never compared with the
            // preselected id, so only nodes from level 1 down can start selected.
            child.setRootCanSelected(false);
            boolean hasChild = treeBean.getChildren() != null && treeBean.getChildren().size() > 0;

            if (hasChild) {
                addChildNodes(treeBean.getChildren(), child, level + 1);
            }
            root.addChild(child);
        }
    }

    private void renderTreeView() {
        treeView = new TreeView(root, mContext, new MyNodeViewFactory());
        View view = treeView.getView();
        if (mLastTreeNode != null) {
            treeView.getAdapter().setLastNode(mLastTreeNode);
            // Finds the top-level ancestor of the preselected node and expands everything under
            // it, so the selection is visible when the page opens.
            TreeNode treeNodeRoot = TreeNode.getNodeRoot(mLastTreeNode);
            if (null != treeNodeRoot) {
                TreeHelper.expandAll(treeNodeRoot);
                treeView.getAdapter().expandNode(treeNodeRoot);
            }
        }
        // Sizes the tree view to fill the container, which receives a new view each time this
        // method runs.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBinding.container.addView(view);
    }
}
