/*
 * Turns the root view of an inflated layout into the matching generated binding class for seven
 * layouts of this module, and answers the reverse questions the data-binding runtime asks. A
 * resource layout id is first narrowed through INTERNAL_LAYOUT_ID_LOOKUP to a small local code.
 * The view's tag must then equal the expected "layout/<name>_0" string before the binding is
 * built. getLayoutId maps those same tag strings back to resource ids, convertBrIdToString maps
 * variable ids to names, and collectDependencies returns the mappers of the modules and libraries
 * this one builds on. Every table is static, filled once in a static initializer and only read
 * afterwards.
 */
package top.torrovio.propertyinspection;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.torrovio.propertyinspection.databinding.PropertyinspectionAddPageBindingImpl;
import top.torrovio.propertyinspection.databinding.PropertyinspectionChooseBuildingBindingImpl;
import top.torrovio.propertyinspection.databinding.PropertyinspectionHomeBindingImpl;
import top.torrovio.propertyinspection.databinding.PropertyinspectionInspectionBindingImpl;
import top.torrovio.propertyinspection.databinding.PropertyinspectionServicePeopleListBindingImpl;
import top.torrovio.propertyinspection.databinding.PropertyinspectionUpcomingBindingImpl;
import top.torrovio.propertyinspection.databinding.PropertyinspectionWorkflowBindingImpl;

/**
 * Holds no per-instance state, since all lookup tables are static, so any instance answers the
 * same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_PROPERTYINSPECTIONADDPAGE = 1;

  private static final int LAYOUT_PROPERTYINSPECTIONCHOOSEBUILDING = 2;

  private static final int LAYOUT_PROPERTYINSPECTIONHOME = 3;

  private static final int LAYOUT_PROPERTYINSPECTIONINSPECTION = 4;

  private static final int LAYOUT_PROPERTYINSPECTIONSERVICEPEOPLELIST = 5;

  private static final int LAYOUT_PROPERTYINSPECTIONUPCOMING = 6;

  private static final int LAYOUT_PROPERTYINSPECTIONWORKFLOW = 7;

  /**
   * Maps R.layout ids to the local codes above. Its initial capacity of 7 matches the seven
   * entries added in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.propertyinspection_add_page, LAYOUT_PROPERTYINSPECTIONADDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.propertyinspection_choose_building, LAYOUT_PROPERTYINSPECTIONCHOOSEBUILDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.propertyinspection_home, LAYOUT_PROPERTYINSPECTIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.propertyinspection_inspection, LAYOUT_PROPERTYINSPECTIONINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.propertyinspection_service_people_list, LAYOUT_PROPERTYINSPECTIONSERVICEPEOPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.propertyinspection_upcoming, LAYOUT_PROPERTYINSPECTIONUPCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.propertyinspection_workflow, LAYOUT_PROPERTYINSPECTIONWORKFLOW);
  }

  /**
   * Returns a new binding for a single-root layout, or null when layoutId is not one of the seven
   * known here. For example, R.layout.propertyinspection_home gives code 3, so the view's tag must
   * equal "layout/propertyinspection_home_0". Any other tag throws IllegalArgumentException,
   * naming the layout and the tag that was received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag cannot be checked, so it fails with a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PROPERTYINSPECTIONADDPAGE: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the throw below.
          if ("layout/propertyinspection_add_page_0".equals(tag)) {
            return new PropertyinspectionAddPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for propertyinspection_add_page is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPERTYINSPECTIONCHOOSEBUILDING: {
          if ("layout/propertyinspection_choose_building_0".equals(tag)) {
            return new PropertyinspectionChooseBuildingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for propertyinspection_choose_building is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPERTYINSPECTIONHOME: {
          if ("layout/propertyinspection_home_0".equals(tag)) {
            return new PropertyinspectionHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for propertyinspection_home is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPERTYINSPECTIONINSPECTION: {
          if ("layout/propertyinspection_inspection_0".equals(tag)) {
            return new PropertyinspectionInspectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for propertyinspection_inspection is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPERTYINSPECTIONSERVICEPEOPLELIST: {
          if ("layout/propertyinspection_service_people_list_0".equals(tag)) {
            return new PropertyinspectionServicePeopleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for propertyinspection_service_people_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPERTYINSPECTIONUPCOMING: {
          if ("layout/propertyinspection_upcoming_0".equals(tag)) {
            return new PropertyinspectionUpcomingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for propertyinspection_upcoming is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPERTYINSPECTIONWORKFLOW: {
          if ("layout/propertyinspection_workflow_0".equals(tag)) {
            return new PropertyinspectionWorkflowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for propertyinspection_workflow is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids (code 0). Each known code, 1 to 7, has a case that
    // either returns a binding or throws.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array gives null. Otherwise it checks only that the first
   * view has a tag, then returns null, because none of the seven layouts has a case here. So a
   * known layout with an untagged first view throws, and every other input yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. A null tag or an unlisted one gives 0, while
   * "layout/propertyinspection_workflow_0" gives R.layout.propertyinspection_workflow.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer objects, so the null test before unboxing keeps an unknown tag from
    // causing a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup. SparseArray.get returns null for a missing key, so 31 gives
   * "viewHolder", while 32 or any negative id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding six mappers: the data-binding base adapters, two
   * third-party library modules and three of this app's own modules. The initial capacity of 6
   * matches that count.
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
   * Maps tag strings to resource layout ids. Java initializes this nested class on the first read
   * of sKeys, which happens on the first non-null getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // Each key is exactly the tag that getDataBinder requires for the same layout, so both
      // tables must change together when a layout is added or renamed.
      sKeys.put("layout/propertyinspection_add_page_0", top.torrovio.propertyinspection.R.layout.propertyinspection_add_page);
      sKeys.put("layout/propertyinspection_choose_building_0", top.torrovio.propertyinspection.R.layout.propertyinspection_choose_building);
      sKeys.put("layout/propertyinspection_home_0", top.torrovio.propertyinspection.R.layout.propertyinspection_home);
      sKeys.put("layout/propertyinspection_inspection_0", top.torrovio.propertyinspection.R.layout.propertyinspection_inspection);
      sKeys.put("layout/propertyinspection_service_people_list_0", top.torrovio.propertyinspection.R.layout.propertyinspection_service_people_list);
      sKeys.put("layout/propertyinspection_upcoming_0", top.torrovio.propertyinspection.R.layout.propertyinspection_upcoming);
      sKeys.put("layout/propertyinspection_workflow_0", top.torrovio.propertyinspection.R.layout.propertyinspection_workflow);
    }
  }

  /**
   * Maps variable ids to names: 32 entries, keys 0 through 31, with an initial capacity of 32.
   * Here key 1 is "AuditUserListPageVM", whereas BR gives that name 5.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      // 0 maps to "_all" as in BR. The remaining names follow the same character-code order,
      // capitalized names first, so "payResultViewModel" precedes "payViewModel" because 'R' sorts
      // before 'V'.
      sKeys.put(0, "_all");
      sKeys.put(1, "AuditUserListPageVM");
      sKeys.put(2, "ChangePwdFragmentVM");
      sKeys.put(3, "ChooseBuildingFragmentVM");
      sKeys.put(4, "HomeFragmentVM");
      sKeys.put(5, "InspectionAddPageVM");
      sKeys.put(6, "InspectionFragmentVM");
      sKeys.put(7, "MyAttentionFragmentVM");
      sKeys.put(8, "ProcessAreaPageVM");
      sKeys.put(9, "RemindPageVM");
      sKeys.put(10, "RepairKindListVM");
      sKeys.put(11, "SearchFragmentVM");
      sKeys.put(12, "SelectAreaFragmentVM");
      sKeys.put(13, "SelectHouseFragmentVM");
      sKeys.put(14, "SelectOwnerFragmentVM");
      sKeys.put(15, "SelectPartFragmentVM");
      sKeys.put(16, "ServicePeopleListVM");
      sKeys.put(17, "TemplatePageVM");
      sKeys.put(18, "TroubleShootDetailsFragmentVM");
      sKeys.put(19, "TroubleshootFragmentVM");
      sKeys.put(20, "UpcomingFragmentVM");
      sKeys.put(21, "WorkflowFragmentVM");
      sKeys.put(22, "communityViewModel");
      sKeys.put(23, "companyChooseModel");
      sKeys.put(24, "login");
      sKeys.put(25, "model");
      sKeys.put(26, "myHouseViewModel");
      sKeys.put(27, "payResultViewModel");
      sKeys.put(28, "payViewModel");
      sKeys.put(29, "statusModel");
      sKeys.put(30, "uiHandler");
      sKeys.put(31, "viewHolder");
    }
  }
}
