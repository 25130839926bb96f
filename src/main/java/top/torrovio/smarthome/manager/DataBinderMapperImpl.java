/*
 * Implements the androidx DataBinderMapper for this package and resolves variable ids, layout tags
 * and bindings. Both of its layout tables are empty, so getDataBinder returns null and getLayoutId
 * returns 0 for any input, and binding lookups must be served by the mappers that
 * collectDependencies returns. convertBrIdToString reads a lazily built table that mirrors BR, so
 * an id such as 67 comes back as "RemarkFragmentVM".
 */
package top.torrovio.smarthome.manager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Created with capacity 0 and never filled, so get returns 0 for every layout id and the "> 0"
   * checks below never pass.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent bindingComponent, View view, int layoutId) {
    // Since the lookup gives 0 for every id, the tag check is skipped and the method returns null,
    // which leaves the binding to the dependency mappers.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if ((view.getTag()) == (null)) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // Returns early for a null or empty array, before views[0] is read; reading it otherwise would
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if ((views[0].getTag()) == (null)) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value used for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids a NullPointerException when an Integer is unboxed to int; because the
    // map is empty, every tag ends up here as 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys that were never put, so any id outside 0 to 128 gives
    // null. For example, 67 gives "RemarkFragmentVM" and 129 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new top.torrovio.base.DataBinderMapperImpl());
    result.add(new top.torrovio.feature.DataBinderMapperImpl());
    result.add(new top.torrovio.foundation.DataBinderMapperImpl());
    result.add(new top.torrovio.mainmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its static block runs only the first time sKeys is used, so the 129
   * puts happen on the first convertBrIdToString call and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 129 matches the keys 0 through 128, so the block below fills the array
     * without resizing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(129);

    static {
      // Key 0 maps to "_all", the same as BR._all; the puts run in ascending key order.
      sKeys.put(0, "_all");
      sKeys.put(1, "AboutUsFragmentVM");
      sKeys.put(2, "AccountFragmentVM");
      sKeys.put(3, "AllCateFragmentVM");
      sKeys.put(4, "AttentionFragmentVM");
      sKeys.put(5, "AuditUserListPageVM");
      sKeys.put(6, "CMPlanHistorySubfragmentVM");
      sKeys.put(7, "CMPlanSubfragmentVM");
      sKeys.put(8, "CSearchPageVM");
      sKeys.put(9, "ChangeNicknameFragmentVM");
      sKeys.put(10, "ChangePwdFragmentVM");
      sKeys.put(11, "CheckDetailPageVM");
      sKeys.put(12, "ChooseBuildingFragmentVM");
      sKeys.put(13, "ComplaintHandlePageVM");
      sKeys.put(14, "DealFragmentVM");
      sKeys.put(15, "DeviceCMPageVM");
      sKeys.put(16, "DeviceCheckHistoryVM");
      sKeys.put(17, "DeviceInfoPageVM");
      sKeys.put(18, "DeviceListPageVM");
      sKeys.put(19, "DeviceOfflineVM");
      sKeys.put(20, "DeviceRepairDetailsFragmentVM");
      sKeys.put(21, "DeviceRepairPageVM");
      sKeys.put(22, "EquipmentHomeVM");
      sKeys.put(23, "EvaluationPageVM");
      sKeys.put(24, "FollowFragmentVM");
      sKeys.put(25, "GuidePageVM");
      sKeys.put(26, "HomeCenterFragmentVM");
      sKeys.put(27, "HomeFragmentVM");
      sKeys.put(28, "HomeMomentFragmentVM");
      sKeys.put(29, "HouseFragmentVM");
      sKeys.put(30, "HouseKeepingHomeVM");
      sKeys.put(31, "InputPhoneFragmentVM");
      sKeys.put(32, "InspectionAddPageVM");
      sKeys.put(33, "InspectionDetailPageVM");
      sKeys.put(34, "InspectionFragmentVM");
      sKeys.put(35, "IntentListFragmentVM");
      sKeys.put(36, "IntentMangerFragmentVM");
      sKeys.put(37, "InvalidFragmentVM");
      sKeys.put(38, "KeepingCleanListPageVM");
      sKeys.put(39, "KeepingDetailPageVM");
      sKeys.put(40, "KeepingEvaluatePageVM");
      sKeys.put(41, "KeepingHandlePageVM");
      sKeys.put(42, "KeepingListPageVM");
      sKeys.put(43, "KeepingPeopleListPageVM");
      sKeys.put(44, "KeepingSearchPageVM");
      sKeys.put(45, "LedgerFirstPageVM");
      sKeys.put(46, "LedgerSecondPageVM");
      sKeys.put(47, "MHouseCenterFragmentVM");
      sKeys.put(48, "MineFragmentVM");
      sKeys.put(49, "MomentDetailsFragmentVM");
      sKeys.put(50, "MomentReplyFragmentVM");
      sKeys.put(51, "MyAttentionFragmentVM");
      sKeys.put(52, "MyMomentFragmentVM");
      sKeys.put(53, "NewInspectionFragmentVM");
      sKeys.put(54, "NoticeFragmentVM");
      sKeys.put(55, "OffdutyFragmentVM");
      sKeys.put(56, "OffdutyListFragmentVM");
      sKeys.put(57, "OffdutySettingFragmentVM");
      sKeys.put(58, "OfflineUploadVM");
      sKeys.put(59, "OfflineUploadedVM");
      sKeys.put(60, "PersonFragmentVM");
      sKeys.put(61, "PersonInfoFragmentVM");
      sKeys.put(62, "ProblemFragmentVM");
      sKeys.put(63, "ProcessAreaPageVM");
      sKeys.put(64, "ProcessFragmentVM");
      sKeys.put(65, "PublishMomentFragmentVM");
      sKeys.put(66, "RKPageVM");
      // Matches BR.RemarkFragmentVM, which is also 67, and keeps id and name in step.
      sKeys.put(67, "RemarkFragmentVM");
      sKeys.put(68, "RemindPageVM");
      sKeys.put(69, "RepairAddPageVM");
      sKeys.put(70, "RepairDateFragmentVM");
      sKeys.put(71, "RepairKindListVM");
      sKeys.put(72, "RepairPageVM");
      sKeys.put(73, "RepairPeoplePageVM");
      sKeys.put(74, "RepairSearchPageVM");
      sKeys.put(75, "ReplyDetailsFragmentVM");
      sKeys.put(76, "RoleSearchListVM");
      sKeys.put(77, "SalesFragmentVM");
      sKeys.put(78, "SearchFragmentVM");
      sKeys.put(79, "SelectAreaFragmentVM");
      sKeys.put(80, "SelectAreaPageVM");
      sKeys.put(81, "SelectHouseFragmentVM");
      sKeys.put(82, "SelectHousePageVM");
      sKeys.put(83, "SelectOwnerFragmentVM");
      sKeys.put(84, "SelectOwnerPageVM");
      sKeys.put(85, "SelectPartFragmentVM");
      sKeys.put(86, "ServiceHomeVM");
      sKeys.put(87, "ServicePeopleListVM");
      sKeys.put(88, "ServiceRoleListVM");
      sKeys.put(89, "ServiceRoleUserPageVM");
      sKeys.put(90, "StaffHandlePageVM");
      sKeys.put(91, "StatisticsPageVM");
      sKeys.put(92, "StatisticsSearchPageVM");
      sKeys.put(93, "TemplatePageVM");
      sKeys.put(94, "TroubleShootDetailsFragmentVM");
      sKeys.put(95, "TroubleshootFragmentVM");
      sKeys.put(96, "UpcomingFragmentVM");
      sKeys.put(97, "UpcomingListVM");
      sKeys.put(98, "UploadHomePageVM");
      sKeys.put(99, "WorkflowFragmentVM");
      // From 100 on the names are lowercase, in the same order BR gives them.
      sKeys.put(100, "communityViewModel");
      sKeys.put(101, "companyChooseModel");
      sKeys.put(102, "homeViewModel");
      sKeys.put(103, "homeViewModule");
      sKeys.put(104, "houseCenterViewModel");
      sKeys.put(105, "houseDetailsViewModel");
      sKeys.put(106, "itemHKVM");
      sKeys.put(107, "itemSDVM");
      sKeys.put(108, "login");
      sKeys.put(109, "mainModel");
      sKeys.put(110, "mainModuleViewModel");
      sKeys.put(111, "mineViewModel");
      sKeys.put(112, "model");
      sKeys.put(113, "myHouseViewModel");
      sKeys.put(114, "neighborViewModel");
      sKeys.put(115, "noticeMessageListViewModel");
      sKeys.put(116, "payResultViewModel");
      sKeys.put(117, "payViewModel");
      sKeys.put(118, "publishViewModel");
      sKeys.put(119, "rentalViewModel");
      sKeys.put(120, "rsHomeVM");
      sKeys.put(121, "sdVM");
      sKeys.put(122, "spVM");
      sKeys.put(123, "srVM");
      sKeys.put(124, "statusModel");
      sKeys.put(125, "systemMessageDetailsModuleViewModel");
      sKeys.put(126, "systemMessageListViewModel");
      sKeys.put(127, "uiHandler");
      // 128 is the last key; an id above it has no entry and converts to null.
      sKeys.put(128, "viewHolder");
    }
  }

  /**
   * This map is never filled, so getLayoutId finds no tag in it and returns 0.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
