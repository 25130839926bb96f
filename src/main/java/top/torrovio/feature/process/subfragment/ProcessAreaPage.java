/*
 * Builds a selectable tree from the list of RepairTypeTreeBean passed as the "entity" argument,
 * preselecting the node whose value equals the "sctid" argument. The selected node is returned to
 * the calling activity. setupUI reads the arguments, creates the empty root and wires the commit
 * button. loadData builds the tree under that root and renders it, but only for a non-empty list.
 * On commit, the first selected node and the "type" argument are sent back under
 * PROCESS_AREA_CODE. treeType comes from newInstance and decides whether top-level nodes can be
 * selected and which title is shown.
 */
package top.torrovio.feature.process.subfragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import java.util.List;

import top.torrovio.base.entity.ProcessEntity;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.treeview.TreeNode;
import top.torrovio.base.treeview.TreeView;
import top.torrovio.base.treeview.helper.TreeHelper;
import top.torrovio.feature.BR;
import top.torrovio.feature.R;
import top.torrovio.feature.community.tree.MyNodeViewFactory;
import top.torrovio.feature.databinding.FeatureProcessAreaPageBinding;
import top.torrovio.feature.process.viewmodel.ProcessAreaPageViewModel;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

public class ProcessAreaPage extends BaseSupportFragment<FeatureProcessAreaPageBinding, ProcessAreaPageViewModel> {

  /**
   * Passed to setResult as the result code.
   */
  public static final int PROCESS_AREA_CODE = 1214;
  private TreeNode root;
  private TreeView treeView;
  private List<ProcessEntity.RepairTypeTreeBean> repairTypeTree;
  /**
   * Set by addChildNodes for each node whose value matches; if several match, the last one visited
   * wins. renderTreeView uses it to expand that node's branch.
   */
  private TreeNode mLastTreeNode;
  private String complaintTypeId;
  private String type;
  /**
   * -1 means not given; 0 makes top-level nodes unselectable; 0 or 1 selects the complaint-type
   * title.
   */
  private int treeType = -1;

  public ProcessAreaPage() {
  }

  /**
   * treeType is written after putAll, so it overrides any "treeType" already in the caller's
   * bundle.
   */
  public static ProcessAreaPage newInstance(Bundle bundle, int treeType) {
    Bundle args = new Bundle();
    args.putAll(bundle);
    args.putInt("treeType", treeType);
    ProcessAreaPage fragment = new ProcessAreaPage();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.feature_process_area_page;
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
    this.repairTypeTree = (List<ProcessEntity.RepairTypeTreeBean>) ResourceUtil.getBundleSerializable(getArguments(), "entity");
    this.type = ResourceUtil.getBundleString(getArguments(), "type");
    this.treeType = ResourceUtil.getBundleInt(getArguments(), "treeType", -1);
    // sctid is the value to preselect; addChildNodes calls equals on it, so a null here throws once
    // any tree has children.
    this.complaintTypeId = ResourceUtil.getBundleString(getArguments(), "sctid");
    root = TreeNode.root();
    mBinding.commitBtn.setOnClickListener(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        // Collects the selected nodes under root; only the first is returned.
        List<TreeNode> list = TreeHelper.getSelectedNodes(root);


        // With nothing selected the tap does nothing and the page stays open.
        if (!ObjectUtils.isEmpty(list)) {
          Bundle bundle = new Bundle();
          // The TreeNode itself is put into the result, not its bean.
          bundle.putSerializable("entity", list.get(0));
          bundle.putString("type", type);
          _mActivity.setResult(PROCESS_AREA_CODE, new Intent().putExtras(bundle));
          _mActivity.finish();

        }
      }
    });
  }

  @Override
  protected void loadData() {
    // A null or empty list adds no tree view to the container, so commit finds nothing selected.
    if (repairTypeTree != null && repairTypeTree.size() > 0) {
      buildTree(repairTypeTree);
      renderTreeView();
    }
  }

  @Override
  protected String getTitle() {
    // Reads treeType from the arguments itself instead of using the field set in setupUI.
    treeType = ResourceUtil.getBundleInt(getArguments(), "treeType");
    if (1 == treeType || 0 == treeType) {
      return ResourceUtil.getString(R.string.foundation_select_complaint_type);
    }
    return ResourceUtil.getString(R.string.foundation_please_select);
  }

  /**
   * Recursively turns each bean into a node one layer deeper than its parent. Grandchildren are
   * attached before the child is added to treeNode. For example, a top bean is layer 0, its
   * children layer 1 and their children layer 2.
   */
  private void addChildNodes(List<ProcessEntity.RepairTypeTreeBean> treeBeans, TreeNode treeNode, int layer) {
    for (ProcessEntity.RepairTypeTreeBean treeBean : treeBeans) {
      TreeNode child = new TreeNode(treeBean, layer);

      // Only nodes below the top level are compared with complaintTypeId; buildTree does not
      // compare top-level beans, so a matching top-level value is not preselected.
      if (complaintTypeId.equals(treeBean.getValue())) {
        child.setSelected(true);
        mLastTreeNode = child;
      }

      // A null or empty children list makes the bean a leaf.
      boolean hasChild = treeBean.getChildren() != null && treeBean.getChildren().size() > 0;
      if (hasChild) {
        addChildNodes(treeBean.getChildren(), child, layer + 1);
      }
      treeNode.addChild(child);
    }
  }

  /**
   * Adds each bean as a layer-0 node under root and passes its children to addChildNodes starting
   * at layer 1.
   */
  private void buildTree(List<ProcessEntity.RepairTypeTreeBean> treeBeans) {
    for (final ProcessEntity.RepairTypeTreeBean treeBean : treeBeans) {

      TreeNode child = new TreeNode(treeBean, 0);
      // Only treeType 0 disables this; 1 and -1 leave top-level nodes selectable.
      if (treeType == 0) { //顶级节点不可选中
        child.setRootCanSelected(false);
      }
      boolean hasChild = treeBean.getChildren() != null && treeBean.getChildren().size() > 0;

      if (hasChild) {
        addChildNodes(treeBean.getChildren(), child, 1);
      }
      root.addChild(child);
    }
  }

  private void renderTreeView() {

    treeView = new TreeView(root, mContext, new MyNodeViewFactory());

    View view = treeView.getView();
    // With a preselected node, the adapter is given it as the last node. The node returned by
    // TreeNode.getNodeRoot for it is then expanded, so the match is shown open.
    if (mLastTreeNode != null) {
      treeView.getAdapter().setLastNode(mLastTreeNode);
      TreeNode treeNode = TreeNode.getNodeRoot(mLastTreeNode);

      if (treeNode != null) {
        TreeHelper.expandAll(treeNode);
        treeView.getAdapter().expandNode(treeNode);
      }
    }
    // The tree view fills the container.
    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    mBinding.container.addView(view);
  }
}
