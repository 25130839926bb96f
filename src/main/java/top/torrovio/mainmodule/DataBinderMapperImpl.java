/*
 * Maps this module's five data-bound layouts to their binding classes, and maps binding variable
 * ids to their names. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a
 * local constant from 1 to 5. getDataBinder then checks the root view's tag and builds the
 * matching binding, and getLayoutId does the reverse lookup from a tag. Layouts that don't belong
 * to this module yield null or 0, and collectDependencies lists the mappers of the other modules
 * and libraries that can resolve those instead. All tables are static and are filled once, in
 * static initializers.
 */
package top.torrovio.mainmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.torrovio.mainmodule.databinding.MainmoduleAllCateBindingImpl;
import top.torrovio.mainmodule.databinding.MainmoduleFragmentBindingImpl;
import top.torrovio.mainmodule.databinding.MainmoduleFragmentHomeBindingImpl;
import top.torrovio.mainmodule.databinding.MainmoduleFragmentMineBindingImpl;
import top.torrovio.mainmodule.databinding.MainmoduleFragmentNeighborBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean that the layout is not one of this module's.
   */
  private static final int LAYOUT_MAINMODULEALLCATE = 1;

  private static final int LAYOUT_MAINMODULEFRAGMENT = 2;

  private static final int LAYOUT_MAINMODULEFRAGMENTHOME = 3;

  private static final int LAYOUT_MAINMODULEFRAGMENTMINE = 4;

  private static final int LAYOUT_MAINMODULEFRAGMENTNEIGHBOR = 5;

  /**
   * Translates R.layout ids into the local constants above, and is sized for the five entries put
   * in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mainmodule_all_cate, LAYOUT_MAINMODULEALLCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mainmodule_fragment, LAYOUT_MAINMODULEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mainmodule_fragment_home, LAYOUT_MAINMODULEFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mainmodule_fragment_mine, LAYOUT_MAINMODULEFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mainmodule_fragment_neighbor, LAYOUT_MAINMODULEFRAGMENTNEIGHBOR);
  }

  /**
   * Builds the binding for a single-root layout. For example, layoutId
   * R.layout.mainmodule_fragment maps to 2, so the view's tag must equal
   * "layout/mainmodule_fragment_0" and a MainmoduleFragmentBindingImpl is returned. A tag that
   * does not match throws IllegalArgumentException rather than binding the wrong class to the
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the id is not one of this module's layouts, so the method falls through
    // to return null and another mapper can try.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so an untagged view of a known layout fails with its
      // own RuntimeException rather than the per-layout mismatch message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAINMODULEALLCATE: {
          if ("layout/mainmodule_all_cate_0".equals(tag)) {
            return new MainmoduleAllCateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mainmodule_all_cate is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINMODULEFRAGMENT: {
          if ("layout/mainmodule_fragment_0".equals(tag)) {
            return new MainmoduleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mainmodule_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINMODULEFRAGMENTHOME: {
          if ("layout/mainmodule_fragment_home_0".equals(tag)) {
            return new MainmoduleFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mainmodule_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINMODULEFRAGMENTMINE: {
          if ("layout/mainmodule_fragment_mine_0".equals(tag)) {
            return new MainmoduleFragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mainmodule_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINMODULEFRAGMENTNEIGHBOR: {
          if ("layout/mainmodule_fragment_neighbor_0".equals(tag)) {
            return new MainmoduleFragmentNeighborBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mainmodule_fragment_neighbor is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts this mapper does not know, since every case above either returns or
    // throws.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views, with the tag read from the first
   * view. A null or empty array returns null. For this module's layouts it throws when the first
   * view has no tag, and otherwise returns null, because the switch holds no cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: a root tag such as
   * "layout/mainmodule_fragment_home_0" becomes R.layout.mainmodule_fragment_home, and a null or
   * unrecognized tag becomes 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, since HashMap.get returns null for a tag that is not in
    // the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id; for example, 48 gives "MineFragmentVM"
   * and 0 gives "_all". An id outside 0 to 128 gives null, because SparseArray.get returns null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns 16 mappers, one for each library or module whose layouts this mapper does not cover,
   * so that lookups answered here with null or 0 can be resolved by them. The initial capacity of
   * 16 matches that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new top.torrovio.base.DataBinderMapperImpl());
    result.add(new top.torrovio.complaintservice.DataBinderMapperImpl());
    result.add(new top.torrovio.equipment.DataBinderMapperImpl());
    result.add(new top.torrovio.feature.DataBinderMapperImpl());
    result.add(new top.torrovio.foundation.DataBinderMapperImpl());
    result.add(new top.torrovio.groupinspection.DataBinderMapperImpl());
    result.add(new top.torrovio.housekeeping.DataBinderMapperImpl());
    result.add(new top.torrovio.message.DataBinderMapperImpl());
    result.add(new top.torrovio.neighbor.DataBinderMapperImpl());
    result.add(new top.torrovio.propertyinspection.DataBinderMapperImpl());
    result.add(new top.torrovio.rentalandsalescenter.DataBinderMapperImpl());
    result.add(new top.torrovio.repairservice.DataBinderMapperImpl());
    result.add(new top.torrovio.setting.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names every binding variable id from 0 through 128, which is why the array is sized 129. Ids 1
   * to 128 follow the ASCII order of the names, and "_all" is at 0.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(129);

    static {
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
      sKeys.put(0, "_all");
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
      sKeys.put(128, "viewHolder");
    }
  }

  /**
   * Maps each root view tag to its R.layout id for getLayoutId. The keys are the same strings that
   * getDataBinder compares tags against, so the two must be changed together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/mainmodule_all_cate_0", R.layout.mainmodule_all_cate);
      sKeys.put("layout/mainmodule_fragment_0", R.layout.mainmodule_fragment);
      sKeys.put("layout/mainmodule_fragment_home_0", R.layout.mainmodule_fragment_home);
      sKeys.put("layout/mainmodule_fragment_mine_0", R.layout.mainmodule_fragment_mine);
      sKeys.put("layout/mainmodule_fragment_neighbor_0", R.layout.mainmodule_fragment_neighbor);
    }
  }
}
