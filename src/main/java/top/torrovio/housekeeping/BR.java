/*
 * Gives each binding-variable name its own int id, 1 to 128, with _all fixed at 0. The ids follow
 * the ASCII order of the names, so each id is the name's rank among the others. Because of that
 * order, every capitalised name ending in VM comes before _all, and every lower-case name comes
 * after it. The class has no behaviour of its own; it only holds the numbers. Code that sets a
 * variable by id has to use the same number the binding mapper uses for that name.
 */
package top.torrovio.housekeeping;

/**
 * Binding-variable ids for this module, numbered as the app's BR is, whose mapper names them. The
 * local InnerBrLookup in DataBinderMapperImpl numbers only this module's own names, so its ids are
 * not these.
 */
public class BR {
  /**
   * The capitalised names take ids 1 to 99 in plain ASCII order, where an upper-case letter sorts
   * below every lower-case one. For example, DeviceCMPageVM (15) comes before DeviceCheckHistoryVM
   * (16) because 'M' sorts below 'h'.
   */
  public static final int AboutUsFragmentVM = 1;

  public static final int AccountFragmentVM = 2;

  public static final int AllCateFragmentVM = 3;

  public static final int AttentionFragmentVM = 4;

  public static final int AuditUserListPageVM = 5;

  public static final int CMPlanHistorySubfragmentVM = 6;

  public static final int CMPlanSubfragmentVM = 7;

  public static final int CSearchPageVM = 8;

  public static final int ChangeNicknameFragmentVM = 9;

  public static final int ChangePwdFragmentVM = 10;

  public static final int CheckDetailPageVM = 11;

  public static final int ChooseBuildingFragmentVM = 12;

  public static final int ComplaintHandlePageVM = 13;

  public static final int DealFragmentVM = 14;

  public static final int DeviceCMPageVM = 15;

  public static final int DeviceCheckHistoryVM = 16;

  public static final int DeviceInfoPageVM = 17;

  public static final int DeviceListPageVM = 18;

  public static final int DeviceOfflineVM = 19;

  public static final int DeviceRepairDetailsFragmentVM = 20;

  public static final int DeviceRepairPageVM = 21;

  public static final int EquipmentHomeVM = 22;

  public static final int EvaluationPageVM = 23;

  public static final int FollowFragmentVM = 24;

  public static final int GuidePageVM = 25;

  public static final int HomeCenterFragmentVM = 26;

  public static final int HomeFragmentVM = 27;

  public static final int HomeMomentFragmentVM = 28;

  public static final int HouseFragmentVM = 29;

  public static final int HouseKeepingHomeVM = 30;

  public static final int InputPhoneFragmentVM = 31;

  public static final int InspectionAddPageVM = 32;

  public static final int InspectionDetailPageVM = 33;

  public static final int InspectionFragmentVM = 34;

  public static final int IntentListFragmentVM = 35;

  public static final int IntentMangerFragmentVM = 36;

  public static final int InvalidFragmentVM = 37;

  public static final int KeepingCleanListPageVM = 38;

  public static final int KeepingDetailPageVM = 39;

  public static final int KeepingEvaluatePageVM = 40;

  public static final int KeepingHandlePageVM = 41;

  public static final int KeepingListPageVM = 42;

  public static final int KeepingPeopleListPageVM = 43;

  public static final int KeepingSearchPageVM = 44;

  public static final int LedgerFirstPageVM = 45;

  public static final int LedgerSecondPageVM = 46;

  public static final int MHouseCenterFragmentVM = 47;

  public static final int MineFragmentVM = 48;

  public static final int MomentDetailsFragmentVM = 49;

  public static final int MomentReplyFragmentVM = 50;

  public static final int MyAttentionFragmentVM = 51;

  public static final int MyMomentFragmentVM = 52;

  public static final int NewInspectionFragmentVM = 53;

  public static final int NoticeFragmentVM = 54;

  public static final int OffdutyFragmentVM = 55;

  public static final int OffdutyListFragmentVM = 56;

  public static final int OffdutySettingFragmentVM = 57;

  public static final int OfflineUploadVM = 58;

  public static final int OfflineUploadedVM = 59;

  public static final int PersonFragmentVM = 60;

  public static final int PersonInfoFragmentVM = 61;

  public static final int ProblemFragmentVM = 62;

  public static final int ProcessAreaPageVM = 63;

  public static final int ProcessFragmentVM = 64;

  public static final int PublishMomentFragmentVM = 65;

  /**
   * RKPageVM sorts ahead of RemarkFragmentVM because 'K' is below 'e', even though 'e' comes
   * earlier in the alphabet.
   */
  public static final int RKPageVM = 66;

  public static final int RemarkFragmentVM = 67;

  public static final int RemindPageVM = 68;

  public static final int RepairAddPageVM = 69;

  public static final int RepairDateFragmentVM = 70;

  public static final int RepairKindListVM = 71;

  public static final int RepairPageVM = 72;

  public static final int RepairPeoplePageVM = 73;

  public static final int RepairSearchPageVM = 74;

  public static final int ReplyDetailsFragmentVM = 75;

  public static final int RoleSearchListVM = 76;

  public static final int SalesFragmentVM = 77;

  public static final int SearchFragmentVM = 78;

  public static final int SelectAreaFragmentVM = 79;

  public static final int SelectAreaPageVM = 80;

  public static final int SelectHouseFragmentVM = 81;

  public static final int SelectHousePageVM = 82;

  public static final int SelectOwnerFragmentVM = 83;

  public static final int SelectOwnerPageVM = 84;

  public static final int SelectPartFragmentVM = 85;

  public static final int ServiceHomeVM = 86;

  public static final int ServicePeopleListVM = 87;

  public static final int ServiceRoleListVM = 88;

  public static final int ServiceRoleUserPageVM = 89;

  public static final int StaffHandlePageVM = 90;

  public static final int StatisticsPageVM = 91;

  public static final int StatisticsSearchPageVM = 92;

  public static final int TemplatePageVM = 93;

  /**
   * TroubleShootDetailsFragmentVM (94) and TroubleshootFragmentVM (95) are separate variables
   * whose names differ in the case of one letter. The capital S puts this one first.
   */
  public static final int TroubleShootDetailsFragmentVM = 94;

  public static final int TroubleshootFragmentVM = 95;

  public static final int UpcomingFragmentVM = 96;

  public static final int UpcomingListVM = 97;

  public static final int UploadHomePageVM = 98;

  public static final int WorkflowFragmentVM = 99;

  /**
   * Id 0 stands for every variable at once.
   */
  public static final int _all = 0;

  /**
   * The lower-case names continue from 100. The underscore of _all sorts between the upper-case
   * and lower-case letters, which is why _all falls between the two groups.
   */
  public static final int communityViewModel = 100;

  public static final int companyChooseModel = 101;

  public static final int homeViewModel = 102;

  /**
   * homeViewModule is a different variable from homeViewModel. Their ids differ by one because the
   * names first differ at 'e' and 'u'.
   */
  public static final int homeViewModule = 103;

  public static final int houseCenterViewModel = 104;

  public static final int houseDetailsViewModel = 105;

  public static final int itemHKVM = 106;

  public static final int itemSDVM = 107;

  public static final int login = 108;

  public static final int mainModel = 109;

  public static final int mainModuleViewModel = 110;

  public static final int mineViewModel = 111;

  /**
   * The id 112 names only the variable spelt model, not any of the longer names that end in Model.
   */
  public static final int model = 112;

  public static final int myHouseViewModel = 113;

  public static final int neighborViewModel = 114;

  public static final int noticeMessageListViewModel = 115;

  public static final int payResultViewModel = 116;

  public static final int payViewModel = 117;

  public static final int publishViewModel = 118;

  public static final int rentalViewModel = 119;

  public static final int rsHomeVM = 120;

  public static final int sdVM = 121;

  public static final int spVM = 122;

  public static final int srVM = 123;

  public static final int statusModel = 124;

  public static final int systemMessageDetailsModuleViewModel = 125;

  public static final int systemMessageListViewModel = 126;

  public static final int uiHandler = 127;

  /**
   * viewHolder is the last name in the order, so 128 is the largest id in the class.
   */
  public static final int viewHolder = 128;
}
