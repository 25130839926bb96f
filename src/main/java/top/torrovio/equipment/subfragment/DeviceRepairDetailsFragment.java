/*
 * Shows one repair work order, fetched by id, as a status page with loading, error, empty and
 * success states. setupUI shows the loading state and reads the id; loadData requests the record
 * and fills the views from its nested DeviceRepairRecordVO. When the record allows it, an action
 * button opens WorkflowFragment for a result. A returned result code of 12 reloads the page and
 * writes this class's name into the constant service under the same name.
 */
package top.torrovio.equipment.subfragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import java.util.List;

import top.torrovio.base.entity.ProcessDetailEntity;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.equipment.BR;
import top.torrovio.equipment.R;
import top.torrovio.equipment.api.EquipmentApi;
import top.torrovio.equipment.databinding.EquipmentDeviceRepairDetailsBinding;
import top.torrovio.equipment.viewmodel.DeviceRepairDetailsViewModel;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.foundation.widget.statuslayout.OnStatusChildClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;

/**
 * @decs: DeviceRepairDetailsFragment 工单详情
 */
public class DeviceRepairDetailsFragment extends BaseSupportFragment<EquipmentDeviceRepairDetailsBinding, DeviceRepairDetailsViewModel> {

  /**
   * Stays 0 if the fragment was created without arguments.
   */
  private int mId = 0;

  public DeviceRepairDetailsFragment() {
  }

  public static DeviceRepairDetailsFragment newInstance(int id) {

    Bundle args = new Bundle();
    args.putInt("id", id);
    DeviceRepairDetailsFragment fragment = new DeviceRepairDetailsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Built in setupUI, and also used by the request callbacks and onFragmentResult, so setupUI must
   * run before them.
   */
  private StatusLayoutManager mStatusLayoutManager;

  @Override
  protected int getLayoutId() {
    return R.layout.equipment_device_repair_details;
  }

  @Override
  protected int getVariable() {
    return BR.DeviceRepairDetailsFragmentVM;
  }

  @Override
  protected DeviceRepairDetailsViewModel getModel() {
    return ViewModelProviders.of(this).get(DeviceRepairDetailsViewModel.class);
  }

  @Override
  protected void setupUI() {
    // Tapping the empty or error view shows the loading state again and repeats the request.
    mStatusLayoutManager = new StatusLayoutManager.Builder(mBinding.container)
        .setOnStatusChildClickListener(new OnStatusChildClickListener() {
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
        })
        .build();
    // Loading stays visible until a callback switches to the success, empty or error layout.
    mStatusLayoutManager.showLoadingLayout();
    if (getArguments() != null) {
      mId = getArguments().getInt("id");
    }
    // White background drawable built with 5 dp converted to pixels.
    mBinding.topContainer.setBackground(GradientDrawableUtils.getDrawable(Color.WHITE, 0, DisplayUtil.dpToPx(5)));
  }

  @Override
  protected void loadData() {
    enqueue(getApi(EquipmentApi.class).getRecord(mId), new NetWorkDelegate.BaseEnqueueCall<ProcessDetailEntity>() {
      @Override
      public void onFailure(Throwable error, ResponseBean<ProcessDetailEntity> errorBody) {
        mStatusLayoutManager.showErrorLayout();
      }

      @Override
      public void onSuccess(ResponseBean<ProcessDetailEntity> data) {
        // A response without data shows the empty layout instead of the details.
        ProcessDetailEntity result = data.getData();
        if (result != null) {
          mStatusLayoutManager.showSuccessLayout();
          ProcessDetailEntity.DeviceRepairRecordVOBean deviceRepairRecordVO = result.getDeviceRepairRecordVO();
          List<ProcessDetailEntity.DeviceRepairRecordVOBean.AttachListBean> attachList = deviceRepairRecordVO.getAttachList();
          // The image grid is only made visible when attachments exist; otherwise it keeps the
          // visibility set in the layout.
          if (!ObjectUtils.isEmpty(attachList)) {
            mBinding.nineGrid.setVisibility(View.VISIBLE);
            mBinding.nineGrid.setImageList(attachList, true);
          }
          String warrantyStr;
          int overDaysColor;
          // The warranty label and its colour are both chosen from isOverDays, so the text and
          // colour always change together.
          if (deviceRepairRecordVO.isOverDays()) {
            warrantyStr = "过保";
            overDaysColor = 0xFFD9414B;
          } else {
            warrantyStr = "在保";
            overDaysColor = 0xFF008B57;
          }
          mBinding.overDays.setText(warrantyStr);
          mBinding.overDays.setTextColor(overDaysColor);
          mBinding.overDays.setVisibility(View.VISIBLE);

          mBinding.deviceName.setText(deviceRepairRecordVO.getCodeX());

          mBinding.date.setText(deviceRepairRecordVO.getCtDateStrX());

          mBinding.deviceLocation.setText(deviceRepairRecordVO.getLocation());

          mBinding.status.setText(deviceRepairRecordVO.getProcTaskName());

          String exceptionDescription = deviceRepairRecordVO.getExceptionDescription();
          // The description view is only shown for non-empty text.
          if (!TextUtils.isEmpty(exceptionDescription)) {
            mBinding.deviceDes.setText(exceptionDescription);
            mBinding.deviceDes.setVisibility(View.VISIBLE);
          }

          // The timeline is hidden when the log list is empty and filled otherwise.
          if (ObjectUtils.isEmpty(result.getProcessLogList())) {
            mBinding.timeLineRecycle.setVisibility(View.GONE);
          } else {
            mBinding.timeLineRecycle.setVisibility(View.VISIBLE);
            mBinding.timeLineRecycle.setList(result.getProcessLogList());
          }

          // The button is hidden unless the record asks to show audit, so the workflow page cannot
          // be opened otherwise.
          if (result.isShowAuditBtn()) {
            mBinding.process.setVisibility(View.VISIBLE);
            mBinding.process.setOnClickListener(new NoDoubleClickListener() {
              @Override
              protected void onNoDoubleClick(View v) {
                // Request code 1. The answer comes back through onFragmentResult, which checks
                // only the result code.
                startForResult(WorkflowFragment.newInstance(deviceRepairRecordVO.getIdX()), 1);
              }
            });
          } else {
            mBinding.process.setVisibility(View.GONE);
          }

        } else {
          mStatusLayoutManager.showEmptyLayout();
        }
      }
    }, false);
  }

  @Override
  protected String getTitle() {
    return getString(R.string.equipment_repair_details);
  }

  @Override
  public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    super.onFragmentResult(requestCode, resultCode, data);
    // Only result code 12 reloads the page; any other result leaves the shown data as it was.
    if (resultCode == 12) {
      mStatusLayoutManager.showLoadingLayout();
      loadData();
      // Stores this class's fully qualified name as the value under the key of the same name.
      ServiceFactory.getInstance().getConstantService().with(getClass().getName()).setValue(getClass().getName());
    }
  }
}
