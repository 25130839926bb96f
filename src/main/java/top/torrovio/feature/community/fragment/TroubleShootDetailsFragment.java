/*
 * Shows one troubleshooting item, fetched by the id argument: title, start, planned and finish
 * dates, description, a status badge and an optional list of track records. setupUI styles the two
 * cards, reads the id and shows loading. loadData then fills the view model's fields and styles
 * the badge. The empty and error views both retry by showing loading and requesting again.
 */
package top.torrovio.feature.community.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import java.util.List;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.feature.BR;
import top.torrovio.feature.R;
import top.torrovio.feature.community.adapter.TroubleShootDetailsAdapter;
import top.torrovio.feature.community.api.CommunityApi;
import top.torrovio.feature.community.entity.TroubleshootDetailsEntity;
import top.torrovio.feature.community.viewmodel.TroubleShootDetailsViewModel;
import top.torrovio.feature.databinding.FeatureTroubleShootDetailsBinding;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.statuslayout.OnStatusChildClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;

public class TroubleShootDetailsFragment extends BaseSupportFragment<FeatureTroubleShootDetailsBinding, TroubleShootDetailsViewModel> {
  private StatusLayoutManager mStatusLayoutManager;
  private int mId;

  /**
   * Corner radius in pixels for both card backgrounds, converted from 5 dp once when the fragment
   * is created.
   */
  private int mRadius = DisplayUtil.dpToPx(5);

  public static TroubleShootDetailsFragment newInstance(int id) {
    Bundle bundle = new Bundle();
    bundle.putInt("id", id);
    TroubleShootDetailsFragment troubleShootDetailsFragment = new TroubleShootDetailsFragment();
    troubleShootDetailsFragment.setArguments(bundle);
    return troubleShootDetailsFragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.feature_trouble_shoot_details;
  }

  @Override
  protected int getVariable() {
    return BR.TroubleShootDetailsFragmentVM;
  }

  @Override
  protected TroubleShootDetailsViewModel getModel() {
    return ViewModelProviders.of(this).get(TroubleShootDetailsViewModel.class);
  }

  @Override
  protected void setupUI() {
    // Both cards get the same white background with mRadius corners so they match.
    mBinding.container.setBackground(GradientDrawableUtils.getDrawable(0xffffffff, 0, mRadius));
    mBinding.container2.setBackground(GradientDrawableUtils.getDrawable(0xffffffff, 0, mRadius));
    // Without arguments mId stays 0, and 0 is still sent in the details request.
    if (getArguments() != null) {
      mId = getArguments().getInt("id");
    }
    // The empty and error views retry the same way: they show loading first, then request again.
    mStatusLayoutManager = new StatusLayoutManager.Builder(mBinding.frame).setOnStatusChildClickListener(new OnStatusChildClickListener() {
      @Override
      public void onEmptyChildClick(View view) {
        mStatusLayoutManager.showLoadingLayout();
        loadData();
      }

      @Override
      public void onErrorChildClick(View view) {
        mStatusLayoutManager.showLoadingLayout();
        loadData();
      }

      @Override
      public void onCustomerChildClick(View view) {

      }
    }).build();
    mStatusLayoutManager.showLoadingLayout();
  }

  @Override
  protected void loadData() {
    enqueue(getApi(CommunityApi.class).getTroubleshootDetails(mId), new NetWorkDelegate.BaseEnqueueCall<TroubleshootDetailsEntity>() {
      @Override
      public void onFailure(Throwable throwable, ResponseBean<TroubleshootDetailsEntity> responseBean) {
        // Besides the error layout, the response's message is shown as a toast.
        mStatusLayoutManager.showErrorLayout();
        ToastUtil.show(responseBean.getMsg());
      }

      @Override
      public void onSuccess(ResponseBean<TroubleshootDetailsEntity> responseBean) {
        TroubleshootDetailsEntity data = responseBean.getData();
        // Null data counts as empty. The text fields, badge and record list are filled only when
        // data exists.
        if (data != null) {
          mStatusLayoutManager.showSuccessLayout();
          mBaseViewModel.mTitle.setValue(data.getPropertyMsg());
          mBaseViewModel.mStartDate.setValue(data.getCtDateStr());
          mBaseViewModel.mContent.setValue(data.getDescription());
          mBaseViewModel.mEndDate.setValue(data.getPlanDateStr());
          mBaseViewModel.mEndDate2.setValue(data.getFinishDateStr());


          // The same 2 dp value fills all eight entries of radiusArray, giving the badge one
          // uniform rounding.
          int radius = DisplayUtil.dpToPx(2);
          float[] radiusArray = {radius, radius, radius, radius, radius, radius, radius, radius};
          // Finished items use the app's main color, and unfinished ones switch to 0xffd9414c. The
          // chosen color tints the status text and is passed, with a 1 dp width, to the badge
          // drawable on a white fill.
          int color = ResourceUtil.getColor(R.color.mainColor);
          if (!data.isFinish()) {
            color = 0xffd9414c;
          }
          mBinding.status.setText(data.getFinishStr());
          mBinding.status.setTextColor(color);
          GradientDrawable drawable = GradientDrawableUtils.getDrawable(0xffffffff, color, DisplayUtil.dpToPx(1), 0, radiusArray);
          mBinding.status.setBackground(drawable);

          List<TroubleshootDetailsEntity.TrackRecordListBean> trackRecordList = data.getTrackRecordList();
          // A null or empty record list leaves the second card at its layout-defined visibility.
          // Only a non-empty list makes it visible and gives the recycler view an adapter.
          if (!ObjectUtils.isEmpty(trackRecordList)) {
            mBinding.container2.setVisibility(View.VISIBLE);
            mBinding.recordRecyclerView.setAdapter(new TroubleShootDetailsAdapter(trackRecordList));
          }

        } else {
          // A successful response without data shows the empty layout, and its click handler
          // retries the request.
          mStatusLayoutManager.showEmptyLayout();
        }

      }
    }, false);

  }

  @Override
  protected String getTitle() {
    return getString(R.string.feature_trouble_details);
  }
}
