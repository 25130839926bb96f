/*
 * Maps this module's layout resource ids to the binding classes that wrap their inflated views,
 * and answers the reverse lookups that the data binding library asks of a module mapper. Each
 * layout gets a small local id from 1 to 22 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * switches on that local id, checks the root view's tag and builds the matching binding.
 * getLayoutId goes the other way, from a tag string to the R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variable ids through InnerBrLookup.
 * collectDependencies returns the mappers of other libraries and modules, and layouts not listed
 * here get null from this mapper.
 */
package top.torrovio.equipment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.torrovio.equipment.databinding.EquipmentCMPlanHistorySubfragmentBindingImpl;
import top.torrovio.equipment.databinding.EquipmentCMPlanSubfragmentBindingImpl;
import top.torrovio.equipment.databinding.EquipmentCheckDetailPageBindingImpl;
import top.torrovio.equipment.databinding.EquipmentDeviceCheckHistoryBindingImpl;
import top.torrovio.equipment.databinding.EquipmentDeviceCmPageBindingImpl;
import top.torrovio.equipment.databinding.EquipmentDeviceInfoPageBindingImpl;
import top.torrovio.equipment.databinding.EquipmentDeviceListPageBindingImpl;
import top.torrovio.equipment.databinding.EquipmentDeviceOfflineBindingImpl;
import top.torrovio.equipment.databinding.EquipmentDeviceRepairDetailsBindingImpl;
import top.torrovio.equipment.databinding.EquipmentDeviceRepairPageBindingImpl;
import top.torrovio.equipment.databinding.EquipmentHomeBindingImpl;
import top.torrovio.equipment.databinding.EquipmentInspectionDetailPageBindingImpl;
import top.torrovio.equipment.databinding.EquipmentLedgerFirstPageBindingImpl;
import top.torrovio.equipment.databinding.EquipmentLedgerSecondPageBindingImpl;
import top.torrovio.equipment.databinding.EquipmentOfflineUploadBindingImpl;
import top.torrovio.equipment.databinding.EquipmentOfflineUploadedBindingImpl;
import top.torrovio.equipment.databinding.EquipmentRepairPageBindingImpl;
import top.torrovio.equipment.databinding.EquipmentRepairPeoplePageBindingImpl;
import top.torrovio.equipment.databinding.EquipmentServicePeopleListBindingImpl;
import top.torrovio.equipment.databinding.EquipmentUpcomingListBindingImpl;
import top.torrovio.equipment.databinding.EquipmentUploadHomePageBindingImpl;
import top.torrovio.equipment.databinding.EquipmentWorkflowBindingImpl;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder with its tag string, and a key in
 * InnerLayoutIdLookup. A layout missing from the lookup gets null from getDataBinder. A layout
 * whose case is missing also gets null, even after its tag passes the null check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 must stay
   * free to mean "not a layout of this module".
   */
  private static final int LAYOUT_EQUIPMENTCMPLANHISTORYSUBFRAGMENT = 1;

  private static final int LAYOUT_EQUIPMENTCMPLANSUBFRAGMENT = 2;

  private static final int LAYOUT_EQUIPMENTCHECKDETAILPAGE = 3;

  private static final int LAYOUT_EQUIPMENTDEVICECHECKHISTORY = 4;

  private static final int LAYOUT_EQUIPMENTDEVICECMPAGE = 5;

  private static final int LAYOUT_EQUIPMENTDEVICEINFOPAGE = 6;

  private static final int LAYOUT_EQUIPMENTDEVICELISTPAGE = 7;

  private static final int LAYOUT_EQUIPMENTDEVICEOFFLINE = 8;

  private static final int LAYOUT_EQUIPMENTDEVICEREPAIRDETAILS = 9;

  private static final int LAYOUT_EQUIPMENTDEVICEREPAIRPAGE = 10;

  private static final int LAYOUT_EQUIPMENTHOME = 11;

  private static final int LAYOUT_EQUIPMENTINSPECTIONDETAILPAGE = 12;

  private static final int LAYOUT_EQUIPMENTLEDGERFIRSTPAGE = 13;

  private static final int LAYOUT_EQUIPMENTLEDGERSECONDPAGE = 14;

  private static final int LAYOUT_EQUIPMENTOFFLINEUPLOAD = 15;

  private static final int LAYOUT_EQUIPMENTOFFLINEUPLOADED = 16;

  private static final int LAYOUT_EQUIPMENTREPAIRPAGE = 17;

  private static final int LAYOUT_EQUIPMENTREPAIRPEOPLEPAGE = 18;

  private static final int LAYOUT_EQUIPMENTSERVICEPEOPLELIST = 19;

  private static final int LAYOUT_EQUIPMENTUPCOMINGLIST = 20;

  private static final int LAYOUT_EQUIPMENTUPLOADHOMEPAGE = 21;

  private static final int LAYOUT_EQUIPMENTWORKFLOW = 22;

  /**
   * Keyed by R.layout id and valued by the local ids above; the initial capacity of 22 equals the
   * number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Filled once when the class is initialised, so the table is complete before any getDataBinder
    // call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_c_m_plan_history_subfragment, LAYOUT_EQUIPMENTCMPLANHISTORYSUBFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_c_m_plan_subfragment, LAYOUT_EQUIPMENTCMPLANSUBFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_check_detail_page, LAYOUT_EQUIPMENTCHECKDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_device_check_history, LAYOUT_EQUIPMENTDEVICECHECKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_device_cm_page, LAYOUT_EQUIPMENTDEVICECMPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_device_info_page, LAYOUT_EQUIPMENTDEVICEINFOPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_device_list_page, LAYOUT_EQUIPMENTDEVICELISTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_device_offline, LAYOUT_EQUIPMENTDEVICEOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_device_repair_details, LAYOUT_EQUIPMENTDEVICEREPAIRDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_device_repair_page, LAYOUT_EQUIPMENTDEVICEREPAIRPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_home, LAYOUT_EQUIPMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_inspection_detail_page, LAYOUT_EQUIPMENTINSPECTIONDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_ledger_first_page, LAYOUT_EQUIPMENTLEDGERFIRSTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_ledger_second_page, LAYOUT_EQUIPMENTLEDGERSECONDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_offline_upload, LAYOUT_EQUIPMENTOFFLINEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_offline_uploaded, LAYOUT_EQUIPMENTOFFLINEUPLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_repair_page, LAYOUT_EQUIPMENTREPAIRPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_repair_people_page, LAYOUT_EQUIPMENTREPAIRPEOPLEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_service_people_list, LAYOUT_EQUIPMENTSERVICEPEOPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_upcoming_list, LAYOUT_EQUIPMENTUPCOMINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_upload_home_page, LAYOUT_EQUIPMENTUPLOADHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_workflow, LAYOUT_EQUIPMENTWORKFLOW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.equipment_home yields 11 and enters the switch, while a layout id from
    // another module yields 0 and falls through to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout inflated without its binding tag
      // fails with an exception instead of quietly returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EQUIPMENTCMPLANHISTORYSUBFRAGMENT: {
          // The tag must equal this exact string. equals is called on the literal, so any other
          // string or object, of any type, reaches the throw below, whose message includes the tag
          // that was received.
          if("layout/equipment_c_m_plan_history_subfragment_0".equals(tag)) {
            return new EquipmentCMPlanHistorySubfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for equipment_c_m_plan_history_subfragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EQUIPMENTCMPLANSUBFRAGMENT: {
          if("layout/equipment_c_m_plan_subfragment_0".equals(tag)) {
            return new EquipmentCMPlanSubfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for equipment_c_m_plan_subfragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EQUIPMENTCHECKDETAILPAGE: {
          if("layout/equipment_check_detail_page_0".equals(tag)) {
            return new EquipmentCheckDetailPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for equipment_check_detail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_EQUIPMENTDEVICECHECKHISTORY: {
          if("layout/equipment_device_check_history_0".equals(tag)) {
            return new EquipmentDeviceCheckHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for equipment_device_check_history is invalid. Received: " + tag);
        }
        case  LAYOUT_EQUIPMENTDEVICECMPAGE: {
          if("layout/equipment_device_cm_page_0".equals(tag)) {
            return new EquipmentDeviceCmPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for equipment_device_cm_page is invalid. Received: " + tag);
        }
        case  LAYOUT_EQUIPMENTDEVICEINFOPAGE: {
          if("layout/equipment_device_info_page_0".equals(tag)) {
            return new EquipmentDeviceInfoPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for equipment_device_info_page is invalid. Received: " + tag);
        }
        case  LAYOUT_EQUIPMENTDEVICELISTPAGE: {
          if("layout/equipment_device_list_page_0".equals(tag)) {
            return new EquipmentDeviceListPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for equipment_device_list_page is invalid. Received: " + tag);
        }
        case  LAYOUT_EQUIPMENTDEVICEOFFLINE: {
          if("layout/equipment_device_offline_0".equals(tag)) {
            return new EquipmentDeviceOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for equipment_device_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_EQUIPMENTDEVICEREPAIRDETAILS: {
          if("layout/equipment_device_repair_details_0".equals(tag)) {
            return new EquipmentDeviceRepairDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for equipment_device_repair_details is invalid. Received: " + tag);
        }
        case  LAYOUT_EQUIPMENTDEVICEREPAIRPAGE: {
          if("layout/equipment_device_repair_page_0".equals(tag)) {
            return new EquipmentDeviceRepairPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for equipment_device_repair_page is invalid. Received: " + tag);
        }
        // As in every case, a view tagged layout/equipment_home_0 that is passed with the
        // equipment_home layout id gives an EquipmentHomeBindingImpl, and a view tagged for any
        // other layout throws.
        case  LAYOUT_EQUIPMENTHOME: {
          if("layout/equipment_home_0".equals(tag)) {
            return new EquipmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for equipment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_EQUIPMENTINSPECTIONDETAILPAGE: {
          if("layout/equipment_inspection_detail_page_0".equals(tag)) {
            return new EquipmentInspectionDetailPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for equipment_inspection_detail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_EQUIPMENTLEDGERFIRSTPAGE: {
          if("layout/equipment_ledger_first_page_0".equals(tag)) {
            return new EquipmentLedgerFirstPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for equipment_ledger_first_page is invalid. Received: " + tag);
        }
        case  LAYOUT_EQUIPMENTLEDGERSECONDPAGE: {
          if("layout/equipment_ledger_second_page_0".equals(tag)) {
            return new EquipmentLedgerSecondPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for equipment_ledger_second_page is invalid. Received: " + tag);
        }
        case  LAYOUT_EQUIPMENTOFFLINEUPLOAD: {
          if("layout/equipment_offline_upload_0".equals(tag)) {
            return new EquipmentOfflineUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for equipment_offline_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_EQUIPMENTOFFLINEUPLOADED: {
          if("layout/equipment_offline_uploaded_0".equals(tag)) {
            return new EquipmentOfflineUploadedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for equipment_offline_uploaded is invalid. Received: " + tag);
        }
        case  LAYOUT_EQUIPMENTREPAIRPAGE: {
          if("layout/equipment_repair_page_0".equals(tag)) {
            return new EquipmentRepairPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for equipment_repair_page is invalid. Received: " + tag);
        }
        case  LAYOUT_EQUIPMENTREPAIRPEOPLEPAGE: {
          if("layout/equipment_repair_people_page_0".equals(tag)) {
            return new EquipmentRepairPeoplePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for equipment_repair_people_page is invalid. Received: " + tag);
        }
        case  LAYOUT_EQUIPMENTSERVICEPEOPLELIST: {
          if("layout/equipment_service_people_list_0".equals(tag)) {
            return new EquipmentServicePeopleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for equipment_service_people_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EQUIPMENTUPCOMINGLIST: {
          if("layout/equipment_upcoming_list_0".equals(tag)) {
            return new EquipmentUpcomingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for equipment_upcoming_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EQUIPMENTUPLOADHOMEPAGE: {
          if("layout/equipment_upload_home_page_0".equals(tag)) {
            return new EquipmentUploadHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for equipment_upload_home_page is invalid. Received: " + tag);
        }
        // Last case. A local id put in the lookup without a case here would skip the switch and
        // return null.
        case  LAYOUT_EQUIPMENTWORKFLOW: {
          if("layout/equipment_workflow_0".equals(tag)) {
            return new EquipmentWorkflowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for equipment_workflow is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id absent from INTERNAL_LAYOUT_ID_LOOKUP, because every case above
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag still throws for any layout of this
      // module.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every known layout whose first view has a tag the method
      // ends at the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a missing entry would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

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
   * Held in a nested class, so its table is built only when convertBrIdToString first touches
   * sKeys, not when the outer class is initialised.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 48 matches the ids 0 through 47 put below; each key is a binding variable id and
     * each value is its name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(48);

    static {
      // Id 0 maps to _all. The remaining names follow in sorted character order, with all
      // upper-case names before the lower-case ones.
      sKeys.put(0, "_all");
      sKeys.put(1, "AuditUserListPageVM");
      sKeys.put(2, "CMPlanHistorySubfragmentVM");
      sKeys.put(3, "CMPlanSubfragmentVM");
      sKeys.put(4, "ChangePwdFragmentVM");
      sKeys.put(5, "CheckDetailPageVM");
      sKeys.put(6, "DeviceCMPageVM");
      sKeys.put(7, "DeviceCheckHistoryVM");
      sKeys.put(8, "DeviceInfoPageVM");
      sKeys.put(9, "DeviceListPageVM");
      sKeys.put(10, "DeviceOfflineVM");
      sKeys.put(11, "DeviceRepairDetailsFragmentVM");
      sKeys.put(12, "DeviceRepairPageVM");
      sKeys.put(13, "EquipmentHomeVM");
      sKeys.put(14, "HomeFragmentVM");
      sKeys.put(15, "InspectionDetailPageVM");
      sKeys.put(16, "LedgerFirstPageVM");
      sKeys.put(17, "LedgerSecondPageVM");
      sKeys.put(18, "MyAttentionFragmentVM");
      sKeys.put(19, "OfflineUploadVM");
      sKeys.put(20, "OfflineUploadedVM");
      sKeys.put(21, "ProcessAreaPageVM");
      sKeys.put(22, "RemindPageVM");
      sKeys.put(23, "RepairKindListVM");
      sKeys.put(24, "RepairPageVM");
      sKeys.put(25, "RepairPeoplePageVM");
      sKeys.put(26, "SearchFragmentVM");
      sKeys.put(27, "SelectAreaFragmentVM");
      sKeys.put(28, "SelectHouseFragmentVM");
      sKeys.put(29, "SelectOwnerFragmentVM");
      sKeys.put(30, "SelectPartFragmentVM");
      sKeys.put(31, "ServicePeopleListVM");
      sKeys.put(32, "TemplatePageVM");
      sKeys.put(33, "TroubleShootDetailsFragmentVM");
      sKeys.put(34, "TroubleshootFragmentVM");
      sKeys.put(35, "UpcomingListVM");
      sKeys.put(36, "UploadHomePageVM");
      sKeys.put(37, "WorkflowFragmentVM");
      sKeys.put(38, "communityViewModel");
      sKeys.put(39, "companyChooseModel");
      sKeys.put(40, "login");
      sKeys.put(41, "model");
      sKeys.put(42, "myHouseViewModel");
      sKeys.put(43, "payResultViewModel");
      sKeys.put(44, "payViewModel");
      sKeys.put(45, "statusModel");
      sKeys.put(46, "uiHandler");
      sKeys.put(47, "viewHolder");
    }
  }

  /**
   * Also initialised lazily, on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is the same tag string that getDataBinder compares against, mapped to its R.layout
     * id; the capacity of 22 matches the entries below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/equipment_c_m_plan_history_subfragment_0", R.layout.equipment_c_m_plan_history_subfragment);
      sKeys.put("layout/equipment_c_m_plan_subfragment_0", R.layout.equipment_c_m_plan_subfragment);
      sKeys.put("layout/equipment_check_detail_page_0", R.layout.equipment_check_detail_page);
      sKeys.put("layout/equipment_device_check_history_0", R.layout.equipment_device_check_history);
      sKeys.put("layout/equipment_device_cm_page_0", R.layout.equipment_device_cm_page);
      sKeys.put("layout/equipment_device_info_page_0", R.layout.equipment_device_info_page);
      sKeys.put("layout/equipment_device_list_page_0", R.layout.equipment_device_list_page);
      sKeys.put("layout/equipment_device_offline_0", R.layout.equipment_device_offline);
      sKeys.put("layout/equipment_device_repair_details_0", R.layout.equipment_device_repair_details);
      sKeys.put("layout/equipment_device_repair_page_0", R.layout.equipment_device_repair_page);
      sKeys.put("layout/equipment_home_0", R.layout.equipment_home);
      sKeys.put("layout/equipment_inspection_detail_page_0", R.layout.equipment_inspection_detail_page);
      sKeys.put("layout/equipment_ledger_first_page_0", R.layout.equipment_ledger_first_page);
      sKeys.put("layout/equipment_ledger_second_page_0", R.layout.equipment_ledger_second_page);
      sKeys.put("layout/equipment_offline_upload_0", R.layout.equipment_offline_upload);
      sKeys.put("layout/equipment_offline_uploaded_0", R.layout.equipment_offline_uploaded);
      sKeys.put("layout/equipment_repair_page_0", R.layout.equipment_repair_page);
      sKeys.put("layout/equipment_repair_people_page_0", R.layout.equipment_repair_people_page);
      sKeys.put("layout/equipment_service_people_list_0", R.layout.equipment_service_people_list);
      sKeys.put("layout/equipment_upcoming_list_0", R.layout.equipment_upcoming_list);
      sKeys.put("layout/equipment_upload_home_page_0", R.layout.equipment_upload_home_page);
      sKeys.put("layout/equipment_workflow_0", R.layout.equipment_workflow);
    }
  }
}
