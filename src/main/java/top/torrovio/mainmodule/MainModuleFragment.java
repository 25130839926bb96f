/*
 * Runs the main screen's bottom navigation: it holds the home, neighbor and mine child fragments,
 * switches between them when the view model's navigationIndex changes, and checks for an app
 * upgrade when data loads. On first creation the three children are created and added together,
 * with the first one shown. On restore the existing instances are looked up instead. Positions 0,
 * 1 and 2 line up in both mFragments and mBottomViews, and results coming from the activity are
 * routed to one child by request code.
 */
package top.torrovio.mainmodule;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import java.util.LinkedList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.feature.version.VersionUtils;
import top.torrovio.feature.version.api.UpgradeApi;
import top.torrovio.feature.version.entity.VersionEntity;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.mainmodule.databinding.MainmoduleFragmentBinding;
import top.torrovio.mainmodule.subfragment.HomeFragment;
import top.torrovio.mainmodule.subfragment.MineFragment;
import top.torrovio.mainmodule.subfragment.NeighborFragment;
import top.torrovio.mainmodule.viewmodel.MainModuleViewModel;
import top.torrovio.mainmodule.widget.LottieImageView;

public class MainModuleFragment extends BaseSupportFragment<MainmoduleFragmentBinding, MainModuleViewModel> {

  String community;
  //索引
  private int mLastIndex = 0;
  /**
   * Slots 0 to 2 hold the children. The observer below indexes both this array and mBottomViews
   * with the same value, so a navigation index must stay within 0 to 2.
   */
  private SupportFragment[] mFragments = new SupportFragment[4];
  private List<LottieImageView> mBottomViews = new LinkedList<>();

  public static MainModuleFragment newInstance(Bundle args) {
    // Copies the caller's extras into a new Bundle, so the fragment always gets non-null
    // arguments; these are later passed on to HomeFragment.
    Bundle bundle = new Bundle();
    if (args != null) {
      bundle.putAll(args);
    }
    MainModuleFragment fragment = new MainModuleFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.mainmodule_fragment;
  }

  @Override
  protected void loadData() {
    // On success the returned version data is passed to VersionUtils.upgrade together with the
    // host activity; on failure only the response message is logged.
    enqueue(getApi(UpgradeApi.class).versionUpgrade(1), new NetWorkDelegate.BaseEnqueueCall<VersionEntity>() {
      @Override
      public void onSuccess(ResponseBean<VersionEntity> bean) {
        VersionUtils.upgrade(bean.getData(), _mActivity);

      }

      @Override
      public void onFailure(Throwable e, ResponseBean<VersionEntity> bean) {
        LogUtil.e(bean.getMsg());
      }
    }, false);
  }


  @Override
  protected void setupUI() {
    // An existing HomeFragment in the child manager means the children were restored, so new
    // instances are created only when it is missing.
    SupportFragment firstFragment = findChildFragment(HomeFragment.class);
    if (firstFragment == null) {
      mFragments[0] = HomeFragment.newInstance(getArguments());
      mFragments[1] = NeighborFragment.newInstance();
      mFragments[2] = MineFragment.newInstance();

      // All three children are added at once with index 0 shown, so a later tab switch only shows
      // one and hides the rest.
      loadMultipleRootFragment(R.id.fragment_container, 0, mFragments[0], mFragments[1], mFragments[2]);
    } else {
      // 这里库已经做了Fragment恢复,所有不需要额外的处理了, 不会出现重叠问题

      // 这里我们需要拿到mFragments的引用,也可以通过getChildFragmentManager.GetFRagment(R.id.field);
      // 也可以通过getChildFragmentManger.getFragment(tag);
      mFragments[0] = findChildFragment(HomeFragment.class);
      mFragments[1] = findChildFragment(NeighborFragment.class);
      mFragments[2] = findChildFragment(MineFragment.class);
    }

    mBottomViews.add(mBinding.mainmoduleHome);
    mBottomViews.add(mBinding.mainmoduleNeighbor);
    mBottomViews.add(mBinding.mainmoduleMine);

    // Shows the selected child, marks its tab selected and the previous tab unselected, then
    // stores the index for the next switch. A null value is treated as index 0.
    mBaseViewModel.navigationIndex.observe(this, integer -> {

      int index = (integer == null ? 0 : integer);

      showHideFragment(mFragments[index]);
      LogUtil.e("index:" + index);
      mBottomViews.get(index).changeStatus(true);
      mBottomViews.get(mLastIndex).changeStatus(false);

      mLastIndex = index;

    });

    setSwipeBackEnable(false);

    // Home starts selected, which matches mLastIndex 0 and the child shown first.
    mBinding.mainmoduleHome.init(true, R.drawable.mainmodule_home_select, R.drawable.mainmodule_home_unselect, "首页");
    mBinding.mainmoduleNeighbor.init(false, R.drawable.mainmodule_neighbor_select, R.drawable.mainmodule_heighbor_unselect, "友邻");
    mBinding.mainmoduleMine.init(false, R.drawable.mainmodule_mine_select, R.drawable.mainmodule_mine_unselect, "我的");
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

  }

  @Override
  protected int getVariable() {
    // Names the binding variable that the view model is bound to in the layout; it is the id that
    // convertBrIdToString maps to "mainModel".
    return BR.mainModel;
  }

  @Override
  protected MainModuleViewModel getModel() {
    return ViewModelProviders.of(this).get(MainModuleViewModel.class);
  }

  @Override
  public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    // After the base handling, the result goes to the child that matches the request code, and a
    // code that matches none of the three is not forwarded.
    super.onFragmentResult(requestCode, resultCode, data);
    // 按请求码把结果转给对应的子页面
    if (requestCode == 3) {
      // Code 3 goes only to HomeFragment; the return stops it from reaching the checks below.
      findChildFragment(HomeFragment.class).onFragmentResult(requestCode, resultCode, data);
      return;
    }
    if (requestCode == 2) {
      findChildFragment(NeighborFragment.class).onFragmentResult(requestCode, resultCode, data);
    }
    if (requestCode == MineFragment.REQUEST_CODE) {
      findChildFragment(MineFragment.class).onFragmentResult(requestCode, resultCode, data);
    }

  }
}
