/*
 * Holds the shared key strings, numeric codes, colors, value limits and feature flags that the
 * rest of the app reads, plus some mutable global state. That state is held in public static
 * fields: selectHomeId, homeBean, homeHouseList, homeCRoomList, deviceCurrentHouseAll, and a few
 * counters, URLs and SSID strings. Other classes read and write these fields directly. isNoHouse
 * ties three of them together. It checks homeBean and homeHouseList, and when no house is
 * available it clears selectHomeId and persists that cleared value through AccountData.
 */
package com.sydelio.millheater.data;

import android.graphics.Color;

import com.sydelio.millheater.BuildConfig;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.rightSetting.changeHouse.ChangeHouseDataNew;
import com.sydelio.millheater.application.MyApplication;
import com.sydelio.millheater.data.AcResponseData.newcloudbeans.Device;
import com.sydelio.millheater.data.AcResponseData.selectRoombyHome2020.Room;
import com.sydelio.millheater.data.localBean.AccountData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Every member is static, so static initialization runs once, on first use. That step calls
 * MyApplication.Companion.getContext() for PROGRAM_STYLE and Color.parseColor for the EMJO colors.
 * So the application context must already exist the first time any member that is not a
 * compile-time constant is touched.
 */
public class AppConstant {

    /**
     * A flag declared static final with a literal value is a compile-time constant. javac copies
     * its value into every class that reads it, so a change here only reaches callers that are
     * recompiled.
     */
    public static final boolean millGreeRelease = true;

    //是否为正式版
    public static final boolean isPublish = (BuildConfig.VERSION_NAME.split("\\.")).length==3;


    public static final boolean showAirCondition = true;
    //测试空气净化器的时候开启
    public static boolean TEST_AIR_PURIFIER = true;
    public static final boolean B_VERSION = false;
    public static final boolean OTA_TEST = false;
    public static final boolean DEVICE_3_TEST = false;


    public static final String ADD_DEVICE = "add_device";

    /**
     * These program-mode strings have the same text as PROGRAM_TYPE_COMFORT, PROGRAM_TYPE_SLEEP,
     * PROGRAM_TYPE_AWAY and PROGRAM_TYPE_OFF further down. They are separate fields, so editing
     * one set leaves the other unchanged.
     */
    public static final String COMFORT = "comfort";
    public static final String SLEEP = "sleep";
    public static final String AWAY = "away";
    public static final String OFF = "off";
    public static final String ENABLED = "enabled";
    public static final String LEVEL = "level";
    public static final String VACATION = "vacation";

    /**
     * DEVICE_TYPE and JSON_KEY_DEVICE_TYPE hold the same text, as do DEVICE_STR and
     * KEY_DEVICE_STR, and ENABLED and JSON_KEY_ENABLED. KEY_DEVICE_TYPE holds different text, so
     * it is a distinct key and not an alias of DEVICE_TYPE.
     */
    public static final String DEVICE_TYPE = "deviceType";

    public static final String DEVICE_STR = "deviceStr";
    public static final String FAN_SENSOR_SETTINGS = "fanSensorSettings";
    public static final String CAIR_TYPE = "cAirType";
    public static final String HIDE_AIR_STATE = "hideAirState";

    public static final String CURRENT_STATE_LEVEL10 = "currentStateLevel10";
    public static final String CURRENT_STATE_LEVEL1 = "currentStateLevel1";
    public static final String CURRENT_STATE_LEVEL2_5 = "currentStateLevel2_5";
    public static final String CURRENT_STATE_LEVEL = "currentStateLevel";
    public static final String CURRENT_STATE_LEVEL_ALL = "currentStateLevelAll";
    public static final String CURRENT_VALUES = "currentValues";
    public static final String CHANGE_INDEPENDENT_TEMP = "CHANGE_INDEPENDENT_TEMP";
    public static final String OPERATION_SINGLE_CONTROL = "SINGLE_CONTROL";
    public static final String OPERATION_TEMP_MONITOR = "TEMP_MONITOR";
    public static final String OPERATION_TEMP_TYPE = "TEMP_TYPE";
    public static final String OPERATION_SWITCH = "SWITCH";
    public static final String OPERATION_WIND_CONTROL = "WIND_CONTROL";
    public static final String OPERATION_POWER_LEVEL = "POWER_LEVEL";

    public static final String CHOICE_HOUSE = "choice_house";
    public static final String CHOICE_DEVICE_TYPE = "choice_device_type";

    //用于记录主动选择设备类型
    public static String deviceNameToConnect;

    //儿童锁控制
    public static final String LOCK_CONTROL = "LOCK_CONTROL";

    public static final String IS_MILL_SENSE = "isMillSense";

    //是否为只有温控器的房间
    public static final String IS_ONLY_CRATE = "isOnlyCrate";

    //开关窗功能
    public static final String OPEN_SWITCH = "OPEN_SWITCH";
    public static final String CLOSE_WINDOW = "CLOSE_WINDOW";

    //Matter 功能
    public static final String IS_MATTER_CONNECTION = "is_matter_connection";

    public static final String KEY_SELECT_COUNTRY_DATA = "selectCountryData";
    public static final String KEY_SELECT_TIME_ZONE_DATA = "selectTimeZoneData";
    public static final String KEY_SELECT_TIME_ZONE_LIST_STR = "timeZoneListStr";

    public static final boolean KEY_FIRM_USE_80 = true;


    public static final String SP_TIMEZONE_KEY = "timezone";

    public static final String STATISTIC_TITLE = "statistic_title";

    public static final String MAJORDOMAIN = "seanywell";
    public static final long MAJORDOMAINID = 810;
    public static final String SUBMAJORDOMAIN = "milltype";
    public static final String MYSERVICENAME = "millService";

    //油汀
    public static final boolean OLD_SETTING_OIL_POWER = false;

    //sensor 相关
    public static final String SUBMAJORDOMAIN_SENSOR = "sensor";
    public static final String MYSERVICENAME_SENSOR = "sensorService";

    //sensor status
    //正常
    public static final int SENSOR_STATUS_NORMAL = 1;
    //正在充电
    public static final int SENSOR_STATUS_CHARGING = 2;
    //倒计时
    public static final int SENSOR_STATUS_COUNT_DOWN = 3;

    public static final String GREE_MODE_RESULT_ACTION = "gree_mode_result_action";
    public static final String GREE_MODE_RESULT_ACTION_BIND_SUCCESS = "gree_mode_result_action_bind_success";

    //进入绑定的类型
    public static final String IN_TYPE_GREE_BIND = "gree_in_bind";
    public static final String IN_TYPE_GREE_CHANGE_ROOM = "gree_change_room";
    public static final String IN_TYPE_GREE_CHANGE_MODE = "gree_change_mode";
    public static final String IN_TYPE_GREE_ROOM_ATTACH = "room_attach_gree_device";
    public static final String KEY_GREE_IN_TYPE = "KEY_GREE_IN_TYPE";
    public static final String KEY_BIND_MOD = "KEY_BIND_MOD";
    public static final String KEY_COUNTRY_CODE = "key_country_code";
    public static final String KEY_COUNTRY_ID = "countryId";
    public static final String KEY_COUNTRY_STR = "key_country_str";
    public static final String KEY_SCAN_WIFI_LIST = "key_scan_wifi_list";
    public static final String KEY_POST_CODE = "key_post_code";
    public static final String KEY_DEVICE_STATUS = "key_device_status";
    public static final String KEY_IS_HEAT_PUMP = "key_is_heat_pump";
    public static final String KEY_NEED_TIME_ZONE = "key_need_time_zone";
    public static final String KEY_NEED_SET_POWER = "key_need_set_power";
    public static final String KEY_IS_BIND_DEVICE = "key_is_bind_device";

    public static final String BIND_MODE_NORMAL = "bind_mode_normal";
    public static final String BIND_MODE_AP = "bind_mode_ap";

    public static final String KEY_WIFI_NAME = "wifiName";
    public static final String KEY_WIFI_PASS = "wifiPass";

    public static final String KEY_AIR_AP_SSID = "hotSpot";

    public static final String KEY_NIGHT_MODE_RPM = "nightModeRpm";
    public static final String KEY_BOOST_MODE_RPM = "boostModeRpm";

    public static final String KEY_LIGHT_BRIGHTS = "lightBrights";


    public static final String KEY_BLE_STEP = "KEY_BLE_STEP";

    public static final String KEY_BLE_SCAN_RESULT_PARCELABLE = "KEY_BleScanResult";

    public static final String KEY_ID_TOKEN = "idToken";

    public static final String KEY_ROOM_ID = "roomId";
    public static final String KEY_ROOM_NAME = "roomName";
    public static final String KEY_DEVICE_ID = "deviceId";
    public static final String KEY_DEVICE_STR = "deviceStr";
    public static final String KEY_DEVICE_MAC = "physicalDeviceId";
    public static final String KEY_HOME_ID = "homeId";
    public static final String KEY_SUB_DOMAIN_ID = "subDomainId";
    public static final String KEY_DEVICE_NAME = "deviceName";

    public static final String KEY_GREE_ID = "greeId";
    public static final String KEY_GREE_DEVICE_ID = "greeDeviceId";


    public static final String KEY_REFRESH_TOKEN = "refreshToken";

    /**
     * Each value is a packed ARGB int with full alpha in the top byte, the same format that
     * Color.parseColor returns below. TIME_COUNT_DOWN_COLOR uses the same value as
     * ECO2_LINE_COLOR.
     */
    public static final int TEMPERATURE_LINE_COLOR = 0xFFE36950;
    public static final int HUMIDITY_LINE_COLOR = 0xFFE7A43D;
    public static final int ECO2_LINE_COLOR = 0xFFAFDCEA;
    public static final int TVOC_LINE_COLOR = 0xFF58B58D;
    public static final int TIME_COUNT_DOWN_COLOR = 0xFFAFDCEA;



    /**
     * These MAX_COUNT values are not the same set as the MAX bounds below. For eCO2 they differ
     * (6000 versus 5000), while for temperature (40) and humidity (100) they match, so the two
     * sets cannot be swapped for one another.
     */
    public static final int MAX_COUNT_TEMP = 40;
    public static final int MAX_COUNT_ECO2 = 6000;
    public static final int MAX_COUNT_HUMIDITY = 100;

    /**
     * Each measurement has a MIN..MAX range and a separate MAX_INPUT ceiling, which can be higher
     * than MAX. eCO2 accepts input up to 32768 against a MAX of 5000, and temperature accepts 100
     * against 40. Humidity uses 100 for both.
     */
    public static final int ECO2_MIN = 0;
    public static final int ECO2_MAX = 5000;
    public static final int ECO2_MAX_INPUT=32768;

    public static final int TVOC_MIN=0;
    public static final int TVOC_MAX=5000;
    public static final int TVOC_MAX_INPUT = 29206;
    public static final int HUMIDITY_MIN=0;
    public static final int HUMIDITY_MAX=100;
    public static final int HUMIDITY_MAX_INPUT = 100;


    public static final int TEMPERATURE_MIN=0;
    public static final int TEMPERATURE_MAX=40;
    public static final int TEMPERATURE_MAX_INPUT = 100;

    public static final String BASE_HTTP_URL="https://api.heater-cloud.example/statistics/";

    //sensor 四种类型
    public static final int SENSOR_TEMPERATURE = 1;
    public static final int SENSOR_HUMIDITY = 2;
    public static final int SENSOR_TVOC = 3;
    public static final int SENSOR_ECO2 = 4;


    //全局延时常量以及重连相关
    public static final long RETRY_TIMEOUT = 5;
    public static final long RETRY_COUNT = 5;
    /**
     * ONE_SECOND, ONE_HOUR, ONE_DAY and ONE_MINUTE are computed in int arithmetic. That fits,
     * because a day is 86,400,000 ms, well under the int maximum of 2,147,483,647. ONE_MONTH_ABOUT
     * is different: 30 days is 2,592,000,000 ms, which exceeds the int maximum. The 1000L literal
     * forces long arithmetic before the multiplication would overflow.
     */
    public static final int ONE_SECOND = 1000;
    public static final long ONE_HOUR = 1000 * 60 * 60;
    public static final long ONE_DAY = 1000 * 60 * 60 * 24;
    public static final long ONE_MINUTE = 1000 * 60;
    public static final long ONE_MONTH_ABOUT = 1000L * 3600 * 24 * 30;
    /**
     * Starts as null, not as the empty string. isNoHouse sets it to "" when no house is available.
     */
    public static String selectHomeId;
    public static final int RIGHT=1;
    public static final String SELECT_HOME_ID = "selectHomeId";
    public static  ChangeHouseDataNew homeBean;

    public static final String SAMPLING_PERIOD="sampling_period";

    //没有房屋时清空选中的房屋id
    public static boolean isNoHouse() {
        // When there is no current house bean or the house list is empty, the selection is cleared
        // in memory. It is then saved through AccountData using the application context, with a
        // text label identifying the caller.
        if(homeBean == null || homeHouseList.size() == 0 ){
            selectHomeId = "";
            AccountData.setSelectHome(MyApplication.Companion.getContext(),selectHomeId,"HomeActivity isNoHouse");
        }
        // The return value repeats the two checks above and adds an empty-id check. For example,
        // with a non-null homeBean, two houses in homeHouseList and selectHomeId "", nothing is
        // cleared but the result is still true. After the clearing branch has run, selectHomeId is
        // "", so the result is always true.
        return homeBean == null || homeHouseList.size() == 0 ||selectHomeId.equals("");
    }


    public static final boolean USE_OLD_DEVICE=false;


    public static boolean DO_NOT_CHECK_AIR=true;

    //房间相关常量
    public static final int UI_TYPE_HOUSE=1;
    public static final int UI_TYPE_ROOM=2;
    public static final int UI_TYPE_DEVICE=3;

    public static final String DEVICE_NO_DATA_STR="--.-";


    /**
     * Looked up once during static initialization from the application's string resources. The
     * text is then fixed for the life of the process, and a later change of language does not
     * update it.
     */
    public static final String PROGRAM_STYLE = MyApplication.Companion.getContext().getString(R.string.roompage_standard_program_dropdown);


    public static final int SIZE_TYPE_BIG=1;
    public static final int SIZE_TYPE_SMALL=2;
    public static final int SIZE_TYPE_HOME=3;

    /**
     * 999 sits outside the 0 to 3 run used for day, week, month and year, so it cannot collide
     * with those codes.
     */
    public static final int DATE_TYPE_ALL=999;
    public static final int DATE_TYPE_DAY=0;
    public static final int DATE_TYPE_WEEK=1;
    public static final int DATE_TYPE_MONTH=2;
    public static final int DATE_TYPE_YEAR=3;

    /**
     * queryHttpStatic, baseUrl, totalDeviceCount and isToLogin are plain mutable statics. baseUrl
     * starts empty and the counters start at zero until other code assigns them.
     */
    public static int queryHttpStatic=0;

    public static String baseUrl = "";
    public static int totalDeviceCount = 0;
    public static boolean isToLogin = false;

    public static final boolean LOG_API_2_DISK = false;

    public static final boolean HIDE_SOCKET_G3 = true;

    public static final boolean SHOW_WIFI_TO_OWNER=false;

    public static final boolean TEST_NOT_CHECK_UPDATE=false;

    public static final boolean TEST_SENSOR_UPDATE=false;

    public static final boolean TEST_DEVICE_UPDATE_PROGRESS=false;

    //测试不同版本的配置信息。
    public static final boolean TEST_VARIOUS_CONFIG=false;


    public static final boolean NEED_GET_MAC_BEFORE=false;


    public static final String TEST_SENSOR_UPDATE_URL="http://203.0.113.10/firmware/sensor/20211020/indoor_sensor.bin";


    public static final String NEWS_LETTER_NO_COUNT = "news_letter_no_count";

    public static final int MAX_NO_COUNT = 3;

    public static final String NEWS_POPUP_LAST_DATE = "news_popup_last_date";

    public static final String TIBBER_URL="https://tibber.com/no/mill-tibber?utm_source=mill_app&utm_medium=referral&utm_campaign=partnership_campaign";



    public static final String  KEY_HAS_OLD_CLOUD_USER="hasOldCloudUser";

    public static final String KEY_DEVICE_TYPE = "KEY_DEVICE_TYPE";


    public static final String IS_SEARCH_ROOM="isSearchRoom";

    public static final String SORT_TYPE_DEVICE = "sort_type_device";
    public static final String SORT_TYPE_Room = "sort_type_room";

    public static String recordApWifiSSid = "";
    public static String updateApSsid = "";


    /**
     * Neither homeHouseList nor homeCRoomList is final, so other code can replace the whole list.
     * isNoHouse reads whichever list homeHouseList points to at call time.
     */
    public static List<ChangeHouseDataNew> homeHouseList = new ArrayList<>();

    public static List<Room> homeCRoomList = new ArrayList<>();

    /**
     * The reference is final, so the list cannot be replaced. Callers must clear and refill this
     * single instance instead, and every holder of the reference sees the same contents.
     */
    public static final List<Device> deviceCurrentHouseAll = new ArrayList<>();

    public static String KEY_INSIGHT_SELECT_HOUSE_ID ="KEY_INSIGHT_SELECT_HOUSE_ID";
    //选中的时间选项文本 今日 周 月 年
    public static String KEY_INSIGHT_SELECT_OPTION_STR ="KEY_INSIGHT_SELECT_OPTION_STR";
    /**
     * Equals ONE_MONTH_ABOUT (2,592,000,000 ms). Here the value is computed through TimeUnit,
     * which returns a long.
     */
    public static final long MONTH_IN_MILLIS = TimeUnit.DAYS.toMillis(30);

    public static String KEY_SINSIGHT_ASSIGN_TYPE ="key_sinSight_assign_type";

    public static String SHOW_DEVICE_TAB="showDeviceTab";

    public static String SHOW_ROOM_TAB="showRoomTab";

    public static String LAST_TAB_IS_ROOM="lastTabIsRoom";

    public static String COOLING="cooling";

    public static String FROST_PROTECTION_ACTIVE="frost_protection_active";

    public static String NIGHT_SAVING_ACTIVE="night_saving_mode_active";

    public static String FROST_PROTECTION_SETPOINT="frost_protection_setpoint";

    public static String NIGHT_SAVING_TEMPERATURE_DECREMENT="night_saving_temperature_decrement";

    public static String USE_FLOOR_SENSOR="use_floor_sensor";

    public static String MAX_FLOOR_TEMPERATURE_SETPOINT="max_floor_temperature_setpoint";

    public static String FLOOR_HEATING_TEMPERATURE_SENSOR="floor_heating_temperature_sensor";


    public static int FLOOR_HEATER_AIR_SENSOR_GUARD_IS_ON=4;

    public static int FLOOR_HEATER_AIR_SENSOR_GUARD_IS_OFF=0;
    public static int FLOOR_HEATER_FLOOR_SENSOR=1;

    public static String NORMAL="normal";

    public static String TURN_ON_NIGHT_MODE="turn_on_with_night_mode";

    public static String TURN_OFF_NIGHT_MODE="turn_off_night_mode";


    public static String HUMIDITY_COLOR="humidityColor";

    public static String ECO_2_COLOR="eco2Color";

    public static String TEMP_COLOR="tempColor";

    public static String TVOC_COLOR="tvocColor";

    public static String FLOOR_TEMPERATURE_COLOR = "floorTemperatureColor";



    /**
     * The EMJO type codes run 1 red, 2 orange, 3 green, 4 blue. Each code pairs by name with the
     * EMJO_COLO color of the same hue, but nothing in this class links a code to its color.
     */
    public static final int EMJO_TYPE_GREEN=3;
    public static final int EMJO_TYPE_BULE=4;
    public static final int EMJO_TYPE_RED=1;

    public static final int EMJO_TYPE_ORANGE=2;
    /**
     * parseColor reads "#AARRGGBB" text into the same packed int format as the hex literals above.
     * For example, EMJO_COLO_ORANGE ends up equal to HUMIDITY_LINE_COLOR.
     */
    public static  final int EMJO_COLO_GREEN= Color.parseColor("#FF58B38C");
    public static  final int EMJO_COLO_BLUE= Color.parseColor("#FF325661");
    public static  final int EMJO_COLO_RED= Color.parseColor("#FFDF6950");
    public static  final int EMJO_COLO_ORANGE= Color.parseColor("#FFE7A43D");

    public static String PROGRAM_TYPE_SLEEP="sleep";
    public static String PROGRAM_TYPE_COMFORT="comfort";
    public static String PROGRAM_TYPE_AWAY="away";
    public static String PROGRAM_TYPE_OFF="off";


    public static String PROGRAM_ID="programId";
    public static String PROGRAM_NAME="programName";
    public static String TITLE="title";
    public static String READ_ONLY="readOnly";
    public static String COPY_DAY="copyDay";
    public static String REVERSE_DAY="reverseDay";
    public static String PASTE_DAY="pasteDay";
    public static String NAME="name";
    public static String DATA="data";
    public static String IS_EDIT="isEdit";
    public static String PROGRAM_TYPE="programType";
    public static String START_TIME="startTime";
    public static String END_TIME="endTime";
    public static String DAY="day";
    public static String TIME="time";
    public static String WEEKLY_PROGRAM_VERTICAL_VIEW = "weeklyProgramVerticalView";
    public static String SHOW_DAY_SELECTION = "showDaySelection";
    /**
     * Declared without final, like the program key strings above it, so other code can change the
     * limit at runtime.
     */
    public static int MAX_PROGRAMS_ALLOWED=8;

    public static final String JSON_KEY_DEVICE_TYPE = "deviceType";
    public static final String JSON_KEY_SETTINGS = "settings";
    public static final String JSON_KEY_ENABLED =  "enabled";
    public static final String JSON_KEY_AIQ_DISPLAYING_MODE = "aiq_displaying_mode";

    /**
     * The underscore placement marks these as key fragments to be joined with an id. For example,
     * SP_KEY_HOUSE_ + "42" + SP_KEY_DEVICES gives "house_42_devices".
     */
    public static final String SP_KEY_HOUSE_ = "house_";
    public static final String SP_KEY_DEVICES = "_devices";
    public static final String SP_KEY_Sockets = "_sockets";
    public static final String SP_KEY_Heaters = "_heaters";
    public static final String SP_KEY_Sensors = "_sensors";
    public static final String SP_KEY_ALL = "_all";
    public static final String SP_KEY_ROOMS = "_rooms";
    public static final String SP_KEY_ROOM_ = "room_";

    public static final boolean USE_NEW_PROGRAM = false;
    public static String EMAIL = "email";
    public static int MAX_NAME_LENGTH = 16;


    public static final boolean SENSOR_LED_CONTROL = false;

    public static final String KEY_HOME_NAME = "homeName";

    public static int TYPE_HOUSE = 0;
    public static int TYPE_ROOM = 1;
    public static int TYPE_DEVICE = 2;



    /**
     * SETTINGS has the same text as JSON_KEY_SETTINGS but is a separate field.
     */
    public static final String SETTINGS = "settings";
    public static final String WEEKLY_PROGRAM = "weekly_program";



    public static final  String  JSON_KEY_RESET_SETTINGS = "resetSettings";
    /**
     * The three Wi-Fi state strings differ in capitalization, "connecting", "Connected" and "not
     * connected", and equals comparisons are case-sensitive. Incoming text must match these exact
     * spellings.
     */
    public static final String WIFI_STATE_ON_CONNECTING = "connecting";
    public static final String WIFI_STATE_CONNECT = "Connected";
    public static final String WIFI_STATE_UNCONNECT = "not connected";


    public static final String VARIOUS_CONFIGURATION = "VARIOUS_CONFIGURATION";
    public static final String PREDICTIVE_HEATING = "PREDICTIVE_HEATING";
    public static final String SHOW_CREATE_HOUSE = "showCreateHouse";
}
