/*
 * Lets the user go from a community's areas down to its houses, then shows a house's QR code in a
 * dialog. Two list levels share one adapter. Each level's list is cached in mDataMap under the key
 * "area" or "house", and mCurrentKey says which level is on screen. render() always gives the
 * adapter the list for the current key. loadData() fetches the areas for the community id in the
 * arguments, tapping an area switches the key and fetches its houses, and tapping a house requests
 * its QR code; back at the house level returns to the cached area list.
 */
package top.torrovio.setting.subfragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.king.zxing.util.CodeUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.FixStatusBarToolbar;
import top.torrovio.setting.BR;
import top.torrovio.setting.R;
import top.torrovio.setting.adapter.BuildingAdapter;
import top.torrovio.setting.api.SettingApi;
import top.torrovio.setting.databinding.SettingChooseBuildingBinding;
import top.torrovio.setting.entity.BuildingEntity;
import top.torrovio.setting.entity.QREntity;
import top.torrovio.setting.viewmodel.ChooseBuildingViewModel;

public class ChooseBuildingFragment extends BaseSupportFragment<SettingChooseBuildingBinding, ChooseBuildingViewModel> {

  /**
   * Read from the "communityId" argument in setupUI(). It stays 0 when no arguments were set, and
   * loadData() then asks for the areas of id 0.
   */
  private int mCommunityId = 0;
  private BuildingAdapter mBuildingAdapter;

  private final String mArea = "area";
  private final String mHouse = "house";
  /**
   * Starts at the area level. Only the item click handler moves it to mHouse, and only canBack()
   * moves it back.
   */
  private String mCurrentKey = mArea;

  /**
   * Holds at most one list per level key. A failed reply or a reply with null data removes that
   * level's entry, so render() then hands the adapter null.
   */
  private HashMap<String, List<BuildingEntity>> mDataMap = new HashMap<>();

  /**
   * Puts the community id into the argument bundle, where setupUI() reads it back.
   */
  public static ChooseBuildingFragment newInstance(final int communityId) {
    Bundle bundle = new Bundle();
    bundle.putInt("communityId", communityId);
    ChooseBuildingFragment fragment = new ChooseBuildingFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.setting_choose_building;
  }

  @Override
  protected void setupUI() {
    if (getArguments() != null) {
      mCommunityId = getArguments().getInt("communityId", 0);
    }
    mBuildingAdapter = new BuildingAdapter(new LinkedList<>());
    mBuildingAdapter.setOnItemClickListener((adapter, view, position) -> {
      // Switching to the house level happens before the request finishes, so the list is
      // emptied until it returns; no area row stays to be taken for a house.
      if (mCurrentKey.equals(mArea)) {
        mCurrentKey = mHouse;
        mFixStatusBarToolbar.setTitle("选择单元-室");
        // The id is read before render() replaces the adapter's data, because after that, position
        // no longer points at the tapped area.
        int id = mBuildingAdapter.getData().get(position).getId();
        mDataMap.remove(mCurrentKey);
        render();
        // The reply is stored under the key captured here. A reply that arrives after the user
        // went back still lands in the house slot and does not overwrite the area list.
        getData(getApi(SettingApi.class).house(id), mCurrentKey);
      } else if (mCurrentKey.equals(mHouse)) {
        BuildingEntity buildingEntity = mBuildingAdapter.getItem(position);
        // The entity is captured now so its area name is still at hand when the QR reply arrives.
        enqueue(getApi(SettingApi.class).getQRCode(buildingEntity.getId()), new NetWorkDelegate.BaseEnqueueCall<QREntity>() {
          @Override
          public void onFailure(Throwable throwable, ResponseBean<QREntity> bean) {
            ToastUtil.show(bean.getMsg());
          }

          @Override
          public void onSuccess(ResponseBean<QREntity> bean) {
            // The dialog opens only when the reply carries a non-empty QR string; otherwise the
            // server message is shown as a toast.
            if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getQrcode())) {
              showQR(bean.getData().getQrcode(), buildingEntity.getAreaName(), bean.getData().getCodeTxt());
            } else {
              ToastUtil.show(bean.getMsg());
            }
          }
        });
      }
    });

    mBinding.recyclerView.setAdapter(mBuildingAdapter);

    mFixStatusBarToolbar.setmFixStatusBarToolbarClick(new FixStatusBarToolbar.FixStatusBarToolbarClick() {
      @Override
      public void onBackClick() {
        // At the area level canBack() returns false and the activity handles back. At the house
        // level it steps up a level and the screen stays.
        if (!canBack()) {
          _mActivity.onBackPressedSupport();
        }
      }

      @Override
      public void onRightClick() {

      }
    });

  }

  @Override
  protected int getVariable() {
    return BR.ChooseBuildingFragmentVM;
  }

  @Override
  protected ChooseBuildingViewModel getModel() {
    return ViewModelProviders.of(this).get(ChooseBuildingViewModel.class);
  }

  @Override
  protected void loadData() {
    getData(getApi(SettingApi.class).area(mCommunityId), mCurrentKey);
  }

  /**
   * Passes the ImageView's layout height as the QR code size, and fills the code text into the
   * setting_house_code format string.
   */
  final void showQR(final String content, final String name, final String code) {
    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
    View layout = LayoutInflater.from(mContext).inflate(R.layout.setting_house_code, null);
    ImageView qrCode = layout.findViewById(R.id.qrCode);
    TextView codeText = layout.findViewById(R.id.code);
    TextView nameText = layout.findViewById(R.id.name);
    LinearLayout container = layout.findViewById(R.id.container);
    container.setBackground(GradientDrawableUtils.getDrawable(Color.WHITE, 0, DisplayUtil.dpToPx(10)));
    qrCode.setImageBitmap(CodeUtils.createQRCode(content, qrCode.getLayoutParams().height));
    codeText.setText(String.format(getString(R.string.setting_house_code),code));
    nameText.setText(name);
    builder.setView(layout);
    AlertDialog dialog = builder.create();
    dialog.show();
    Window window = dialog.getWindow();
    if (null != window) {
      // The width is set after show(), once the dialog window exists. It is fixed at 300 dp, with
      // height wrapping the content.
      window.setLayout(DisplayUtil.dpToPx(300), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }

  /**
   * Writes the result under the given key rather than under mCurrentKey, then re-renders the level
   * now on screen. A reply for a level that is not shown only updates the cache.
   */
  private void getData(Observable<ResponseBean<List<BuildingEntity>>> observable, final String key) {
    enqueue(observable, new NetWorkDelegate.BaseEnqueueCall<List<BuildingEntity>>() {
      @Override
      public void onFailure(Throwable throwable, ResponseBean<List<BuildingEntity>> bean) {
        mDataMap.remove(key);
        render();
      }

      @Override
      public void onSuccess(ResponseBean<List<BuildingEntity>> bean) {
        if (bean.getData() != null) {
          mDataMap.put(key, bean.getData());
        } else {
          mDataMap.remove(key);
        }
        render();
      }
    }, false);
  }

  private void render() {
    // Example: at the house level, before the house reply arrives, the "house" entry has been
    // removed, so result is null.
    List<BuildingEntity> result = mDataMap.get(mCurrentKey);
    mBuildingAdapter.setNewData(result);
  }

  @Override
  public boolean onBackPressedSupport() {
    // Returns true only when it stepped back from houses to areas.
    return canBack();
  }

  private boolean canBack() {
    if (mCurrentKey.equals(mHouse)) {
      // The area list is redrawn from the cache without a new request. The house entry stays until
      // the next area tap removes it.
      mCurrentKey = mArea;
      render();
      return true;
    }

    return false;
  }

  @Override
  protected String getTitle() {
    return "选择栋";
  }
}
