/*
 * Lets the user pick one area from a tree fetched for a community and passes the choice back to
 * the screen that opened it. setupUI reads the arguments and wires the commit button. loadData
 * requests the area list, builds TreeNode objects under the shared root inside the reactive
 * stream, and on success renders the TreeView and restores the preselected node. treeView stays
 * null until renderTreeView runs, and the commit handler reads its adapter. The result goes either
 * to the host activity through setResult and finish, or to the previous fragment through
 * setFragmentResult, as the finish flag decides.
 */
package top.torrovio.feature.community.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.treeview.TreeNode;
import top.torrovio.base.treeview.TreeView;
import top.torrovio.feature.BR;
import top.torrovio.feature.R;
import top.torrovio.feature.community.api.CommunityApi;
import top.torrovio.feature.community.entity.AreaEntity;
import top.torrovio.feature.community.tree.MyNodeViewFactory;
import top.torrovio.feature.community.viewmodel.SelectAreaViewModel;
import top.torrovio.feature.databinding.FeatureSelectAreaBinding;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.OnStatusChildClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;

/**
 * <pre>
 * desc: 选择小区片区/楼栋
 *
 * </pre>
 */
public class SelectAreaFragment extends BaseSupportFragment<FeatureSelectAreaBinding, SelectAreaViewModel>
{

    /**
     * Result code sent with the chosen area on both paths, setResult and setFragmentResult.
     */
    public static int RESULT_AREA_CODE = 1;

    /**
     * Invisible top of the tree: buildTree attaches top-level areas here, and renderTreeView hands
     * it to the TreeView.
     */
    private TreeNode root;
    /**
     * Created only in renderTreeView, after a load that returned data, and null until then.
     */
    private TreeView treeView;
    /**
     * Node whose entity id matched mCurrentId during buildTree. When several match, the last one
     * built wins. It is given to the adapter after rendering so the preselection shows.
     */
    private TreeNode mLastNode;
    private StatusLayoutManager mStatusLayoutManager;
    /**
     * Id of the area to preselect. Zero or below means no preselection, because buildTree checks
     * mCurrentId > 0.
     */
    private int mCurrentId = 0;
    /**
     * True returns the result to the activity and finishes it. False returns it to the previous
     * fragment.
     */
    private boolean mFinish = true;

    public static SelectAreaFragment newInstance(int id)
    {

        // Defaults to no preselection and to finishing the host activity.
        return newInstance(id, 0, true);
    }

    public static SelectAreaFragment newInstance(int id, int currentId, boolean finish)
{
    Bundle args = new Bundle();
    args.putInt("id", id);
    args.putInt("currentId", currentId);
    args.putBoolean("finish", finish);
    SelectAreaFragment fragment = new SelectAreaFragment();
    fragment.setArguments(args);
    return fragment;
}

    @Override
    protected int getLayoutId()
    {
        return R.layout.feature_select_area;
    }

    @Override
    protected int getVariable()
    {
        return BR.SelectAreaFragmentVM;
    }

    @Override
    protected SelectAreaViewModel getModel()
    {
        return ViewModelProviders.of(this).get(SelectAreaViewModel.class);
    }

    /**
     * Community whose areas are requested. It is 0 when no arguments were given.
     */
    private int mCommunityId;

    @Override
    protected void setupUI()
    {
        // The empty and error screens both retry by calling loadData again. The custom child click
        // does nothing.
        mStatusLayoutManager = new StatusLayoutManager.Builder(mBinding.parent).setOnStatusChildClickListener(new OnStatusChildClickListener()
        {
            @Override
            public void onEmptyChildClick(View view)
            {
                loadData();
            }

            @Override
            public void onErrorChildClick(View view)
            {
                loadData();
            }

            @Override
            public void onCustomerChildClick(View view)
            {
            }
        }).build();

        mCommunityId = getArguments() == null ? 0 : getArguments().getInt("id");
        mCurrentId = getArguments() != null ? getArguments().getInt("currentId") : 0;
        mFinish = getArguments().getBoolean("finish");

        // A fresh root is created here, and buildTree appends the response's nodes to it.
        root = TreeNode.root();
        mBinding.commitBtn.setOnClickListener(new NoDoubleClickListener()
        {
            @Override
            protected void onNoDoubleClick(View v)
            {
                // The adapter's last node is first set from mLastNode after rendering. If it is
                // null there is nothing to commit, so a toast asks the user to choose.
                TreeNode node = treeView.getAdapter().getLastNode();
                if (node != null)
                {
                    int id = 0;
                    String name = "";
                    String idPath = "";

                    // A last node that is not selected still commits, but with id 0 and an empty
                    // name and idPath.
                    if (node.isSelected())
                    {
                        // buildTree stores only AreaEntity objects in the nodes, so this cast
                        // matches what it put there.
                        AreaEntity areaEntity = (AreaEntity) node.getNodeEntity();

                        name = areaEntity.getFullName();
                        idPath = areaEntity.getIdPath();
                        id = areaEntity.getId();
                    }

                    if(mFinish)
                    {
                        Intent intent = new Intent();
                        intent.putExtra("id", id);
                        intent.putExtra("name", name);
                        intent.putExtra("idPath", idPath);
                        _mActivity.setResult(RESULT_AREA_CODE, intent);
                        _mActivity.finish();
                    }
                    else
                    {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", id);
                        bundle.putString("name", name);
                        bundle.putString("idPath", idPath);

                        setFragmentResult(RESULT_AREA_CODE, bundle);
                        _mActivity.onBackPressedSupport();
                    }
                }
                else
                {
                    ToastUtil.show(getString(R.string.feature_choose_area));
                }
            }
        });
    }

    @Override
    protected void loadData()
    {
        // The flatMap builds the tree inside the stream and emits only whether the list had data.
        // onSuccess then just chooses between rendering and the empty layout.
        enqueue(getApi(CommunityApi.class).getArea(mCommunityId)
            .flatMap((Function<ResponseBean<List<AreaEntity>>, ObservableSource<Boolean>>)listResponseBean ->
            {
                List<AreaEntity> data = listResponseBean.getData();
                boolean success = false;

                if (!ObjectUtils.isEmpty(data))
                {
                    // Top-level entries go under root at level 0, and nested ones recurse with
                    // level + 1.
                    buildTree(data, null, 0);
                    success = true;
                }

                return Observable.just(success);
            }), new NetWorkDelegate.CustomEnqueueCall<Boolean>()
        {
            @Override
            public void onRequestStart(Disposable disposable)
            {
                mStatusLayoutManager.showLoadingLayout();
            }

            @Override
            public void onRequestEnd(Throwable throwable)
            {
                // A null throwable marks a normal end. The success and empty layouts are handled
                // in onSuccess.
                if (throwable != null)
                {
                    mStatusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onSuccess(Boolean aBoolean)
            {
                if (aBoolean)
                {
                    // Rendering must come before setLastNode, since the adapter exists only once
                    // the TreeView is built.
                    renderTreeView();
                    treeView.getAdapter().setLastNode(mLastNode);
                    mStatusLayoutManager.showSuccessLayout();
                }
                else
                {
                    mStatusLayoutManager.showEmptyLayout();
                }
            }
        }, false);
    }

    @Override
    protected String getTitle()
    {
        return getString(R.string.feature_area);
    }

    /**
     * Walks the entity list depth-first. It creates one TreeNode per entity at the given level and
     * attaches it to parent, or to root when parent is null. Example: with mCurrentId 7, a
     * building with id 7 inside area 3 is marked selected, and its parent chain up to the top is
     * expanded.
     */
    private TreeNode buildTree(List<AreaEntity> areaEntities, TreeNode parent, int level)
    {
        for (AreaEntity entity : areaEntities)
        {
            TreeNode node = new TreeNode(entity, level);

            // Preselection runs only for positive ids, so mCurrentId 0 skips it for every node.
            if (mCurrentId > 0 && entity.getId() == mCurrentId)
            {
                node.setSelected(true);
                mLastNode = node;

                if (parent != null)
                {
                    parent.setExpanded(true);

                    // Expands every ancestor above the direct parent, so the preselected node is
                    // visible when the tree renders.
                    TreeNode node1 = parent.getParent();

                    while (node1 != null)
                    {
                        node1.setExpanded(true);
                        node1 = node1.getParent();
                    }
                }
            }
            if (parent != null)
            {
                parent.addChild(node);
            }
            else
            {
                root.addChild(node);
            }

            // Children are built before the next sibling, so each subtree follows its entity in
            // the server's order.
            if (!ObjectUtils.isEmpty(entity.getChildren()))
            {
                TreeNode child = buildTree(entity.getChildren(), node, level + 1);
                node.addChild(child);
            }
        }

        return null;
    }

    private void renderTreeView()
    {
        treeView = new TreeView(root, mContext, new MyNodeViewFactory());
        View view = treeView.getView();
        // -1 is MATCH_PARENT for width and height, so the tree fills the container.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        mBinding.container.addView(view);
    }

}
