/*
 * Maps this module's layout resources and view tags to their data-binding classes, so the data
 * binding runtime can build the right binding for an inflated view. A static SparseIntArray turns
 * each R.layout id into a local constant from 1 to 19. getDataBinder switches on that constant,
 * checks the root view's tag against the expected "layout/<name>_0" string and constructs the
 * matching binding class. getLayoutId goes the other way, from tag string to R.layout id, through
 * a HashMap in a nested holder class, and convertBrIdToString turns a binding-variable id into its
 * name. collectDependencies returns mapper instances from six other packages.
 */
package top.torrovio.repairservice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.torrovio.repairservice.databinding.RepairserviceAddPageBindingImpl;
import top.torrovio.repairservice.databinding.RepairserviceDetailPageBindingImpl;
import top.torrovio.repairservice.databinding.RepairserviceEvaluationPageBindingImpl;
import top.torrovio.repairservice.databinding.RepairserviceGuidePageBindingImpl;
import top.torrovio.repairservice.databinding.RepairserviceHomeBindingImpl;
import top.torrovio.repairservice.databinding.RepairserviceItemBindingImpl;
import top.torrovio.repairservice.databinding.RepairserviceKindPageBindingImpl;
import top.torrovio.repairservice.databinding.RepairservicePeopleListBindingImpl;
import top.torrovio.repairservice.databinding.RepairserviceProcessAreaPageBindingImpl;
import top.torrovio.repairservice.databinding.RepairserviceRemindPageBindingImpl;
import top.torrovio.repairservice.databinding.RepairserviceRepairDateBindingImpl;
import top.torrovio.repairservice.databinding.RepairserviceRoleListBindingImpl;
import top.torrovio.repairservice.databinding.RepairserviceRoleSearchListBindingImpl;
import top.torrovio.repairservice.databinding.RepairserviceRoleUserPageBindingImpl;
import top.torrovio.repairservice.databinding.RepairserviceSearchPageBindingImpl;
import top.torrovio.repairservice.databinding.RepairserviceSelectAreaPageBindingImpl;
import top.torrovio.repairservice.databinding.RepairserviceSelectHousePageBindingImpl;
import top.torrovio.repairservice.databinding.RepairserviceSelectOwnerPageBindingImpl;
import top.torrovio.repairservice.databinding.RepairserviceStaffHandlePageBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key. That lets 0
   * mean "not a layout of this mapper", which the > 0 tests in both getDataBinder overloads rely
   * on. A new layout needs a fresh nonzero constant, a put in the static block and a case in the
   * switch.
   */
  private static final int LAYOUT_REPAIRSERVICEADDPAGE = 1;

  private static final int LAYOUT_REPAIRSERVICEDETAILPAGE = 2;

  private static final int LAYOUT_REPAIRSERVICEEVALUATIONPAGE = 3;

  private static final int LAYOUT_REPAIRSERVICEGUIDEPAGE = 4;

  private static final int LAYOUT_REPAIRSERVICEHOME = 5;

  private static final int LAYOUT_REPAIRSERVICEITEM = 6;

  private static final int LAYOUT_REPAIRSERVICEKINDPAGE = 7;

  private static final int LAYOUT_REPAIRSERVICEPEOPLELIST = 8;

  private static final int LAYOUT_REPAIRSERVICEPROCESSAREAPAGE = 9;

  private static final int LAYOUT_REPAIRSERVICEREMINDPAGE = 10;

  private static final int LAYOUT_REPAIRSERVICEREPAIRDATE = 11;

  private static final int LAYOUT_REPAIRSERVICEROLELIST = 12;

  private static final int LAYOUT_REPAIRSERVICEROLESEARCHLIST = 13;

  private static final int LAYOUT_REPAIRSERVICEROLEUSERPAGE = 14;

  private static final int LAYOUT_REPAIRSERVICESEARCHPAGE = 15;

  private static final int LAYOUT_REPAIRSERVICESELECTAREAPAGE = 16;

  private static final int LAYOUT_REPAIRSERVICESELECTHOUSEPAGE = 17;

  private static final int LAYOUT_REPAIRSERVICESELECTOWNERPAGE = 18;

  private static final int LAYOUT_REPAIRSERVICESTAFFHANDLEPAGE = 19;

  /**
   * Translates R.layout ids into the constants above. The capacity of 19 matches the number of
   * puts below; it is only a sizing hint. The static block fills the array once, when the class is
   * initialised, and nothing writes to it afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // A layout left out of these puts makes getDataBinder return null for it, even if a case for
    // its constant exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repairservice_add_page, LAYOUT_REPAIRSERVICEADDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repairservice_detail_page, LAYOUT_REPAIRSERVICEDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repairservice_evaluation_page, LAYOUT_REPAIRSERVICEEVALUATIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repairservice_guide_page, LAYOUT_REPAIRSERVICEGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repairservice_home, LAYOUT_REPAIRSERVICEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repairservice_item, LAYOUT_REPAIRSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repairservice_kind_page, LAYOUT_REPAIRSERVICEKINDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repairservice_people_list, LAYOUT_REPAIRSERVICEPEOPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repairservice_process_area_page, LAYOUT_REPAIRSERVICEPROCESSAREAPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repairservice_remind_page, LAYOUT_REPAIRSERVICEREMINDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repairservice_repair_date, LAYOUT_REPAIRSERVICEREPAIRDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repairservice_role_list, LAYOUT_REPAIRSERVICEROLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repairservice_role_search_list, LAYOUT_REPAIRSERVICEROLESEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repairservice_role_user_page, LAYOUT_REPAIRSERVICEROLEUSERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repairservice_search_page, LAYOUT_REPAIRSERVICESEARCHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repairservice_select_area_page, LAYOUT_REPAIRSERVICESELECTAREAPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repairservice_select_house_page, LAYOUT_REPAIRSERVICESELECTHOUSEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repairservice_select_owner_page, LAYOUT_REPAIRSERVICESELECTOWNERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repairservice_staff_handle_page, LAYOUT_REPAIRSERVICESTAFFHANDLEPAGE);
  }

  /**
   * Builds the binding for a single inflated root view. Example: layoutId
   * R.layout.repairservice_home looks up 5, reaches the LAYOUT_REPAIRSERVICEHOME case, and a tag
   * of "layout/repairservice_home_0" yields a new RepairserviceHomeBindingImpl. An unknown
   * layoutId looks up 0 and returns null without reading the tag. A known layout with a null tag
   * throws RuntimeException, and any other tag throws IllegalArgumentException naming the layout
   * and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with no default returns 0 for ids outside the table, so this lookup never
    // throws for foreign layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so views of other
      // layouts never need a tag for this method.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_REPAIRSERVICEADDPAGE: {
          // Calling equals on the literal makes the test work for any tag object: a null tag was
          // already rejected above, and a tag that is not an equal String simply fails the match
          // and falls through to the throw. Only the "_0" tag is accepted for each layout.
          if ("layout/repairservice_add_page_0".equals(tag)) {
            return new RepairserviceAddPageBindingImpl(component, view);
          }
          // Throwing here, rather than returning null, separates a mismatched tag on a known
          // layout from a layout this mapper does not own.
          throw new IllegalArgumentException("The tag for repairservice_add_page is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAIRSERVICEDETAILPAGE: {
          if ("layout/repairservice_detail_page_0".equals(tag)) {
            return new RepairserviceDetailPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repairservice_detail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAIRSERVICEEVALUATIONPAGE: {
          if ("layout/repairservice_evaluation_page_0".equals(tag)) {
            return new RepairserviceEvaluationPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repairservice_evaluation_page is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAIRSERVICEGUIDEPAGE: {
          if ("layout/repairservice_guide_page_0".equals(tag)) {
            return new RepairserviceGuidePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repairservice_guide_page is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAIRSERVICEHOME: {
          if ("layout/repairservice_home_0".equals(tag)) {
            return new RepairserviceHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repairservice_home is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAIRSERVICEITEM: {
          if ("layout/repairservice_item_0".equals(tag)) {
            return new RepairserviceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repairservice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAIRSERVICEKINDPAGE: {
          if ("layout/repairservice_kind_page_0".equals(tag)) {
            return new RepairserviceKindPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repairservice_kind_page is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAIRSERVICEPEOPLELIST: {
          if ("layout/repairservice_people_list_0".equals(tag)) {
            return new RepairservicePeopleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repairservice_people_list is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAIRSERVICEPROCESSAREAPAGE: {
          if ("layout/repairservice_process_area_page_0".equals(tag)) {
            return new RepairserviceProcessAreaPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repairservice_process_area_page is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAIRSERVICEREMINDPAGE: {
          if ("layout/repairservice_remind_page_0".equals(tag)) {
            return new RepairserviceRemindPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repairservice_remind_page is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAIRSERVICEREPAIRDATE: {
          if ("layout/repairservice_repair_date_0".equals(tag)) {
            return new RepairserviceRepairDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repairservice_repair_date is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAIRSERVICEROLELIST: {
          if ("layout/repairservice_role_list_0".equals(tag)) {
            return new RepairserviceRoleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repairservice_role_list is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAIRSERVICEROLESEARCHLIST: {
          if ("layout/repairservice_role_search_list_0".equals(tag)) {
            return new RepairserviceRoleSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repairservice_role_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAIRSERVICEROLEUSERPAGE: {
          if ("layout/repairservice_role_user_page_0".equals(tag)) {
            return new RepairserviceRoleUserPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repairservice_role_user_page is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAIRSERVICESEARCHPAGE: {
          if ("layout/repairservice_search_page_0".equals(tag)) {
            return new RepairserviceSearchPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repairservice_search_page is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAIRSERVICESELECTAREAPAGE: {
          if ("layout/repairservice_select_area_page_0".equals(tag)) {
            return new RepairserviceSelectAreaPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repairservice_select_area_page is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAIRSERVICESELECTHOUSEPAGE: {
          if ("layout/repairservice_select_house_page_0".equals(tag)) {
            return new RepairserviceSelectHousePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repairservice_select_house_page is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAIRSERVICESELECTOWNERPAGE: {
          if ("layout/repairservice_select_owner_page_0".equals(tag)) {
            return new RepairserviceSelectOwnerPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repairservice_select_owner_page is invalid. Received: " + tag);
        }
        case  LAYOUT_REPAIRSERVICESTAFFHANDLEPAGE: {
          if ("layout/repairservice_staff_handle_page_0".equals(tag)) {
            return new RepairserviceStaffHandlePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repairservice_staff_handle_page is invalid. Received: " + tag);
        }
      }
    }
    // Every case in the switch either returns or throws. Null here therefore means the layout id
    // was not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for a binding spread over several root views. A null or empty array returns null at
   * once. For a known layout it still requires views[0] to carry a tag, then returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 means the layout is not one of this
    // mapper's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases in this switch, control always leaves it and reaches the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Resolves a tag string to its R.layout id. A null tag or an unknown tag returns 0, so callers
   * can test for 0 rather than catch an exception. Example: "layout/repairservice_item_0" returns
   * R.layout.repairservice_item. The first call loads InnerLayoutIdLookup, which builds its map in
   * its static block.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. Checking tmpVal before unboxing it to int avoids
    // a NullPointerException for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Example: 37 gives "rsHomeVM"
   * and 0 gives "_all". An id not in the table gives null, which is passed straight through with
   * no default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and new mapper instances on every call; nothing is cached here. The initial
   * capacity of 6 matches the six adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new top.torrovio.base.DataBinderMapperImpl());
    result.add(new top.torrovio.feature.DataBinderMapperImpl());
    result.add(new top.torrovio.foundation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the id-to-name table used only by convertBrIdToString. As a nested static
   * class, it is initialised on the first call to that method rather than when the outer class
   * loads. It holds 44 entries with ids 0 to 43.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 44 matches the puts below. SparseArray keeps its keys sorted by id whatever order
     * they are put in.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(44);

    static {
      sKeys.put(1, "AuditUserListPageVM");
      sKeys.put(2, "ChangePwdFragmentVM");
      sKeys.put(3, "EvaluationPageVM");
      sKeys.put(4, "GuidePageVM");
      sKeys.put(5, "HomeFragmentVM");
      sKeys.put(6, "MyAttentionFragmentVM");
      sKeys.put(7, "ProcessAreaPageVM");
      sKeys.put(8, "RKPageVM");
      sKeys.put(9, "RemindPageVM");
      sKeys.put(10, "RepairAddPageVM");
      sKeys.put(11, "RepairDateFragmentVM");
      sKeys.put(12, "RepairKindListVM");
      sKeys.put(13, "RepairSearchPageVM");
      sKeys.put(14, "RoleSearchListVM");
      sKeys.put(15, "SearchFragmentVM");
      sKeys.put(16, "SelectAreaFragmentVM");
      sKeys.put(17, "SelectAreaPageVM");
      sKeys.put(18, "SelectHouseFragmentVM");
      sKeys.put(19, "SelectHousePageVM");
      sKeys.put(20, "SelectOwnerFragmentVM");
      sKeys.put(21, "SelectOwnerPageVM");
      sKeys.put(22, "SelectPartFragmentVM");
      sKeys.put(23, "ServiceRoleListVM");
      sKeys.put(24, "ServiceRoleUserPageVM");
      sKeys.put(25, "StaffHandlePageVM");
      sKeys.put(26, "TemplatePageVM");
      sKeys.put(27, "TroubleShootDetailsFragmentVM");
      sKeys.put(28, "TroubleshootFragmentVM");
      // Id 0 is put among the names in alphabetical order rather than first. SparseArray sorts
      // keys itself, so a lookup of 0 still finds "_all".
      sKeys.put(0, "_all");
      sKeys.put(29, "communityViewModel");
      sKeys.put(30, "companyChooseModel");
      sKeys.put(31, "itemSDVM");
      sKeys.put(32, "login");
      sKeys.put(33, "model");
      sKeys.put(34, "myHouseViewModel");
      sKeys.put(35, "payResultViewModel");
      sKeys.put(36, "payViewModel");
      sKeys.put(37, "rsHomeVM");
      sKeys.put(38, "sdVM");
      sKeys.put(39, "spVM");
      sKeys.put(40, "srVM");
      sKeys.put(41, "statusModel");
      sKeys.put(42, "uiHandler");
      sKeys.put(43, "viewHolder");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId, loaded on that method's first call. Its
   * keys must match, character for character, the strings that getDataBinder compares tags
   * against. Otherwise getLayoutId would resolve a tag that the binding switch then rejects, or
   * the reverse.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/repairservice_add_page_0", R.layout.repairservice_add_page);
      sKeys.put("layout/repairservice_detail_page_0", R.layout.repairservice_detail_page);
      sKeys.put("layout/repairservice_evaluation_page_0", R.layout.repairservice_evaluation_page);
      sKeys.put("layout/repairservice_guide_page_0", R.layout.repairservice_guide_page);
      sKeys.put("layout/repairservice_home_0", R.layout.repairservice_home);
      sKeys.put("layout/repairservice_item_0", R.layout.repairservice_item);
      sKeys.put("layout/repairservice_kind_page_0", R.layout.repairservice_kind_page);
      sKeys.put("layout/repairservice_people_list_0", R.layout.repairservice_people_list);
      sKeys.put("layout/repairservice_process_area_page_0", R.layout.repairservice_process_area_page);
      sKeys.put("layout/repairservice_remind_page_0", R.layout.repairservice_remind_page);
      sKeys.put("layout/repairservice_repair_date_0", R.layout.repairservice_repair_date);
      sKeys.put("layout/repairservice_role_list_0", R.layout.repairservice_role_list);
      sKeys.put("layout/repairservice_role_search_list_0", R.layout.repairservice_role_search_list);
      sKeys.put("layout/repairservice_role_user_page_0", R.layout.repairservice_role_user_page);
      sKeys.put("layout/repairservice_search_page_0", R.layout.repairservice_search_page);
      sKeys.put("layout/repairservice_select_area_page_0", R.layout.repairservice_select_area_page);
      sKeys.put("layout/repairservice_select_house_page_0", R.layout.repairservice_select_house_page);
      sKeys.put("layout/repairservice_select_owner_page_0", R.layout.repairservice_select_owner_page);
      sKeys.put("layout/repairservice_staff_handle_page_0", R.layout.repairservice_staff_handle_page);
    }
  }
}
