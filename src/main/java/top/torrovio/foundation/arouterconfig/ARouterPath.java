/*
 * Central table of ARouter route strings, grouped into top-level entry screens, business modules,
 * and shared feature screens. Each value uses the "/group/name" form that ARouter expects, with
 * the first segment as the route group. ARouterNavigator builds its requests from some of these
 * constants, and from matching string literals in its path dispatcher.
 */
package top.torrovio.foundation.arouterconfig;

/**
 * Holds only static string constants; nothing here is created or changed at runtime.
 */
public class ARouterPath {
    /**
     * 路径统一管理
     */

    public static final String PATH = "path";

    /**
     * APP,MAIN_MODULE,LOGIN_MODULE
     */
    public static final String APP_MAIN_MODULE_ACTIVITY = "/app/SplashActivity";
    /**
     * Used by ARouterNavigator.navigationMain.
     */
    public static final String MAIN_MODULE_MAIN_ACTIVITY = "/mainmodule/MainActivity";
    /**
     * Used by ARouterNavigator.navigationToLogin in both of its branches.
     */
    public static final String LOGIN_MODULE_LOGIN_ACTIVITY = "/login/LoginActivity";
    public static final String QR_MODULE_LOGIN_ACTIVITY = "/qr/CustomActivity";
    /**
     * ARouterNavigator opens this route, with a "fragment" extra, when asked for the troubleshoot
     * path.
     */
    public static final String COMMUNITY_ACTIVITY = "/community/CommunityMainActivity";
    public static final String PAY_MODULE_LOGIN_ACTIVITY = "/pay/PayMainActivity";

    /**
     * Several values in this group, such as the repair, rental, inspection, housekeeping,
     * equipment, complaint and troubleshoot routes, are also written out as literals in
     * ARouterNavigator.navigationTo. Both copies must stay identical for that dispatcher to match
     * them.
     */
    public static final class Business {
        //设置模块
        public static final String SETTING_MODULE = "/setting/SettingMainActivity";
        //消息模块
        public static final String MESSAGE_MODULE_MAIN_ACTIVITY = "/message/MainActivity";

        //服务模块
        //维修服务
        public static final String REPAIR_SERVICE_MODULE = "/repairservice/RepairServiceActivity";
        //租售中心
        public static final String RENTAL_AND_SALES_CENTER_MODULE = "/rentalandsalescenter/RentalAndSalesCenterMainActivity";
        //物管缴费
        public static final String PROPERTY_PAYMENT_ACTIVITY = "/propertypayment/PropertyPaymentMainActivity";

        //绑定房屋
        public static final String HOUSE_BIND_ACTIVITY = "/bindhouse/HouseBindActivity";

        //积分转盘
        public static final String POINTS_TURNTABLE_MODULE = "/Points/TurntableModule";

        // 社区活动
        public static final String COMMUNITY_ACTIVITY_MODULE = "/activity/CommunityActivity";

        // 考勤
        public static final String HOUSE_KEEPING_ACTIVITY = "/housekeeping/HouseKeepingMainActivity";
        /**
         * A page route inside the housekeeping group, separate from the module entry activity
         * above.
         */
        public static final String HOUSE_KEEPING_LIST = "/housekeeping/KeepingListPage";

        // 投诉表扬
        public static final String COMPLAINT_SERVICE_ACTIVITY = "/complaintservice/ComplaintServiceActivity";
        public static final String PRAISE_COMPLAINTS_ACTIVITY = "/praise/PraiseActivity";
        public static final String PRAISE_COMPLAINTS_DETAIL_PAGE = "/praise/PraiseActivity";

        // 问卷调查
        public static final String SURVEY_MODULE = "/survey/SurveyMainActivity";
        /**
         * Lives in the same "/survey" group as the survey entry activity, so both routes fall
         * under one route group.
         */
        public static final String SURVEY_MODULE_DETAIL = "/survey/AnswerFragmentDetailsFragment";

        // 门禁
        public static final String ACCESS_CONTROL_ACTIVITY = "/accesscontrol/AccessControlMainActivity";

        // 设备模块
        public static final String EQUIPMENT_MODULE = "/equipment/EquipmentActivity";
        /**
         * The equipment repair and upcoming list routes share the "/equipment" group with the
         * module entry route.
         */
        public static final String EQUIPMENT_REPAIR = "/equipment/DeviceRepairPage";
        public static final String EQUIPMENT_UPCOMING = "/equipment/UpcomingList";

        //邻里交流
        public static final String NEIGHBOR_MODULE = "/neighbor/NeighborMainActivity";

        //技术保障
        public static final String TROUBLE_SHOOT = "/troubleshoot/TroubleshootFragment";
        /**
         * Only TROUBLE_SHOOT is remapped by ARouterNavigator.navigationTo. A request for this
         * details route through that method reaches the toast.
         */
        public static final String TROUBLE_DETAIL_SHOOT = "/troubleshoot/TroubleShootDetailsFragment";

        // 物业巡检
        public static final String PROPERTY_INSPECTION_MODULE = "/propertyinspection/PropertyInspectionActivity";
        public static final String PROPERTY_INSPECTION = "/propertyInspection/UpcomingFragment";

        //集团巡检
        public static final String GROUP_INSPECTION_ACTIVITY = "/groupinspection/GroupInspectionActivity";
        public static final String GROUP_INSPECTION = "/groupInspection/UpcomingFragment";

        //数据模块
        public static final String DATA_MODULE = "/data/DataActivity";
    }

    /**
     * Routes for shared screens, mostly in the "/feature" group. The web container route is the
     * one ARouterNavigator uses for both navigationWebContainer overloads and for the data module
     * path.
     */
    public static final class Feature {
        //功能
        //WebView容器路由
        public static final String WEB_CONTAINER_ACTIVITY = "/feature/WebContainerActivity";

        //入住流程跳转路由
        public static final String PROCESS_ACTIVITY = "/feature/ProcessActivity";
        // 我的房屋跳转路由
        public static final String MY_HOUSES_ACTIVITY = "/feature/MyHouseActivity";
        // 我的楼盘跳转路由
        public static final String MY_PROPERTY_ACTIVITY = "/feature/MyPropertyActivity";
        // 我的抽奖跳转路由
        public static final String MY_LOTTERY_ACTIVITY = "/feature/MyLotteryActivity";

        //搜索页跳转路由
        public static final String FEATURE_SEARCH_ACTIVITY = "/feature/SearchActivity";

        //VisitorRecord 访客记录\发起访客邀请模块 跳转路由
        public static final String VISITOR_MODULE_ACTIVITY = "/visitorrecord/VisitorActivity";
    }
}
