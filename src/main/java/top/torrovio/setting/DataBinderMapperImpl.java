/*
 * Turns layout resource ids and root-view tags into binding objects for eleven setting layouts,
 * and turns binding-variable ids into their names. getDataBinder first converts the resource id
 * into a local number from 1 to 11 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the expected "layout/<name>_0" string before it builds the matching binding
 * class. getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads names from InnerBrLookup. collectDependencies returns six further
 * mappers, each belonging to another module or library.
 */
package top.torrovio.setting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.torrovio.setting.databinding.SettingAboutUsBindingImpl;
import top.torrovio.setting.databinding.SettingAccountBindingImpl;
import top.torrovio.setting.databinding.SettingChangeNicknameBindingImpl;
import top.torrovio.setting.databinding.SettingChooseBuildingBindingImpl;
import top.torrovio.setting.databinding.SettingHomeBindingImpl;
import top.torrovio.setting.databinding.SettingInputPhoneBindingImpl;
import top.torrovio.setting.databinding.SettingOffdutyBindingImpl;
import top.torrovio.setting.databinding.SettingOffdutyListBindingImpl;
import top.torrovio.setting.databinding.SettingOffdutySettingBindingImpl;
import top.torrovio.setting.databinding.SettingPersonInfoBindingImpl;
import top.torrovio.setting.databinding.SettingRemarkBindingImpl;

/**
 * Extends the data binding library's DataBinderMapper and keeps all of its tables static, so an
 * instance carries no state of its own and any number of them can be created.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_SETTINGABOUTUS = 1;

  private static final int LAYOUT_SETTINGACCOUNT = 2;

  private static final int LAYOUT_SETTINGCHANGENICKNAME = 3;

  private static final int LAYOUT_SETTINGCHOOSEBUILDING = 4;

  private static final int LAYOUT_SETTINGHOME = 5;

  private static final int LAYOUT_SETTINGINPUTPHONE = 6;

  private static final int LAYOUT_SETTINGOFFDUTY = 7;

  private static final int LAYOUT_SETTINGOFFDUTYLIST = 8;

  private static final int LAYOUT_SETTINGOFFDUTYSETTING = 9;

  private static final int LAYOUT_SETTINGPERSONINFO = 10;

  private static final int LAYOUT_SETTINGREMARK = 11;

  /**
   * Keyed by R.layout resource id, with the local number as the value; sized for the eleven
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Filled once when the class is initialised, which is before any getDataBinder call can read
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_about_us, LAYOUT_SETTINGABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_account, LAYOUT_SETTINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_change_nickname, LAYOUT_SETTINGCHANGENICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_choose_building, LAYOUT_SETTINGCHOOSEBUILDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_home, LAYOUT_SETTINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_input_phone, LAYOUT_SETTINGINPUTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_offduty, LAYOUT_SETTINGOFFDUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_offduty_list, LAYOUT_SETTINGOFFDUTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_offduty_setting, LAYOUT_SETTINGOFFDUTYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_person_info, LAYOUT_SETTINGPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_remark, LAYOUT_SETTINGREMARK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0 here, fails the > 0 test and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant it was inflated from, and without it no
      // binding can be chosen, so a missing tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SETTINGABOUTUS: {
          // Only the "_0" variant of each layout is accepted: a view tagged
          // "layout/setting_about_us_0" gets a SettingAboutUsBindingImpl, and any other tag on
          // that layout throws on the next line.
          if ("layout/setting_about_us_0".equals(tag)) {
            return new SettingAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACCOUNT: {
          if ("layout/setting_account_0".equals(tag)) {
            return new SettingAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_account is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGCHANGENICKNAME: {
          if ("layout/setting_change_nickname_0".equals(tag)) {
            return new SettingChangeNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_change_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGCHOOSEBUILDING: {
          if ("layout/setting_choose_building_0".equals(tag)) {
            return new SettingChooseBuildingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_choose_building is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGHOME: {
          if ("layout/setting_home_0".equals(tag)) {
            return new SettingHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_home is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGINPUTPHONE: {
          if ("layout/setting_input_phone_0".equals(tag)) {
            return new SettingInputPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_input_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGOFFDUTY: {
          if ("layout/setting_offduty_0".equals(tag)) {
            return new SettingOffdutyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_offduty is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGOFFDUTYLIST: {
          if ("layout/setting_offduty_list_0".equals(tag)) {
            return new SettingOffdutyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_offduty_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGOFFDUTYSETTING: {
          if ("layout/setting_offduty_setting_0".equals(tag)) {
            return new SettingOffdutySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_offduty_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGPERSONINFO: {
          if ("layout/setting_person_info_0".equals(tag)) {
            return new SettingPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGREMARK: {
          if ("layout/setting_remark_0".equals(tag)) {
            return new SettingRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_remark is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the eleven listed above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for a known layout with a tagged first view the method still
      // ends in return null, and none of the eleven layouts gets a binding through the array form.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, so callers cannot tell the two
    // cases apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored resource id; for example "layout/setting_home_0" returns
    // R.layout.setting_home, and a tag that is not in the map returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id with no entry, so any id below 0 or above 35 yields
    // null instead of a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the six mappers added below, and each call builds a new list and new
    // mapper instances.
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
   * Kept in a nested class so that, under Java's lazy class initialisation, its table is built
   * only when convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      sKeys.put(1, "AboutUsFragmentVM");
      sKeys.put(2, "AccountFragmentVM");
      sKeys.put(3, "AuditUserListPageVM");
      sKeys.put(4, "ChangeNicknameFragmentVM");
      sKeys.put(5, "ChangePwdFragmentVM");
      sKeys.put(6, "ChooseBuildingFragmentVM");
      sKeys.put(7, "HomeFragmentVM");
      sKeys.put(8, "InputPhoneFragmentVM");
      sKeys.put(9, "MyAttentionFragmentVM");
      sKeys.put(10, "OffdutyFragmentVM");
      sKeys.put(11, "OffdutyListFragmentVM");
      sKeys.put(12, "OffdutySettingFragmentVM");
      sKeys.put(13, "PersonInfoFragmentVM");
      sKeys.put(14, "ProcessAreaPageVM");
      sKeys.put(15, "RemarkFragmentVM");
      sKeys.put(16, "RemindPageVM");
      sKeys.put(17, "RepairKindListVM");
      sKeys.put(18, "SearchFragmentVM");
      sKeys.put(19, "SelectAreaFragmentVM");
      sKeys.put(20, "SelectHouseFragmentVM");
      sKeys.put(21, "SelectOwnerFragmentVM");
      sKeys.put(22, "SelectPartFragmentVM");
      sKeys.put(23, "TemplatePageVM");
      sKeys.put(24, "TroubleShootDetailsFragmentVM");
      sKeys.put(25, "TroubleshootFragmentVM");
      // Key 0 is put out of numeric order, which does not matter because SparseArray keeps its
      // entries ordered by key whatever the insertion order.
      sKeys.put(0, "_all");
      sKeys.put(26, "communityViewModel");
      sKeys.put(27, "companyChooseModel");
      sKeys.put(28, "login");
      sKeys.put(29, "model");
      sKeys.put(30, "myHouseViewModel");
      sKeys.put(31, "payResultViewModel");
      sKeys.put(32, "payViewModel");
      sKeys.put(33, "statusModel");
      sKeys.put(34, "uiHandler");
      sKeys.put(35, "viewHolder");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder: each key is the exact tag string accepted
   * there, mapped to that layout's resource id, and the table is likewise built only on first use
   * of sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/setting_about_us_0", R.layout.setting_about_us);
      sKeys.put("layout/setting_account_0", R.layout.setting_account);
      sKeys.put("layout/setting_change_nickname_0", R.layout.setting_change_nickname);
      sKeys.put("layout/setting_choose_building_0", R.layout.setting_choose_building);
      sKeys.put("layout/setting_home_0", R.layout.setting_home);
      sKeys.put("layout/setting_input_phone_0", R.layout.setting_input_phone);
      sKeys.put("layout/setting_offduty_0", R.layout.setting_offduty);
      sKeys.put("layout/setting_offduty_list_0", R.layout.setting_offduty_list);
      sKeys.put("layout/setting_offduty_setting_0", R.layout.setting_offduty_setting);
      sKeys.put("layout/setting_person_info_0", R.layout.setting_person_info);
      sKeys.put("layout/setting_remark_0", R.layout.setting_remark);
    }
  }
}
