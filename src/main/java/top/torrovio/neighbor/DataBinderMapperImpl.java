/*
 * Resolves data-binding classes for nine neighbor layouts in three steps: an R.layout id is
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a local constant from 1 to 9, the root view's
 * tag is checked against the one expected string for that layout, and the matching binding
 * implementation is constructed. getLayoutId runs the reverse path, from tag string to R.layout
 * id, and convertBrIdToString turns numeric binding-variable ids into names. collectDependencies
 * returns mappers from six other packages. All lookup tables are static, filled once during class
 * initialization and only read afterwards.
 */
package top.torrovio.neighbor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.torrovio.neighbor.databinding.NeighborAttentionBindingImpl;
import top.torrovio.neighbor.databinding.NeighborFollowBindingImpl;
import top.torrovio.neighbor.databinding.NeighborHomeBindingImpl;
import top.torrovio.neighbor.databinding.NeighborHomeMomentBindingImpl;
import top.torrovio.neighbor.databinding.NeighborMomentDetailsBindingImpl;
import top.torrovio.neighbor.databinding.NeighborMomentReplyBindingImpl;
import top.torrovio.neighbor.databinding.NeighborMyMomentBindingImpl;
import top.torrovio.neighbor.databinding.NeighborPersonBindingImpl;
import top.torrovio.neighbor.databinding.NeighborPublishMomentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * is kept free to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_NEIGHBORATTENTION = 1;

  private static final int LAYOUT_NEIGHBORFOLLOW = 2;

  private static final int LAYOUT_NEIGHBORHOME = 3;

  private static final int LAYOUT_NEIGHBORHOMEMOMENT = 4;

  private static final int LAYOUT_NEIGHBORMOMENTDETAILS = 5;

  private static final int LAYOUT_NEIGHBORMOMENTREPLY = 6;

  private static final int LAYOUT_NEIGHBORMYMOMENT = 7;

  private static final int LAYOUT_NEIGHBORPERSON = 8;

  private static final int LAYOUT_NEIGHBORPUBLISHMOMENT = 9;

  /**
   * Maps R.layout ids to the local constants above, with one entry per layout, so the capacity of
   * 9 matches the nine puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neighbor_attention, LAYOUT_NEIGHBORATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neighbor_follow, LAYOUT_NEIGHBORFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neighbor_home, LAYOUT_NEIGHBORHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neighbor_home_moment, LAYOUT_NEIGHBORHOMEMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neighbor_moment_details, LAYOUT_NEIGHBORMOMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neighbor_moment_reply, LAYOUT_NEIGHBORMOMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neighbor_my_moment, LAYOUT_NEIGHBORMYMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neighbor_person, LAYOUT_NEIGHBORPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neighbor_publish_moment, LAYOUT_NEIGHBORPUBLISHMOMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, so the check below skips the tag checks and the method falls
    // through to return null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag fails with a RuntimeException rather than
      // returning null, so callers can tell a missing tag from an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NEIGHBORATTENTION: {
          // The tag must equal the exact "_0"-suffixed string for this layout, and the same
          // strings are keys in InnerLayoutIdLookup. Any other tag throws IllegalArgumentException
          // with the received value, so a view from a different layout cannot be bound to this
          // class.
          if ("layout/neighbor_attention_0".equals(tag)) {
            return new NeighborAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for neighbor_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_NEIGHBORFOLLOW: {
          if ("layout/neighbor_follow_0".equals(tag)) {
            return new NeighborFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for neighbor_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_NEIGHBORHOME: {
          if ("layout/neighbor_home_0".equals(tag)) {
            return new NeighborHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for neighbor_home is invalid. Received: " + tag);
        }
        case  LAYOUT_NEIGHBORHOMEMOMENT: {
          if ("layout/neighbor_home_moment_0".equals(tag)) {
            return new NeighborHomeMomentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for neighbor_home_moment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEIGHBORMOMENTDETAILS: {
          if ("layout/neighbor_moment_details_0".equals(tag)) {
            return new NeighborMomentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for neighbor_moment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_NEIGHBORMOMENTREPLY: {
          if ("layout/neighbor_moment_reply_0".equals(tag)) {
            return new NeighborMomentReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for neighbor_moment_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_NEIGHBORMYMOMENT: {
          if ("layout/neighbor_my_moment_0".equals(tag)) {
            return new NeighborMyMomentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for neighbor_my_moment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEIGHBORPERSON: {
          if ("layout/neighbor_person_0".equals(tag)) {
            return new NeighborPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for neighbor_person is invalid. Received: " + tag);
        }
        case  LAYOUT_NEIGHBORPUBLISHMOMENT: {
          if ("layout/neighbor_publish_moment_0".equals(tag)) {
            return new NeighborPublishMomentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for neighbor_publish_moment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below from being
    // read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout, a null tag throws; otherwise the
      // switch has no case for any of the nine layouts, so control reaches return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from the table, so callers see a single
    // "unknown" value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The HashMap returns null for an unknown tag, and it is mapped to 0 before unboxing, so no
    // NullPointerException is thrown.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside the registered 0 to 33 range, and that null
    // is passed straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 6 equals the number of mappers added below, so the list never grows.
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
   * Holds binding-variable names keyed by id: 34 entries, 0 through 33, where id 0 is "_all". As a
   * nested static class, it is only initialized when sKeys is first touched, on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      sKeys.put(1, "AttentionFragmentVM");
      sKeys.put(2, "AuditUserListPageVM");
      sKeys.put(3, "ChangePwdFragmentVM");
      sKeys.put(4, "FollowFragmentVM");
      sKeys.put(5, "HomeFragmentVM");
      sKeys.put(6, "HomeMomentFragmentVM");
      sKeys.put(7, "MomentDetailsFragmentVM");
      sKeys.put(8, "MomentReplyFragmentVM");
      sKeys.put(9, "MyAttentionFragmentVM");
      sKeys.put(10, "MyMomentFragmentVM");
      sKeys.put(11, "PersonFragmentVM");
      sKeys.put(12, "ProcessAreaPageVM");
      sKeys.put(13, "PublishMomentFragmentVM");
      sKeys.put(14, "RemindPageVM");
      sKeys.put(15, "RepairKindListVM");
      sKeys.put(16, "SearchFragmentVM");
      sKeys.put(17, "SelectAreaFragmentVM");
      sKeys.put(18, "SelectHouseFragmentVM");
      sKeys.put(19, "SelectOwnerFragmentVM");
      sKeys.put(20, "SelectPartFragmentVM");
      sKeys.put(21, "TemplatePageVM");
      sKeys.put(22, "TroubleShootDetailsFragmentVM");
      sKeys.put(23, "TroubleshootFragmentVM");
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
   * Maps each tag string to its R.layout id and is initialized on the first getLayoutId call. The
   * keys must stay identical to the strings compared in getDataBinder, or getLayoutId and
   * getDataBinder will disagree about which tag belongs to which layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/neighbor_attention_0", R.layout.neighbor_attention);
      sKeys.put("layout/neighbor_follow_0", R.layout.neighbor_follow);
      sKeys.put("layout/neighbor_home_0", R.layout.neighbor_home);
      sKeys.put("layout/neighbor_home_moment_0", R.layout.neighbor_home_moment);
      sKeys.put("layout/neighbor_moment_details_0", R.layout.neighbor_moment_details);
      sKeys.put("layout/neighbor_moment_reply_0", R.layout.neighbor_moment_reply);
      sKeys.put("layout/neighbor_my_moment_0", R.layout.neighbor_my_moment);
      sKeys.put("layout/neighbor_person_0", R.layout.neighbor_person);
      sKeys.put("layout/neighbor_publish_moment_0", R.layout.neighbor_publish_moment);
    }
  }
}
