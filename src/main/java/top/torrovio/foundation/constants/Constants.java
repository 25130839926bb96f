/*
 * Holds the app's shared fixed values in one interface, grouped by use in nested interfaces:
 * server field names, navigation argument keys, storage and intent keys, request codes, status and
 * type codes, and page class names. Callers read them as Constants.GROUP.NAME. The FilePathType
 * enum is the one part with behaviour: each of its constants carries the path segment string that
 * getFilePathType returns. Most numbers and strings here are compile-time constants, so they are
 * copied into each class that uses them when that class is compiled, and changing one means
 * recompiling every user.
 */
package top.torrovio.foundation.constants;

import java.io.File;

public interface Constants {

    /**
     * The product is worked out in int arithmetic and only then widened to long: 10 * 60 * 1000 =
     * 600000, which fits in an int. A larger product written the same way could overflow int
     * before the widening happens.
     */
    long DEFAULT_INTERVAL = 10 * 60 * 1000;

    String HOUSE_CODE = "HOUSECODE";

    String CODE_TYPE = "code_type";

    /**
     * The two origin codes are 1 and 2, and no other origin value is defined here.
     */
    int FROM_ACTIVITY = 1;
    int FROM_MESSAGE = 2;

    /**
     * Both pressed-state alphas are 0.4f on the 0.0 to 1.0 alpha scale, so pressed text and icons
     * show at 40 percent opacity.
     */
    float PRESS_ALPHA_TEXT_VAL = 0.4f;
    float PRESS_ALPHA_ICON_VAL = 0.4f;

    /**
     * 角色模板id
     */
    interface TEMPLATE {
        /**
         * Template ids run from 1 to 6 with no gaps and no zero, so an int left at its default of
         * 0 matches no template.
         */
        int REPAIR = 1;
        int COMPLAINT = 2;
        int GROUP = 3;
        int OWNER = 4;
        int HOUSEKEEPING = 5;
        int EQUIPMENT = 6;
    }

    interface PAGE_KEY {
        /**
         * Each value is written as a fully qualified class name in a plain string, so moving or
         * renaming one of those classes does not update it.
         */
        String REPAIR = "top.torrovio.repairservice.RepairServiceHome";
        String INSPECTION = "top.torrovio.housekeeping.subfragment.KeepingListPage";
        String COMPLAINT = "top.torrovio.complaintservice.ServiceHome";
        String GROUP_INSPECTION = "top.torrovio.groupinspection.subfragment.UpcomingFragment";
        String KEEPING = "top.torrovio.housekeeping.subfragment.KeepingListPage";
        String EQUIPMENT = "top.torrovio.equipment.subfragment.DeviceRepairDetailsFragment";
    }

    /**
     * 离线更新的状态
     */
    interface UPDATE_STATUS {
        /**
         * 未开始
         */
        int STATUS_0 = 0;
        /**
         * 进行中
         */
        int STATUS_1 = 1;
        /**
         * 完成
         */
        int STATUS_2 = 2;
    }


    interface DATA_TYPE {

        /**
         * 设备离线巡检数据上传
         */
        String OFFLINE_COMMIT_DATA = "offlineInspection";
        /**
         * 巡检项
         */
        String CHECK_ITEM_LIST = "checkItemList";
        /**
         * 保养项
         */
        String MAINTAIN_ITEM_LIST = "maintainItemList";
        /**
         * 离线数据更新列表
         */
        String UPDATE_TABLE_LIST = "updateTables";
        /**
         * 单个设备信息
         */
        String SINGLE_DEVICE_INFO = "deviceInfo";

        /**
         * These four lowercase names are reached as Constants.DATA_TYPE.DATABASE.DEVICE and so on,
         * and are spelled apart from the camelCase payload keys above.
         */
        interface DATABASE {
            String DEVICE = "device";
            String INSPECTION = "inspection";
            String MAINTAIN = "maintain";
            String DEVICE_TYPE = "devicetype";
        }
    }

    /**
     * 检修类型
     */
    interface CHECK_TYPE {
        /**
         * CHECK and MAINTAIN reuse the numbers 1 and 2, the same as TEMPLATE.REPAIR and
         * TEMPLATE.COMPLAINT, so a bare int does not show which group it came from.
         */
        int CHECK = 1;
        int MAINTAIN = 2;
    }

    /**
     * 业主信息服务端字段，用于构建对应实体类
     */
    interface SERVER_KEYS {
        /**
         * Each value must match the server's field spelling exactly, case included. Several
         * strings (imageList, evaluateContent, complaintTypeId, repairKindId) also appear in
         * COMPONENTS, so a map filled under both groups shares those entries.
         */
        String PUSH_EXTRA = "notificationExtras";
        String ID = "id";
        String IDS = "ids";
        String PATH = "path";
        String PHONE_NUM = "phoneNo";
        String REAL_NAME = "realName";
        String COMMUNITY_ID = "communityId";
        String HOUSE_ID = "houseId";
        String COMMUNITY_AREA_PATH = "communityAreaIdPath";
        String STATUS = "status";
        String USER_ID = "userId";
        String MSG = "msg";
        String KEYWORD = "keyword";
        String NEED_REFRESH = "needRefresh";
        String STR = "str";
        String PAGE = "page";
        String URL = "url";
        String IS_FROM_MAIN = "isFromMain";
        String NEED_SHOW_GUIDE = "show_guide";
        String CONTACT_NAME = "contactName";
        String LINK_MAN = "linkman";
        String PHONE = "phone";
        String DEAL_TIME = "dealTime";
        String COMMENT_SCORE = "commentScore";
        String COMMENT_CONTENT = "commentContent";
        String TITLE = "title";
        String CONTENT = "content";
        String REPLAY_COMMENT_ID = "replyCommentId";
        String ACTIVITY_ID = "activityId";
        String APPLY_ID = "applyId";
        String TYPE_ID = "typeId";
        String DEAL_RESULT = "dealResult";
        String COMMUNITY_USER_ID = "communityUserId";
        String COMPANY_ID = "companyId";
        String REPAIR_USER_ID = "repairUserId";
        String REGISTRATION_ID = "registrationId";
        String ORDER_TYPE = "orderType";
        String BUSINESS_TYPE = "businessType";
        String BUSINESS_ID = "businessId";
        String BIND_TYPE = "bindType";
        String SCORE = "score";
        String ENTITY = "entity";
        String HOUSE_IDS = "houseIds";
        String SYS_MSG_TYPE = "sysMsgType";
        String TEMPLATE_TYPE = "templateType";
        String AUTH_CODE = "authCode";
        String VERIF_CODE = "propertyVerificationCode";
        String DEVICE_ID = "deviceId";
        String DEVICE_CODE = "deviceCode";
        String QR_CODE = "qrcode";
        String OPERATE = "operate";
        String TEMPERATURE = "temperature";
        String VOLTAGE = "voltage";
        String ELECT = "electricity";
        String WATER_P = "waterPressure";
        String IMAGE_LIST = "imgList";
        String IMAGE_2_LIST = "imageList";
        String POST_ID = "postId";
        String POS = "position";
        String TYPE = "type";
        String EVALUATE_CONTENT = "evaluateContent";
        String CHILD_NUM = "childNum";
        String HAS_CHILD = "hasChild";
        String SERVICE_TYPE = "serviceType";
        String DISTANCE = "distance";
        String TREE_TYPE = "treeType";
        String AUDIO_PATH = "audioPath";
        String PROC_ID = "procId";
        String BEGIN_DATE = "beginDate";
        /**
         * END_TIME and START_TIME hold the strings endDate and startDate, so search by value, not
         * by constant name, when tracing server fields.
         */
        String END_TIME = "endDate";
        String START_TIME = "startDate";
        String DEAL_TYPE = "dealType";
        String PARENT_ID = "parentId";
        /**
         * The explicit public static final changes nothing, because every field declared in an
         * interface already has those modifiers.
         */
        public static final String QUERY_PARAMS = "queryParams";
        String ADDRESS = "address";
        String ID_PATH = "idPath";
        String ENROLL_NUM = "enrollNum";
        String ENROLL_REMARK = "enrollRemark";
        String DEVICE_TYPE_ID = "deviceTypeId";
        String COMPLAINT_DES = "complaintDesc";
        String REPAIR_DES = "repairDesc";
        String EXCEPTION_DES = "exceptionDescription";
        String INFO_LIST = "infoItemList";
        String IS_OFFLINE = "isOffLine";
        String COMPLAINT_KIND_ID = "complaintTypeId";
        String REPAIR_KIND_ID = "repairKindId";
        String NAME = "name";
        String PLAN_TYPE = "planType";
        String LAT = "lat";
        String LON = "lon";
        /**
         * This key is the short string srid, like the short form sctid used in
         * COMPONENTS.SELECTED_COMPLAINT_TYPE_ID.
         */
        String SELECTED_REPAIR_TYPE_ID = "srid";
        String IS_PUBLIC_AREA = "isPublicArea";
        String ITEM_NAME = "itemName";
        String ITEM_STATUS_NAME = "itemStatusName";
        String ITEM_STATUS = "itemStatus";
        String ITEM_ID = "itemId";

    }

    /**
     * 导航参数
     */
    interface COMPONENTS {

        String IMAGE_LIST = "imageList";
        String COMPLAINT_TYPE_ID = "complaintTypeId";
        String SELECTED_COMPLAINT_TYPE_ID = "sctid";
        String IS_PAY_ON_LINE = "isPayOnline"; //是否在线支付
        String PAY_TYPE = "payType";           //支付类型
        String ARRIVAL_TIME = "arrivalTime";   //预计到达时间
        String IS_REPAIR = "isRepair";         //是否门口维修
        String REPAIR_CONTENT = "repairContent";   //维修内容
        String REMARK = "remark";              //补充说明
        String PAY_AMOUNT = "payAmount";       //实际支付金额
        String TOTAL_AMOUNT = "totalAmount";   //费用合计

        String AUDIT_USER_ID = "auditUserId";   //审批人ID
        String AUDIT_ROLE_ID = "auditRoleId";   //审批人角色ID
        String AUDIT_ORG_ID = "auditOrgId";   //审批人组织机构ID
        String PROBLEM_TYPE = "problemType";   //问题程度
        String PROBLEM_PLAN_DATE = "problemPlanDate";   //计划完成时间
        String PROBLEM_DUTY_ROLE = "problemDutyRole";   //责任人角色ID
        String PROBLEM_DUTY_USER = "problemDutyUser";   //责任人ID

        String CANCEL_REASON = "cancelReason";   //取消理由

        String EVALUATION_SCORE = "evaluateScore";   //评论分数
        String EVALUATION_CONTENT = "evaluateContent";   //评论内容

        /**
         * The re-evaluation keys add a re prefix to the evaluation keys, so both pairs stay
         * distinct in one argument set.
         */
        String RE_EVALUATION_CONTENT = "reEvaluateContent";
        String RE_EVALUATION_SCORE = "reEvaluateScore";

        String IMPORTANT = "important";   //重要评分

        String REPAIR_TYPE_ID = "repairTypeId";
        String REPAIR_KIND_ID = "repairKindId";

        String CLEAN_LIST = "cleanerList";   //维保处理人员集合
    }

    /**
     * 网络请求错误码
     */
    interface NET_CODE {
        /**
         * SUCCESS and AUTHORIZATION_EXCEPTION are the standard HTTP 200 and 401 statuses. The
         * codes 6001 to 6005 lie outside the HTTP status range of 100 to 599, so they cannot
         * collide with any status a server returns.
         */
        int SUCCESS = 200;
        int AUTHORIZATION_EXCEPTION = 401;
        int TIMEOUT_EXCEPTION = 6002;
        int CONNECT_EXCEPTION = 6001;
        int NETWORK_EXCEPTION = 6003;
        int UNKNOWN_HOST_EXCEPTION = 6004;
        int UNKNOWN_EXCEPTION = 6005;
    }

    /**
     * 键
     */
    interface KEYS {

        String LAG_TAG_REPAIR = "antai_tag-reportrepair";
        String USER_ACCOUNT = "user_account";

        String USER_ID = "user_id";
        String USER_AVATAR = "avatar";
        String USER_NAME = "name";
        String USER_PHONE = "phone";
        String USER_SEX = "sex";
        String USER_REMARK = "remark";
        String TOKEN = "token";

        String REGISTER_NAME = "register_name";
        String REGISTER_PWD = "register_pwd";
        String SERIALIZABLE_KEY = "key_serializable";
        String COMMUNITY_NAME = "community_name";

        String FRAGMENT = "fragment";
        String BIND_TYPE = "bind_type";
        String JMESSAGE_NAME = "jmessage_name";
        String JMESSAGE_PWD = "jmessage_pwd";

        String COMPANY_ID = "company_id";
        String COMPANY_NAME = "company_name";
        String IS_BIND = "is_bind";
        String REPAIR_TYPE = "repair_type";
        String REPAIR_SERVICE_MODULE = "repairservice_type";
        String COUNT_DOWN = "count_down";
        String HOUSEKEEPING_TYPE = "housekeeping_type";
        String BASE_TOKEN = "YOUR_BASE_TOKEN";
        String PASSWORD = "YOUR_PASSWORD";

        String LOGIN_TYPE = "login_type";
        String VERSION_CODE = "version_code";
        String AD = "ad";
        String HOUSEBIND_TYPE = "housebind_type";
        String PATH_PREFIX = "atkj";
        /**
         * The nine codes from 12100 to 12185 in this group all differ from each other, so a result
         * handler can tell the requests apart by value.
         */
        int RIGHT_CODE = 12112;
        int LEFT_CODE = 12111;
        int REQUEST_COMMUNITY_CODE = 12113;
        int PAY_CODE = 12100;
        int REQUEST_CHANGE_CODE = 12110;
        int NEIGHBOR_CODE = 12137;

        /**
         * requestcode
         */
        int REQUEST_ADD_CODE = 12138;
        int REQUEST_DELETE_CODE = 12139;
        int REQUEST_CANCEL_CODE = 12185;

        String SERVICE_KEY = "service";
        String MY_HOUSE_ITEM = "my_house";
        String MY_COMMUNITY_ITEM = "my_community";
        String TOAST_CHANGE_PWD = "toast_change_pwd";
        String PUSH_STATUS = "push_status";
        String PUSH_TYPE = "jpush";
        String MAIN_EXIST = "main_exist";
        String NEIGHBOR_PHOTO_TEMP_PATH = "SmartPlus";
        /**
         * 二维码code
         */
        int QR_CODE = 10002;
        /**
         * 调用系统相册-选择图片
         */
        int RC_CHOOSE_PHOTO = 10001;
        /**
         * The photo, QR and audio request codes, 10001 to 10004, sit apart from the 121xx codes
         * above, so the two ranges do not overlap.
         */
        int RC_PHOTO_PREVIEW = 10003;
        int RC_AUDIO_RECORD = 10004;
        /**
         * A leading dot marks a hidden directory on Unix-like file systems.
         * NEIGHBOR_PHOTO_TEMP_PATH is the same name without the dot, so the two resolve to
         * separate folders.
         */
        String RC_PHOTO_TEMP_PATH = ".SmartPlus";
        /**
         * File.separator is read at run time, so this field is not a compile-time constant and
         * callers read it from here rather than copying it. On a system whose separator is a
         * slash, it evaluates to /equipment.
         */
        String RC_PHOTO_EQUIPMENT = File.separator + "equipment";

        String MANAGER_REPAIR_TYPE = "manager_repair_type";
        String PAGE_FROM = "page_from";
        String ROLE_LIST = "role_list";

        /**
         * These hex literals are plain 1 and 2, the same values as REQUEST_CODE_CHOOSE_PHOTO and
         * REQUEST_CODE_TAKE_PHOTO below.
         */
        int REQUEST_CODE_PERMISSION_CHOOSE_PHOTO = 0x001;
        int REQUEST_CODE_PERMISSION_TAKE_PHOTO = 0x002;

        int REQUEST_CODE_CHOOSE_PHOTO = 0x001;
        int REQUEST_CODE_TAKE_PHOTO = 0x002;
        /**
         * REQUEST_CODE_CROP is 3, continuing the 1, 2 sequence.
         */
        int REQUEST_CODE_CROP = 0x003;
    }

    /**
     * 上传文件类型
     */
    enum FilePathType {
        /**
         * Each constant stores the lowercase segment passed to its constructor. For example, IMAGE
         * holds img, which getFilePathType returns unchanged.
         */
        IMAGE("img"),
        VOICE("voice"),
        VIDEO("video"),
        FILE("file");

        /**
         * This field is set once per constant by the constructor, and nothing in the enum writes
         * it again.
         */
        private String type;

        /**
         * Enum constructors are implicitly private. This one runs once for each of the four
         * constants when the enum class is initialized.
         */
        FilePathType(String type) {
            this.type = type;
        }

        public String getFilePathType() {
            return type;
        }
    }

    /**
     * 设备关联类型
     */
    interface BIND_TYPE {
        /**
         * CODE_TYPE is 1 and PHONE_TYPE is 2. These ints are separate from KEYS.BIND_TYPE and
         * SERVER_KEYS.BIND_TYPE, which are the string keys bind_type and bindType.
         */
        int CODE_TYPE = 1;
        int PHONE_TYPE = 2;
    }

    /**
     * 时间
     */
    interface TIME {
        int CODE_TIME = 60;
    }

    /**
     * Value
     */
    interface VALUE {
        /**
         * REPAIR_VALUE is 2 and INSPECTION_VALUE is 1. The strings below are lowercase tags, and
         * PHONE has the same value, phone, as KEYS.USER_PHONE.
         */
        int REPAIR_VALUE = 2;
        int INSPECTION_VALUE = 1;

        String PHONE = "phone";

        String LOGIN = "login";

        String CHANGE_PASSWORD = "pwd";

        String PRAISE = "praise";

        String REPAIR = "repair";

        String GUIDE = "guide";

        String RESET = "reset";

        String CHANGE_PHONE = "change_phone";
    }

    /**
     * Fragment标识
     */
    interface ACTION {
        /**
         * Like the PAGE_KEY values, this is a fully qualified class name kept as a string, so it
         * does not follow a rename of that class.
         */
        String HOME_ACTION = "top.torrovio.mainmodule.MainModuleFragment";
    }

    /**
     * 巡检保养
     */
    interface DRILL_TYPE {
        /**
         * Drill types run from 1 to 3 and module subtypes from 1 to 2, so 0 is unassigned in both
         * groups.
         */
        int DRILL_NO = 1;
        int DRILL_URL = 2;
        int DRILL_MODULE = 3;
    }

    /**
     * 巡检保养模块子类型
     */
    interface DRILL_MODULE_TYPE {
        int MODULE_LIST = 1;
        int MODULE_DETAIL = 2;
    }
}
