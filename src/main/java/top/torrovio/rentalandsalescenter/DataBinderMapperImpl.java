/*
 * Picks the binding class for an inflated view of any of this module's seventeen layouts, and
 * translates between layout tags, resource layout ids and binding variable names. A static
 * SparseIntArray turns each resource layout id into a small local number. That number selects a
 * switch branch, which checks the root view's tag before it constructs the matching binding.
 * InnerLayoutIdLookup holds the reverse direction, tag string to resource id, and InnerBrLookup
 * maps binding variable ids to their names. collectDependencies hands back six mappers from other
 * packages, each built fresh on every call.
 */
package top.torrovio.rentalandsalescenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterCenterBindingImpl;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterDealBindingImpl;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterHomeBindingImpl;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterHomeCenterBindingImpl;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterHouseBindingImpl;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterHouseDetailsBindingImpl;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterIntentListBindingImpl;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterIntentMangerBindingImpl;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterInvalidBindingImpl;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterMHouseCenterBindingImpl;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterMineBindingImpl;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterPersonBindingImpl;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterProcessBindingImpl;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterPublishBindingImpl;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterRentalBindingImpl;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterSalesBindingImpl;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterSearchBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers 1 to 17 serve only as switch labels in getDataBinder. They start at 1 because
   * SparseIntArray.get returns 0 for an absent key, and the "> 0" test reads that 0 as a layout
   * this mapper does not know. Adding a layout means a new constant, a put in the static block, a
   * switch case and an InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_RENTALANDSALESCENTERCENTER = 1;

  private static final int LAYOUT_RENTALANDSALESCENTERDEAL = 2;

  private static final int LAYOUT_RENTALANDSALESCENTERHOME = 3;

  private static final int LAYOUT_RENTALANDSALESCENTERHOMECENTER = 4;

  private static final int LAYOUT_RENTALANDSALESCENTERHOUSE = 5;

  private static final int LAYOUT_RENTALANDSALESCENTERHOUSEDETAILS = 6;

  private static final int LAYOUT_RENTALANDSALESCENTERINTENTLIST = 7;

  private static final int LAYOUT_RENTALANDSALESCENTERINTENTMANGER = 8;

  private static final int LAYOUT_RENTALANDSALESCENTERINVALID = 9;

  private static final int LAYOUT_RENTALANDSALESCENTERMHOUSECENTER = 10;

  private static final int LAYOUT_RENTALANDSALESCENTERMINE = 11;

  private static final int LAYOUT_RENTALANDSALESCENTERPERSON = 12;

  private static final int LAYOUT_RENTALANDSALESCENTERPROCESS = 13;

  private static final int LAYOUT_RENTALANDSALESCENTERPUBLISH = 14;

  private static final int LAYOUT_RENTALANDSALESCENTERRENTAL = 15;

  private static final int LAYOUT_RENTALANDSALESCENTERSALES = 16;

  private static final int LAYOUT_RENTALANDSALESCENTERSEARCH = 17;

  /**
   * The initial capacity of 17 equals the number of puts below. The static block fills the map
   * during class initialisation, so it is complete before any instance method can read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentalandsalescenter_center, LAYOUT_RENTALANDSALESCENTERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentalandsalescenter_deal, LAYOUT_RENTALANDSALESCENTERDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentalandsalescenter_home, LAYOUT_RENTALANDSALESCENTERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentalandsalescenter_home_center, LAYOUT_RENTALANDSALESCENTERHOMECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentalandsalescenter_house, LAYOUT_RENTALANDSALESCENTERHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentalandsalescenter_house_details, LAYOUT_RENTALANDSALESCENTERHOUSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentalandsalescenter_intent_list, LAYOUT_RENTALANDSALESCENTERINTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentalandsalescenter_intent_manger, LAYOUT_RENTALANDSALESCENTERINTENTMANGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentalandsalescenter_invalid, LAYOUT_RENTALANDSALESCENTERINVALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentalandsalescenter_m_house_center, LAYOUT_RENTALANDSALESCENTERMHOUSECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentalandsalescenter_mine, LAYOUT_RENTALANDSALESCENTERMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentalandsalescenter_person, LAYOUT_RENTALANDSALESCENTERPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentalandsalescenter_process, LAYOUT_RENTALANDSALESCENTERPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentalandsalescenter_publish, LAYOUT_RENTALANDSALESCENTERPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentalandsalescenter_rental, LAYOUT_RENTALANDSALESCENTERRENTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentalandsalescenter_sales, LAYOUT_RENTALANDSALESCENTERSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentalandsalescenter_search, LAYOUT_RENTALANDSALESCENTERSEARCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: passing R.layout.rentalandsalescenter_deal looks up 2, which selects the
    // LAYOUT_RENTALANDSALESCENTERDEAL branch. An id from any other module looks up 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero result skips the whole block and reaches the final return null, so unknown layouts
    // never throw.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known. A view from another module's layout is
      // therefore never required to carry one.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked against its expected variant,
      // so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RENTALANDSALESCENTERCENTER: {
          // equals is called on the string literal, so a tag of any type can be compared without a
          // cast, and a non-String tag simply fails the match. Only the exact "_0" form is
          // accepted, and any other value reaches the IllegalArgumentException below, which
          // reports the received tag.
          if ("layout/rentalandsalescenter_center_0".equals(tag)) {
            return new RentalandsalescenterCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentalandsalescenter_center is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALANDSALESCENTERDEAL: {
          if ("layout/rentalandsalescenter_deal_0".equals(tag)) {
            return new RentalandsalescenterDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentalandsalescenter_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALANDSALESCENTERHOME: {
          if ("layout/rentalandsalescenter_home_0".equals(tag)) {
            return new RentalandsalescenterHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentalandsalescenter_home is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALANDSALESCENTERHOMECENTER: {
          if ("layout/rentalandsalescenter_home_center_0".equals(tag)) {
            return new RentalandsalescenterHomeCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentalandsalescenter_home_center is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALANDSALESCENTERHOUSE: {
          if ("layout/rentalandsalescenter_house_0".equals(tag)) {
            return new RentalandsalescenterHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentalandsalescenter_house is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALANDSALESCENTERHOUSEDETAILS: {
          if ("layout/rentalandsalescenter_house_details_0".equals(tag)) {
            return new RentalandsalescenterHouseDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentalandsalescenter_house_details is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALANDSALESCENTERINTENTLIST: {
          if ("layout/rentalandsalescenter_intent_list_0".equals(tag)) {
            return new RentalandsalescenterIntentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentalandsalescenter_intent_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALANDSALESCENTERINTENTMANGER: {
          if ("layout/rentalandsalescenter_intent_manger_0".equals(tag)) {
            return new RentalandsalescenterIntentMangerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentalandsalescenter_intent_manger is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALANDSALESCENTERINVALID: {
          if ("layout/rentalandsalescenter_invalid_0".equals(tag)) {
            return new RentalandsalescenterInvalidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentalandsalescenter_invalid is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALANDSALESCENTERMHOUSECENTER: {
          if ("layout/rentalandsalescenter_m_house_center_0".equals(tag)) {
            return new RentalandsalescenterMHouseCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentalandsalescenter_m_house_center is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALANDSALESCENTERMINE: {
          if ("layout/rentalandsalescenter_mine_0".equals(tag)) {
            return new RentalandsalescenterMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentalandsalescenter_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALANDSALESCENTERPERSON: {
          if ("layout/rentalandsalescenter_person_0".equals(tag)) {
            return new RentalandsalescenterPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentalandsalescenter_person is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALANDSALESCENTERPROCESS: {
          if ("layout/rentalandsalescenter_process_0".equals(tag)) {
            return new RentalandsalescenterProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentalandsalescenter_process is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALANDSALESCENTERPUBLISH: {
          if ("layout/rentalandsalescenter_publish_0".equals(tag)) {
            return new RentalandsalescenterPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentalandsalescenter_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALANDSALESCENTERRENTAL: {
          if ("layout/rentalandsalescenter_rental_0".equals(tag)) {
            return new RentalandsalescenterRentalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentalandsalescenter_rental is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALANDSALESCENTERSALES: {
          if ("layout/rentalandsalescenter_sales_0".equals(tag)) {
            return new RentalandsalescenterSalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentalandsalescenter_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALANDSALESCENTERSEARCH: {
          if ("layout/rentalandsalescenter_search_0".equals(tag)) {
            return new RentalandsalescenterSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rentalandsalescenter_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Every local number from
    // 1 to 17 has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before the lookup, so view[0] below is always in range.
    if(view == null || view.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, with the same meaning for a result of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Any later elements of the array are never read.
      final Object tag = view[0].getTag();
      if(tag == null) {
        // For a known layout, a missing tag on the first view throws here exactly as in the
        // single-view overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // This overload returns null for every input that does not throw, whether or not the layout id
    // is known. No multi-view binding is built here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted, so the lookup never sees a null key.
    if (tag == null) {
      return 0;
    }
    // The tag must match a key in InnerLayoutIdLookup exactly, including the "layout/" prefix and
    // the "_0" suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check. An unknown tag therefore yields 0 instead
    // of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any id outside 0 to 41 yields null.
    // Worked examples: 0 gives "_all" and 33 gives "model".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // A new mapper object is created for each entry on every call. Callers get a fresh list each
    // time and nothing is cached here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new top.torrovio.base.DataBinderMapperImpl());
    result.add(new top.torrovio.feature.DataBinderMapperImpl());
    result.add(new top.torrovio.foundation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variable ids, read only by convertBrIdToString. It is a nested
   * class, so the table is filled the first time that method runs rather than when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 42 matches the keys 0 through 41 put below, with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // Ids 1 to 26 name the view-model variables in alphabetical order of their names. Ids 27 to
      // 41 continue with the lower-case names.
      sKeys.put(1, "AuditUserListPageVM");
      sKeys.put(2, "ChangePwdFragmentVM");
      sKeys.put(3, "DealFragmentVM");
      sKeys.put(4, "HomeCenterFragmentVM");
      sKeys.put(5, "HomeFragmentVM");
      sKeys.put(6, "HouseFragmentVM");
      sKeys.put(7, "IntentListFragmentVM");
      sKeys.put(8, "IntentMangerFragmentVM");
      sKeys.put(9, "InvalidFragmentVM");
      sKeys.put(10, "MHouseCenterFragmentVM");
      sKeys.put(11, "MineFragmentVM");
      sKeys.put(12, "MyAttentionFragmentVM");
      sKeys.put(13, "PersonFragmentVM");
      sKeys.put(14, "ProcessAreaPageVM");
      sKeys.put(15, "ProcessFragmentVM");
      sKeys.put(16, "RemindPageVM");
      sKeys.put(17, "RepairKindListVM");
      sKeys.put(18, "SalesFragmentVM");
      sKeys.put(19, "SearchFragmentVM");
      sKeys.put(20, "SelectAreaFragmentVM");
      sKeys.put(21, "SelectHouseFragmentVM");
      sKeys.put(22, "SelectOwnerFragmentVM");
      sKeys.put(23, "SelectPartFragmentVM");
      sKeys.put(24, "TemplatePageVM");
      sKeys.put(25, "TroubleShootDetailsFragmentVM");
      sKeys.put(26, "TroubleshootFragmentVM");
      // Key 0 is put out of numeric order here. SparseArray keeps its keys sorted whatever the
      // insertion order, so lookups are unaffected.
      sKeys.put(0, "_all");
      sKeys.put(27, "communityViewModel");
      sKeys.put(28, "companyChooseModel");
      sKeys.put(29, "homeViewModel");
      sKeys.put(30, "houseCenterViewModel");
      sKeys.put(31, "houseDetailsViewModel");
      sKeys.put(32, "login");
      sKeys.put(33, "model");
      sKeys.put(34, "myHouseViewModel");
      sKeys.put(35, "payResultViewModel");
      sKeys.put(36, "payViewModel");
      sKeys.put(37, "publishViewModel");
      sKeys.put(38, "rentalViewModel");
      sKeys.put(39, "statusModel");
      sKeys.put(40, "uiHandler");
      sKeys.put(41, "viewHolder");
    }
  }

  /**
   * Reverse table for getLayoutId, from a layout tag to its resource id. Being a nested holder, it
   * is filled on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key must equal, character for character, the tag string tested in the matching
     * getDataBinder case. Changing one without the other makes getLayoutId and getDataBinder
     * disagree about the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Every tag keeps the "layout/" prefix and the "_0" suffix that getDataBinder requires.
      sKeys.put("layout/rentalandsalescenter_center_0", R.layout.rentalandsalescenter_center);
      sKeys.put("layout/rentalandsalescenter_deal_0", R.layout.rentalandsalescenter_deal);
      sKeys.put("layout/rentalandsalescenter_home_0", R.layout.rentalandsalescenter_home);
      sKeys.put("layout/rentalandsalescenter_home_center_0", R.layout.rentalandsalescenter_home_center);
      sKeys.put("layout/rentalandsalescenter_house_0", R.layout.rentalandsalescenter_house);
      sKeys.put("layout/rentalandsalescenter_house_details_0", R.layout.rentalandsalescenter_house_details);
      sKeys.put("layout/rentalandsalescenter_intent_list_0", R.layout.rentalandsalescenter_intent_list);
      sKeys.put("layout/rentalandsalescenter_intent_manger_0", R.layout.rentalandsalescenter_intent_manger);
      sKeys.put("layout/rentalandsalescenter_invalid_0", R.layout.rentalandsalescenter_invalid);
      sKeys.put("layout/rentalandsalescenter_m_house_center_0", R.layout.rentalandsalescenter_m_house_center);
      sKeys.put("layout/rentalandsalescenter_mine_0", R.layout.rentalandsalescenter_mine);
      sKeys.put("layout/rentalandsalescenter_person_0", R.layout.rentalandsalescenter_person);
      sKeys.put("layout/rentalandsalescenter_process_0", R.layout.rentalandsalescenter_process);
      sKeys.put("layout/rentalandsalescenter_publish_0", R.layout.rentalandsalescenter_publish);
      sKeys.put("layout/rentalandsalescenter_rental_0", R.layout.rentalandsalescenter_rental);
      sKeys.put("layout/rentalandsalescenter_sales_0", R.layout.rentalandsalescenter_sales);
      sKeys.put("layout/rentalandsalescenter_search_0", R.layout.rentalandsalescenter_search);
    }
  }
}
