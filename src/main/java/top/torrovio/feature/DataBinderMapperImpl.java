/*
 * Resolves data binding classes for the 21 feature layouts of this package and translates between
 * their ids, tags and variable names. getDataBinder turns an R.layout id into a small local id
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag string and constructs the matching
 * binding. getLayoutId runs the other way, from tag string to R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads variable names from InnerBrLookup. All three
 * tables are static, filled once at class initialisation, and must list the same layouts.
 * collectDependencies returns mappers from five other packages to be consulted alongside this one.
 */
package top.torrovio.feature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.torrovio.feature.databinding.FeatureAuditUserListPageBindingImpl;
import top.torrovio.feature.databinding.FeatureChangePwdBindingImpl;
import top.torrovio.feature.databinding.FeatureCommunityBindingImpl;
import top.torrovio.feature.databinding.FeatureFragmentPayBindingImpl;
import top.torrovio.feature.databinding.FeatureFragmentPayResultBindingImpl;
import top.torrovio.feature.databinding.FeatureHomeBindingImpl;
import top.torrovio.feature.databinding.FeatureLoginBindingImpl;
import top.torrovio.feature.databinding.FeatureLoginCompanyChooseBindingImpl;
import top.torrovio.feature.databinding.FeatureMyAttentionBindingImpl;
import top.torrovio.feature.databinding.FeatureMyhousesBindingImpl;
import top.torrovio.feature.databinding.FeatureProcessAreaPageBindingImpl;
import top.torrovio.feature.databinding.FeatureRemindPageBindingImpl;
import top.torrovio.feature.databinding.FeatureRepairKindListBindingImpl;
import top.torrovio.feature.databinding.FeatureSearchBindingImpl;
import top.torrovio.feature.databinding.FeatureSelectAreaBindingImpl;
import top.torrovio.feature.databinding.FeatureSelectHouseBindingImpl;
import top.torrovio.feature.databinding.FeatureSelectOwnerBindingImpl;
import top.torrovio.feature.databinding.FeatureSelectPartBindingImpl;
import top.torrovio.feature.databinding.FeatureTemplatePageBindingImpl;
import top.torrovio.feature.databinding.FeatureTroubleShootDetailsBindingImpl;
import top.torrovio.feature.databinding.FeatureTroubleshootBindingImpl;

/**
 * Each layout needs entries in three places kept in step: a LAYOUT_ constant with its put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Leaving one out makes that layout resolve to null from getDataBinder or to
 * 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 21 and never use 0, because SparseIntArray.get returns 0 for an absent
   * key and getDataBinder treats any value not above 0 as a layout this class does not know.
   */
  private static final int LAYOUT_FEATUREAUDITUSERLISTPAGE = 1;

  private static final int LAYOUT_FEATURECHANGEPWD = 2;

  private static final int LAYOUT_FEATURECOMMUNITY = 3;

  private static final int LAYOUT_FEATUREFRAGMENTPAY = 4;

  private static final int LAYOUT_FEATUREFRAGMENTPAYRESULT = 5;

  private static final int LAYOUT_FEATUREHOME = 6;

  private static final int LAYOUT_FEATURELOGIN = 7;

  private static final int LAYOUT_FEATURELOGINCOMPANYCHOOSE = 8;

  private static final int LAYOUT_FEATUREMYATTENTION = 9;

  private static final int LAYOUT_FEATUREMYHOUSES = 10;

  private static final int LAYOUT_FEATUREPROCESSAREAPAGE = 11;

  private static final int LAYOUT_FEATUREREMINDPAGE = 12;

  private static final int LAYOUT_FEATUREREPAIRKINDLIST = 13;

  private static final int LAYOUT_FEATURESEARCH = 14;

  private static final int LAYOUT_FEATURESELECTAREA = 15;

  private static final int LAYOUT_FEATURESELECTHOUSE = 16;

  private static final int LAYOUT_FEATURESELECTOWNER = 17;

  private static final int LAYOUT_FEATURESELECTPART = 18;

  private static final int LAYOUT_FEATURETEMPLATEPAGE = 19;

  private static final int LAYOUT_FEATURETROUBLESHOOTDETAILS = 20;

  private static final int LAYOUT_FEATURETROUBLESHOOT = 21;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; the capacity 21 is the
   * number of put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each put pairs a layout resource with its local id; a layout missing here never reaches the
    // switch, even if it has a case there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_audit_user_list_page, LAYOUT_FEATUREAUDITUSERLISTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_change_pwd, LAYOUT_FEATURECHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_community, LAYOUT_FEATURECOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_fragment_pay, LAYOUT_FEATUREFRAGMENTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_fragment_pay_result, LAYOUT_FEATUREFRAGMENTPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_home, LAYOUT_FEATUREHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_login, LAYOUT_FEATURELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_login_company_choose, LAYOUT_FEATURELOGINCOMPANYCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_my_attention, LAYOUT_FEATUREMYATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_myhouses, LAYOUT_FEATUREMYHOUSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_process_area_page, LAYOUT_FEATUREPROCESSAREAPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_remind_page, LAYOUT_FEATUREREMINDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_repair_kind_list, LAYOUT_FEATUREREPAIRKINDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_search, LAYOUT_FEATURESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_select_area, LAYOUT_FEATURESELECTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_select_house, LAYOUT_FEATURESELECTHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_select_owner, LAYOUT_FEATURESELECTOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_select_part, LAYOUT_FEATURESELECTPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_template_page, LAYOUT_FEATURETEMPLATEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_trouble_shoot_details, LAYOUT_FEATURETROUBLESHOOTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_troubleshoot, LAYOUT_FEATURETROUBLESHOOT);
  }

  /**
   * Builds the binding for one inflated root view, whose tag must be exactly the string
   * 'layout/<name>_0' for the layout named by layoutId. For example, R.layout.feature_home maps to
   * local id 6, the tag 'layout/feature_home_0' matches, and a FeatureHomeBindingImpl is returned.
   * A null tag throws RuntimeException, a tag for another layout throws IllegalArgumentException,
   * and an unknown layoutId returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips the tag checks and reaches the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other layouts pass through without
      // needing one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case calls equals on its own constant string, so a tag that is not a String, or that
      // names another layout, ends in that case's throw rather than falling into another case.
      switch(localizedLayoutId) {
        case  LAYOUT_FEATUREAUDITUSERLISTPAGE: {
          if("layout/feature_audit_user_list_page_0".equals(tag)) {
            return  new FeatureAuditUserListPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_audit_user_list_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURECHANGEPWD: {
          if("layout/feature_change_pwd_0".equals(tag)) {
            return  new FeatureChangePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURECOMMUNITY: {
          if("layout/feature_community_0".equals(tag)) {
            return  new FeatureCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_community is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREFRAGMENTPAY: {
          if("layout/feature_fragment_pay_0".equals(tag)) {
            return  new FeatureFragmentPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_fragment_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREFRAGMENTPAYRESULT: {
          if("layout/feature_fragment_pay_result_0".equals(tag)) {
            return  new FeatureFragmentPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_fragment_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREHOME: {
          if("layout/feature_home_0".equals(tag)) {
            return  new FeatureHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURELOGIN: {
          if("layout/feature_login_0".equals(tag)) {
            return  new FeatureLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURELOGINCOMPANYCHOOSE: {
          if("layout/feature_login_company_choose_0".equals(tag)) {
            return  new FeatureLoginCompanyChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_login_company_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREMYATTENTION: {
          if("layout/feature_my_attention_0".equals(tag)) {
            return  new FeatureMyAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_my_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREMYHOUSES: {
          if("layout/feature_myhouses_0".equals(tag)) {
            return  new FeatureMyhousesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_myhouses is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREPROCESSAREAPAGE: {
          if("layout/feature_process_area_page_0".equals(tag)) {
            return  new FeatureProcessAreaPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_process_area_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREREMINDPAGE: {
          if("layout/feature_remind_page_0".equals(tag)) {
            return  new FeatureRemindPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_remind_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREREPAIRKINDLIST: {
          if("layout/feature_repair_kind_list_0".equals(tag)) {
            return  new FeatureRepairKindListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_repair_kind_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURESEARCH: {
          if("layout/feature_search_0".equals(tag)) {
            return  new FeatureSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURESELECTAREA: {
          if("layout/feature_select_area_0".equals(tag)) {
            return  new FeatureSelectAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_select_area is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURESELECTHOUSE: {
          if("layout/feature_select_house_0".equals(tag)) {
            return  new FeatureSelectHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_select_house is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURESELECTOWNER: {
          if("layout/feature_select_owner_0".equals(tag)) {
            return  new FeatureSelectOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_select_owner is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURESELECTPART: {
          if("layout/feature_select_part_0".equals(tag)) {
            return  new FeatureSelectPartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_select_part is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURETEMPLATEPAGE: {
          if("layout/feature_template_page_0".equals(tag)) {
            return  new FeatureTemplatePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_template_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURETROUBLESHOOTDETAILS: {
          if("layout/feature_trouble_shoot_details_0".equals(tag)) {
            return  new FeatureTroubleShootDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_trouble_shoot_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURETROUBLESHOOT: {
          if("layout/feature_troubleshoot_0".equals(tag)) {
            return  new FeatureTroubleshootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_troubleshoot is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this package's 21 layouts.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. Only the first view's tag is checked,
   * and only for a known layout. No branch builds a binding, so the result is null unless that tag
   * is null, which throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index below cannot go out
    // of bounds.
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
   * Maps a root view tag string back to its R.layout id. It returns 0 both for a null tag and for
   * a tag not in InnerLayoutIdLookup; for example, 'layout/feature_login_0' gives
   * R.layout.feature_login.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key, and the null check below keeps that Integer
    // from being unboxed, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id from InnerBrLookup, or null when the id is
   * outside 0 to 25, since SparseArray.get gives null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below; each call creates new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new top.torrovio.base.DataBinderMapperImpl());
    result.add(new top.torrovio.foundation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the 26 binding variable names indexed 0 to 25, with 0 bound to '_all'. As a nested
   * class, its table is filled on first use by convertBrIdToString rather than when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "AuditUserListPageVM");
      sKeys.put(2, "ChangePwdFragmentVM");
      sKeys.put(3, "HomeFragmentVM");
      sKeys.put(4, "MyAttentionFragmentVM");
      sKeys.put(5, "ProcessAreaPageVM");
      sKeys.put(6, "RemindPageVM");
      sKeys.put(7, "RepairKindListVM");
      sKeys.put(8, "SearchFragmentVM");
      sKeys.put(9, "SelectAreaFragmentVM");
      sKeys.put(10, "SelectHouseFragmentVM");
      sKeys.put(11, "SelectOwnerFragmentVM");
      sKeys.put(12, "SelectPartFragmentVM");
      sKeys.put(13, "TemplatePageVM");
      sKeys.put(14, "TroubleShootDetailsFragmentVM");
      sKeys.put(15, "TroubleshootFragmentVM");
      sKeys.put(16, "communityViewModel");
      sKeys.put(17, "companyChooseModel");
      sKeys.put(18, "login");
      sKeys.put(19, "model");
      sKeys.put(20, "myHouseViewModel");
      sKeys.put(21, "payResultViewModel");
      sKeys.put(22, "payViewModel");
      sKeys.put(23, "statusModel");
      sKeys.put(24, "uiHandler");
      sKeys.put(25, "viewHolder");
    }
  }

  /**
   * Inverse of the tag strings checked in getDataBinder: each of the 21 tag strings maps to its
   * R.layout id. Its static block runs on first access from getLayoutId, so the map is not built
   * until a tag lookup is made.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Keys must match the strings compared in getDataBinder character for character; otherwise
      // getLayoutId returns 0 for a tag the binder accepts.
      sKeys.put("layout/feature_audit_user_list_page_0", R.layout.feature_audit_user_list_page);
      sKeys.put("layout/feature_change_pwd_0", R.layout.feature_change_pwd);
      sKeys.put("layout/feature_community_0", R.layout.feature_community);
      sKeys.put("layout/feature_fragment_pay_0", R.layout.feature_fragment_pay);
      sKeys.put("layout/feature_fragment_pay_result_0", R.layout.feature_fragment_pay_result);
      sKeys.put("layout/feature_home_0", R.layout.feature_home);
      sKeys.put("layout/feature_login_0", R.layout.feature_login);
      sKeys.put("layout/feature_login_company_choose_0", R.layout.feature_login_company_choose);
      sKeys.put("layout/feature_my_attention_0", R.layout.feature_my_attention);
      sKeys.put("layout/feature_myhouses_0", R.layout.feature_myhouses);
      sKeys.put("layout/feature_process_area_page_0", R.layout.feature_process_area_page);
      sKeys.put("layout/feature_remind_page_0", R.layout.feature_remind_page);
      sKeys.put("layout/feature_repair_kind_list_0", R.layout.feature_repair_kind_list);
      sKeys.put("layout/feature_search_0", R.layout.feature_search);
      sKeys.put("layout/feature_select_area_0", R.layout.feature_select_area);
      sKeys.put("layout/feature_select_house_0", R.layout.feature_select_house);
      sKeys.put("layout/feature_select_owner_0", R.layout.feature_select_owner);
      sKeys.put("layout/feature_select_part_0", R.layout.feature_select_part);
      sKeys.put("layout/feature_template_page_0", R.layout.feature_template_page);
      sKeys.put("layout/feature_trouble_shoot_details_0", R.layout.feature_trouble_shoot_details);
      sKeys.put("layout/feature_troubleshoot_0", R.layout.feature_troubleshoot);
    }
  }
}
