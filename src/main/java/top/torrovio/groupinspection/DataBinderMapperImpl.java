/*
 * Turns this module's layout resource ids into binding objects and answers the reverse lookups the
 * binding library asks of a mapper. A layout id is first reduced to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the one expected text for
 * that layout before the matching binding class is built. getLayoutId goes the other way, from tag
 * text to resource id, and convertBrIdToString turns a variable id into its name. Layouts not
 * handled here yield null or 0, leaving them to the mappers listed by collectDependencies.
 */
package top.torrovio.groupinspection;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.torrovio.groupinspection.databinding.GroupinspectionChooseBuildingBindingImpl;
import top.torrovio.groupinspection.databinding.GroupinspectionHomeBindingImpl;
import top.torrovio.groupinspection.databinding.GroupinspectionInspectionAddPageBindingImpl;
import top.torrovio.groupinspection.databinding.GroupinspectionInspectionBindingImpl;
import top.torrovio.groupinspection.databinding.GroupinspectionNewInspectionBindingImpl;
import top.torrovio.groupinspection.databinding.GroupinspectionProblemBindingImpl;
import top.torrovio.groupinspection.databinding.GroupinspectionSearchBindingImpl;
import top.torrovio.groupinspection.databinding.GroupinspectionServicePeopleListBindingImpl;
import top.torrovio.groupinspection.databinding.GroupinspectionUpcomingBindingImpl;
import top.torrovio.groupinspection.databinding.GroupinspectionWorkflowBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 so that 0, which SparseIntArray.get returns for an absent key,
   * can stand for a layout this mapper does not know.
   */
  private static final int LAYOUT_GROUPINSPECTIONCHOOSEBUILDING = 1;

  private static final int LAYOUT_GROUPINSPECTIONHOME = 2;

  private static final int LAYOUT_GROUPINSPECTIONINSPECTION = 3;

  private static final int LAYOUT_GROUPINSPECTIONINSPECTIONADDPAGE = 4;

  private static final int LAYOUT_GROUPINSPECTIONNEWINSPECTION = 5;

  private static final int LAYOUT_GROUPINSPECTIONPROBLEM = 6;

  private static final int LAYOUT_GROUPINSPECTIONSEARCH = 7;

  private static final int LAYOUT_GROUPINSPECTIONSERVICEPEOPLELIST = 8;

  private static final int LAYOUT_GROUPINSPECTIONUPCOMING = 9;

  private static final int LAYOUT_GROUPINSPECTIONWORKFLOW = 10;

  /**
   * Capacity 10 matches the ten layouts put in below, and each resource id maps to exactly one
   * local number.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // A layout added here also needs a case in the getDataBinder switch and an entry in
    // InnerLayoutIdLookup. Without the case, the layout is found but falls through to null;
    // without the entry, its tag does not resolve back to an id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.groupinspection_choose_building, LAYOUT_GROUPINSPECTIONCHOOSEBUILDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.groupinspection_home, LAYOUT_GROUPINSPECTIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.groupinspection_inspection, LAYOUT_GROUPINSPECTIONINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.groupinspection_inspection_add_page, LAYOUT_GROUPINSPECTIONINSPECTIONADDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.groupinspection_new_inspection, LAYOUT_GROUPINSPECTIONNEWINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.groupinspection_problem, LAYOUT_GROUPINSPECTIONPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.groupinspection_search, LAYOUT_GROUPINSPECTIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.groupinspection_service_people_list, LAYOUT_GROUPINSPECTIONSERVICEPEOPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.groupinspection_upcoming, LAYOUT_GROUPINSPECTIONUPCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.groupinspection_workflow, LAYOUT_GROUPINSPECTIONWORKFLOW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module gives 0 here and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. A null tag stops with a RuntimeException instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GROUPINSPECTIONCHOOSEBUILDING: {
          // Each case compares the tag with one fixed text. equals is called on the literal, so a
          // tag that is not a String, or that names another layout, fails the match.
          if ("layout/groupinspection_choose_building_0".equals(tag)) {
            return new GroupinspectionChooseBuildingBindingImpl(component, view);
          }
          // A tagged view that does not match throws IllegalArgumentException naming the received
          // tag, rather than falling back to another layout's binding.
          throw new IllegalArgumentException("The tag for groupinspection_choose_building is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPINSPECTIONHOME: {
          // Example: R.layout.groupinspection_home maps to local number 2, which requires the tag
          // "layout/groupinspection_home_0" and then builds a GroupinspectionHomeBindingImpl.
          if ("layout/groupinspection_home_0".equals(tag)) {
            return new GroupinspectionHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for groupinspection_home is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPINSPECTIONINSPECTION: {
          if ("layout/groupinspection_inspection_0".equals(tag)) {
            return new GroupinspectionInspectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for groupinspection_inspection is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPINSPECTIONINSPECTIONADDPAGE: {
          if ("layout/groupinspection_inspection_add_page_0".equals(tag)) {
            return new GroupinspectionInspectionAddPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for groupinspection_inspection_add_page is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPINSPECTIONNEWINSPECTION: {
          if ("layout/groupinspection_new_inspection_0".equals(tag)) {
            return new GroupinspectionNewInspectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for groupinspection_new_inspection is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPINSPECTIONPROBLEM: {
          if ("layout/groupinspection_problem_0".equals(tag)) {
            return new GroupinspectionProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for groupinspection_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPINSPECTIONSEARCH: {
          if ("layout/groupinspection_search_0".equals(tag)) {
            return new GroupinspectionSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for groupinspection_search is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPINSPECTIONSERVICEPEOPLELIST: {
          if ("layout/groupinspection_service_people_list_0".equals(tag)) {
            return new GroupinspectionServicePeopleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for groupinspection_service_people_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPINSPECTIONUPCOMING: {
          if ("layout/groupinspection_upcoming_0".equals(tag)) {
            return new GroupinspectionUpcomingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for groupinspection_upcoming is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPINSPECTIONWORKFLOW: {
          if ("layout/groupinspection_workflow_0".equals(tag)) {
            return new GroupinspectionWorkflowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for groupinspection_workflow is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known case
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles a layout inflated as several root views. A null or empty array returns null before
    // any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is checked, and a missing tag throws. No
      // layout in this mapper is built from an array, so a tagged view still ends at the null
      // return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // This reverses the tag check in getDataBinder: "layout/groupinspection_search_0" gives
    // R.layout.groupinspection_search. Any text not in the map gives null here and so 0 after the
    // ternary, which also avoids unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table; for example 0 gives "_all", 32
    // gives "uiHandler" and 34 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added. These cover the layouts and ids outside this
    // module, for which this mapper returns null or 0.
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
   * Held in a nested class so the JVM builds its table only when convertBrIdToString first touches
   * it, not when the outer mapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 33, hence capacity 34. The numbers are this table's own sequence in name
     * order, so a name's key here need not equal its BR constant.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      sKeys.put(1, "AuditUserListPageVM");
      sKeys.put(2, "ChangePwdFragmentVM");
      sKeys.put(3, "ChooseBuildingFragmentVM");
      sKeys.put(4, "HomeFragmentVM");
      sKeys.put(5, "InspectionAddPageVM");
      sKeys.put(6, "InspectionFragmentVM");
      sKeys.put(7, "MyAttentionFragmentVM");
      sKeys.put(8, "NewInspectionFragmentVM");
      sKeys.put(9, "ProblemFragmentVM");
      sKeys.put(10, "ProcessAreaPageVM");
      sKeys.put(11, "RemindPageVM");
      sKeys.put(12, "RepairKindListVM");
      sKeys.put(13, "SearchFragmentVM");
      sKeys.put(14, "SelectAreaFragmentVM");
      sKeys.put(15, "SelectHouseFragmentVM");
      sKeys.put(16, "SelectOwnerFragmentVM");
      sKeys.put(17, "SelectPartFragmentVM");
      sKeys.put(18, "ServicePeopleListVM");
      sKeys.put(19, "TemplatePageVM");
      sKeys.put(20, "TroubleShootDetailsFragmentVM");
      sKeys.put(21, "TroubleshootFragmentVM");
      sKeys.put(22, "UpcomingFragmentVM");
      sKeys.put(23, "WorkflowFragmentVM");
      // _all keeps key 0 here too, the same value BR gives it, though it is put after the
      // capital-letter names.
      sKeys.put(0, "_all");
      sKeys.put(24, "communityViewModel");
      sKeys.put(25, "companyChooseModel");
      sKeys.put(26, "login");
      sKeys.put(27, "model");
      sKeys.put(28, "myHouseViewModel");
      sKeys.put(29, "payResultViewModel");
      sKeys.put(30, "payViewModel");
      sKeys.put(31, "statusModel");
      sKeys.put(32, "uiHandler");
      sKeys.put(33, "viewHolder");
    }
  }

  /**
   * Like InnerBrLookup, this nested holder is initialized only on first use, here by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Maps each layout's root tag text to its resource id. The ten entries mirror
     * INTERNAL_LAYOUT_ID_LOOKUP and the tags tested in getDataBinder, so all three must change
     * together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/groupinspection_choose_building_0", R.layout.groupinspection_choose_building);
      sKeys.put("layout/groupinspection_home_0", R.layout.groupinspection_home);
      sKeys.put("layout/groupinspection_inspection_0", R.layout.groupinspection_inspection);
      sKeys.put("layout/groupinspection_inspection_add_page_0", R.layout.groupinspection_inspection_add_page);
      sKeys.put("layout/groupinspection_new_inspection_0", R.layout.groupinspection_new_inspection);
      sKeys.put("layout/groupinspection_problem_0", R.layout.groupinspection_problem);
      sKeys.put("layout/groupinspection_search_0", R.layout.groupinspection_search);
      sKeys.put("layout/groupinspection_service_people_list_0", R.layout.groupinspection_service_people_list);
      sKeys.put("layout/groupinspection_upcoming_0", R.layout.groupinspection_upcoming);
      sKeys.put("layout/groupinspection_workflow_0", R.layout.groupinspection_workflow);
    }
  }
}
