/*
 * Resolves the eleven housekeeping layouts to their binding classes. A layout resource id is first
 * turned into a local number by INTERNAL_LAYOUT_ID_LOOKUP. The switch then checks the root view's
 * tag against the expected layout tag before constructing the binding. Ids not in the table give
 * null, so the data binding library can try the mappers from collectDependencies. getLayoutId runs
 * the other way, from tag to resource id, and convertBrIdToString turns variable ids back into
 * names; both reverse tables sit in nested classes initialized on first use.
 */
package top.torrovio.housekeeping;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.torrovio.housekeeping.databinding.HousekeepingCleanListPageBindingImpl;
import top.torrovio.housekeeping.databinding.HousekeepingDetailPageBindingImpl;
import top.torrovio.housekeeping.databinding.HousekeepingEvaluatePageBindingImpl;
import top.torrovio.housekeeping.databinding.HousekeepingHandlePageBindingImpl;
import top.torrovio.housekeeping.databinding.HousekeepingHomeBindingImpl;
import top.torrovio.housekeeping.databinding.HousekeepingListItemBindingImpl;
import top.torrovio.housekeeping.databinding.HousekeepingListPageBindingImpl;
import top.torrovio.housekeeping.databinding.HousekeepingPeopleListPageBindingImpl;
import top.torrovio.housekeeping.databinding.HousekeepingSearchPageBindingImpl;
import top.torrovio.housekeeping.databinding.HousekeepingStatisticsPageBindingImpl;
import top.torrovio.housekeeping.databinding.HousekeepingStatisticsSearchPageBindingImpl;

/**
 * Maps the housekeeping layouts to their binding classes and chains the mappers of the modules it
 * uses.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout from elsewhere.
   */
  private static final int LAYOUT_HOUSEKEEPINGCLEANLISTPAGE = 1;

  private static final int LAYOUT_HOUSEKEEPINGDETAILPAGE = 2;

  private static final int LAYOUT_HOUSEKEEPINGEVALUATEPAGE = 3;

  private static final int LAYOUT_HOUSEKEEPINGHANDLEPAGE = 4;

  private static final int LAYOUT_HOUSEKEEPINGHOME = 5;

  private static final int LAYOUT_HOUSEKEEPINGLISTITEM = 6;

  private static final int LAYOUT_HOUSEKEEPINGLISTPAGE = 7;

  private static final int LAYOUT_HOUSEKEEPINGPEOPLELISTPAGE = 8;

  private static final int LAYOUT_HOUSEKEEPINGSEARCHPAGE = 9;

  private static final int LAYOUT_HOUSEKEEPINGSTATISTICSPAGE = 10;

  private static final int LAYOUT_HOUSEKEEPINGSTATISTICSSEARCHPAGE = 11;

  /**
   * Capacity 11, one entry per layout constant above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.housekeeping_clean_list_page, LAYOUT_HOUSEKEEPINGCLEANLISTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.housekeeping_detail_page, LAYOUT_HOUSEKEEPINGDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.housekeeping_evaluate_page, LAYOUT_HOUSEKEEPINGEVALUATEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.housekeeping_handle_page, LAYOUT_HOUSEKEEPINGHANDLEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.housekeeping_home, LAYOUT_HOUSEKEEPINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.housekeeping_list_item, LAYOUT_HOUSEKEEPINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.housekeeping_list_page, LAYOUT_HOUSEKEEPINGLISTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.housekeeping_people_list_page, LAYOUT_HOUSEKEEPINGPEOPLELISTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.housekeeping_search_page, LAYOUT_HOUSEKEEPINGSEARCHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.housekeeping_statistics_page, LAYOUT_HOUSEKEEPINGSTATISTICSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.housekeeping_statistics_search_page, LAYOUT_HOUSEKEEPINGSTATISTICSSEARCHPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.housekeeping_home maps to 5, so the switch takes the
    // LAYOUT_HOUSEKEEPINGHOME case; a layout from another module maps to 0 and falls through to
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag tells which layout the root came from; a known layout whose root has no tag cannot
      // be bound and fails here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same pattern: one accepted tag, one binding class, otherwise an
      // exception.
      switch(localizedLayoutId) {
        case  LAYOUT_HOUSEKEEPINGCLEANLISTPAGE: {
          // Only the "_0" tag of each layout is accepted; a root tagged
          // "layout/housekeeping_clean_list_page_0" yields a HousekeepingCleanListPageBindingImpl.
          if ("layout/housekeeping_clean_list_page_0".equals(tag)) {
            return new HousekeepingCleanListPageBindingImpl(component, view);
          }
          // A known layout with any other tag throws instead of returning null, so the lookup does
          // not go on to other mappers.
          throw new IllegalArgumentException("The tag for housekeeping_clean_list_page is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEKEEPINGDETAILPAGE: {
          if ("layout/housekeeping_detail_page_0".equals(tag)) {
            return new HousekeepingDetailPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for housekeeping_detail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEKEEPINGEVALUATEPAGE: {
          if ("layout/housekeeping_evaluate_page_0".equals(tag)) {
            return new HousekeepingEvaluatePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for housekeeping_evaluate_page is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEKEEPINGHANDLEPAGE: {
          if ("layout/housekeeping_handle_page_0".equals(tag)) {
            return new HousekeepingHandlePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for housekeeping_handle_page is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEKEEPINGHOME: {
          if ("layout/housekeeping_home_0".equals(tag)) {
            return new HousekeepingHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for housekeeping_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEKEEPINGLISTITEM: {
          if ("layout/housekeeping_list_item_0".equals(tag)) {
            return new HousekeepingListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for housekeeping_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEKEEPINGLISTPAGE: {
          if ("layout/housekeeping_list_page_0".equals(tag)) {
            return new HousekeepingListPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for housekeeping_list_page is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEKEEPINGPEOPLELISTPAGE: {
          if ("layout/housekeeping_people_list_page_0".equals(tag)) {
            return new HousekeepingPeopleListPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for housekeeping_people_list_page is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEKEEPINGSEARCHPAGE: {
          if ("layout/housekeeping_search_page_0".equals(tag)) {
            return new HousekeepingSearchPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for housekeeping_search_page is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEKEEPINGSTATISTICSPAGE: {
          if ("layout/housekeeping_statistics_page_0".equals(tag)) {
            return new HousekeepingStatisticsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for housekeeping_statistics_page is invalid. Received: " + tag);
        }
        case  LAYOUT_HOUSEKEEPINGSTATISTICSSEARCHPAGE: {
          if ("layout/housekeeping_statistics_search_page_0".equals(tag)) {
            return new HousekeepingStatisticsSearchPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for housekeeping_statistics_search_page is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout is none of these eleven.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null without any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; known layouts still end in null below, so no binding
      // is built from several root views here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/housekeeping_list_item_0" gives R.layout.housekeeping_list_item; the tag
    // must match exactly, including the "_0" suffix, or the result is 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added; a new list and new mapper instances are built on
    // each call.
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
   * Variable names by BR id. As a nested class, its table is built only on the first call to
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 37 covers ids 0 through 36.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      // Ids 1 to 36 follow the names sorted by character code, so every upper-case initial comes
      // before the lower-case ones; id 0 is "_all".
      sKeys.put(1, "AuditUserListPageVM");
      sKeys.put(2, "ChangePwdFragmentVM");
      sKeys.put(3, "HomeFragmentVM");
      sKeys.put(4, "HouseKeepingHomeVM");
      sKeys.put(5, "KeepingCleanListPageVM");
      sKeys.put(6, "KeepingDetailPageVM");
      sKeys.put(7, "KeepingEvaluatePageVM");
      sKeys.put(8, "KeepingHandlePageVM");
      sKeys.put(9, "KeepingListPageVM");
      sKeys.put(10, "KeepingPeopleListPageVM");
      sKeys.put(11, "KeepingSearchPageVM");
      sKeys.put(12, "MyAttentionFragmentVM");
      sKeys.put(13, "ProcessAreaPageVM");
      sKeys.put(14, "RemindPageVM");
      sKeys.put(15, "RepairKindListVM");
      sKeys.put(16, "SearchFragmentVM");
      sKeys.put(17, "SelectAreaFragmentVM");
      sKeys.put(18, "SelectHouseFragmentVM");
      sKeys.put(19, "SelectOwnerFragmentVM");
      sKeys.put(20, "SelectPartFragmentVM");
      sKeys.put(21, "StatisticsPageVM");
      sKeys.put(22, "StatisticsSearchPageVM");
      sKeys.put(23, "TemplatePageVM");
      sKeys.put(24, "TroubleShootDetailsFragmentVM");
      sKeys.put(25, "TroubleshootFragmentVM");
      sKeys.put(0, "_all");
      sKeys.put(26, "communityViewModel");
      sKeys.put(27, "companyChooseModel");
      sKeys.put(28, "itemHKVM");
      sKeys.put(29, "login");
      sKeys.put(30, "model");
      sKeys.put(31, "myHouseViewModel");
      sKeys.put(32, "payResultViewModel");
      sKeys.put(33, "payViewModel");
      sKeys.put(34, "statusModel");
      sKeys.put(35, "uiHandler");
      sKeys.put(36, "viewHolder");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder, from root tag to layout resource; its table is
   * built only on the first call to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // Keys are the same tag strings getDataBinder compares against, so a new layout needs an
      // entry here, one in INTERNAL_LAYOUT_ID_LOOKUP and a case in the switch.
      sKeys.put("layout/housekeeping_clean_list_page_0", R.layout.housekeeping_clean_list_page);
      sKeys.put("layout/housekeeping_detail_page_0", R.layout.housekeeping_detail_page);
      sKeys.put("layout/housekeeping_evaluate_page_0", R.layout.housekeeping_evaluate_page);
      sKeys.put("layout/housekeeping_handle_page_0", R.layout.housekeeping_handle_page);
      sKeys.put("layout/housekeeping_home_0", R.layout.housekeeping_home);
      sKeys.put("layout/housekeeping_list_item_0", R.layout.housekeeping_list_item);
      sKeys.put("layout/housekeeping_list_page_0", R.layout.housekeeping_list_page);
      sKeys.put("layout/housekeeping_people_list_page_0", R.layout.housekeeping_people_list_page);
      sKeys.put("layout/housekeeping_search_page_0", R.layout.housekeeping_search_page);
      sKeys.put("layout/housekeeping_statistics_page_0", R.layout.housekeeping_statistics_page);
      sKeys.put("layout/housekeeping_statistics_search_page_0", R.layout.housekeeping_statistics_search_page);
    }
  }
}
