/*
 * Shows the repair areas of one community as a selectable tree and returns the chosen node to the
 * page that opened it. setupUI reads the community id and creates an empty root. loadData fetches
 * the area list; buildTree and addChildNodes then hang each area and its nested children under
 * that root with a depth level, and renderTreeView puts a TreeView built on it into the layout
 * container. The commit button reads the selection back from the same root, so root is the state
 * shared by building, rendering and committing.
 */
package top.torrovio.repairservice.subfragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import java.util.List;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.treeview.TreeNode;
import top.torrovio.base.treeview.TreeView;
import top.torrovio.base.treeview.helper.TreeHelper;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.CollectionUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;
import top.torrovio.repairservice.api.RepairServiceApi;
import top.torrovio.repairservice.databinding.RepairserviceSelectAreaPageBinding;
import top.torrovio.repairservice.entity.RepairAreaEntity;
import top.torrovio.repairservice.tree.MyNodeViewFactory;
import top.torrovio.repairservice.viewmodel.SelectAreaPageViewModel;

public class SelectAreaPage extends BaseSupportFragment<RepairserviceSelectAreaPageBinding, SelectAreaPageViewModel> {

    private TreeView treeView;
    /**
     * Created in setupUI and filled by buildTree. The commit listener and the TreeView both read
     * this one instance, so setupUI must have run before the load result arrives.
     */
    private TreeNode root;
    private int mCommunityId;

    public static SelectAreaPage newInstance(int communityId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", communityId);
        SelectAreaPage page = new SelectAreaPage();
        page.setArguments(bundle);
        return page;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.repairservice_select_area_page;
    }

    @Override
    protected int getVariable() {
        return BR.SelectAreaPageVM;
    }

    @Override
    protected SelectAreaPageViewModel getModel() {
        return ViewModelProviders.of(this).get(SelectAreaPageViewModel.class);
    }

    @Override
    protected void setupUI() {
        // Without arguments, the id comes from the view model's communityId value instead.
        mCommunityId = getArguments() == null ? mBaseViewModel.communityId.getValue() : getArguments().getInt("id");

        root = TreeNode.root();
        mBinding.commitBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only the first selected node is returned; with nothing selected the click does
                // nothing and the page stays open.
                List<TreeNode> selectedNodes = TreeHelper.getSelectedNodes(root);
                if (!ObjectUtils.isEmpty(selectedNodes)) {
                    Bundle bundle = new Bundle();
                    // The TreeNode itself, not its RepairAreaEntity, is stored under "entity".
                    bundle.putSerializable("entity", selectedNodes.get(0));
                    // Result code 3 marks this as the area choice; the house and owner pages use 4
                    // and 5.
                    setFragmentResult(3, bundle);
                    _mActivity.onBackPressedSupport();
                }
            }
        });
    }

    @Override
    protected void loadData() {
        enqueue(getApi(RepairServiceApi.class).getArea(mCommunityId), new NetWorkDelegate.BaseEnqueueCall<List<RepairAreaEntity>>() {
            @Override
            public void onFailure(Throwable t, ResponseBean<List<RepairAreaEntity>> response) {
                ToastUtil.show(response.getMsg());
            }

            @Override
            public void onSuccess(ResponseBean<List<RepairAreaEntity>> response) {
                // The tree is built before rendering because the TreeView is created over the
                // already filled root.
                buildTree(response.getData());
                renderTreeView();
            }
        });
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.foundation_select_area_title);
    }

    // Recursively adds the children of an area below the given node, one level deeper each time
    private void addChildNodes(List<RepairAreaEntity> children, TreeNode treeNode, int level) {
        // Each child's own subtree is filled before the child is attached, so a parent is added
        // with its descendants complete. For A containing B containing C, A is level 0, B is level
        // 1 and C is level 2.
        for (RepairAreaEntity entity : children) {
            TreeNode child = new TreeNode(entity, level);
            if (!CollectionUtil.isEmpty(entity.getChildren())) {
                addChildNodes(entity.getChildren(), child, level + 1);
            }
            treeNode.addChild(child);
        }
    }

    private void buildTree(List<RepairAreaEntity> data) {
        for (RepairAreaEntity entity : data) {
            // Top-level areas sit at level 0; their children start at level 1 through
            // addChildNodes.
            TreeNode child = new TreeNode(entity, 0);
            if (!CollectionUtil.isEmpty(entity.getChildren())) {
                addChildNodes(entity.getChildren(), child, 1);
            }
            root.addChild(child);
        }
    }

    private void renderTreeView() {
        treeView = new TreeView(root, mContext, new MyNodeViewFactory());
        View treeViewView = treeView.getView();
        // MATCH_PARENT on both axes makes the tree fill the container it is added to.
        treeViewView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBinding.container.addView(treeViewView);
    }
}
