/*
 * Maps the message module's six layouts to their binding classes. A layout resource id is first
 * turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then
 * match the expected string for that layout before the matching BindingImpl is built. getLayoutId
 * runs the reverse lookup from tag to layout id, convertBrIdToString turns a variable id back into
 * its name, and collectDependencies lists the mappers of the libraries and modules this one relies
 * on.
 */
package top.torrovio.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.torrovio.message.databinding.MessageFragmentMainModuleBindingImpl;
import top.torrovio.message.databinding.MessageFragmentMessageNoticeListBindingImpl;
import top.torrovio.message.databinding.MessageFragmentMessageSystemDetailsBindingImpl;
import top.torrovio.message.databinding.MessageFragmentMessageSystemListBindingImpl;
import top.torrovio.message.databinding.MessageNoticeBindingImpl;
import top.torrovio.message.databinding.MessageReplyDetailsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout this mapper does not own.
   */
  private static final int LAYOUT_MESSAGEFRAGMENTMAINMODULE = 1;

  private static final int LAYOUT_MESSAGEFRAGMENTMESSAGENOTICELIST = 2;

  private static final int LAYOUT_MESSAGEFRAGMENTMESSAGESYSTEMDETAILS = 3;

  private static final int LAYOUT_MESSAGEFRAGMENTMESSAGESYSTEMLIST = 4;

  private static final int LAYOUT_MESSAGENOTICE = 5;

  private static final int LAYOUT_MESSAGEREPLYDETAILS = 6;

  /**
   * Capacity matches the six layouts registered below; the keys are R.layout ids and the values
   * are the local codes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment_main_module, LAYOUT_MESSAGEFRAGMENTMAINMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment_message_notice_list, LAYOUT_MESSAGEFRAGMENTMESSAGENOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment_message_system_details, LAYOUT_MESSAGEFRAGMENTMESSAGESYSTEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment_message_system_list, LAYOUT_MESSAGEFRAGMENTMESSAGESYSTEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_notice, LAYOUT_MESSAGENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_reply_details, LAYOUT_MESSAGEREPLYDETAILS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.message_notice yields 5, and a root tagged layout/message_notice_0 then
    // gets a MessageNoticeBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any layout id not in the table skips straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout this mapper owns must have its root view tagged; a missing tag raises a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MESSAGEFRAGMENTMAINMODULE: {
          // The tag must equal this exact string; any other value, even a near match, throws
          // IllegalArgumentException naming the layout.
          if ("layout/message_fragment_main_module_0".equals(tag)) {
            return new MessageFragmentMainModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment_main_module is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEFRAGMENTMESSAGENOTICELIST: {
          if ("layout/message_fragment_message_notice_list_0".equals(tag)) {
            return new MessageFragmentMessageNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment_message_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEFRAGMENTMESSAGESYSTEMDETAILS: {
          if ("layout/message_fragment_message_system_details_0".equals(tag)) {
            return new MessageFragmentMessageSystemDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment_message_system_details is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEFRAGMENTMESSAGESYSTEMLIST: {
          if ("layout/message_fragment_message_system_list_0".equals(tag)) {
            return new MessageFragmentMessageSystemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment_message_system_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGENOTICE: {
          if ("layout/message_notice_0".equals(tag)) {
            return new MessageNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEREPLYDETAILS: {
          if ("layout/message_reply_details_0".equals(tag)) {
            return new MessageReplyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_reply_details is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout id is not one of the six handled above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root overload: a null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a known layout; a null tag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Past the tag check, every layout id ends here with null; bindings are built only by the
    // single-view overload.
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reverse of the table used by getDataBinder: layout/message_notice_0 returns
    // R.layout.message_notice.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks up a variable id in InnerBrLookup's own numbering; an id with no entry yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Six mappers in a fixed order, in a list built fresh on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new top.torrovio.base.DataBinderMapperImpl());
    result.add(new top.torrovio.feature.DataBinderMapperImpl());
    result.add(new top.torrovio.foundation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds 32 entries, ids 0 to 31, so an initial capacity of 32 fits them all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      sKeys.put(1, "AuditUserListPageVM");
      sKeys.put(2, "ChangePwdFragmentVM");
      sKeys.put(3, "HomeFragmentVM");
      sKeys.put(4, "MyAttentionFragmentVM");
      sKeys.put(5, "NoticeFragmentVM");
      sKeys.put(6, "ProcessAreaPageVM");
      sKeys.put(7, "RemindPageVM");
      sKeys.put(8, "RepairKindListVM");
      sKeys.put(9, "ReplyDetailsFragmentVM");
      sKeys.put(10, "SearchFragmentVM");
      sKeys.put(11, "SelectAreaFragmentVM");
      sKeys.put(12, "SelectHouseFragmentVM");
      sKeys.put(13, "SelectOwnerFragmentVM");
      sKeys.put(14, "SelectPartFragmentVM");
      sKeys.put(15, "TemplatePageVM");
      sKeys.put(16, "TroubleShootDetailsFragmentVM");
      sKeys.put(17, "TroubleshootFragmentVM");
      // Id 0 is _all, placed between the uppercase and lowercase names just as in sorted order.
      sKeys.put(0, "_all");
      sKeys.put(18, "communityViewModel");
      sKeys.put(19, "companyChooseModel");
      sKeys.put(20, "login");
      sKeys.put(21, "mainModuleViewModel");
      sKeys.put(22, "model");
      sKeys.put(23, "myHouseViewModel");
      sKeys.put(24, "noticeMessageListViewModel");
      sKeys.put(25, "payResultViewModel");
      sKeys.put(26, "payViewModel");
      sKeys.put(27, "statusModel");
      sKeys.put(28, "systemMessageDetailsModuleViewModel");
      sKeys.put(29, "systemMessageListViewModel");
      sKeys.put(30, "uiHandler");
      sKeys.put(31, "viewHolder");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Six tag strings, each pointing to the layout resource id it belongs to.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/message_fragment_main_module_0", R.layout.message_fragment_main_module);
      sKeys.put("layout/message_fragment_message_notice_list_0", R.layout.message_fragment_message_notice_list);
      sKeys.put("layout/message_fragment_message_system_details_0", R.layout.message_fragment_message_system_details);
      sKeys.put("layout/message_fragment_message_system_list_0", R.layout.message_fragment_message_system_list);
      sKeys.put("layout/message_notice_0", R.layout.message_notice);
      sKeys.put("layout/message_reply_details_0", R.layout.message_reply_details);
    }
  }
}
