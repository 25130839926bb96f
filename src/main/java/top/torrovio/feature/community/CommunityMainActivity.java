/*
 * Hosts one community screen chosen by the injected "fragment" extra and loads it as the root
 * fragment in R.id.container. ARouter injection fills the fields first, then onCreate matches the
 * name and passes the relevant fields to that fragment's newInstance. Activity results are
 * forwarded to whichever fragment is on top.
 */
package top.torrovio.feature.community;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

import top.torrovio.base.activity.BaseSupportActivity;
import top.torrovio.feature.R;
import top.torrovio.feature.community.entity.QueryEntity;
import top.torrovio.feature.community.fragment.CommunityFragment;
import top.torrovio.feature.community.fragment.SearchFragment;
import top.torrovio.feature.community.fragment.SelectAreaFragment;
import top.torrovio.feature.community.fragment.SelectHouseFragment;
import top.torrovio.feature.community.fragment.SelectOwnerFragment;
import top.torrovio.feature.community.fragment.SelectPartFragment;
import top.torrovio.feature.community.fragment.TemplatePage;
import top.torrovio.feature.community.fragment.TroubleShootDetailsFragment;
import top.torrovio.feature.community.fragment.TroubleshootFragment;

public class CommunityMainActivity extends BaseSupportActivity {


  /**
   * Stays false unless the "all_community" extra overrides it.
   */
  public boolean mAllCommunity = false;

  public boolean modify;

  /*******
   * 其他切换的Fragment
   */
  public String fragment;

  /**
   * Filled from the int "type" extra and passed to the search, part and template screens.
   */
  public int mType;

  // 通用传id
  public int communityId;

  /***
   * 是否是硬绑定
   */
  public int isHardbound = 0;

  public int currentId = 0;

  /***
   * 房子id
   */
  public int houseId;

  /***
   * id路径
   */
  public String idPath;

  /****
   * 搜索的entities
   */
  public ArrayList<QueryEntity> queryEntities;

  // 传id
  public int businessId;

  // 类型
  public String type;

  // 标题
  public String title;

  /**
   * Injection must run before the dispatch below, because every branch reads injected fields.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // ARouter inject
    ARouter.getInstance().inject(this);
    setContentView(R.layout.feature_main);

    // A null or empty name opens the community list; a name matching no branch loads no root
    // fragment, leaving the container empty.
    if (TextUtils.isEmpty(fragment)) {
      loadRootFragment(R.id.container, CommunityFragment.newInstance(mAllCommunity, true, modify));

    } else if (fragment.equals("SelectAreaFragment")) {
      loadRootFragment(R.id.container, SelectAreaFragment.newInstance(communityId, currentId, true));

    } else if (fragment.equals("SearchFragment")) {
      Intent intent = getIntent();
      if (intent != null) {
        // Read as a Serializable extra; if it is absent, null is passed on to SearchFragment.
        queryEntities = (ArrayList<QueryEntity>)intent.getSerializableExtra("queryEntities");
      }
      loadRootFragment(R.id.container, SearchFragment.newInstance(queryEntities, mType));
    } else if (fragment.equals("SelectHouseFragment")) {
      loadRootFragment(R.id.container, SelectHouseFragment.newInstance(communityId, idPath, true));


    } else if ("SelectOwnerFragment".equals(fragment)) {
      loadRootFragment(R.id.container, SelectOwnerFragment.newInstance(houseId));

    } else if (fragment.equals("SelectPartFragment")) {
      loadRootFragment(R.id.container, SelectPartFragment.newInstance(mType, true, isHardbound));

    } else if ("TemplatePage".equals(fragment)) {
      loadRootFragment(R.id.container, TemplatePage.newInstance(mType));

    } else if ("TroubleshootFragment".equals(fragment)) {
      loadRootFragment(R.id.container, TroubleshootFragment.newInstance(type, title));

    } else if ("TroubleShootDetailsFragment".equals(fragment)) {
      loadRootFragment(R.id.container, TroubleShootDetailsFragment.newInstance(businessId));

    }
  }


  /**
   * Forwards the result to the top fragment, passing null extras when no data Intent came back.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    getTopFragment().onFragmentResult(requestCode, resultCode, data == null ? null : data.getExtras());
  }
}
