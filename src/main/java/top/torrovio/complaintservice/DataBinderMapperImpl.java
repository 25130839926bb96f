/*
 * Maps the module's six data-binding layouts to their generated binding classes for the
 * data-binding runtime. A layout resource id is first turned into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * 'layout/<name>_0' string before the binding is built. Reverse tables turn a tag back into a
 * layout id and a local variable id into its name. collectDependencies lists the mappers of the
 * libraries this module binds with.
 */
package top.torrovio.complaintservice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.torrovio.complaintservice.databinding.ComplaintserviceAddPageBindingImpl;
import top.torrovio.complaintservice.databinding.ComplaintserviceDetailPageBindingImpl;
import top.torrovio.complaintservice.databinding.ComplaintserviceHandlePageBindingImpl;
import top.torrovio.complaintservice.databinding.ComplaintserviceHomeBindingImpl;
import top.torrovio.complaintservice.databinding.ComplaintserviceItemBindingImpl;
import top.torrovio.complaintservice.databinding.ComplaintserviceSearchPageBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 so that 0, which SparseIntArray returns for a missing key, means
   * the layout is not in this module.
   */
  private static final int LAYOUT_COMPLAINTSERVICEADDPAGE = 1;

  private static final int LAYOUT_COMPLAINTSERVICEDETAILPAGE = 2;

  private static final int LAYOUT_COMPLAINTSERVICEHANDLEPAGE = 3;

  private static final int LAYOUT_COMPLAINTSERVICEHOME = 4;

  private static final int LAYOUT_COMPLAINTSERVICEITEM = 5;

  private static final int LAYOUT_COMPLAINTSERVICESEARCHPAGE = 6;

  /**
   * Key is the R.layout id and value is the local constant. It is sized 6 for the six layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.torrovio.complaintservice.R.layout.complaintservice_add_page, LAYOUT_COMPLAINTSERVICEADDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.torrovio.complaintservice.R.layout.complaintservice_detail_page, LAYOUT_COMPLAINTSERVICEDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.torrovio.complaintservice.R.layout.complaintservice_handle_page, LAYOUT_COMPLAINTSERVICEHANDLEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.torrovio.complaintservice.R.layout.complaintservice_home, LAYOUT_COMPLAINTSERVICEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.torrovio.complaintservice.R.layout.complaintservice_item, LAYOUT_COMPLAINTSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.torrovio.complaintservice.R.layout.complaintservice_search_page, LAYOUT_COMPLAINTSERVICESEARCHPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.complaintservice_home gives 4, so the switch reaches
    // LAYOUT_COMPLAINTSERVICEHOME. A layout id from another module gives 0, and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag is a hard error rather than a null result, because the tag is
      // how the layout variant is confirmed.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMPLAINTSERVICEADDPAGE: {
          // Only the _0 tag is accepted. Any other tag on this layout throws
          // IllegalArgumentException naming the tag received.
          if ("layout/complaintservice_add_page_0".equals(tag)) {
            return new ComplaintserviceAddPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complaintservice_add_page is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLAINTSERVICEDETAILPAGE: {
          if ("layout/complaintservice_detail_page_0".equals(tag)) {
            return new ComplaintserviceDetailPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complaintservice_detail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLAINTSERVICEHANDLEPAGE: {
          if ("layout/complaintservice_handle_page_0".equals(tag)) {
            return new ComplaintserviceHandlePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complaintservice_handle_page is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLAINTSERVICEHOME: {
          if ("layout/complaintservice_home_0".equals(tag)) {
            return new ComplaintserviceHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complaintservice_home is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLAINTSERVICEITEM: {
          if ("layout/complaintservice_item_0".equals(tag)) {
            return new ComplaintserviceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complaintservice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLAINTSERVICESEARCHPAGE: {
          if ("layout/complaintservice_search_page_0".equals(tag)) {
            return new ComplaintserviceSearchPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complaintservice_search_page is invalid. Received: " + tag);
        }
      }
    }
    // Null when layoutId is not one of this module's six layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case exists, so for a known layout whose first view has a tag the method still ends in
      // null. Only the missing-tag case throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Zero means unknown, which is also what the method returns for a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    // Example: 'layout/complaintservice_item_0' yields R.layout.complaintservice_item. The null
    // check keeps the unboxing on return from throwing for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids here are the local ones from InnerBrLookup, not BR's. An id with no entry gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the six mappers added below. Each one is a separate mapper the runtime can
    // consult for layouts this one does not know.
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
   * Nested holder classes are initialized only when first touched, so these tables are built on
   * the first name or tag lookup, not when the mapper is created.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      // Names run in character order with _all pinned to 0, as in BR, but are numbered over this
      // module's 32 variables only. For example, ServiceHomeVM is 16 here and 86 in BR.
      sKeys.put(1, "AuditUserListPageVM");
      sKeys.put(2, "CSearchPageVM");
      sKeys.put(3, "ChangePwdFragmentVM");
      sKeys.put(4, "ComplaintHandlePageVM");
      sKeys.put(5, "HomeFragmentVM");
      sKeys.put(6, "MyAttentionFragmentVM");
      sKeys.put(7, "ProcessAreaPageVM");
      sKeys.put(8, "RemindPageVM");
      sKeys.put(9, "RepairAddPageVM");
      sKeys.put(10, "RepairKindListVM");
      sKeys.put(11, "SearchFragmentVM");
      sKeys.put(12, "SelectAreaFragmentVM");
      sKeys.put(13, "SelectHouseFragmentVM");
      sKeys.put(14, "SelectOwnerFragmentVM");
      sKeys.put(15, "SelectPartFragmentVM");
      sKeys.put(16, "ServiceHomeVM");
      sKeys.put(17, "TemplatePageVM");
      sKeys.put(18, "TroubleShootDetailsFragmentVM");
      sKeys.put(19, "TroubleshootFragmentVM");
      sKeys.put(0, "_all");
      sKeys.put(20, "communityViewModel");
      sKeys.put(21, "companyChooseModel");
      sKeys.put(22, "itemSDVM");
      sKeys.put(23, "login");
      sKeys.put(24, "model");
      sKeys.put(25, "myHouseViewModel");
      sKeys.put(26, "payResultViewModel");
      sKeys.put(27, "payViewModel");
      sKeys.put(28, "sdVM");
      sKeys.put(29, "statusModel");
      sKeys.put(30, "uiHandler");
      sKeys.put(31, "viewHolder");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag. Keys must stay identical to the tag
     * strings checked in getDataBinder, or getLayoutId and getDataBinder will disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/complaintservice_add_page_0", top.torrovio.complaintservice.R.layout.complaintservice_add_page);
      sKeys.put("layout/complaintservice_detail_page_0", top.torrovio.complaintservice.R.layout.complaintservice_detail_page);
      sKeys.put("layout/complaintservice_handle_page_0", top.torrovio.complaintservice.R.layout.complaintservice_handle_page);
      sKeys.put("layout/complaintservice_home_0", top.torrovio.complaintservice.R.layout.complaintservice_home);
      sKeys.put("layout/complaintservice_item_0", top.torrovio.complaintservice.R.layout.complaintservice_item);
      sKeys.put("layout/complaintservice_search_page_0", top.torrovio.complaintservice.R.layout.complaintservice_search_page);
    }
  }
}
