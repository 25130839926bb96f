/*
 * A fragment that loads an audit form for one repair record, lets staff fill it in, and submits
 * it. loadData fetches the form by the id given to newInstance, adjusts it, stores it in the view
 * model and builds the process container with a Callback. Taps in the container open child pages
 * for result, and onFragmentResult writes each chosen value back into the container, keyed by the
 * same type string. Photo taps open the picker or preview; picked files are uploaded and the
 * returned URLs are added to the form. The confirm button posts the container's body as JSON and
 * closes the page on success.
 */
package top.torrovio.repairservice.subfragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.google.gson.Gson;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Observable;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.torrovio.base.entity.ProcessEntity;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.base.permission.PermissionDialog;
import top.torrovio.base.treeview.TreeNode;
import top.torrovio.base.widget.process.ProcessContainer;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.network.base_entity.FileUrlEntity;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ObservableUtils;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.utils.ToastUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.repairservice.BR;
import top.torrovio.repairservice.R;
import top.torrovio.repairservice.api.RepairServiceApi;
import top.torrovio.repairservice.databinding.RepairserviceStaffHandlePageBinding;
import top.torrovio.repairservice.viewmodel.StaffHandlePageViewModel;

/**
 * The view model holds mId and the loaded ProcessEntity, which Callback reads when it builds
 * child-page arguments.
 */
public class StaffHandlePage extends BaseSupportFragment<RepairserviceStaffHandlePageBinding, StaffHandlePageViewModel> {

  /**
   * Request codes that onActivityResult uses to tell a picker result from a preview result.
   */
  private static final int RC_CHOOSE_PHOTO = 0x000b;
  private static final int RC_PHOTO_PREVIEW = 0x0015;
  /**
   * The photo grid last tapped in the form, so results go back to that grid; set only by the
   * Callback photo handlers.
   */
  private BGASortableNinePhotoLayout mPhotoLayout;
  private Callback mCallback;

  /**
   * The id travels in the arguments Bundle, so setupUI can read it again after the fragment is
   * recreated.
   */
  public static StaffHandlePage newInstance(int id) {
    Bundle args = new Bundle();
    args.putInt("id", id);
    StaffHandlePage fragment = new StaffHandlePage();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.repairservice_staff_handle_page;
  }

  @Override
  protected int getVariable() {
    return BR.StaffHandlePageVM;
  }

  @Override
  protected StaffHandlePageViewModel getModel() {
    return ViewModelProviders.of(this).get(StaffHandlePageViewModel.class);
  }

  @Override
  protected void setupUI() {
    // A missing arguments Bundle gives id 0; that 0 is then used for both the form fetch and the
    // audit post.
    int id = getArguments() == null ? 0 : getArguments().getInt("id");
    // mId must be set here, because loadData and the submit handler both read it to build their
    // requests.
    mBaseViewModel.mId.setValue(id);
    mCallback = new Callback();
    // NoDoubleClickListener is used so that a quick second tap does not send the same audit twice.
    mBinding.determineBtn.setOnClickListener(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        Map<String, Object> body = mBinding.processContainer.getBody();
        // When getBody returns null, no request is built and the tap does nothing.
        if (body != null) {
          RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson()
              .toJson(body));
          // The body is posted to the audit endpoint for the current mId, serialised as a JSON map
          // by Gson.
          enqueue(getApi(RepairServiceApi.class).audit(mBaseViewModel.mId.getValue(), requestBody), new NetWorkDelegate.BaseEnqueueCall<Object>() {
            @Override
            public void onSuccess(ResponseBean<Object> response) {
              // The REQUEST_CHANGE_CODE result is set before going back, so the page that opened
              // this one gets it when this one closes.
              StaffHandlePage.this.setFragmentResult(Constants.KEYS.REQUEST_CHANGE_CODE, null);
              StaffHandlePage.this._mActivity.onBackPressedSupport();
              // Stores the RepairServiceHome class-name string as a value in the constant service
              // under that same key.
              ServiceFactory.getInstance().getConstantService().with("top.torrovio.repairservice.RepairServiceHome").setValue("top.torrovio.repairservice.RepairServiceHome");
            }

            @Override
            public void onFailure(Throwable throwable, ResponseBean<Object> response) {
              ToastUtil.show(response.getMsg());
            }
          });
        }
      }
    });
  }

  @Override
  protected void loadData() {
    // The form is fetched for mId, and the flatMap edits it before onSuccess sees it, so the
    // container is always built from the edited form.
    enqueue(getApi(RepairServiceApi.class).auditForm(mBaseViewModel.mId.getValue())
        .flatMap(entityResponseBean -> {
          // A response with null data passes through unchanged, and onSuccess then ignores it.
          if (entityResponseBean.getData() != null) {
            for (ProcessEntity.TaskOutListBean bean : entityResponseBean.getData().getTaskOutList()) {
              // Only outputs whose name equals the localised receipt string are changed; every
              // other output keeps the property list the server sent.
              if (bean.getOutName().equals(ResourceUtil.getString(top.torrovio.foundation.R.string.foundation_receipt))) {
                List<ProcessEntity.TaskOutListBean.VisiblePropertyListBean> visiblePropertyList = new ArrayList<>();
                // Any list from the server for such an output is replaced by one that flags remark
                // true and imageList false.
                visiblePropertyList.add(new ProcessEntity.TaskOutListBean.VisiblePropertyListBean(true, "remark"));
                visiblePropertyList.add(new ProcessEntity.TaskOutListBean.VisiblePropertyListBean(false, "imageList"));
                bean.setVisiblePropertyList(visiblePropertyList);
              }
            }
          }
          return Observable.just(entityResponseBean);
        }), new NetWorkDelegate.BaseEnqueueCall<ProcessEntity>() {
      @Override
      public void onSuccess(ResponseBean<ProcessEntity> response) {
        ProcessEntity data = response.getData();
        if (data != null) {
          mBaseViewModel.entity.setValue(data);
          // The container is built only after the entity is stored, because Callback.clicked reads
          // mBaseViewModel.entity when a field is tapped.
          mBinding.processContainer.setTabStrips(data, mCallback);
        }
      }

      @Override
      public void onFailure(Throwable throwable, ResponseBean<ProcessEntity> response) {
      }
    }, false);
  }

  @Override
  protected String getTitle() {
    return ResourceUtil.getString(R.string.repairservice_staff_handle);
  }

  /**
   * Asks for storage and camera access at runtime; the picker opens only when both are granted,
   * and otherwise a dialog lists the denied permissions.
   */
  private void choicePhotoWrapper() {
    String[] permissions = new String[]{
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    };
    AndPermission.with(this)
        .runtime()
        .permission(permissions)
        .onGranted(permissionList -> {
          // Photos taken with the camera are saved in this folder under external storage.
          File takePhotoDir = new File(Environment.getExternalStorageDirectory(), ".SmartPlus");
          // maxChooseCount is the room still free in the tapped grid: a grid with a maximum of 9
          // and 3 photos allows 6 more picks. It reads mPhotoLayout, which onClickAddNinePhotoItem
          // sets just before calling this method.
          Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(_mActivity)
              .cameraFileDir(takePhotoDir)
              .maxChooseCount(mPhotoLayout.getMaxItemCount() - mPhotoLayout.getItemCount())
              .selectedPhotos(null) // 当前已选中的图片路径集合，可以传 null
              .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
              .build();
          startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
        }).onDenied(permissionList -> {
      PermissionDialog.permissionDialog(permissionList, _mActivity);
    }).start();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A null Intent, which a cancelled picker or preview returns, ends handling here for both
    // request codes.
    if (data == null) {
      return;
    }
    if (requestCode == RC_CHOOSE_PHOTO) {
      // Each picked path becomes a File, and all of them are uploaded in one call. The grid is not
      // changed directly; only the URLs the server returns are added to the container.
      ArrayList<File> fileList = new ArrayList<>();
      for (String path : BGAPhotoPickerActivity.getSelectedPhotos(data)) {
        fileList.add(new File(path));
      }
      enqueue(ObservableUtils.createUpLoadFile(fileList, mContext), new NetWorkDelegate.BaseEnqueueCall<FileUrlEntity>() {
        @Override
        public void onFailure(Throwable throwable, ResponseBean<FileUrlEntity> response) {
          ToastUtil.show(response.getMsg());
        }

        @Override
        public void onSuccess(ResponseBean<FileUrlEntity> response) {
          if (response.getData() != null) {
            // A null or empty URL list adds nothing.
            if (response.getData().getUrl() != null && response.getData().getUrl().size() > 0) {
              ArrayList<String> paths = new ArrayList<>(response.getData().getUrl());
              mBinding.processContainer.addMoreData(paths);
            }
          }
        }
      });
    } else if (requestCode == RC_PHOTO_PREVIEW) {
      // The preview's selection replaces the whole grid, so photos deselected in the preview are
      // dropped from it.
      mPhotoLayout.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
    }
  }

  @Override
  public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    super.onFragmentResult(requestCode, resultCode, data);
    // type picks the update method and also tells it which field to change; each branch casts
    // "entity" to the type that field's child page sends back.
    if (data != null) {
      String type = data.getString("type");
      if (requestCode == Constants.KEYS.REQUEST_CHANGE_CODE) {
        // These three types all send back a single AuditListBean, matching the child pages opened
        // for them in Callback.clicked.
        if ("auditUserId".equals(type) || "auditOrgId".equals(type) || "problemType".equals(type)) {
          mBinding.processContainer.updateAudioEditTextValue(type, (ProcessEntity.TaskOutListBean.AuditListBean) data.getSerializable("entity"));
        }
        if ("problemDutyRole".equals(type)) {
          // Role and role-user pages send back a raw List, passed on unchecked.
          mBinding.processContainer.updateRoleEditTextValue(type, (List) data.getSerializable("entity"));
        }
        if ("problemDutyUser".equals(type)) {
          mBinding.processContainer.updateRoleUserEditTextValue(type, (List) data.getSerializable("entity"));
        }
        if ("repairTypeId".equals(type)) {
          mBinding.processContainer.updateAreaEditTextValue(type, (TreeNode) data.getSerializable("entity"));
        }
      }
    }
  }

  /**
   * Handles taps from the process container. Each field type opens a child page with its candidate
   * list in "entity" and its own type in "type", so onFragmentResult can route the answer back.
   */
  public class Callback implements ProcessContainer.ViewClickCallback {

    @Override
    public void clicked(View view, String type, int id) {
      if ("auditUserId".equals(type)) {
        // The tapped output is found by matching its id in the task output list; if none matches,
        // no page opens. break stops at the first match.
        for (ProcessEntity.TaskOutListBean bean : mBaseViewModel.entity.getValue().getTaskOutList()) {
          if (bean.getId() == id) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", (Serializable) bean.getAuditUserList());
            bundle.putString("type", type);
            startForResult(ServicePeopleList.newInstance(bundle), Constants.KEYS.REQUEST_CHANGE_CODE);
            break;
          }
        }
      } else if ("auditOrgId".equals(type)) {
        for (ProcessEntity.TaskOutListBean bean : mBaseViewModel.entity.getValue().getTaskOutList()) {
          if (bean.getId() == id) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", (Serializable) bean.getAuditOrgList());
            bundle.putString("type", type);
            startForResult(ServicePeopleList.newInstance(bundle), Constants.KEYS.REQUEST_CHANGE_CODE);
            break;
          }
        }
      } else if ("repairTypeId".equals(type)) {
        List<ProcessEntity.RepairTypeTreeBean> list = mBaseViewModel.entity.getValue().getRepairTypeTree();
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", (Serializable) list);
        bundle.putString("type", type);
        // srid is the value of the container's current bean when there is one, and otherwise the
        // entity's repairTypeId as a string, so the area page can start from the type already
        // chosen.
        bundle.putString("srid", mBinding.processContainer.getCurrentBean() != null ? mBinding.processContainer.getCurrentBean().getValue() : String.valueOf(mBaseViewModel.entity.getValue().getRepairTypeId()));
        startForResult(ProcessAreaPage.newInstance(bundle), Constants.KEYS.REQUEST_CHANGE_CODE);
      } else if ("problemType".equals(type)) {
        List<ProcessEntity.TaskOutListBean.AuditListBean> list = mBaseViewModel.entity.getValue().getRepairProblemTypeList();
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", (Serializable) list);
        bundle.putString("type", type);
        startForResult(ServicePeopleList.newInstance(bundle), Constants.KEYS.REQUEST_CHANGE_CODE);
      } else if ("problemDutyRole".equals(type)) {
        List<ProcessEntity.RoleListBean> list = mBaseViewModel.entity.getValue().getRoleList();
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", (Serializable) list);
        bundle.putString("type", type);
        startForResult(ServiceRoleList.newInstance(bundle), Constants.KEYS.REQUEST_CHANGE_CODE);
      } else if ("problemDutyUser".equals(type)) {
        // Unlike the other types, this list comes from the container itself, so it reflects roles
        // chosen earlier in the form rather than the loaded entity.
        List<ProcessEntity.TaskOutListBean.AuditListBean> list = mBinding.processContainer.getAuditRoleList();
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", (Serializable) list);
        bundle.putString("type", type);
        startForResult(ServiceRoleUserPage.newInstance(bundle), Constants.KEYS.REQUEST_CHANGE_CODE);
      }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, ArrayList<String> arrayList, int index) {
      // The layout that was tapped is kept so choicePhotoWrapper and the preview result act on
      // that same grid; until an add or a photo is tapped this field is null.
      mPhotoLayout = bgaSortableNinePhotoLayout;
      choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList, int index) {
      // i is the position of the tapped photo in the grid that sent the event.
      bgaSortableNinePhotoLayout.removeItem(i);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models, int index) {
      // The grid is kept so that the RC_PHOTO_PREVIEW result in onActivityResult replaces this
      // grid's data.
      mPhotoLayout = bgaSortableNinePhotoLayout;
      // The whole grid is passed as both the preview set and the selection, with the tapped
      // position as the starting photo.
      Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(_mActivity)
          .previewPhotos(models) // 当前预览的图片路径集合
          .selectedPhotos(models) // 当前已选中的图片路径集合
          .maxChooseCount(bgaSortableNinePhotoLayout.getMaxItemCount()) // 图片选择张数的最大值
          .currentPosition(position) // 当前预览图片的索引
          .isFromTakePhoto(false) // 是否是拍完照后跳转过来
          .build();
      startActivityForResult(photoPickerPreviewIntent, RC_PHOTO_PREVIEW);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, int i, int i2, ArrayList<String> arrayList, int index) {

    }
  }


}
