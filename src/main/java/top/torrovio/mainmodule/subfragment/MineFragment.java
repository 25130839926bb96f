/*
 * Shows the signed-in user's profile page and links it to other screens. Each time the fragment
 * becomes visible, it fills in the name, a comma-joined role list and a rounded avatar from the
 * account service. setupUI wires four buttons to ARouter routes. The estate button opens the
 * community picker with REQUEST_CODE, and onFragmentResult turns the chosen community into a
 * building-selection screen for that community id.
 */
package top.torrovio.mainmodule.subfragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.glide.GlideImgManager;
import top.torrovio.feature.community.entity.CommunityEntity;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.network.base_entity.UserInfoEntity;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.mainmodule.BR;
import top.torrovio.mainmodule.R;
import top.torrovio.mainmodule.databinding.MainmoduleFragmentMineBinding;
import top.torrovio.mainmodule.viewmodel.MineViewModule;

public class MineFragment extends BaseSupportFragment<MainmoduleFragmentMineBinding, MineViewModule> {

    /**
     * Request code for the community picker; it is sent in setupUI and must match the check in
     * onFragmentResult for the picked community to be handled.
     */
    public static int REQUEST_CODE = 90;

    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getVariable() {
        return BR.mineViewModel;
    }

    @Override
    protected MineViewModule getModel() {
        // ViewModelProviders.of(this) scopes the model to this fragment, so the same instance is
        // returned while the fragment lives.
        return ViewModelProviders.of(this).get(MineViewModule.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mainmodule_fragment_mine;
    }

    @Override
    protected void setupUI() {
        setSwipeBackEnable(false);
        ViewGroup.LayoutParams layoutParams = mBinding.banner.getLayoutParams();
        // Adds the status bar height to the banner's laid-out height; the params must be set back
        // on the view for the new height to apply.
        layoutParams.height += getStatusBarHeight();
        mBinding.banner.setLayoutParams(layoutParams);
        mBinding.minePost.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Opens the neighbor module on its own-moments screen and asks for a result under
                // NEIGHBOR_CODE.
                ARouter.getInstance()
                        .build("/neighbor/NeighborMainActivity")
                        .withString("fragment", "MyMomentFragment")
                        .navigation(_mActivity, Constants.KEYS.NEIGHBOR_CODE);
            }
        });
        mBinding.mineSet.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                ARouter.getInstance()
                        .build("/setting/SettingMainActivity")
                        .navigation();
            }
        });

        mBinding.mineOffday.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                ARouter.getInstance()
                        .build("/setting/SettingMainActivity")
                        .withString("fragment", "OffdutyFragment")
                        .navigation();
            }
        });

        mBinding.mineEstate.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // With all_community false the picker is opened in its restricted mode, and its
                // pick comes back to onFragmentResult under REQUEST_CODE.
                ARouter.getInstance()
                        .build("/community/CommunityMainActivity")
                        .withBoolean("all_community", false)
                        .navigation(_mActivity, REQUEST_CODE);
            }
        });
    }

    /**
     * Left empty because the profile is read in onSupportVisible on every return to this page.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The entity is used without a null check, so the account service must hold a user object
        // whenever this page is visible.
        UserInfoEntity userInfoEntity = ServiceFactory.getInstance().getAccountService().getUserInfoEntity();
        mBinding.name.setText(userInfoEntity.getName());
        final List<String> roleList = userInfoEntity.getRoleList();
        // With a null or empty role list the tag view is not touched and keeps whatever text it
        // had before.
        if (!ObjectUtils.isEmpty(roleList)) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String str : roleList) {
                stringBuilder.append(str);
                stringBuilder.append(",");
                stringBuilder.append(" ");
            }
            String string = stringBuilder.toString();
            // Drops the trailing ", " left by the loop, e.g. roles [A, B] build "A, B, " (6 chars)
            // and substring(0, 4) gives "A, B".
            mBinding.mainmoduleTag.setText(string.substring(0, string.length() - 2));
        }
        GlideImgManager.loadRoundImage(mContext, userInfoEntity.getAvatar(), mBinding.mainmoduleImageview);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only a non-null bundle with result code 1111 from the picker request is handled; any
        // other result is ignored.
        if (null != data && resultCode == 1111 && requestCode == REQUEST_CODE) {
            CommunityEntity.ListBean entity = (CommunityEntity.ListBean) data.getSerializable("my_community");
            if (null != entity) {
                int communityId = entity.getId();
                // Opens the building chooser in the settings module for the id of the community
                // picked in the picker.
                ARouter.getInstance().build("/setting/SettingMainActivity")
                        .withString("fragment", "ChooseBuildingFragment")
                        .withInt("communityId", communityId).navigation();
            }
        }
    }
}
