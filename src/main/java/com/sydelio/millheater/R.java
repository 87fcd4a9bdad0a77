package com.sydelio.millheater;

/**
 * Generated resource ID constants; the nested drawable class holds the IDs of
 * drawable assets.
 */
public final class R {

    public static final class drawable {

        public static final int air_condition_item_cool = 0x7f08009d;

        public static final int air_condition_item_dry = 0x7f08009e;

        public static final int air_condition_item_heat = 0x7f08009f;

        public static final int air_condition_offline = 0x7f0800a0;

        public static final int air_condition_success_up = 0x7f0800a1;

        public static final int air_condition_supply = 0x7f0800a2;

        public static final int air_condition_top_pic = 0x7f0800a3;

        public static final int air_conditon_cool = 0x7f0800a4;

        public static final int air_conditon_heat = 0x7f0800a5;

        public static final int air_conditon_off = 0x7f0800a6;

        public static final int air_fan_green = 0x7f0800a7;

        public static final int air_green = 0x7f0800a8;

        public static final int air_green_end = 0x7f0800a9;

        public static final int air_green_start = 0x7f0800aa;

        public static final int air_grey = 0x7f0800ab;

        public static final int air_grey_end = 0x7f0800ac;

        public static final int air_hard_off_icon = 0x7f0800ad;

        public static final int air_hum_state = 0x7f0800ae;

        public static final int air_humidity = 0x7f0800af;

        public static final int air_independ_fan = 0x7f0800b0;

        public static final int air_independ_fan_gray = 0x7f0800b1;

        public static final int air_marker_clock = 0x7f0800b2;

        public static final int air_marker_green = 0x7f0800b3;

        public static final int air_marker_green_light = 0x7f0800b4;

        public static final int air_marker_orange = 0x7f0800b5;

        public static final int air_marker_red = 0x7f0800b6;

        public static final int air_marker_total = 0x7f0800b7;

        public static final int air_orange = 0x7f0800b8;

        public static final int air_orange_start = 0x7f0800b9;

        public static final int air_particle_state = 0x7f0800ba;

        public static final int air_particles = 0x7f0800bb;

        public static final int air_plus = 0x7f0800bc;

        public static final int air_purifier_b = 0x7f0800bd;

        public static final int air_purifier_m = 0x7f0800be;

        public static final int air_red = 0x7f0800bf;

        public static final int air_red_start = 0x7f0800c0;

        public static final int air_seek_bar_thumb = 0x7f0800c1;

        public static final int air_small_success_up = 0x7f0800c2;

        public static final int air_state_bad = 0x7f0800c3;

        public static final int air_state_good = 0x7f0800c4;

        public static final int air_state_ok = 0x7f0800c5;

        public static final int air_state_ok_blue = 0x7f0800c6;

        public static final int air_state_very_bad = 0x7f0800c7;

        public static final int air_state_very_good = 0x7f0800c8;

        public static final int air_supply_gray = 0x7f0800c9;

        public static final int air_supply_selected = 0x7f0800ca;

        public static final int air_supply_unselect = 0x7f0800cb;

        public static final int air_supply_unselecte = 0x7f0800cc;

        public static final int air_temp_state = 0x7f0800cd;

        public static final int air_temperature = 0x7f0800ce;

        public static final int air_top_pic = 0x7f0800cf;

        public static final int air_tvoc = 0x7f0800d0;

        public static final int air_tvoc_state = 0x7f0800d1;

        public static final int alert_bg_shape = 0x7f0800d2;

        public static final int alert_btn_left_pressed = 0x7f0800d3;

        public static final int alert_btn_selector = 0x7f0800d4;

        public static final int anim_ble_connect1 = 0x7f0800d5;

        public static final int anim_ble_connect2 = 0x7f0800d6;

        public static final int anim_ble_connect3 = 0x7f0800d7;

        public static final int anim_connect1_wave = 0x7f0800d8;

        public static final int anim_connect2_wave = 0x7f0800d9;

        public static final int anim_connect3_wave = 0x7f0800da;

        public static final int anim_wifi1 = 0x7f0800db;

        public static final int anim_wifi2 = 0x7f0800dc;

        public static final int anim_wifi3 = 0x7f0800dd;

        public static final int anim_wifi3_tip = 0x7f0800de;

        public static final int anim_wifi4 = 0x7f0800df;

        public static final int ap_wifi_tip_img = 0x7f0800e0;

        public static final int arrow_down_black = 0x7f0800e1;

        public static final int arrow_down_gray = 0x7f0800e2;

        public static final int arrow_right_gray = 0x7f0800e3;

        public static final int arrow_up = 0x7f0800e4;

        public static final int arrow_up_red = 0x7f0800e5;

        public static final int auto_gray = 0x7f0800e6;

        public static final int auto_selected = 0x7f0800e7;

        public static final int auto_unselect = 0x7f0800e8;

        public static final int banner_device_convection = 0x7f0800eb;

        public static final int banner_device_oil = 0x7f0800ec;

        public static final int banner_device_panel = 0x7f0800ed;

        public static final int banner_device_se = 0x7f0800ee;

        public static final int banner_device_sockets = 0x7f0800ef;

        public static final int bg_adjust_temperature = 0x7f0800f0;

        public static final int bg_air_no_internet = 0x7f0800f1;

        public static final int bg_bone = 0x7f0800f2;

        public static final int bg_bottom_naw = 0x7f0800f3;

        public static final int bg_btn_add_region = 0x7f0800f4;

        public static final int bg_btn_black = 0x7f0800f5;

        public static final int bg_btn_black_disabled = 0x7f0800f6;

        public static final int bg_btn_gold = 0x7f0800f7;

        public static final int bg_btn_red = 0x7f0800f8;

        public static final int bg_btn_window = 0x7f0800f9;

        public static final int bg_conf_items = 0x7f0800fa;

        public static final int bg_date_picker = 0x7f0800fb;

        public static final int bg_dehumidification = 0x7f0800fc;

        public static final int bg_device_room = 0x7f0800fd;

        public static final int bg_edit_text_error = 0x7f0800fe;

        public static final int bg_error = 0x7f0800ff;

        public static final int bg_fan_level_et = 0x7f080100;

        public static final int bg_heat_pump_mode = 0x7f080101;

        public static final int bg_home_tab_selected = 0x7f080102;

        public static final int bg_home_tabs = 0x7f080103;

        public static final int bg_login = 0x7f080104;

        public static final int bg_login_error = 0x7f080105;

        public static final int bg_mill_news = 0x7f080106;

        public static final int bg_mode_away = 0x7f080107;

        public static final int bg_mode_comfort = 0x7f080108;

        public static final int bg_mode_off = 0x7f080109;

        public static final int bg_mode_sleep = 0x7f08010a;

        public static final int bg_open_window = 0x7f08010b;

        public static final int bg_override_mode = 0x7f08010c;

        public static final int bg_password_rule = 0x7f08010d;

        public static final int bg_program_room = 0x7f08010e;

        public static final int bg_radio_button = 0x7f08010f;

        public static final int bg_round_rect = 0x7f080110;

        public static final int bg_search = 0x7f080111;

        public static final int bg_seekbar = 0x7f080112;

        public static final int bg_seekbar_disabled = 0x7f080113;

        public static final int bg_select = 0x7f080114;

        public static final int bg_selected = 0x7f080115;

        public static final int bg_settings = 0x7f080116;

        public static final int bg_shadow_layout = 0x7f080117;

        public static final int bg_show_more = 0x7f080118;

        public static final int bg_sort = 0x7f080119;

        public static final int bg_spinner_selected = 0x7f08011a;

        public static final int bg_statistic_card = 0x7f08011b;

        public static final int bg_time = 0x7f08011c;

        public static final int bg_total_dropdown = 0x7f08011d;

        public static final int bg_window_opened = 0x7f08011e;

        public static final int big_icon1 = 0x7f08011f;

        public static final int big_icon2 = 0x7f080120;

        public static final int big_icon3 = 0x7f080121;

        public static final int big_icon4 = 0x7f080122;

        public static final int big_icon_bt = 0x7f080123;

        public static final int big_pass = 0x7f080124;

        public static final int bind_panel3_right = 0x7f080125;

        public static final int ble_connect_anim = 0x7f080126;

        public static final int boost_selected = 0x7f080127;

        public static final int boost_unselect = 0x7f080128;

        public static final int brown_back_arrow = 0x7f080129;

        public static final int brown_selected = 0x7f08012a;

        public static final int brown_selector = 0x7f08012b;

        public static final int brown_tip = 0x7f08012c;

        public static final int brown_un_selected = 0x7f08012d;

        public static final int bt_big_icon1 = 0x7f08012e;

        public static final int bt_big_icon2 = 0x7f08012f;

        public static final int bt_big_icon3 = 0x7f080130;

        public static final int bt_connecting = 0x7f080131;

        public static final int bt_failed = 0x7f080132;

        public static final int btn_container = 0x7f080138;

        public static final int btn_small_off = 0x7f08013d;

        public static final int btn_small_offline = 0x7f08013e;

        public static final int btn_small_on = 0x7f08013f;

        public static final int button_ok = 0x7f080140;

        public static final int change_program_tip = 0x7f080141;

        public static final int charging_sensor_roundrect = 0x7f080142;

        public static final int chart_eco2 = 0x7f080143;

        public static final int chart_grade = 0x7f080144;

        public static final int chart_humidity = 0x7f080145;

        public static final int chart_insight = 0x7f080146;

        public static final int chart_popu1 = 0x7f080147;

        public static final int chart_popu_right1 = 0x7f080148;

        public static final int chart_power_static = 0x7f080149;

        public static final int chart_temp = 0x7f08014a;

        public static final int chart_tvoc = 0x7f08014b;

        public static final int check_16_checked = 0x7f08014c;

        public static final int check_16_uncheck = 0x7f08014d;

        public static final int check_black_icon = 0x7f08014e;

        public static final int check_box_brown_un_check = 0x7f08014f;

        public static final int check_login_pass = 0x7f080150;

        public static final int check_pass = 0x7f080151;

        public static final int check_select = 0x7f080152;

        public static final int check_unselect = 0x7f080153;

        public static final int checkbox = 0x7f080154;

        public static final int checkbox_16 = 0x7f080155;

        public static final int checkbox_brown = 0x7f080156;

        public static final int checkbox_brown_check = 0x7f080157;

        public static final int checkbox_checked = 0x7f080158;

        public static final int checkbox_new = 0x7f080159;

        public static final int checkbox_normal = 0x7f08015a;

        public static final int checkbox_uncheck = 0x7f08015b;

        public static final int chevron_down = 0x7f08015c;

        public static final int chevron_down_black = 0x7f08015d;

        public static final int chevron_right = 0x7f08015e;

        public static final int chevron_up = 0x7f08015f;

        public static final int choice_post_code = 0x7f080160;

        public static final int circle_migrating_bottom = 0x7f080161;

        public static final int circle_migrating_center = 0x7f080162;

        public static final int circle_orverride_gray = 0x7f080163;

        public static final int circular_progress_bar = 0x7f080164;

        public static final int circular_shape = 0x7f080165;

        public static final int close = 0x7f080166;

        public static final int close_eye_icon = 0x7f080167;

        public static final int connect_anim = 0x7f08017e;

        public static final int connect_ble_anim = 0x7f08017f;

        public static final int connect_error = 0x7f080180;

        public static final int connect_error_wave = 0x7f080181;

        public static final int connect_failue = 0x7f080182;

        public static final int connect_success = 0x7f080183;

        public static final int connect_success_wave = 0x7f080184;

        public static final int convection_max = 0x7f080185;

        public static final int convection_s = 0x7f080186;

        public static final int convert_1200_success_up = 0x7f080187;

        public static final int convert_max_success_up = 0x7f080188;

        public static final int convertion_max = 0x7f080189;

        public static final int cooling_gray = 0x7f08018a;

        public static final int cooling_selected = 0x7f08018b;

        public static final int cooling_unselect = 0x7f08018c;

        public static final int create_room = 0x7f08018d;

        public static final int cricle_red = 0x7f08018e;

        public static final int dehumidification_bg = 0x7f080190;

        public static final int dehumidify_gray = 0x7f080191;

        public static final int dehumidify_selected = 0x7f080192;

        public static final int dehumidify_unselect = 0x7f080193;

        public static final int delete = 0x7f080194;

        public static final int delete_icon = 0x7f080195;

        public static final int device_bg = 0x7f08019b;

        public static final int device_bg_img = 0x7f08019c;

        public static final int device_bg_touch = 0x7f08019d;

        public static final int device_home_no_connection = 0x7f08019e;

        public static final int device_room_icon = 0x7f08019f;

        public static final int dialog_bottom_bg = 0x7f0801a0;

        public static final int download = 0x7f0801a1;

        public static final int edit_icon = 0x7f0801a2;

        public static final int edit_icon_gray = 0x7f0801a3;

        public static final int edit_icon_red = 0x7f0801a4;

        public static final int edit_program_btn_bg = 0x7f0801a5;

        public static final int emoji_blue = 0x7f0801a6;

        public static final int emoji_green = 0x7f0801a7;

        public static final int emoji_orange = 0x7f0801a8;

        public static final int emoji_red = 0x7f0801a9;

        public static final int finddevices_icon = 0x7f0801aa;

        public static final int firm_update_icon = 0x7f0801ab;

        public static final int g1_add_device_note = 0x7f0801ac;

        public static final int gree_ap_bind = 0x7f0801af;

        public static final int gree_item_auto = 0x7f0801b0;

        public static final int gree_item_coolig = 0x7f0801b1;

        public static final int gree_item_dry = 0x7f0801b2;

        public static final int gree_item_heat = 0x7f0801b3;

        public static final int gree_item_supply = 0x7f0801b4;

        public static final int grey_arrow = 0x7f0801b5;

        public static final int hard_off_slider = 0x7f0801b6;

        public static final int hard_off_slider_bg = 0x7f0801b7;

        public static final int haswifi = 0x7f0801b8;

        public static final int heat = 0x7f0801b9;

        public static final int heat_drop_bg = 0x7f0801ba;

        public static final int heat_mode_cool = 0x7f0801bb;

        public static final int heat_mode_off = 0x7f0801bc;

        public static final int heat_mode_on = 0x7f0801bd;

        public static final int heat_mode_warm = 0x7f0801be;

        public static final int heat_preparation_img1 = 0x7f0801bf;

        public static final int heat_pump = 0x7f0801c0;

        public static final int heat_pump_mode_tip = 0x7f0801c1;

        public static final int heating_gray = 0x7f0801c2;

        public static final int heating_selected = 0x7f0801c3;

        public static final int heating_unselect = 0x7f0801c4;

        public static final int home_change_mode_check = 0x7f0801c5;

        public static final int home_change_mode_checked = 0x7f0801c6;

        public static final int home_tab_bottom = 0x7f0801c7;

        public static final int horizontal_line_program = 0x7f0801c8;

        public static final int house_new = 0x7f0801c9;

        public static final int house_vacation_bg = 0x7f0801ca;

        public static final int ic_activate_wifi = 0x7f0801cc;

        public static final int ic_active_tab_brown = 0x7f0801cd;

        public static final int ic_add = 0x7f0801ce;

        public static final int ic_add_brown = 0x7f0801cf;

        public static final int ic_add_sensor_tip = 0x7f0801d0;

        public static final int ic_air_sensor = 0x7f0801d1;

        public static final int ic_air_sensor_yellow = 0x7f0801d2;

        public static final int ic_arrow_down_gray_vector = 0x7f0801d3;

        public static final int ic_arrow_down_triangle = 0x7f0801d4;

        public static final int ic_arrow_gray_vector = 0x7f0801d5;

        public static final int ic_arrow_left = 0x7f0801d6;

        public static final int ic_arrow_top_black = 0x7f0801d7;

        public static final int ic_auto = 0x7f0801d8;

        public static final int ic_charging_mark = 0x7f0801d9;

        public static final int ic_checkmark = 0x7f0801da;

        public static final int ic_checkmark_small = 0x7f0801db;

        public static final int ic_child_lock_selected = 0x7f0801dc;

        public static final int ic_child_lock_unselected = 0x7f0801dd;

        public static final int ic_circular_progress = 0x7f0801de;

        public static final int ic_circular_shape = 0x7f0801df;

        public static final int ic_close_red = 0x7f0801e1;

        public static final int ic_co2_with_green_dot = 0x7f0801e2;

        public static final int ic_co2_with_red_dot = 0x7f0801e3;

        public static final int ic_co2_with_yellow_dot = 0x7f0801e4;

        public static final int ic_contact_us = 0x7f0801e5;

        public static final int ic_cooling_mode_selected = 0x7f0801e6;

        public static final int ic_cooling_mode_unselected = 0x7f0801e7;

        public static final int ic_coolingmode = 0x7f0801e8;

        public static final int ic_copy_bubble = 0x7f0801e9;

        public static final int ic_copy_paste_bubble = 0x7f0801ea;

        public static final int ic_cube = 0x7f0801eb;

        public static final int ic_delete = 0x7f0801ec;

        public static final int ic_delete_timer = 0x7f0801ed;

        public static final int ic_diagnostic = 0x7f0801ee;

        public static final int ic_diagnostics_no_problem = 0x7f0801ef;

        public static final int ic_diagnostics_problem_found = 0x7f0801f0;

        public static final int ic_diagnostics_ring_1 = 0x7f0801f1;

        public static final int ic_diagnostics_ring_2 = 0x7f0801f2;

        public static final int ic_dots = 0x7f0801f3;

        public static final int ic_eco2_green = 0x7f0801f4;

        public static final int ic_edit = 0x7f0801f5;

        public static final int ic_elc_01 = 0x7f0801f6;

        public static final int ic_elc_02 = 0x7f0801f7;

        public static final int ic_elc_03 = 0x7f0801f8;

        public static final int ic_elc_04 = 0x7f0801f9;

        public static final int ic_elc_05 = 0x7f0801fa;

        public static final int ic_elc_06 = 0x7f0801fb;

        public static final int ic_elc_07 = 0x7f0801fc;

        public static final int ic_elc_08 = 0x7f0801fd;

        public static final int ic_elc_09 = 0x7f0801fe;

        public static final int ic_elc_10 = 0x7f0801ff;

        public static final int ic_elc_99 = 0x7f080200;

        public static final int ic_energy = 0x7f080201;

        public static final int ic_entonnoir = 0x7f080202;

        public static final int ic_eye_closed = 0x7f080203;

        public static final int ic_eye_opened = 0x7f080204;

        public static final int ic_facebook = 0x7f080205;

        public static final int ic_fan = 0x7f080206;

        public static final int ic_fan_unselected = 0x7f080207;

        public static final int ic_fan_violet = 0x7f080208;

        public static final int ic_fb = 0x7f080209;

        public static final int ic_feedback_received = 0x7f08020a;

        public static final int ic_floor_heater = 0x7f08020b;

        public static final int ic_floor_sensor = 0x7f08020c;

        public static final int ic_floor_sensor_red = 0x7f08020d;

        public static final int ic_forgot_pass = 0x7f08020e;

        public static final int ic_frost = 0x7f08020f;

        public static final int ic_frost_enabled = 0x7f080210;

        public static final int ic_horizontal = 0x7f080211;

        public static final int ic_horizontal_selected = 0x7f080212;

        public static final int ic_house = 0x7f080213;

        public static final int ic_house_new = 0x7f080214;

        public static final int ic_house_new_selected = 0x7f080215;

        public static final int ic_humidity = 0x7f080216;

        public static final int ic_humidity_with_green_dot = 0x7f080217;

        public static final int ic_humidity_with_red_dot = 0x7f080218;

        public static final int ic_humidity_with_yellow_dot = 0x7f080219;

        public static final int ic_incorrect = 0x7f08021a;

        public static final int ic_info = 0x7f08021b;

        public static final int ic_instagram = 0x7f08021c;

        public static final int ic_launcher_background = 0x7f08021e;

        public static final int ic_lessen = 0x7f08021f;

        public static final int ic_letter = 0x7f080220;

        public static final int ic_lightning = 0x7f080221;

        public static final int ic_matter = 0x7f080225;

        public static final int ic_matter_disclaimer = 0x7f080226;

        public static final int ic_matter_with_text = 0x7f080227;

        public static final int ic_mill_logo_text = 0x7f080228;

        public static final int ic_mill_news = 0x7f080229;

        public static final int ic_millcom = 0x7f08022a;

        public static final int ic_tordavan = 0x7f08022b;

        public static final int ic_minus = 0x7f08022c;

        public static final int ic_moon_night = 0x7f08022d;

        public static final int ic_new_checkbox_selected = 0x7f080232;

        public static final int ic_new_checkbox_unselected = 0x7f080233;

        public static final int ic_notification = 0x7f080234;

        public static final int ic_off_light = 0x7f080235;

        public static final int ic_off_thumb = 0x7f080236;

        public static final int ic_on_light = 0x7f080237;

        public static final int ic_open_window_selected = 0x7f080238;

        public static final int ic_open_window_unselected = 0x7f080239;

        public static final int ic_panel_help = 0x7f08023a;

        public static final int ic_personal = 0x7f08023b;

        public static final int ic_pid_controller_selected = 0x7f08023c;

        public static final int ic_pid_unselected = 0x7f08023d;

        public static final int ic_plus = 0x7f08023e;

        public static final int ic_plus_program = 0x7f08023f;

        public static final int ic_plus_with_shadow = 0x7f080240;

        public static final int ic_power_consumption = 0x7f080241;

        public static final int ic_power_price = 0x7f080242;

        public static final int ic_predictive_heating_unselected = 0x7f080243;

        public static final int ic_premium_black = 0x7f080244;

        public static final int ic_premium_new = 0x7f080245;

        public static final int ic_premium_new_selected = 0x7f080246;

        public static final int ic_pro_all_week = 0x7f080247;

        public static final int ic_pro_copy = 0x7f080248;

        public static final int ic_pro_save = 0x7f080249;

        public static final int ic_program_away = 0x7f08024a;

        public static final int ic_program_away_stroke = 0x7f08024b;

        public static final int ic_program_away_white = 0x7f08024c;

        public static final int ic_program_comfort = 0x7f08024d;

        public static final int ic_program_comfort_stroke = 0x7f08024e;

        public static final int ic_program_comfort_white = 0x7f08024f;

        public static final int ic_program_invisible_right = 0x7f080250;

        public static final int ic_program_new = 0x7f080251;

        public static final int ic_program_new_selected = 0x7f080252;

        public static final int ic_program_off = 0x7f080253;

        public static final int ic_program_off_stroke = 0x7f080254;

        public static final int ic_program_off_white = 0x7f080255;

        public static final int ic_program_sleep = 0x7f080256;

        public static final int ic_program_sleep_stroke = 0x7f080257;

        public static final int ic_program_sleep_white = 0x7f080258;

        public static final int ic_qr_code_placeholder = 0x7f080259;

        public static final int ic_radio_button_selected = 0x7f08025a;

        public static final int ic_radio_button_unselected = 0x7f08025b;

        public static final int ic_red_dot = 0x7f08025c;

        public static final int ic_remove = 0x7f08025d;

        public static final int ic_rename_home = 0x7f08025e;

        public static final int ic_revert = 0x7f08025f;

        public static final int ic_running_diagnostics = 0x7f080260;

        public static final int ic_schedule = 0x7f080261;

        public static final int ic_seekbar_thumb = 0x7f080262;

        public static final int ic_settings_account_details = 0x7f080263;

        public static final int ic_settings_alternative_connection = 0x7f080264;

        public static final int ic_settings_calibration = 0x7f080265;

        public static final int ic_settings_houses = 0x7f080266;

        public static final int ic_settings_metric_unit = 0x7f080267;

        public static final int ic_settings_new = 0x7f080268;

        public static final int ic_settings_new_selected = 0x7f080269;

        public static final int ic_settings_notification = 0x7f08026a;

        public static final int ic_settings_vacation = 0x7f08026b;

        public static final int ic_share = 0x7f08026c;

        public static final int ic_silent = 0x7f08026d;

        public static final int ic_slider_indicator = 0x7f08026e;

        public static final int ic_slow_pid_controller_selected = 0x7f08026f;

        public static final int ic_slow_pid_controller_unselected = 0x7f080270;

        public static final int ic_smart_plug_gen_4 = 0x7f080271;

        public static final int ic_statistic_new = 0x7f080272;

        public static final int ic_statistic_new_selected = 0x7f080273;

        public static final int ic_swipe = 0x7f080274;

        public static final int ic_swipe_round = 0x7f080275;

        public static final int ic_temp = 0x7f080276;

        public static final int ic_temperature = 0x7f080277;

        public static final int ic_temperature_blue = 0x7f080278;

        public static final int ic_temperature_selected = 0x7f080279;

        public static final int ic_temperature_unselected = 0x7f08027a;

        public static final int ic_temperature_violet = 0x7f08027b;

        public static final int ic_temperature_with_blue_dot = 0x7f08027c;

        public static final int ic_temperature_with_green_dot = 0x7f08027d;

        public static final int ic_temperature_with_red_dot = 0x7f08027e;

        public static final int ic_test_check = 0x7f08027f;

        public static final int ic_test_checked = 0x7f080280;

        public static final int ic_timer = 0x7f080281;

        public static final int ic_toggle_selected = 0x7f080282;

        public static final int ic_toggle_selected_disabled = 0x7f080283;

        public static final int ic_toggle_selected_new = 0x7f080284;

        public static final int ic_toggle_selected_not_enabled = 0x7f080285;

        public static final int ic_toggle_selected_unable = 0x7f080286;

        public static final int ic_toggle_unselected = 0x7f080287;

        public static final int ic_toggle_unselected_disabled = 0x7f080288;

        public static final int ic_toggle_unselected_new = 0x7f080289;

        public static final int ic_tvoc_with_green_dot = 0x7f08028a;

        public static final int ic_tvoc_with_red_dot = 0x7f08028b;

        public static final int ic_tvoc_with_yellow_dot = 0x7f08028c;

        public static final int ic_unable_to_connect_wi_fi = 0x7f08028d;

        public static final int ic_unable_to_connect_wi_fi_small = 0x7f08028e;

        public static final int ic_vertical = 0x7f08028f;

        public static final int ic_vertical_selected = 0x7f080290;

        public static final int ic_warning_port_closed = 0x7f080291;

        public static final int ic_water = 0x7f080292;

        public static final int ic_website = 0x7f080293;

        public static final int wifi_error_icon = 0x7f08051e;

        public static final int z_a = 0x7f08051f;

        private drawable() {
        }
    }

    public static final class font {

        public static final int millsans_bold = 0x7f090000;

        public static final int millsans_book = 0x7f090001;

        public static final int millsans_light = 0x7f090002;

        public static final int millsans_medium = 0x7f090003;

        public static final int millsans_regular = 0x7f090004;

        private font() {
        }
    }

    public static final class id {

        public static final int CW0 = 0x7f0a0004;

        public static final int CW270 = 0x7f0a0005;

        public static final int CW90 = 0x7f0a0006;

        public static final int _hard_tip_line = 0x7f0a0011;

        public static final int act_insight_region_beta_feature = 0x7f0a0034;

        public static final int active_app_control = 0x7f0a004c;

        public static final int active_device_wifi = 0x7f0a004d;

        public static final int active_device_wifi_ap = 0x7f0a004e;

        public static final int active_device_wifi_tip = 0x7f0a004f;

        public static final int active_device_wifi_tip_ap = 0x7f0a0050;

        public static final int actived = 0x7f0a0051;

        public static final int add_line = 0x7f0a0054;

        public static final int add_program = 0x7f0a0055;

        public static final int add_view = 0x7f0a0056;

        public static final int adjust_wattage = 0x7f0a0058;

        public static final int advance_btn = 0x7f0a005a;

        public static final int ai_tip = 0x7f0a005b;

        public static final int airSeekView = 0x7f0a005c;

        public static final int air_bottom_btn = 0x7f0a005d;

        public static final int air_condition_ap_tip1 = 0x7f0a005e;

        public static final int air_condition_ap_tip2 = 0x7f0a005f;

        public static final int air_condition_ap_tip3 = 0x7f0a0060;

        public static final int air_condition_ap_tip4 = 0x7f0a0061;

        public static final int air_condition_boost = 0x7f0a0062;

        public static final int air_condition_h_angel = 0x7f0a0063;

        public static final int air_condition_loading = 0x7f0a0064;

        public static final int air_condition_progress = 0x7f0a0065;

        public static final int air_condition_tip = 0x7f0a0066;

        public static final int air_condition_top_layout = 0x7f0a0067;

        public static final int air_condition_v_angel = 0x7f0a0068;

        public static final int air_data = 0x7f0a0069;

        public static final int air_device_name = 0x7f0a006a;

        public static final int air_en_name = 0x7f0a006b;

        public static final int air_no_internet = 0x7f0a006c;

        public static final int air_open_close = 0x7f0a006d;

        public static final int air_pic_top = 0x7f0a006e;

        public static final int air_sensor = 0x7f0a006f;

        public static final int air_sensor_unit = 0x7f0a0070;

        public static final int air_sensor_value = 0x7f0a0071;

        public static final int air_static_icon = 0x7f0a0072;

        public static final int air_static_value = 0x7f0a0073;

        public static final int air_statistic_max_icon = 0x7f0a0074;

        public static final int air_statistic_max_state = 0x7f0a0075;

        public static final int air_statistic_max_unit = 0x7f0a0076;

        public static final int air_statistic_max_value = 0x7f0a0077;

        public static final int air_statistic_min_icon = 0x7f0a0078;

        public static final int air_statistic_min_state = 0x7f0a0079;

        public static final int air_statistic_min_unit = 0x7f0a007a;

        public static final int air_statistic_min_value = 0x7f0a007b;

        public static final int air_unit = 0x7f0a007c;

        public static final int air_value = 0x7f0a007d;

        public static final int air_work_state = 0x7f0a007e;

        public static final int animation = 0x7f0a0087;

        public static final int ap_wifi_tip1 = 0x7f0a008a;

        public static final int ap_wifi_tip2 = 0x7f0a008b;

        public static final int ap_wifi_tip3 = 0x7f0a008c;

        public static final int ap_wifi_tip4 = 0x7f0a008d;

        public static final int ap_wifi_tip_img = 0x7f0a008e;

        public static final int arrow = 0x7f0a0091;

        public static final int attach_room_add_device = 0x7f0a00a0;

        public static final int average_value = 0x7f0a00af;

        public static final int banner_frost = 0x7f0a00b3;

        public static final int banner_night = 0x7f0a00b5;

        public static final int banner_vacation_mode = 0x7f0a00b8;

        public static final int barChart_air = 0x7f0a00b9;

        public static final int bar_chart = 0x7f0a00ba;

        public static final int below_mode = 0x7f0a00bf;

        public static final int beta_feature_ok = 0x7f0a00c1;

        public static final int bg_container = 0x7f0a00c2;

        public static final int bottom_btn = 0x7f0a00c7;

        public static final int bottom_icon = 0x7f0a00c8;

        public static final int bottom_line = 0x7f0a00c9;

        public static final int bottom_nav = 0x7f0a00ca;

        public static final int bottom_selected_line = 0x7f0a00cc;

        public static final int bottomlayout = 0x7f0a00ce;

        public static final int bottomtip1 = 0x7f0a00cf;

        public static final int bottomtip2 = 0x7f0a00d0;

        public static final int bt_blue_2 = 0x7f0a00da;

        public static final int bt_blue_3 = 0x7f0a00db;

        public static final int bt_blue_3_max = 0x7f0a00dc;

        public static final int bt_blue_3_max_v2 = 0x7f0a00dd;

        public static final int bt_blue_4 = 0x7f0a00de;

        public static final int bt_read = 0x7f0a00df;

        public static final int bt_wifi_2 = 0x7f0a00e0;

        public static final int bt_wifi_3 = 0x7f0a00e1;

        public static final int bt_wifi_3_max = 0x7f0a00e2;

        public static final int bt_wifi_3_max_v2 = 0x7f0a00e3;

        public static final int bt_wifi_4 = 0x7f0a00e4;

        public static final int btn = 0x7f0a00e5;

        public static final int btn_add = 0x7f0a00e8;

        public static final int btn_add_region = 0x7f0a00e9;

        public static final int btn_add_timer = 0x7f0a00ea;

        public static final int btn_add_top_bar = 0x7f0a00eb;

        public static final int btn_apply = 0x7f0a00ec;

        public static final int btn_assign = 0x7f0a00ed;

        public static final int btn_b = 0x7f0a00ee;

        public static final int btn_back = 0x7f0a00ef;

        public static final int btn_cancel = 0x7f0a00f0;

        public static final int btn_change = 0x7f0a00f1;

        public static final int btn_close = 0x7f0a00f2;

        public static final int btn_continue = 0x7f0a00f3;

        public static final int btn_create = 0x7f0a00f4;

        public static final int btn_create_room = 0x7f0a00f5;

        public static final int btn_delete = 0x7f0a00f6;

        public static final int btn_delete_device = 0x7f0a00f7;

        public static final int btn_delete_timer = 0x7f0a00f8;

        public static final int btn_device_type = 0x7f0a00f9;

        public static final int btn_do_later = 0x7f0a00fa;

        public static final int btn_do_not_assign = 0x7f0a00fb;

        public static final int btn_done = 0x7f0a00fc;

        public static final int btn_edit = 0x7f0a00fd;

        public static final int btn_finish = 0x7f0a00fe;

        public static final int btn_horizontal = 0x7f0a00ff;

        public static final int btn_how_to_fix = 0x7f0a0100;

        public static final int btn_independent = 0x7f0a0101;

        public static final int btn_invisible = 0x7f0a0102;

        public static final int btn_layout = 0x7f0a0103;

        public static final int btn_log_in = 0x7f0a0104;

        public static final int btn_login = 0x7f0a0105;

        public static final int btn_logout = 0x7f0a0106;

        public static final int btn_minus = 0x7f0a0107;

        public static final int btn_next = 0x7f0a0108;

        public static final int btn_no = 0x7f0a0109;

        public static final int btn_ok = 0x7f0a010a;

        public static final int btn_override = 0x7f0a010b;

        public static final int btn_plus = 0x7f0a010c;

        public static final int btn_privacy = 0x7f0a010d;

        public static final int btn_reset = 0x7f0a010e;

        public static final int btn_reset_password = 0x7f0a010f;

        public static final int btn_rooms = 0x7f0a0110;

        public static final int btn_save = 0x7f0a0111;

        public static final int btn_save_changes = 0x7f0a0112;

        public static final int btn_search = 0x7f0a0113;

        public static final int btn_send_code = 0x7f0a0114;

        public static final int btn_settings = 0x7f0a0115;

        public static final int btn_show_more = 0x7f0a0116;

        public static final int btn_sign_me_up = 0x7f0a0117;

        public static final int btn_skip = 0x7f0a0118;

        public static final int btn_sort = 0x7f0a0119;

        public static final int btn_try_again = 0x7f0a011a;

        public static final int btn_try_again_layout = 0x7f0a011b;

        public static final int btn_try_again_unable_to_connect = 0x7f0a011c;

        public static final int btn_turn_off = 0x7f0a011d;

        public static final int btn_turn_off_with_night = 0x7f0a011e;

        public static final int btn_turn_on = 0x7f0a011f;

        public static final int btn_turn_on_with_night = 0x7f0a0120;

        public static final int btn_verify = 0x7f0a0121;

        public static final int btn_vertical = 0x7f0a0122;

        public static final int btn_window = 0x7f0a0123;

        public static final int btn_yes = 0x7f0a0124;

        public static final int bullet = 0x7f0a0125;

        public static final int calendar = 0x7f0a0129;

        public static final int calibrating_tip = 0x7f0a012a;

        public static final int calibrating_tip1 = 0x7f0a012b;

        public static final int card = 0x7f0a012f;

        public static final int card_assign_to_room = 0x7f0a0130;

        public static final int card_cool = 0x7f0a0132;

        public static final int card_message = 0x7f0a0134;

        public static final int card_warm = 0x7f0a0136;

        public static final int cd_air_condition = 0x7f0a0138;

        public static final int cd_air_purifier = 0x7f0a0139;

        public static final int cd_convection = 0x7f0a013a;

        public static final int cd_floor_heater = 0x7f0a013b;

        public static final int cd_gree_air_conditioner = 0x7f0a013c;

        public static final int cd_oil = 0x7f0a013d;

        public static final int cd_panel = 0x7f0a013e;

        public static final int cd_se = 0x7f0a013f;

        public static final int cd_socket = 0x7f0a0140;

        public static final int change_mode = 0x7f0a014b;

        public static final int change_program_apply = 0x7f0a014c;

        public static final int change_program_close = 0x7f0a014d;

        public static final int charging = 0x7f0a014e;

        public static final int chart = 0x7f0a014f;

        public static final int chart_label_x_day = 0x7f0a0150;

        public static final int chart_label_x_month = 0x7f0a0151;

        public static final int chart_label_x_week = 0x7f0a0152;

        public static final int chart_label_x_year = 0x7f0a0153;

        public static final int checkbox = 0x7f0a015c;

        public static final int checkbox_celsius = 0x7f0a015d;

        public static final int checkbox_fahrenheit = 0x7f0a015e;

        public static final int child_lock = 0x7f0a0160;

        public static final int choice_device_type = 0x7f0a0166;

        public static final int choice_interval = 0x7f0a0167;

        public static final int ck_auto_mode = 0x7f0a016b;

        public static final int ck_btn = 0x7f0a016c;

        public static final int ck_display_light = 0x7f0a016d;

        public static final int ck_option_ai = 0x7f0a016e;

        public static final int ck_panel2 = 0x7f0a016f;

        public static final int ck_panel3 = 0x7f0a0170;

        public static final int ck_panel3_max = 0x7f0a0171;

        public static final int ck_panel3_max_v2 = 0x7f0a0172;

        public static final int ck_panel4 = 0x7f0a0173;

        public static final int cl_buttons = 0x7f0a0174;

        public static final int cl_calibration = 0x7f0a0175;

        public static final int cl_card = 0x7f0a0176;

        public static final int cl_color_1 = 0x7f0a0177;

        public static final int cl_color_1_title = 0x7f0a0178;

        public static final int cl_color_2 = 0x7f0a0179;

        public static final int cl_color_2_title = 0x7f0a017a;

        public static final int cl_color_3 = 0x7f0a017b;

        public static final int cl_color_3_title = 0x7f0a017c;

        public static final int cl_color_4 = 0x7f0a017d;

        public static final int cl_color_4_title = 0x7f0a017e;

        public static final int cl_color_5 = 0x7f0a017f;

        public static final int cl_color_5_title = 0x7f0a0180;

        public static final int cl_common_back = 0x7f0a0181;

        public static final int cl_common_back_unsee = 0x7f0a0182;

        public static final int cl_cool = 0x7f0a0183;

        public static final int cl_create_house = 0x7f0a0184;

        public static final int cl_create_room = 0x7f0a0185;

        public static final int cl_current = 0x7f0a0186;

        public static final int cl_current_house = 0x7f0a0187;

        public static final int cl_device = 0x7f0a0188;

        public static final int cl_email = 0x7f0a0189;

        public static final int cl_email_and_password = 0x7f0a018a;

        public static final int cl_fan_speed = 0x7f0a018b;

        public static final int cl_follow_room_temperature = 0x7f0a018c;

        public static final int cl_forever = 0x7f0a018d;

        public static final int cl_hard = 0x7f0a018e;

        public static final int cl_heat_mode = 0x7f0a018f;

        public static final int cl_hour_system = 0x7f0a0190;

        public static final int cl_house = 0x7f0a0191;

        public static final int cl_indepent = 0x7f0a0192;

        public static final int cl_items = 0x7f0a0193;

        public static final int cl_level_tvoc = 0x7f0a0194;

        public static final int cl_main = 0x7f0a0195;

        public static final int cl_mobile_alerts = 0x7f0a0196;

        public static final int cl_news = 0x7f0a0197;

        public static final int cl_news_letter = 0x7f0a0198;

        public static final int cl_on_off = 0x7f0a0199;

        public static final int cl_override_mode = 0x7f0a019a;

        public static final int cl_particles = 0x7f0a019b;

        public static final int cl_particles_tvoc = 0x7f0a019c;

        public static final int cl_password = 0x7f0a019d;

        public static final int cl_placeholder = 0x7f0a019e;

        public static final int cl_program_types = 0x7f0a019f;

        public static final int cl_room = 0x7f0a01a0;

        public static final int cl_room_created = 0x7f0a01a1;

        public static final int cl_room_mode_other_off = 0x7f0a01a2;

        public static final int cl_room_mode_other_temp = 0x7f0a01a3;

        public static final int cl_room_out = 0x7f0a01a4;

        public static final int cl_room_temp = 0x7f0a01a5;

        public static final int cl_search = 0x7f0a01a6;

        public static final int cl_select_wattage = 0x7f0a01a7;

        public static final int cl_setting = 0x7f0a01a8;

        public static final int cl_soft = 0x7f0a01a9;

        public static final int cl_tabs = 0x7f0a01aa;

        public static final int cl_target_temperature = 0x7f0a01ab;

        public static final int cl_temperature_type = 0x7f0a01ac;

        public static final int cl_time = 0x7f0a01ad;

        public static final int cl_timeout = 0x7f0a01ae;

        public static final int cl_timer = 0x7f0a01af;

        public static final int cl_timer_settings = 0x7f0a01b0;

        public static final int cl_title = 0x7f0a01b1;

        public static final int cl_top = 0x7f0a01b2;

        public static final int cl_top_bar = 0x7f0a01b3;

        public static final int cl_total_main = 0x7f0a01b4;

        public static final int cl_total_room = 0x7f0a01b5;

        public static final int cl_turn = 0x7f0a01b6;

        public static final int cl_tvoc = 0x7f0a01b7;

        public static final int cl_vacation_mode_enabled = 0x7f0a01b8;

        public static final int cl_wram = 0x7f0a01b9;

        public static final int color_bounds_widget = 0x7f0a01c4;

        public static final int common_back = 0x7f0a01c7;

        public static final int common_btn_layout = 0x7f0a01c8;

        public static final int common_btn_text = 0x7f0a01c9;

        public static final int common_up = 0x7f0a01ca;

        public static final int con_layout = 0x7f0a01d7;

        public static final int connect_internet = 0x7f0a01d9;

        public static final int connect_internet_tip = 0x7f0a01da;

        public static final int connect_internet_tip1 = 0x7f0a01db;

        public static final int connect_power = 0x7f0a01dc;

        public static final int connect_power_tip = 0x7f0a01dd;

        public static final int connect_state = 0x7f0a01de;

        public static final int connect_tip = 0x7f0a01df;

        public static final int connecting_img = 0x7f0a01e0;

        public static final int connecting_state_fail = 0x7f0a01e1;

        public static final int connecting_state_fail_tip = 0x7f0a01e2;

        public static final int constraintLayout = 0x7f0a01e4;

        public static final int constraintLayout2 = 0x7f0a01e5;

        public static final int container_additional_settings = 0x7f0a01e8;

        public static final int container_adjust = 0x7f0a01e9;

        public static final int container_air_sensor = 0x7f0a01ea;

        public static final int container_assigned = 0x7f0a01eb;

        public static final int container_big = 0x7f0a01ec;

        public static final int container_buttons = 0x7f0a01ed;

        public static final int container_calibration = 0x7f0a01ee;

        public static final int container_chart = 0x7f0a01ef;

        public static final int container_clickable = 0x7f0a01f0;

        public static final int container_control_rooms = 0x7f0a01f1;

        public static final int container_data = 0x7f0a01f2;

        public static final int container_date = 0x7f0a01f3;

        public static final int container_device_data = 0x7f0a01f4;

        public static final int container_device_defaults = 0x7f0a01f5;

        public static final int container_dropdown = 0x7f0a01f6;

        public static final int container_environment_data = 0x7f0a01f7;

        public static final int container_et = 0x7f0a01f8;

        public static final int container_failure = 0x7f0a01f9;

        public static final int container_floor_settings = 0x7f0a01fa;

        public static final int container_house = 0x7f0a01fb;

        public static final int container_intervals = 0x7f0a01fc;

        public static final int container_mac = 0x7f0a01fd;

        public static final int container_main = 0x7f0a01fe;

        public static final int container_main_top_bar = 0x7f0a01ff;

        public static final int container_messages_count = 0x7f0a0200;

        public static final int container_no_problem = 0x7f0a0201;

        public static final int container_ports = 0x7f0a0202;

        public static final int container_power_level = 0x7f0a0203;

        public static final int container_problem_found = 0x7f0a0204;

        public static final int container_rooms = 0x7f0a0205;

        public static final int container_rules = 0x7f0a0206;

        public static final int container_running = 0x7f0a0207;

        public static final int container_slider = 0x7f0a0208;

        public static final int container_small = 0x7f0a0209;

        public static final int container_success = 0x7f0a020a;

        public static final int container_tab_bar = 0x7f0a020b;

        public static final int container_tab_bar_rooms_devices = 0x7f0a020c;

        public static final int container_timers = 0x7f0a020d;

        public static final int container_title = 0x7f0a020e;

        public static final int container_top = 0x7f0a020f;

        public static final int container_total = 0x7f0a0210;

        public static final int container_type = 0x7f0a0211;

        public static final int container_wattage = 0x7f0a0212;

        public static final int container_window_opened = 0x7f0a0213;

        public static final int continuous_icon = 0x7f0a0219;

        public static final int control_device_individually = 0x7f0a021a;

        public static final int create_house_country_title = 0x7f0a0225;

        public static final int create_house_line = 0x7f0a0226;

        public static final int create_house_line_1 = 0x7f0a0227;

        public static final int create_house_region_title = 0x7f0a0228;

        public static final int crete_house_country_tip = 0x7f0a0229;

        public static final int currentHouseName = 0x7f0a022a;

        public static final int current_mode_icon = 0x7f0a022c;

        public static final int current_room_mode_seek = 0x7f0a022d;

        public static final int current_saving_value = 0x7f0a022e;

        public static final int cv_bounds = 0x7f0a0232;

        public static final int day_item_text_position = 0x7f0a0236;

        public static final int decode = 0x7f0a0239;

        public static final int decode_failed = 0x7f0a023a;

        public static final int decode_succeeded = 0x7f0a023b;

        public static final int delete_tip = 0x7f0a023e;

        public static final int device_check = 0x7f0a0247;

        public static final int device_data = 0x7f0a0248;

        public static final int device_data_floor = 0x7f0a0249;

        public static final int device_found = 0x7f0a024a;

        public static final int device_icon = 0x7f0a024b;

        public static final int device_icon_2 = 0x7f0a024c;

        public static final int device_icon_3 = 0x7f0a024d;

        public static final int device_icon_3_max = 0x7f0a024e;

        public static final int device_icon_3_max_v2 = 0x7f0a024f;

        public static final int device_icon_4 = 0x7f0a0250;

        public static final int device_img = 0x7f0a0251;

        public static final int device_line = 0x7f0a0252;

        public static final int device_logo = 0x7f0a0253;

        public static final int device_name = 0x7f0a0254;

        public static final int device_name_line = 0x7f0a0255;

        public static final int device_name_line_1 = 0x7f0a0256;

        public static final int device_no_internet = 0x7f0a0257;

        public static final int device_open_window = 0x7f0a0258;

        public static final int device_temp = 0x7f0a0259;

        public static final int device_temp_unit = 0x7f0a025a;

        public static final int device_temp_unit_c = 0x7f0a025b;

        public static final int device_temp_unit_f = 0x7f0a025c;

        public static final int device_uncheck = 0x7f0a025d;

        public static final int device_unit = 0x7f0a025e;

        public static final int devices = 0x7f0a025f;

        public static final int dialog_create_program = 0x7f0a0261;

        public static final int dialog_edit_program = 0x7f0a0262;

        public static final int dialog_et_input_room_name = 0x7f0a0263;

        public static final int dialog_program_view = 0x7f0a0264;

        public static final int dialog_right = 0x7f0a0265;

        public static final int dialog_select_program_iv = 0x7f0a0266;

        public static final int dialog_select_program_name = 0x7f0a0267;

        public static final int dilaog_view_program = 0x7f0a0268;

        public static final int display_light = 0x7f0a0271;

        public static final int divider = 0x7f0a0272;

        public static final int divider1 = 0x7f0a0273;

        public static final int divider2 = 0x7f0a0274;

        public static final int divider3 = 0x7f0a0275;

        public static final int divider4 = 0x7f0a0276;

        public static final int divider5 = 0x7f0a0277;

        public static final int divider_1 = 0x7f0a0278;

        public static final int divider_2 = 0x7f0a0279;

        public static final int divider_banner = 0x7f0a027a;

        public static final int divider_email = 0x7f0a027b;

        public static final int divider_mac = 0x7f0a027c;

        public static final int divider_matter = 0x7f0a027d;

        public static final int divider_password = 0x7f0a027e;

        public static final int divider_top = 0x7f0a027f;

        public static final int dot_before_heatpump_tip2 = 0x7f0a0283;

        public static final int dot_before_heatpump_tip3 = 0x7f0a0284;

        public static final int dragHandle = 0x7f0a0289;

        public static final int dragSeparator = 0x7f0a028c;

        public static final int dropdown = 0x7f0a028f;

        public static final int edit_house_delete_cancel = 0x7f0a0297;

        public static final int edit_house_delete_sure = 0x7f0a0298;

        public static final int edit_house_vaction = 0x7f0a0299;

        public static final int edit_room_delete_cancel = 0x7f0a029b;

        public static final int edit_room_delete_sure = 0x7f0a029c;

        public static final int edit_room_disattach_cancel = 0x7f0a029d;

        public static final int edit_room_disattach_question = 0x7f0a029e;

        public static final int edit_room_disattach_sure = 0x7f0a029f;

        public static final int edit_room_title = 0x7f0a02a0;

        public static final int edit_user_delete_cancel = 0x7f0a02a1;

        public static final int edit_user_delete_sure = 0x7f0a02a2;

        public static final int enable_location_service = 0x7f0a02aa;

        public static final int enable_location_service_tip = 0x7f0a02ab;

        public static final int enable_nearby_device = 0x7f0a02ac;

        public static final int enable_nearby_device_tip = 0x7f0a02ad;

        public static final int end_date_picker = 0x7f0a02b0;

        public static final int enter_et_pass = 0x7f0a02b4;

        public static final int enter_pwd_connect = 0x7f0a02b5;

        public static final int enter_wifi_close = 0x7f0a02b6;

        public static final int envir_data = 0x7f0a02b7;

        public static final int et = 0x7f0a02be;

        public static final int et_code = 0x7f0a02bf;

        public static final int et_current_password = 0x7f0a02c0;

        public static final int et_device_name = 0x7f0a02c1;

        public static final int et_email = 0x7f0a02c2;

        public static final int et_fan_speed = 0x7f0a02c3;

        public static final int et_first_name = 0x7f0a02c4;

        public static final int et_house_name = 0x7f0a02c5;

        public static final int et_last_name = 0x7f0a02c6;

        public static final int et_name = 0x7f0a02c7;

        public static final int et_new_password = 0x7f0a02c8;

        public static final int et_particles_level = 0x7f0a02c9;

        public static final int et_pass = 0x7f0a02ca;

        public static final int et_password = 0x7f0a02cb;

        public static final int et_phone = 0x7f0a02cc;

        public static final int et_power = 0x7f0a02cd;

        public static final int et_program_name = 0x7f0a02ce;

        public static final int et_room_name = 0x7f0a02cf;

        public static final int et_search = 0x7f0a02d0;

        public static final int et_search_code = 0x7f0a02d1;

        public static final int et_search_country = 0x7f0a02d2;

        public static final int et_timer_name = 0x7f0a02d3;

        public static final int et_tvoc_level = 0x7f0a02d4;

        public static final int et_value = 0x7f0a02d5;

        public static final int et_verify_new_password = 0x7f0a02d6;

        public static final int et_verify_password = 0x7f0a02d7;

        public static final int fan_speed_seek_out = 0x7f0a02e0;

        public static final int features = 0x7f0a02e1;

        public static final int filter_cancel = 0x7f0a02e7;

        public static final int filter_changed = 0x7f0a02e8;

        public static final int filter_status_0 = 0x7f0a02e9;

        public static final int filter_status_1 = 0x7f0a02ea;

        public static final int filter_status_2 = 0x7f0a02eb;

        public static final int filter_status_3 = 0x7f0a02ec;

        public static final int filter_sure = 0x7f0a02ed;

        public static final int floor_coming_soon = 0x7f0a02f9;

        public static final int floor_heater_subtitle = 0x7f0a02fa;

        public static final int floor_sensor = 0x7f0a02fb;

        public static final int floor_temperature_tv = 0x7f0a02fc;

        public static final int footer = 0x7f0a02fd;

        public static final int forever_tip = 0x7f0a02ff;

        public static final int heat_fan_status = 0x7f0a0319;

        public static final int heat_mode_below = 0x7f0a031a;

        public static final int heat_mode_cool = 0x7f0a031b;

        public static final int heat_mode_status = 0x7f0a031c;

        public static final int heat_mode_status_text = 0x7f0a031d;

        public static final int heat_mode_warm = 0x7f0a031e;

        public static final int heat_pump_dehumidification = 0x7f0a031f;

        public static final int heat_pump_mode = 0x7f0a0320;

        public static final int heat_pump_tip = 0x7f0a0321;

        public static final int heatpumptip1 = 0x7f0a0322;

        public static final int heatpumptip2 = 0x7f0a0323;

        public static final int heatpumptip3 = 0x7f0a0324;

        public static final int heatpumptip4 = 0x7f0a0325;

        public static final int horizontal = 0x7f0a0333;

        public static final int house_independ_recycler = 0x7f0a0336;

        public static final int house_name = 0x7f0a0337;

        public static final int house_recycle = 0x7f0a0338;

        public static final int ic_activate = 0x7f0a0339;

        public static final int ic_add_bottom = 0x7f0a033a;

        public static final int ic_add_top = 0x7f0a033b;

        public static final int tv_banner = 0x7f0a08c6;

        public static final int tv_banner_temperature = 0x7f0a08c7;

        public static final int tv_banner_temperature_unit = 0x7f0a08c8;

        public static final int tv_banner_temperature_value = 0x7f0a08c9;

        public static final int tv_battery = 0x7f0a08ca;

        public static final int tv_boost = 0x7f0a08cb;

        public static final int tv_boost_max = 0x7f0a08cc;

        public static final int tv_bottom_btn = 0x7f0a08cd;

        public static final int tv_btn_pm1 = 0x7f0a08ce;

        public static final int tv_btn_pm10 = 0x7f0a08cf;

        public static final int tv_btn_pm2_5 = 0x7f0a08d0;

        public static final int tv_btn_pm_all = 0x7f0a08d1;

        public static final int tv_c_air_supply = 0x7f0a08d2;

        public static final int tv_c_auto = 0x7f0a08d3;

        public static final int tv_c_away = 0x7f0a08d4;

        public static final int tv_c_cooling = 0x7f0a08d5;

        public static final int tv_c_dehumidification = 0x7f0a08d6;

        public static final int tv_c_heating = 0x7f0a08d7;

        public static final int tv_c_mode = 0x7f0a08d8;

        public static final int tv_c_my_house = 0x7f0a08d9;

        public static final int tv_c_shared_houses = 0x7f0a08da;

        public static final int tv_c_sleep = 0x7f0a08db;

        public static final int tv_calibration = 0x7f0a08dc;

        public static final int tv_cancel = 0x7f0a08dd;

        public static final int tv_celsius = 0x7f0a08de;

        public static final int tv_change_email = 0x7f0a08df;

        public static final int tv_charging_title = 0x7f0a08e0;

        public static final int tv_click_here = 0x7f0a08e1;

        public static final int tv_close = 0x7f0a08e2;

        public static final int tv_color_1 = 0x7f0a08e3;

        public static final int tv_color_2 = 0x7f0a08e4;

        public static final int tv_color_3 = 0x7f0a08e5;

        public static final int tv_color_4 = 0x7f0a08e6;

        public static final int tv_color_5 = 0x7f0a08e7;

        public static final int tv_color_name = 0x7f0a08e8;

        public static final int tv_comfort = 0x7f0a08e9;

        public static final int tv_coming_soon = 0x7f0a08ea;

        public static final int tv_common_back = 0x7f0a08eb;

        public static final int tv_common_back_unsee = 0x7f0a08ec;

        public static final int tv_common_cancel = 0x7f0a08ed;

        public static final int tv_common_dialog_close = 0x7f0a08ee;

        public static final int tv_common_dialog_done = 0x7f0a08ef;

        public static final int tv_common_dialog_title = 0x7f0a08f0;

        public static final int tv_common_next = 0x7f0a08f1;

        public static final int tv_common_right = 0x7f0a08f2;

        public static final int tv_common_title = 0x7f0a08f3;

        public static final int tv_connect_devices_num = 0x7f0a08f4;

        public static final int tv_contact_details = 0x7f0a08f5;

        public static final int tv_copy = 0x7f0a08f6;

        public static final int tv_counter = 0x7f0a08f7;

        public static final int tv_create_account = 0x7f0a08f8;

        public static final int tv_create_room = 0x7f0a08f9;

        public static final int tv_current = 0x7f0a08fa;

        public static final int tv_current_house = 0x7f0a08fb;

        public static final int tv_current_num_room = 0x7f0a08fc;

        public static final int tv_current_time = 0x7f0a08fd;

        public static final int tv_date = 0x7f0a08fe;

        public static final int tv_day = 0x7f0a08ff;

        public static final int tv_day_name = 0x7f0a0900;

        public static final int tv_day_of_the_week = 0x7f0a0901;

        public static final int tv_delete = 0x7f0a0902;

        public static final int tv_delete_device = 0x7f0a0903;

        public static final int tv_delete_room = 0x7f0a0904;

        public static final int tv_detail_save = 0x7f0a0905;

        public static final int tv_device_data = 0x7f0a0906;

        public static final int tv_device_defaults = 0x7f0a0907;

        public static final int tv_device_mode = 0x7f0a0908;

        public static final int tv_device_msg = 0x7f0a0909;

        public static final int tv_device_name = 0x7f0a090a;

        public static final int tv_device_room = 0x7f0a090b;

        public static final int tv_device_settings = 0x7f0a090c;

        public static final int tv_device_type = 0x7f0a090d;

        public static final int tv_devices = 0x7f0a090e;

        public static final int tv_diagnostics_tool = 0x7f0a090f;

        public static final int tv_disattach_device = 0x7f0a0910;

        public static final int tv_do_not_have = 0x7f0a0911;

        public static final int tv_does_not_apply_to_g_2 = 0x7f0a0912;

        public static final int tv_done = 0x7f0a0913;

        public static final int tv_duration = 0x7f0a0914;

        public static final int tv_duration_small = 0x7f0a0915;

        public static final int tv_elc = 0x7f0a0916;

        public static final int tv_email = 0x7f0a0917;

        public static final int tv_email_value = 0x7f0a0918;

        public static final int tv_end_time = 0x7f0a0919;

        public static final int tv_end_time_value = 0x7f0a091a;

        public static final int tv_environment_data = 0x7f0a091b;

        public static final int tv_error = 0x7f0a091c;

        public static final int tv_error_input_tip = 0x7f0a091d;

        public static final int tv_fahrenheit = 0x7f0a091e;

        public static final int tv_fan_default_value = 0x7f0a091f;

        public static final int tv_fan_level = 0x7f0a0920;

        public static final int tv_fan_level_tip = 0x7f0a0921;

        public static final int tv_fan_speed = 0x7f0a0922;

        public static final int tv_fan_speed_auto = 0x7f0a0923;

        public static final int tv_fan_speed_level_tip = 0x7f0a0924;

        public static final int tv_fan_speed_manual = 0x7f0a0925;

        public static final int tv_fan_speed_silent = 0x7f0a0926;

        public static final int tv_fan_speed_unit = 0x7f0a0927;

        public static final int tv_fan_tip = 0x7f0a0928;

        public static final int tv_fan_value = 0x7f0a0929;

        public static final int tv_features = 0x7f0a092a;

        public static final int tv_filter_status = 0x7f0a092b;

        public static final int tv_filter_status_title = 0x7f0a092c;

        public static final int tv_finding_fail_tip1 = 0x7f0a092d;

        public static final int tv_finding_fail_tip2 = 0x7f0a092e;

        public static final int tv_finding_success = 0x7f0a092f;

        public static final int tv_floor_settings = 0x7f0a0930;

        public static final int tv_follow_room_temperature = 0x7f0a0931;

        public static final int tv_follow_room_temperature_desc = 0x7f0a0932;

        public static final int tv_forgot_password = 0x7f0a0933;

        public static final int tv_g2_name = 0x7f0a0934;

        public static final int tv_g3_name = 0x7f0a0935;

        public static final int tv_g3_name_max = 0x7f0a0936;

        public static final int tv_g3_name_max_v2 = 0x7f0a0937;

        public static final int tv_g4_name = 0x7f0a0938;

        public static final int tv_get_more_info = 0x7f0a0939;

        public static final int tv_hard = 0x7f0a093a;

        public static final int tv_heat_fan_status = 0x7f0a093b;

        public static final int tv_heater_wattage = 0x7f0a093c;

        public static final int tv_heatpump_temp_tip = 0x7f0a093d;

        public static final int tv_help = 0x7f0a093e;

        public static final int tv_home = 0x7f0a093f;

        public static final int tv_home_comfort = 0x7f0a0940;

        public static final int tv_horizontal = 0x7f0a0941;

        public static final int tv_hour_system = 0x7f0a0942;

        public static final int tv_house_name = 0x7f0a0943;

        public static final int tv_how_do_i_fix_this = 0x7f0a0944;

        public static final int tv_incorrect = 0x7f0a0945;

        public static final int tv_independ_air_value = 0x7f0a0946;

        public static final int tv_indepent = 0x7f0a0947;

        public static final int tv_insight = 0x7f0a0948;

        public static final int tv_insight_assign_device_name = 0x7f0a0949;

        public static final int tv_insight_device_num = 0x7f0a094a;

        public static final int tv_insight_devices = 0x7f0a094b;

        public static final int tv_item_select_region = 0x7f0a094c;

        public static final int tv_kwh = 0x7f0a094d;

        public static final int tv_last_updated = 0x7f0a094e;

        public static final int tv_log_in = 0x7f0a094f;

        public static final int tv_log_out = 0x7f0a0950;

        public static final int tv_login = 0x7f0a0951;

        public static final int tv_mac = 0x7f0a0952;

        public static final int tv_mac_value = 0x7f0a0953;

        public static final int tv_manage_house_back = 0x7f0a0954;

        public static final int tv_manage_house_title = 0x7f0a0955;

        public static final int tv_manual = 0x7f0a0956;

        public static final int tv_marker_bottom = 0x7f0a0957;

        public static final int tv_marker_time = 0x7f0a0958;

        public static final int tv_max = 0x7f0a0959;

        public static final int tv_max_unit = 0x7f0a095a;

        public static final int tv_message = 0x7f0a095b;

        public static final int tv_mill_news = 0x7f0a095c;

        public static final int tv_tordavan = 0x7f0a095d;

        public static final int tv_min = 0x7f0a095e;

        public static final int tv_min_unit = 0x7f0a095f;

        public static final int tv_mobile_alerts = 0x7f0a0960;

        public static final int tv_mobile_alerts_desc = 0x7f0a0961;

        public static final int tv_mode_name = 0x7f0a0962;

        public static final int tv_mode_off = 0x7f0a0963;

        public static final int tv_mode_time = 0x7f0a0964;

        public static final int tv_mode_title = 0x7f0a0965;

        public static final int tv_month_first = 0x7f0a0966;

        public static final int tv_month_last = 0x7f0a0967;

        public static final int tv_more = 0x7f0a0968;

        public static final int tv_name = 0x7f0a0969;

        public static final int tv_news_letter = 0x7f0a096a;

        public static final int tv_news_letter_desc = 0x7f0a096b;

        public static final int tv_night = 0x7f0a096c;

        public static final int tv_night_mode_min = 0x7f0a096d;

        public static final int tv_no_indepent_tip = 0x7f0a096e;

        public static final int tv_normal_input_tip = 0x7f0a096f;

        public static final int tv_number = 0x7f0a0970;

        public static final int tv_offline_num = 0x7f0a0971;

        public static final int tv_on_independent = 0x7f0a0972;

        public static final int tv_on_room = 0x7f0a0973;

        public static final int tv_open_window = 0x7f0a0974;

        public static final int tv_open_window_subtitle = 0x7f0a0975;

        public static final int tv_override = 0x7f0a0976;

        public static final int tv_override_mode = 0x7f0a0977;

        public static final int tv_override_mode_name = 0x7f0a0978;

        public static final int tv_override_mode_time = 0x7f0a0979;

        public static final int tv_particle_tip = 0x7f0a097a;

        public static final int tv_particles = 0x7f0a097b;

        public static final int tv_particles_level = 0x7f0a097c;

        public static final int tv_particles_level_default_value = 0x7f0a097d;

        public static final int tv_particles_level_unit = 0x7f0a097e;

        public static final int tv_particles_tvoc = 0x7f0a097f;

        public static final int tv_password = 0x7f0a0980;

        public static final int tv_paste = 0x7f0a0981;

        public static final int tv_percent = 0x7f0a0982;

        public static final int tv_permission_name = 0x7f0a0983;

        public static final int tv_personal_details = 0x7f0a0984;

        public static final int tv_pid_control_finish = 0x7f0a0985;

        public static final int tv_placeholder_title = 0x7f0a0986;

        public static final int tv_please_select = 0x7f0a0987;

        public static final int tv_please_try_following = 0x7f0a0988;

        public static final int tv_pm = 0x7f0a0989;

        public static final int tv_pm1 = 0x7f0a098a;

        public static final int tv_pm10 = 0x7f0a098b;

        public static final int tv_pm10value = 0x7f0a098c;

        public static final int tv_pm1value = 0x7f0a098d;

        public static final int tv_pm2_5 = 0x7f0a098e;

        public static final int tv_pm2_5value = 0x7f0a098f;

        public static final int tv_port = 0x7f0a0990;

        public static final int tv_ports_are_blocked = 0x7f0a0991;

        public static final int tv_power = 0x7f0a0992;

        public static final int tv_power_consumption = 0x7f0a0993;

        public static final int tv_power_level = 0x7f0a0994;

        public static final int tv_power_level_value = 0x7f0a0995;

        public static final int tv_powered_by_nord_pool = 0x7f0a0996;

        public static final int tv_premium = 0x7f0a0997;

        public static final int tv_privacy = 0x7f0a0998;

        public static final int tv_privacy_policy = 0x7f0a0999;

        public static final int tv_problems_found = 0x7f0a099a;

        public static final int tv_program = 0x7f0a099b;

        public static final int tv_program_name = 0x7f0a099c;

        public static final int tv_program_name_small = 0x7f0a099d;

        public static final int tv_program_off = 0x7f0a099e;

        public static final int tv_program_time = 0x7f0a099f;

        public static final int tv_program_time_small = 0x7f0a09a0;

        public static final int tv_program_type = 0x7f0a09a1;

        public static final int tv_programs = 0x7f0a09a2;

        public static final int tv_progress = 0x7f0a09a3;

        public static final int tv_progress_time = 0x7f0a09a4;

        public static final int tv_progress_unit = 0x7f0a09a5;

        public static final int tv_range_max = 0x7f0a09a6;

        public static final int tv_range_max_unit = 0x7f0a09a7;

        public static final int tv_range_min = 0x7f0a09a8;

        public static final int tv_range_min_unit = 0x7f0a09a9;

        public static final int tv_receive = 0x7f0a09aa;

        public static final int tv_regions = 0x7f0a09ab;

        public static final int tv_remove_mode = 0x7f0a09ac;

        public static final int tv_required = 0x7f0a09ad;

        public static final int tv_reset_fan = 0x7f0a09ae;

        public static final int tv_right_titile = 0x7f0a09af;

        public static final int tv_room_created = 0x7f0a09b0;

        public static final int tv_room_devices = 0x7f0a09b1;

        public static final int tv_room_edit = 0x7f0a09b2;

        public static final int tv_room_mode_unit = 0x7f0a09b3;

        public static final int tv_room_name = 0x7f0a09b4;

        public static final int tv_room_or_device = 0x7f0a09b5;

        public static final int tv_room_power = 0x7f0a09b6;

        public static final int tv_room_statistic = 0x7f0a09b7;

        public static final int tv_rule = 0x7f0a09b8;

        public static final int tv_running_diagnostics = 0x7f0a09b9;

        public static final int tv_save = 0x7f0a09ba;

        public static final int tv_select_country = 0x7f0a09bb;

        public static final int tv_select_house = 0x7f0a09bc;

        public static final int tv_select_house_name = 0x7f0a09bd;

        public static final int tv_select_region = 0x7f0a09be;

        public static final int tv_select_room_name = 0x7f0a09bf;

        public static final int tv_senosr_eco2_value = 0x7f0a09c0;

        public static final int tv_sensor_humidity_value = 0x7f0a09c1;

        public static final int tv_sensor_tigger_value = 0x7f0a09c2;

        public static final int tv_sensor_tvoc_value = 0x7f0a09c3;

        public static final int tv_set_limit = 0x7f0a09c4;

        public static final int tv_set_show = 0x7f0a09c5;

        public static final int tv_setting_name = 0x7f0a09c6;

        public static final int tv_settings = 0x7f0a09c7;

        public static final int tv_sign = 0x7f0a09c8;

        public static final int tv_slide = 0x7f0a09c9;

        public static final int tv_sn_2 = 0x7f0a09ca;

        public static final int tv_sn_3 = 0x7f0a09cb;

        public static final int tv_sn_3_max = 0x7f0a09cc;

        public static final int tv_sn_3_max_v2 = 0x7f0a09cd;

        public static final int tv_sn_4 = 0x7f0a09ce;

        public static final int tv_socket = 0x7f0a09cf;

        public static final int tv_sort = 0x7f0a09d0;

        public static final int tv_start_time = 0x7f0a09d1;

        public static final int tv_start_time_value = 0x7f0a09d2;

        public static final int tv_static_max = 0x7f0a09d3;

        public static final int tv_static_min = 0x7f0a09d4;

        public static final int tv_static_unit = 0x7f0a09d5;

        public static final int tv_statistic = 0x7f0a09d6;

        public static final int tv_statistics = 0x7f0a09d7;

        public static final int tv_statistics_version = 0x7f0a09d8;

        public static final int tv_subtitle = 0x7f0a09d9;

        public static final int tv_subtitle_2 = 0x7f0a09da;

        public static final int tv_subtitle_value = 0x7f0a09db;

        public static final int tv_success = 0x7f0a09dc;

        public static final int tv_supported_wifi = 0x7f0a09dd;

        public static final int tv_target_temperature = 0x7f0a09de;

        public static final int tv_temp_humidity = 0x7f0a09df;

        public static final int tv_temperature = 0x7f0a09e0;

        public static final int tv_temperature_adjust = 0x7f0a09e1;

        public static final int tv_temperature_independent = 0x7f0a09e2;

        public static final int tv_temperature_room = 0x7f0a09e3;

        public static final int tv_temperature_type = 0x7f0a09e4;

        public static final int tv_temperature_unit = 0x7f0a09e5;

        public static final int tv_temperature_unit_adjust = 0x7f0a09e6;

        public static final int tv_temperature_value = 0x7f0a09e7;

        public static final int tv_text_length = 0x7f0a09e8;

        public static final int tv_text_show = 0x7f0a09e9;

        public static final int tv_text_watts = 0x7f0a09ea;

        public static final int tv_the_section_will_affect = 0x7f0a09eb;

        public static final int tv_time = 0x7f0a09ec;

        public static final int tv_time2 = 0x7f0a09ed;

        public static final int tv_time_end = 0x7f0a09ee;

        public static final int tv_time_start = 0x7f0a09ef;

        public static final int tv_time_value = 0x7f0a09f0;

        public static final int tv_timer = 0x7f0a09f1;

        public static final int tv_timer1 = 0x7f0a09f2;

        public static final int tv_timers = 0x7f0a09f3;

        public static final int tv_timers_independent = 0x7f0a09f4;

        public static final int tv_tip = 0x7f0a09f5;

        public static final int tv_tip2 = 0x7f0a09f6;

        public static final int tv_title = 0x7f0a09f7;

        public static final int tv_title_room = 0x7f0a09f8;

        public static final int tv_title_value = 0x7f0a09f9;

        public static final int tv_to_prevent = 0x7f0a09fa;

        public static final int tv_total = 0x7f0a09fb;

        public static final int tv_total_num = 0x7f0a09fc;

        public static final int tv_turn_on = 0x7f0a09fd;

        public static final int tv_tvoc = 0x7f0a09fe;

        public static final int tv_tvoc_level = 0x7f0a09ff;

        public static final int tv_tvoc_level_default_value = 0x7f0a0a00;

        public static final int tv_tvoc_level_unit = 0x7f0a0a01;

        public static final int tv_tvoc_tip = 0x7f0a0a02;

        public static final int tv_twenty_four = 0x7f0a0a03;

        public static final int tv_type_name = 0x7f0a0a04;

        public static final int tv_unable_to_connect = 0x7f0a0a05;

        public static final int tv_unit = 0x7f0a0a06;

        public static final int tv_unit_co2 = 0x7f0a0a07;

        public static final int tv_unit_current_value = 0x7f0a0a08;

        public static final int tv_unit_eco2 = 0x7f0a0a09;

        public static final int tv_unit_humidity = 0x7f0a0a0a;

        public static final int tv_unit_particles = 0x7f0a0a0b;

        public static final int tv_unit_particles_m = 0x7f0a0a0c;

        public static final int tv_unit_room = 0x7f0a0a0d;

        public static final int tv_unit_temperature = 0x7f0a0a0e;

        public static final int tv_unit_tvoc = 0x7f0a0a0f;

        public static final int tv_unread_count = 0x7f0a0a10;

        public static final int tv_vacation_mode_enabled = 0x7f0a0a11;

        public static final int tv_value = 0x7f0a0a12;

        public static final int tv_value_invisible = 0x7f0a0a13;

        public static final int tv_value_kwh = 0x7f0a0a14;

        public static final int tv_vertical = 0x7f0a0a15;

        public static final int tv_wattage = 0x7f0a0a16;

        public static final int tv_wattage_value = 0x7f0a0a17;

        public static final int tv_weekly_schedule = 0x7f0a0a18;

        public static final int tv_welcome_back = 0x7f0a0a19;

        public static final int tv_why_region_tip = 0x7f0a0a1a;

        public static final int tv_why_we_need_country = 0x7f0a0a1b;

        public static final int tv_why_we_need_postal_code = 0x7f0a0a1c;

        public static final int tv_wifi_name = 0x7f0a0a1d;

        public static final int tv_working = 0x7f0a0a1e;

        public static final int tv_your_region = 0x7f0a0a1f;

        public static final int tv_zero = 0x7f0a0a20;

        public static final int tvoc_level_tip = 0x7f0a0a21;

        public static final int tvoc_tip_line = 0x7f0a0a22;

        public static final int txtSweepAngle = 0x7f0a0a24;

        public static final int txt_important2_com = 0x7f0a0a25;

        public static final int unit_out = 0x7f0a0a28;

        public static final int update_bottom = 0x7f0a0a2b;

        public static final int uplayout = 0x7f0a0a2c;

        public static final int uptip1 = 0x7f0a0a2d;

        public static final int uptip2 = 0x7f0a0a2e;

        public static final int user_email = 0x7f0a0a30;

        public static final int user_name = 0x7f0a0a31;

        public static final int v1 = 0x7f0a0a32;

        public static final int v1_fan_speed = 0x7f0a0a33;

        public static final int v1_heating = 0x7f0a0a34;

        public static final int v1comfort = 0x7f0a0a35;

        public static final int v2 = 0x7f0a0a36;

        public static final int v2_5 = 0x7f0a0a37;

        public static final int v2_away = 0x7f0a0a38;

        public static final int v2_cooling = 0x7f0a0a39;

        public static final int v2_fan_speed = 0x7f0a0a3a;

        public static final int v2_sleep = 0x7f0a0a3b;

        public static final int v3 = 0x7f0a0a3c;

        public static final int v_all = 0x7f0a0a3d;

        public static final int v_auto = 0x7f0a0a3e;

        public static final int v_dehumidification = 0x7f0a0a3f;

        public static final int v_device = 0x7f0a0a40;

        public static final int v_mode = 0x7f0a0a41;

        public static final int vacation_advanced_mod_middle = 0x7f0a0a42;

        public static final int vacation_advanced_mod_temp = 0x7f0a0a43;

        public static final int vacation_advanced_mod_temp_unit = 0x7f0a0a44;

        public static final int vacation_advanced_mod_top = 0x7f0a0a45;

        public static final int vacation_advanced_mode_line = 0x7f0a0a46;

        public static final int vacation_advanced_mode_name = 0x7f0a0a47;

        public static final int vacation_advanced_mode_text = 0x7f0a0a48;

        public static final int vacation_advanced_mode_top_tip_end = 0x7f0a0a49;

        public static final int vacation_advanced_mode_top_tip_start = 0x7f0a0a4a;

        public static final int vacation_advanced_seek_bar = 0x7f0a0a4b;

        public static final int vacation_advanced_setting = 0x7f0a0a4c;

        public static final int vacation_date = 0x7f0a0a4d;

        public static final int vacation_mode_active_tip = 0x7f0a0a4e;

        public static final int vacation_normal_mod_top = 0x7f0a0a4f;

        public static final int vacation_normal_mode_line = 0x7f0a0a50;

        public static final int vacation_normal_mode_name = 0x7f0a0a51;

        public static final int vacation_normal_mode_text = 0x7f0a0a52;

        public static final int vacation_normal_mode_tip = 0x7f0a0a53;

        public static final int vacation_normal_mode_top_tip_end = 0x7f0a0a54;

        public static final int vacation_normal_mode_top_tip_start = 0x7f0a0a55;

        public static final int vacation_normal_setting = 0x7f0a0a56;

        public static final int vacation_normal_temp = 0x7f0a0a57;

        public static final int vacation_normal_temp_tip = 0x7f0a0a58;

        public static final int vacation_normal_temp_unit_c = 0x7f0a0a59;

        public static final int vacation_normal_temp_unit_f = 0x7f0a0a5a;

        public static final int vacation_temp = 0x7f0a0a5b;

        public static final int value = 0x7f0a0a5c;

        public static final int variable_line = 0x7f0a0a5d;

        public static final int variable_position_bottom = 0x7f0a0a5e;

        public static final int variable_tv_Layout = 0x7f0a0a5f;

        public static final int vertical = 0x7f0a0a60;

        public static final int videoView = 0x7f0a0a62;

        public static final int view = 0x7f0a0a68;

        public static final int view2 = 0x7f0a0a69;

        public static final int view3 = 0x7f0a0a6a;

        public static final int view4 = 0x7f0a0a6b;

        public static final int view5 = 0x7f0a0a6c;

        public static final int view6 = 0x7f0a0a6d;

        public static final int view_below_indepent_bottom = 0x7f0a0a6e;

        public static final int view_dim = 0x7f0a0a6f;

        public static final int view_line = 0x7f0a0a70;

        public static final int wattage_line = 0x7f0a0a7a;

        public static final int wattage_show = 0x7f0a0a7b;

        public static final int wattage_show_unit = 0x7f0a0a7c;

        public static final int wattage_value = 0x7f0a0a7d;

        public static final int web = 0x7f0a0a7e;

        public static final int web_view = 0x7f0a0a7f;

        public static final int wheelViewHour = 0x7f0a0a81;

        public static final int wheelViewMinute = 0x7f0a0a82;

        public static final int wifi_recycle = 0x7f0a0a85;

        public static final int year = 0x7f0a0a8f;

        public static final int container = 0x7f0a01e7;

        private id() {
        }
    }

    public static final class integer {

        public static final int name_len = 0x7f0b0043;

        private integer() {
        }
    }

    public static final class string {

        public static final int adddevice_presswifibutton_senseair_text = 0x7f12008c;

        public static final int adddevice_presswifibutton_title = 0x7f12008d;

        public static final int adddevice_searching = 0x7f12008e;

        public static final int adddevice_searching_found = 0x7f12008f;

        public static final int adddevice_security = 0x7f120090;

        public static final int adddevice_selectdevice = 0x7f120091;

        public static final int adddevice_selectdevice_text = 0x7f120092;

        public static final int adddevice_serial = 0x7f120093;

        public static final int adddevice_set_password = 0x7f120094;

        public static final int adddevice_socket_g2 = 0x7f120095;

        public static final int adddevice_socket_g3 = 0x7f120096;

        public static final int adddevice_socket_g4 = 0x7f120097;

        public static final int adddevice_socketg2_power_text = 0x7f120098;

        public static final int adddevice_socketg3_power_text2 = 0x7f120099;

        public static final int adddevice_title = 0x7f12009a;

        public static final int adddevice_turnon_content = 0x7f12009b;

        public static final int adddevice_turnon_title = 0x7f12009c;

        public static final int adddevice_wifi_incorrect_password = 0x7f12009d;

        public static final int adddevice_wifi_verification_failed = 0x7f12009e;

        public static final int adddevice_wifiname_connect_button = 0x7f12009f;

        public static final int adddevice_wifiname_content = 0x7f1200a0;

        public static final int adddevice_wifipassword = 0x7f1200a1;

        public static final int adddevice_wifisettings_content = 0x7f1200a2;

        public static final int adddevice_wifisettings_content2 = 0x7f1200a3;

        public static final int adddevice_wifisettings_content3 = 0x7f1200a4;

        public static final int adddevice_wifisettings_content_pw = 0x7f1200a5;

        public static final int adddevice_wifisettings_content_ssid = 0x7f1200a6;

        public static final int adddevice_wifisettings_title = 0x7f1200a7;

        public static final int additional = 0x7f1200a8;

        public static final int additional_settings = 0x7f1200a9;

        public static final int adjust_temperature = 0x7f1200aa;

        public static final int advanced_temperature_controls = 0x7f1200ab;

        public static final int advanced_temperature_controls1 = 0x7f1200ac;

        public static final int advanced_temperature_controls2 = 0x7f1200ad;

        public static final int advanced_vacation_mode_active = 0x7f1200ae;

        public static final int air_purifier_adjust_auto_mode = 0x7f1200af;

        public static final int air_purifier_adjust_auto_mode_both = 0x7f1200b0;

        public static final int air_purifier_adjust_auto_mode_particles = 0x7f1200b1;

        public static final int air_purifier_adjust_auto_mode_text = 0x7f1200b2;

        public static final int air_purifier_adjust_auto_mode_tvoc = 0x7f1200b3;

        public static final int air_purifier_aqi_lights = 0x7f1200b4;

        public static final int air_purifier_aqi_lights_text = 0x7f1200b5;

        public static final int air_purifier_assignments = 0x7f1200b6;

        public static final int air_purifier_assignments_notes = 0x7f1200b7;

        public static final int air_purifier_auto = 0x7f1200b8;

        public static final int air_purifier_auto_mode = 0x7f1200b9;

        public static final int air_purifier_avg_particles = 0x7f1200ba;

        public static final int air_purifier_back = 0x7f1200bb;

        public static final int air_purifier_boost = 0x7f1200bc;

        public static final int air_purifier_boost_mode = 0x7f1200bd;

        public static final int air_purifier_childlock_text = 0x7f1200be;

        public static final int air_purifier_co2 = 0x7f1200bf;

        public static final int air_purifier_co2_cap = 0x7f1200c0;

        public static final int air_purifier_co2_text1 = 0x7f1200c1;

        public static final int air_purifier_co2_text2 = 0x7f1200c2;

        public static final int air_purifier_cold = 0x7f1200c3;

        public static final int air_purifier_create = 0x7f1200c4;

        public static final int air_purifier_current_value = 0x7f1200c5;

        public static final int air_purifier_default_value = 0x7f1200c6;

        public static final int air_purifier_deselect_all = 0x7f1200c7;

        public static final int air_purifier_device_defaults = 0x7f1200c8;

        public static final int air_purifier_device_settings = 0x7f1200c9;

        public static final int air_purifier_dry = 0x7f1200ca;

        public static final int air_purifier_environment_data = 0x7f1200cb;

        public static final int air_purifier_fan_level = 0x7f1200cc;

        public static final int air_purifier_fan_levels = 0x7f1200cd;

        public static final int air_purifier_fan_levels_text = 0x7f1200ce;

        public static final int air_purifier_fan_sensor_settings = 0x7f1200cf;

        public static final int air_purifier_fan_sensor_settings_text = 0x7f1200d0;

        public static final int air_purifier_fan_speed = 0x7f1200d1;

        public static final int air_purifier_features = 0x7f1200d2;

        public static final int air_purifier_filter_question = 0x7f1200d3;

        public static final int air_purifier_filter_status = 0x7f1200d4;

        public static final int air_purifier_filter_status1 = 0x7f1200d5;

        public static final int air_purifier_filter_status2 = 0x7f1200d6;

        public static final int air_purifier_filter_status3 = 0x7f1200d7;

        public static final int air_purifier_filter_status4 = 0x7f1200d8;

        public static final int air_purifier_filter_status5 = 0x7f1200d9;

        public static final int air_purifier_hard_off = 0x7f1200da;

        public static final int air_purifier_hard_off_text = 0x7f1200db;

        public static final int air_purifier_healthy = 0x7f1200dc;

        public static final int air_purifier_hot = 0x7f1200dd;

        public static final int air_purifier_humid = 0x7f1200de;

        public static final int air_purifier_humidity_cap = 0x7f1200df;

        public static final int air_purifier_humidity_text1 = 0x7f1200e0;

        public static final int air_purifier_humidity_text2 = 0x7f1200e1;

        public static final int air_purifier_humidity_text3 = 0x7f1200e2;

        public static final int air_purifier_humidity_text4 = 0x7f1200e3;

        public static final int air_purifier_indoor_humidity = 0x7f1200e4;

        public static final int air_purifier_level = 0x7f1200e5;

        public static final int air_purifier_light_brightness = 0x7f1200e6;

        public static final int air_purifier_light_brightness_text = 0x7f1200e7;

        public static final int air_purifier_manual = 0x7f1200e8;

        public static final int air_purifier_manual_mode = 0x7f1200e9;

        public static final int air_purifier_max = 0x7f1200ea;

        public static final int air_purifier_min = 0x7f1200eb;

        public static final int air_purifier_moderate = 0x7f1200ec;

        public static final int air_purifier_night = 0x7f1200ed;

        public static final int air_purifier_night_mode = 0x7f1200ee;

        public static final int air_purifier_no_connection = 0x7f1200ef;

        public static final int air_purifier_no_timer = 0x7f1200f0;

        public static final int air_purifier_normal = 0x7f1200f1;

        public static final int air_purifier_offline = 0x7f1200f2;

        public static final int air_purifier_particles = 0x7f1200f3;

        public static final int air_purifier_particles_cap = 0x7f1200f4;

        public static final int air_purifier_particles_level = 0x7f1200f5;

        public static final int air_purifier_particles_level_text = 0x7f1200f6;

        public static final int air_purifier_particles_text1 = 0x7f1200f7;

        public static final int air_purifier_particles_text2 = 0x7f1200f8;

        public static final int air_purifier_particles_tvoc = 0x7f1200f9;

        public static final int air_purifier_particulate_matter = 0x7f1200fa;

        public static final int air_purifier_repeat_timer = 0x7f1200fb;

        public static final int air_purifier_reset = 0x7f1200fc;

        public static final int air_purifier_reset_default_values = 0x7f1200fd;

        public static final int air_purifier_reset_filter = 0x7f1200fe;

        public static final int air_purifier_reset_filter_no = 0x7f1200ff;

        public static final int air_purifier_reset_settings = 0x7f120100;

        public static final int air_purifier_reset_settings_text = 0x7f120101;

        public static final int air_purifier_select_option = 0x7f120102;

        public static final int air_purifier_sensor_trigger_values = 0x7f120103;

        public static final int air_purifier_sensor_trigger_values_text = 0x7f120104;

        public static final int air_purifier_show_less = 0x7f120105;

        public static final int air_purifier_show_more = 0x7f120106;

        public static final int air_purifier_soft_off = 0x7f120107;

        public static final int air_purifier_soft_off_text = 0x7f120108;

        public static final int air_purifier_soft_off_text_l = 0x7f120109;

        public static final int air_purifier_temperature = 0x7f12010a;

        public static final int air_purifier_temperature_cap = 0x7f12010b;

        public static final int air_purifier_temperature_text1 = 0x7f12010c;

        public static final int air_purifier_temperature_text2 = 0x7f12010d;

        public static final int air_purifier_timer_settings = 0x7f12010e;

        public static final int air_purifier_timer_text = 0x7f12010f;

        public static final int air_purifier_timers = 0x7f120110;

        public static final int air_purifier_turnoff_device = 0x7f120111;

        public static final int air_purifier_tvoc_level = 0x7f120112;

        public static final int air_purifier_tvoc_text1 = 0x7f120113;

        public static final int air_purifier_tvoc_text2 = 0x7f120114;

        public static final int air_purifier_unhealthy = 0x7f120115;

        public static final int air_purifier_very_dry = 0x7f120116;

        public static final int air_purifier_very_humid = 0x7f120117;

        public static final int air_purifier_very_unhealthy = 0x7f120118;

        public static final int air_purifier_working = 0x7f120119;

        public static final int air_sensor = 0x7f12011a;

        public static final int air_sensor_subtitle = 0x7f12011b;

        public static final int air_temperature = 0x7f12011c;

        public static final int alternate_wi_fi_connection = 0x7f12011d;

        public static final int android = 0x7f12011e;

        public static final int ap_connection_activate_wifi = 0x7f120120;

        public static final int ap_connection_aws = 0x7f120121;

        public static final int ap_connection_connect_device = 0x7f120122;

        public static final int ap_connection_connect_hotspot1 = 0x7f120123;

        public static final int ap_connection_connect_hotspot2 = 0x7f120124;

        public static final int ap_connection_goback = 0x7f120125;

        public static final int ap_connection_legacy_pre = 0x7f120126;

        public static final int ap_connection_password = 0x7f120127;

        public static final int ap_connection_pre = 0x7f120128;

        public static final int ap_connection_press_12s = 0x7f120129;

        public static final int ap_connection_press_wifi = 0x7f12012a;

        public static final int ap_connection_set_password = 0x7f12012b;

        public static final int ap_connection_supported_wifi = 0x7f12012c;

        public static final int ap_connection_supported_wifi_only_g_mode = 0x7f12012d;

        public static final int app_control_activated = 0x7f12012e;

        public static final int app_name = 0x7f12012f;

        public static final int application_version = 0x7f120132;

        public static final int apply_calibration = 0x7f120133;

        public static final int are_you_sure_log_out = 0x7f120134;

        public static final int are_you_sure_matter = 0x7f120135;

        public static final int are_you_sure_you_want_to_delete_this_timer = 0x7f120136;

        public static final int are_you_sure_you_want_to_delete_time_slot = 0x7f120137;

        public static final int are_you_sure_you_want_to_override_the_schedule_in_the_planner = 0x7f120138;

        public static final int are_you_sure_you_want_to_reverse = 0x7f120139;

        public static final int assign_to_room = 0x7f12013a;

        public static final int assigned_rooms = 0x7f12013b;

        public static final int attach_device = 0x7f12013c;

        public static final int average_price = 0x7f12013d;

        public static final int away_mode = 0x7f12013e;

        public static final int away_mode_settings = 0x7f12013f;

        public static final int blank = 0x7f120140;

        public static final int bullet = 0x7f120143;

        public static final int by_deleting_your_account = 0x7f120144;

        public static final int calibrating_all_sensors = 0x7f120145;

        public static final int calibrating_eco2_tvoc = 0x7f120146;

        public static final int calibration_title1 = 0x7f120147;

        public static final int cancel = 0x7f120148;

        public static final int change = 0x7f12014a;

        public static final int change_email_email = 0x7f12014b;

        public static final int change_email_getpin_button = 0x7f12014c;

        public static final int change_email_pin = 0x7f12014d;

        public static final int change_email_save_button = 0x7f12014e;

        public static final int change_email_title = 0x7f12014f;

        public static final int change_password_newpassword = 0x7f120150;

        public static final int change_password_newpassword_rule = 0x7f120151;

        public static final int change_password_save_button = 0x7f120152;

        public static final int change_password_title = 0x7f120153;

        public static final int change_password_verifynewpassword = 0x7f120154;

        public static final int change_program = 0x7f120155;

        public static final int change_settings_later = 0x7f120156;

        public static final int charging_led_indicator = 0x7f12015a;

        public static final int check_your_email = 0x7f12015b;

        public static final int child_lock_subtitle = 0x7f12015c;

        public static final int choose_network = 0x7f12015e;

        public static final int click_for_information = 0x7f120160;

        public static final int click_here = 0x7f120161;

        public static final int com_crashlytics_android_build_id = 0x7f120164;

        public static final int comfort_mode = 0x7f120165;

        public static final int comfort_mode_settings = 0x7f120166;

        public static final int coming_in_august = 0x7f120167;

        public static final int coming_soon = 0x7f120168;

        public static final int commercial_lock_subtitle = 0x7f120169;

        public static final int compact_view = 0x7f12017c;

        public static final int compact_view_explain = 0x7f12017d;

        public static final int confirm_deletion_of_weekly_program = 0x7f12017e;

        public static final int connect_device_manage_room = 0x7f12017f;

        public static final int connect_failure_web_intent = 0x7f120180;

        public static final int contact_details = 0x7f120181;

        public static final int contact_us = 0x7f120182;

        public static final int continue_ = 0x7f120183;

        public static final int continue__ = 0x7f120184;

        public static final int continuous = 0x7f120185;

        public static final int convection_1200_connected_successfully = 0x7f120186;

        public static final int convection_max_connected_successfully = 0x7f120187;

        public static final int converting_your_device = 0x7f120188;

        public static final int copied = 0x7f120189;

        public static final int create_account = 0x7f12018a;

        public static final int create_new_password = 0x7f12018b;

        public static final int create_notification = 0x7f12018c;

        public static final int create_program = 0x7f12018d;

        public static final int create_room_name = 0x7f12018e;

        public static final int current_time = 0x7f12018f;

        public static final int day_schedule_reversed = 0x7f120190;

        public static final int day_time_updated = 0x7f120191;

        public static final int days_of_the_week = 0x7f120192;

        public static final int default__router_ip = 0x7f120193;

        public static final int default_web_client_id = 0x7f120196;

        public static final int delete_account = 0x7f120198;

        public static final int delete_program = 0x7f120199;

        public static final int delete_room_remove_users = 0x7f12019a;

        public static final int deleting_the_house_will_remove = 0x7f12019b;

        public static final int deleting_the_house_will_remove2 = 0x7f12019c;

        public static final int detach_from_all_rooms = 0x7f12019d;

        public static final int detach_from_room = 0x7f12019e;

        public static final int device2_smartlink_tip = 0x7f12019f;

        public static final int device_data = 0x7f1201a0;

        public static final int device_defaults = 0x7f1201a1;

        public static final int device_gen2_wattage_button = 0x7f1201a2;

        public static final int device_is_offline = 0x7f1201a3;

        public static final int device_settings = 0x7f1201a4;

        public static final int device_step = 0x7f1201a5;

        public static final int devicepage_advanced_mode = 0x7f1201a6;

        public static final int devicepage_calibration_recalibrating = 0x7f1201a7;

        public static final int devicepage_calibration_recalibrating_finished = 0x7f1201a8;

        public static final int devicepage_calibration_recalibrating_success = 0x7f1201a9;

        public static final int devicepage_calibration_recalibrating_text1 = 0x7f1201aa;

        public static final int devicepage_calibration_recalibrating_text2 = 0x7f1201ab;

        public static final int devicepage_calibration_title = 0x7f1201ac;

        public static final int devicepage_childlock = 0x7f1201ad;

        public static final int devicepage_childlock_text = 0x7f1201ae;

        public static final int devicepage_commerciallock_button = 0x7f1201af;

        public static final int devicepage_commerciallock_panel_text = 0x7f1201b0;

        public static final int devicepage_commerciallock_text = 0x7f1201b1;

        public static final int devicepage_convection_fan = 0x7f1201b2;

        public static final int devicepage_mac_address = 0x7f1201b3;

        public static final int devicepage_offline = 0x7f1201b4;

        public static final int devicepage_oil_power_level = 0x7f1201b5;

        public static final int devicepage_oil_power_level_high = 0x7f1201b6;

        public static final int devicepage_oil_power_level_low = 0x7f1201b7;

        public static final int devicepage_oil_power_level_medium = 0x7f1201b8;

        public static final int devicepage_oil_power_level_setting_cancel = 0x7f1201b9;

        public static final int devicepage_oil_power_level_setting_done = 0x7f1201ba;

        public static final int devicepage_oil_power_level_setting_title = 0x7f1201bb;

        public static final int devicepage_online = 0x7f1201bc;

        public static final int devicepage_openwindow_activated = 0x7f1201bd;

        public static final int devicepage_openwindow_button = 0x7f1201be;

        public static final int devicepage_openwindow_detected = 0x7f1201bf;

        public static final int devicepage_openwindow_text = 0x7f1201c0;

        public static final int devicepage_openwindow_turnoff_button = 0x7f1201c1;

        public static final int devicepage_pid_adjust_wattage = 0x7f1201c2;

        public static final int devicepage_pidcontrol_button = 0x7f1201c3;

        public static final int devicepage_pidcontrol_text = 0x7f1201c4;

        public static final int devicepage_predictiveheating_button = 0x7f1201c5;

        public static final int devicepage_predictiveheating_poptext = 0x7f1201c6;

        public static final int devicepage_predictiveheating_text = 0x7f1201c7;

        public static final int devicepage_statistics = 0x7f1201c8;

        public static final int devicepage_temperature_control = 0x7f1201c9;

        public static final int devicepage_temperature_control_device_individually_rule = 0x7f1201ca;

        public static final int devicepage_temperature_control_device_individually_title = 0x7f1201cb;

        public static final int diagnostics_does_not_apply_to_2nd_generation_devices = 0x7f1201cc;

        public static final int diagnostics_tool = 0x7f1201cd;

        public static final int dialog_override_duration = 0x7f1201ce;

        public static final int disattach_device = 0x7f1201cf;

        public static final int divider = 0x7f1201d0;

        public static final int do_you_really_want_to_turn_off_the_device = 0x7f1201d1;

        public static final int don_t_have_an_account = 0x7f1201d2;

        public static final int eCO2 = 0x7f1201d4;

        public static final int eco2 = 0x7f1201d5;

        public static final int edit_mode = 0x7f1201d6;

        public static final int edit_program = 0x7f1201d7;

        public static final int edit_room = 0x7f1201d8;

        public static final int edit_timer = 0x7f1201d9;

        public static final int electricity_price = 0x7f1201da;

        public static final int email_changed = 0x7f1201db;

        public static final int enable_led_tip = 0x7f1201dc;

        public static final int energy_use = 0x7f1201dd;

        public static final int enter_code = 0x7f1201de;

        public static final int enter_current_password = 0x7f1201df;

        public static final int enter_email = 0x7f1201e0;

        public static final int enter_new_email = 0x7f1201e1;

        public static final int enter_new_password = 0x7f1201e2;

        public static final int enter_the_wattage = 0x7f1201e3;

        public static final int enter_your_email_address_that_you_used_to_register = 0x7f1201e4;

        public static final int enter_your_new_email_address = 0x7f1201e5;

        public static final int error_code_incorrect_login = 0x7f1201e6;

        public static final int error_code_incorrect_password = 0x7f1201e7;

        public static final int facebook = 0x7f1201ec;

        public static final int facebook_com_millnorway = 0x7f1201ed;

        public static final int failed_set_wifi = 0x7f1201ee;

        public static final int fan_will_only = 0x7f1201ef;

        public static final int features_caps = 0x7f1201f1;

        public static final int filed_to_edit_program = 0x7f1201f2;

        public static final int filter_changed = 0x7f1201f3;

        public static final int firebase_database_url = 0x7f1201f4;

        public static final int firmware_update_required = 0x7f1201f5;

        public static final int firmware_update_required_text = 0x7f1201f6;

        public static final int firmware_update_title = 0x7f1201f7;

        public static final int firmware_updating = 0x7f1201f8;

        public static final int firmware_updating_finished = 0x7f1201f9;

        public static final int firmware_updating_finished_text = 0x7f1201fa;

        public static final int firmware_updating_skip = 0x7f1201fb;

        public static final int firmware_updating_text1 = 0x7f1201fc;

        public static final int firmware_updating_text2 = 0x7f1201fd;

        public static final int floor_heater = 0x7f1201fe;

        public static final int floor_heating_thermostat = 0x7f1201ff;

        public static final int floor_sensor = 0x7f120200;

        public static final int floor_sensor_must_be_connected = 0x7f120201;

        public static final int floor_sensor_subtitle = 0x7f120202;

        public static final int floor_temperature = 0x7f120203;

        public static final int follow_room_temperature = 0x7f120204;

        public static final int following_devices_do_not_support_calibration = 0x7f120205;

        public static final int frontpage_advancedvacationmode_activeuntil = 0x7f120206;

        public static final int frontpage_bottom_navigation_house_button = 0x7f120207;

        public static final int frontpage_bottom_navigation_programs_button = 0x7f120208;

        public static final int frontpage_bottom_navigation_settings_button = 0x7f120209;

        public static final int frontpage_bottom_navigation_statistic_button = 0x7f12020a;

        public static final int frontpage_default_house_name = 0x7f12020b;

        public static final int frontpage_independent_cooling = 0x7f12020c;

        public static final int frontpage_independent_device_add_device = 0x7f12020d;

        public static final int frontpage_independent_device_add_device_button = 0x7f12020e;

        public static final int frontpage_independent_devices_label_all = 0x7f12020f;

        public static final int frontpage_independent_devices_label_heaters = 0x7f120210;

        public static final int frontpage_independent_devices_label_sensors = 0x7f120211;

        public static final int frontpage_independent_devices_label_sockets = 0x7f120212;

        public static final int frontpage_independent_devices_title = 0x7f120213;

        public static final int frontpage_independent_timer_off = 0x7f120214;

        public static final int frontpage_independent_timer_on = 0x7f120215;

        public static final int frontpage_override_away_button = 0x7f120216;

        public static final int frontpage_override_comfort_button = 0x7f120217;

        public static final int frontpage_override_countdown_done = 0x7f120218;

        public static final int frontpage_override_countdown_edit_countdown = 0x7f120219;

        public static final int frontpage_override_countdown_hours = 0x7f12021a;

        public static final int frontpage_override_countdown_minutes = 0x7f12021b;

        public static final int frontpage_override_countdown_notification = 0x7f12021c;

        public static final int frontpage_override_countdown_save = 0x7f12021d;

        public static final int frontpage_override_countdown_title = 0x7f12021e;

        public static final int frontpage_override_mode_continuous = 0x7f12021f;

        public static final int frontpage_override_off_button = 0x7f120220;

        public static final int frontpage_override_program_button = 0x7f120221;

        public static final int frontpage_override_query = 0x7f120222;

        public static final int frontpage_override_query_cancel = 0x7f120223;

        public static final int frontpage_override_query_continuous = 0x7f120224;

        public static final int frontpage_override_query_count_down = 0x7f120225;

        public static final int frontpage_override_sleep_button = 0x7f120226;

        public static final int frontpage_override_title = 0x7f120227;

        public static final int frontpage_room_add_device = 0x7f120228;

        public static final int frontpage_room_add_device_button = 0x7f120229;

        public static final int frontpage_rooms_title = 0x7f12022a;

        public static final int frontpage_vacationmode_activeuntil = 0x7f12022b;

        public static final int frost_protection = 0x7f12022c;

        public static final int frost_protection_description = 0x7f12022d;

        public static final int gcm_defaultSenderId = 0x7f12022e;

        public static final int gen1_note_text1 = 0x7f12022f;

        public static final int gen1_note_text2 = 0x7f120230;

        public static final int gen1_success_text = 0x7f120231;

        public static final int gen1_switch_message = 0x7f120232;

        public static final int go_to_login = 0x7f120233;

        public static final int google_api_key = 0x7f120234;

        public static final int google_app_id = 0x7f120235;

        public static final int google_crash_reporting_api_key = 0x7f120236;

        public static final int google_storage_bucket = 0x7f120237;

        public static final int great_than = 0x7f120238;

        public static final int h = 0x7f120239;

        public static final int hard_reset_device = 0x7f12023a;

        public static final int have_no_room_yet = 0x7f12023b;

        public static final int have_you_installed_new_filter = 0x7f12023c;

        public static final int heat_pump_mode = 0x7f12023d;

        public static final int heater_is_performing_calibration = 0x7f12023e;

        public static final int heater_wattage = 0x7f12023f;

        public static final int heating = 0x7f120240;

        public static final int heatpump = 0x7f120241;

        public static final int heatpump_additional_modes = 0x7f120242;

        public static final int heatpump_air_supply = 0x7f120243;

        public static final int heatpump_air_supply_c = 0x7f120244;

        public static final int heatpump_ambient_temperature = 0x7f120245;

        public static final int heatpump_ap_hotspot = 0x7f120246;

        public static final int heatpump_ap_password = 0x7f120247;

        public static final int heatpump_ap_text1 = 0x7f120248;

        public static final int heatpump_ap_text2 = 0x7f120249;

        public static final int heatpump_ap_text3 = 0x7f12024a;

        public static final int heatpump_attach = 0x7f12024b;

        public static final int heatpump_auto_c = 0x7f12024c;

        private string() {
        }
    }

    public static final class style {

        public static final int AlertDialogStyle = 0x7f130002;

        public static final int AppTheme = 0x7f130009;

        public static final int AppTheme_transparent = 0x7f13000a;

        public static final int AssessDialog = 0x7f13000b;

        public static final int CommonCardView = 0x7f13011b;

        public static final int CommonCardViewBg = 0x7f13011c;

        public static final int CompactCardView = 0x7f13011d;

        public static final int CustomProgressDialog = 0x7f13011e;

        public static final int CustomTabLayout = 0x7f13011f;

        public static final int CustomTabTextAppearance = 0x7f130120;

        public static final int TabLayoutTextSize = 0x7f1301b3;

        public static final int Theme_App_Starting = 0x7f13023c;

        public static final int alert_anim_style = 0x7f130466;

        public static final int bannerCardView = 0x7f130467;

        public static final int brown_btn_list = 0x7f130468;

        public static final int btn_g3 = 0x7f130469;

        public static final int btn_ok = 0x7f13046a;

        public static final int button_16_black = 0x7f13046b;

        public static final int button_18_black = 0x7f13046c;

        public static final int button_18_white = 0x7f13046d;

        public static final int check_box = 0x7f13046e;

        public static final int check_box_16 = 0x7f13046f;

        public static final int check_box_brwon = 0x7f130470;

        public static final int chyart_x_label_item_layout = 0x7f130471;

        public static final int chyart_x_label_item_text = 0x7f130472;

        public static final int chyart_x_label_item_text_new = 0x7f130473;

        public static final int chyart_x_label_item_text_white = 0x7f130474;

        public static final int ck_btn_g3 = 0x7f130475;

        public static final int commonDialog = 0x7f130476;

        public static final int content_14_gray = 0x7f130477;

        public static final int content_14_red = 0x7f130478;

        public static final int day_night_style = 0x7f13047a;

        public static final int def_and_text_layout = 0x7f13047b;

        public static final int def_countdown_circle_view = 0x7f13047c;

        public static final int def_dragview = 0x7f13047d;

        public static final int def_switch_view = 0x7f13047e;

        public static final int default_scale_seekbar_style = 0x7f13047f;

        public static final int device_bg = 0x7f130480;

        public static final int device_tab_isel = 0x7f130481;

        public static final int device_tab_text = 0x7f130482;

        public static final int dialog_soft_input = 0x7f130483;

        public static final int et = 0x7f130484;

        public static final int et_g3 = 0x7f130485;

        public static final int et_g3_time_zone = 0x7f130486;

        public static final int four_level_head_12_black = 0x7f130487;

        public static final int home_control_btn = 0x7f130488;

        public static final int house_vacation_bg = 0x7f130489;

        public static final int line = 0x7f1304a2;

        public static final int line_bold = 0x7f1304a3;

        public static final int line_g3 = 0x7f1304a4;

        public static final int line_style = 0x7f1304a5;

        public static final int ll_h_g3 = 0x7f1304a6;

        public static final int ll_v_g3 = 0x7f1304a7;

        public static final int nb_blue_gary_s = 0x7f1304a8;

        public static final int nb_red_gray = 0x7f1304a9;

        public static final int nb_red_gray_nopadding = 0x7f1304aa;

        public static final int nb_red_gray_s = 0x7f1304ab;

        public static final int nb_red_s = 0x7f1304ac;

        public static final int nb_red_s_nopadding = 0x7f1304ad;

        public static final int nb_white_btn = 0x7f1304ae;

        public static final int nb_white_s = 0x7f1304af;

        public static final int one_level_head_20_black = 0x7f1304b0;

        public static final int option_20_gray = 0x7f1304b1;

        public static final int program_hour_lib_text = 0x7f1304b4;

        public static final int program_tab_isel = 0x7f1304b5;

        public static final int pump_mode_bg = 0x7f1304b6;

        public static final int rl_g3 = 0x7f1304b7;

        public static final int rl_opts_g3 = 0x7f1304b8;

        public static final int seekbar = 0x7f1304b9;

        public static final int seekbar_new = 0x7f1304ba;

        public static final int sensor_data_cell = 0x7f1304bb;

        public static final int sensor_data_cell_icon = 0x7f1304bc;

        public static final int sensor_data_cell_icon_home = 0x7f1304bd;

        public static final int sensor_data_cell_name = 0x7f1304be;

        public static final int sensor_data_cell_name_home = 0x7f1304bf;

        public static final int sensor_data_cell_number = 0x7f1304c0;

        public static final int sensor_data_cell_unit = 0x7f1304c1;

        public static final int sensor_data_row = 0x7f1304c2;

        public static final int sensor_date_tab_isel = 0x7f1304c3;

        public static final int sensor_date_tab_text = 0x7f1304c4;

        public static final int sensor_home_round_progress_rl = 0x7f1304c5;

        public static final int sensor_home_round_rl_bg_image = 0x7f1304c6;

        public static final int sensor_home_round_rl_bg_image_countdown = 0x7f1304c7;

        public static final int sensor_home_round_value_ll = 0x7f1304c8;

        public static final int sensor_home_small_round_rl = 0x7f1304c9;

        public static final int sensor_home_small_round_value_unit = 0x7f1304ca;

        public static final int sensor_light_dialog_et = 0x7f1304cb;

        public static final int sensor_light_dialog_et_bg = 0x7f1304cc;

        public static final int sensor_light_dialog_et_bg_small = 0x7f1304cd;

        public static final int sensor_light_dialog_et_symbol = 0x7f1304ce;

        public static final int sensor_light_dialog_iv_point = 0x7f1304cf;

        public static final int sensor_light_dialog_ll_inside = 0x7f1304d0;

        public static final int sensor_light_dialog_ll_outside = 0x7f1304d1;

        public static final int sensor_light_dialog_tv_comma = 0x7f1304d2;

        public static final int sensor_light_dialog_tv_explain = 0x7f1304d3;

        public static final int sensor_light_dialog_tv_unit = 0x7f1304d4;

        public static final int sensor_light_symbol = 0x7f1304d5;

        public static final int sensor_light_unit = 0x7f1304d6;

        public static final int sensor_light_value = 0x7f1304d7;

        public static final int sensor_small_round_icon_and_name = 0x7f1304d8;

        public static final int sensor_small_round_progress = 0x7f1304d9;

        public static final int sensor_small_round_progress_rl = 0x7f1304da;

        public static final int sensor_small_round_rl = 0x7f1304db;

        public static final int sensor_small_round_rl_bg_image = 0x7f1304dc;

        public static final int sensor_small_round_rl_bg_image_countdown = 0x7f1304dd;

        public static final int sensor_small_round_value_data = 0x7f1304de;

        public static final int sensor_small_round_value_ll = 0x7f1304df;

        public static final int sensor_small_round_value_unit = 0x7f1304e0;

        public static final int sensor_tab_isel = 0x7f1304e1;

        public static final int sensor_tab_item = 0x7f1304e2;

        public static final int sensor_tab_text = 0x7f1304e3;

        public static final int sensor_tvoc_tab_isel = 0x7f1304e4;

        public static final int sensor_tvoc_tab_text = 0x7f1304e5;

        public static final int shadout = 0x7f1304e6;

        public static final int shadout_child = 0x7f1304e7;

        public static final int shadow_layout = 0x7f1304e8;

        public static final int shadow_layout_add_device = 0x7f1304e9;

        public static final int shadow_layout_add_device_gen = 0x7f1304ea;

        public static final int shadow_layout_big_btn = 0x7f1304eb;

        public static final int shadow_layout_cancel_btn = 0x7f1304ec;

        public static final int shadow_layout_dialog = 0x7f1304ed;

        public static final int shadow_layout_small_btn = 0x7f1304ee;

        public static final int single_line_name = 0x7f1304ef;

        public static final int single_line_text = 0x7f1304f0;

        public static final int spinner = 0x7f1304f1;

        public static final int tab_home_select = 0x7f1304f2;

        public static final int tab_home_un_select = 0x7f1304f3;

        public static final int tab_normal_style = 0x7f1304f4;

        public static final int tab_select_style = 0x7f1304f5;

        public static final int text_10_231F20_sans_regular_new = 0x7f1304f6;

        public static final int text_10_757575_regular_new = 0x7f1304f7;

        public static final int text_10_75_sans_regular = 0x7f1304f8;

        public static final int text_12_231F20_sans_regular = 0x7f1304f9;

        public static final int text_12_231F20_sans_regular_new = 0x7f1304fa;

        public static final int text_12_757575_sans_regular = 0x7f1304fb;

        public static final int text_12_757575_sans_regular_new = 0x7f1304fc;

        public static final int text_12_C04040_sans_regular_new = 0x7f1304fd;

        public static final int text_12_F11641_sans_regular = 0x7f1304fe;

        public static final int text_12_F11641_sans_regular_new = 0x7f1304ff;

        public static final int text_12_ffffff_sans_regular_new = 0x7f130500;

        public static final int text_13_757575_sans_medium_new = 0x7f130501;

        public static final int text_13_757575_sans_regular_new = 0x7f130502;

        public static final int text_13_75_sans_medium = 0x7f130503;

        public static final int text_13_75_sans_regular = 0x7f130504;

        public static final int text_13_FFFEFB_sans_medium = 0x7f130505;

        public static final int text_14_1D5391_regular = 0x7f130506;

        public static final int text_14_1D5391_regular_new = 0x7f130507;

        public static final int text_14_231F20_sans_light = 0x7f130508;

        public static final int text_14_231F20_sans_medium_new = 0x7f130509;

        public static final int text_14_231F20_sans_regular = 0x7f13050a;

        public static final int text_14_231F20_sans_regular_new = 0x7f13050b;

        public static final int text_14_757575_sans_medium_new = 0x7f13050c;

        public static final int text_14_757575_sans_regular_new = 0x7f13050d;

        public static final int text_14_75_sans_regular_spacing_muliti = 0x7f13050e;

        public static final int text_14_918F8F_sans_regular = 0x7f13050f;

        public static final int text_14_A7A4A4_sans_regular = 0x7f130510;

        public static final int text_14_C04040_sans_regular_new = 0x7f130511;

        public static final int text_14_E37D44_sans_regular = 0x7f130512;

        public static final int text_14_FFFEFB_medium = 0x7f130513;

        public static final int text_14_ff_sans_regular = 0x7f130514;

        public static final int text_15_0C7FD6_sans_medium_new = 0x7f130515;

        public static final int text_15_0c7fd6_sans_medium = 0x7f130516;

        public static final int text_15_231F20_sans_medium = 0x7f130517;

        public static final int text_15_231F20_sans_medium_new = 0x7f130518;

        public static final int text_15_231F20_sans_regular_new = 0x7f130519;

        public static final int text_15_81764A_sans_medium_new = 0x7f13051a;

        public static final int text_15_968B5F_sans_medium = 0x7f13051b;

        public static final int text_15_968b5f_sans_regular = 0x7f13051c;

        public static final int text_15_FFFFFF_sans_regular_new = 0x7f13051d;

        public static final int text_15_ff_sans_medium = 0x7f13051e;

        public static final int text_15_ff_sans_regular = 0x7f13051f;

        public static final int text_17_231F20_sans_medium = 0x7f130520;

        public static final int text_17_231F20_sans_medium_new = 0x7f130521;

        public static final int text_17_231F20_sans_regular = 0x7f130522;

        public static final int text_17_231F20_sans_regular_new = 0x7f130523;

        public static final int text_17_63973A_sans_regular = 0x7f130524;

        public static final int text_17_757575_sans_regular = 0x7f130525;

        public static final int text_17_757575_sans_regular_new = 0x7f130526;

        public static final int text_17_75_sans_medium = 0x7f130527;

        public static final int text_17_81764A_sans_medium = 0x7f130528;

        public static final int text_17_81764A_sans_medium_new = 0x7f130529;

        public static final int text_17_A7A4A4_sans_regular = 0x7f13052a;

        public static final int text_17_A7A4A4_sans_regular_new = 0x7f13052b;

        public static final int text_17_f11641_sans_medium = 0x7f13052c;

        public static final int text_17_ff_sans_medium = 0x7f13052d;

        public static final int text_17_ff_sans_medium_new = 0x7f13052e;

        public static final int text_17_ff_sans_regular = 0x7f13052f;

        public static final int text_18_968B5F_sans_medium = 0x7f130530;

        public static final int text_18_968B5F_sans_medium_new = 0x7f130531;

        public static final int text_18_ff_sans_medium = 0x7f130532;

        public static final int text_20_231F20_sans_medium_new = 0x7f130533;

        public static final int text_20_231F20_sans_regular = 0x7f130534;

        public static final int text_20_231F20_sans_regular_new = 0x7f130535;

        public static final int text_20_232629_sans_regular = 0x7f130536;

        public static final int text_24_231F20_sans_light = 0x7f130537;

        public static final int text_24_231F20_sans_light_new = 0x7f130538;

        public static final int text_24_231F20_sans_medium_new = 0x7f130539;

        public static final int text_24_231F20_sans_regular = 0x7f13053a;

        public static final int text_24_231F20_sans_regular_new = 0x7f13053b;

        public static final int text_24_232629_sans_light = 0x7f13053c;

        public static final int text_24_232629_sans_light_new = 0x7f13053d;

        public static final int text_24_232629_sans_regular = 0x7f13053e;

        public static final int text_30_231F20_sans_light = 0x7f13053f;

        public static final int text_32_231F20_sans_light = 0x7f130540;

        public static final int text_32_231F20_sans_light_new = 0x7f130541;

        public static final int text_36_231F20_sans_light = 0x7f130542;

        public static final int text_36_231F20_sans_light_new = 0x7f130543;

        public static final int text_36_231F20_sans_regular = 0x7f130544;

        public static final int text_g3 = 0x7f130545;

        public static final int thee_level_12_red = 0x7f130546;

        public static final int thee_level_head_16_gray = 0x7f130547;

        public static final int times_style = 0x7f130548;

        public static final int title_17_00_sans_medium = 0x7f130549;

        public static final int toggle_button = 0x7f13054a;

        public static final int tv_back_white = 0x7f13054b;

        public static final int tv_bold = 0x7f13054c;

        public static final int tv_grey = 0x7f13054d;

        public static final int tv_grey_mode_describe = 0x7f13054e;

        public static final int tv_normal = 0x7f13054f;

        public static final int two_level_head_20_black = 0x7f130550;

        public static final int week_style = 0x7f130551;

        private style() {
        }
    }

    public static final class styleable {

        public static final int[] ATDragView = {
            0x7f0403f7, 0x7f0403f8, 0x7f0403f9, 0x7f0403fa,
            0x7f040408, 0x7f04040d, 0x7f04040e
        };

        public static final int[] AndTextViewLayout = {
            0x7f040035, 0x7f040036, 0x7f040037, 0x7f040038,
            0x7f040039, 0x7f04003a, 0x7f04003b, 0x7f04003c,
            0x7f04003d
        };

        public static final int[] CountDownCircleView = {
            0x7f0400d3, 0x7f0400d4, 0x7f0400d5, 0x7f0400d6,
            0x7f0400d7
        };

        public static final int[] CustomSeekBar = {
            0x7f040062, 0x7f040063, 0x7f040065, 0x7f04033d,
            0x7f04034a, 0x7f040384, 0x7f0403b5, 0x7f04046e,
            0x7f0404d6, 0x7f0404e8, 0x7f0404f1, 0x7f0404f2,
            0x7f0404f4
        };

        public static final int[] InsightSeekBar = {
            0x7f0403fb, 0x7f0403fc, 0x7f0403fd, 0x7f0403fe,
            0x7f0403ff, 0x7f040400, 0x7f040401, 0x7f040402,
            0x7f040403, 0x7f040404, 0x7f040405, 0x7f040406,
            0x7f040407, 0x7f040409, 0x7f04040a, 0x7f04040b,
            0x7f04040c, 0x7f04040f, 0x7f040410, 0x7f040411,
            0x7f040412, 0x7f040413, 0x7f040414
        };

        public static final int[] Loan_ColorProgressView = {
            0x7f040069, 0x7f040121, 0x7f040122, 0x7f040123,
            0x7f040124, 0x7f04014a, 0x7f04014b, 0x7f04014c,
            0x7f04014d
        };

        public static final int[] MyElongScaleSeekBar = {
            0x7f0403d7, 0x7f0403d8, 0x7f0403d9, 0x7f0403da,
            0x7f0403db, 0x7f0403dc, 0x7f0403dd, 0x7f0403de,
            0x7f0403df, 0x7f0403e0, 0x7f0403e1, 0x7f0403e2,
            0x7f0403e3, 0x7f0403e4, 0x7f0403e5, 0x7f0403e6,
            0x7f0403e7, 0x7f0403e8, 0x7f0403e9, 0x7f0403ea,
            0x7f0403eb, 0x7f0403ec, 0x7f0403ed
        };

        public static final int[] RoomSeekBar = {
            0x7f0403cd, 0x7f0403ce, 0x7f0403cf, 0x7f0403d0
        };

        public static final int[] Shadout = {
            0x7f040000, 0x7f040001, 0x7f040144, 0x7f04041a,
            0x7f04041b
        };

        public static final int[] ShadowRelativeLayout = {
            0x7f04041c, 0x7f04041d, 0x7f04041e, 0x7f04041f,
            0x7f040420
        };

        public static final int[] SwitchView = {
            0x7f040484, 0x7f040485, 0x7f040486, 0x7f040487,
            0x7f040488, 0x7f040489
        };

        public static final int[] VerticalSeekBar = {
            0x7f0403f5
        };

        public static final int[] VerticalSeekBarNew = {
            0x7f040254, 0x7f040255
        };

        public static final int[] airSeekView = {
            0x7f0401f3, 0x7f040226
        };

        public static final int ATDragView_seek_ball_solid_color = 0;

        public static final int ATDragView_seek_ball_stroke_color = 1;

        public static final int ATDragView_seek_bg_color = 2;

        public static final int ATDragView_seek_bg_color1 = 3;

        public static final int ATDragView_seek_pb_color = 4;

        public static final int ATDragView_seek_text_color = 5;

        public static final int ATDragView_seek_text_size = 6;

        public static final int AndTextViewLayout_and_text_anim_down = 0;

        public static final int AndTextViewLayout_and_text_anim_duration_second = 1;

        public static final int AndTextViewLayout_and_text_anim_left = 2;

        public static final int AndTextViewLayout_and_text_anim_right = 3;

        public static final int AndTextViewLayout_and_text_anim_up = 4;

        public static final int AndTextViewLayout_and_text_background_color = 5;

        public static final int AndTextViewLayout_and_text_color = 6;

        public static final int AndTextViewLayout_and_text_desc = 7;

        public static final int AndTextViewLayout_and_text_size = 8;

        public static final int CountDownCircleView_circle_bg_color = 0;

        public static final int CountDownCircleView_circle_pb_color = 1;

        public static final int CountDownCircleView_circle_pb_width = 2;

        public static final int CountDownCircleView_circle_text_color = 3;

        public static final int CountDownCircleView_circle_text_size = 4;

        public static final int CustomSeekBar_barColor = 0;

        public static final int CustomSeekBar_barHeight = 1;

        public static final int CustomSeekBar_barWidth = 2;

        public static final int CustomSeekBar_maxValue = 3;

        public static final int CustomSeekBar_minValue = 4;

        public static final int CustomSeekBar_orientation = 5;

        public static final int CustomSeekBar_progressValue = 6;

        public static final int CustomSeekBar_stepSize = 7;

        public static final int CustomSeekBar_textColor = 8;

        public static final int CustomSeekBar_textSize = 9;

        public static final int CustomSeekBar_thumbColor = 10;

        public static final int CustomSeekBar_thumbDrawable = 11;

        public static final int CustomSeekBar_thumbRadius = 12;

        public static final int InsightSeekBar_seek_gradient_end_blue_color = 0;

        public static final int InsightSeekBar_seek_gradient_end_green_color = 1;

        public static final int InsightSeekBar_seek_gradient_end_red_color = 2;

        public static final int InsightSeekBar_seek_gradient_start_blue_color = 3;

        public static final int InsightSeekBar_seek_gradient_start_green_color = 4;

        public static final int InsightSeekBar_seek_gradient_start_red_color = 5;

        public static final int InsightSeekBar_seek_gradient_unable_end_color = 6;

        public static final int InsightSeekBar_seek_gradient_unable_start_color = 7;

        public static final int InsightSeekBar_seek_in_color = 8;

        public static final int InsightSeekBar_seek_in_unable_color = 9;

        public static final int InsightSeekBar_seek_max_progress = 10;

        public static final int InsightSeekBar_seek_out_color = 11;

        public static final int InsightSeekBar_seek_out_unable_color = 12;

        public static final int InsightSeekBar_seek_progress_left = 13;

        public static final int InsightSeekBar_seek_progress_right = 14;

        public static final int InsightSeekBar_seek_text_able_select_color = 15;

        public static final int InsightSeekBar_seek_text_able_unselect_color = 16;

        public static final int InsightSeekBar_seek_text_unable_select_color = 17;

        public static final int InsightSeekBar_seek_text_unable_unselect_color = 18;

        public static final int InsightSeekBar_seek_thumb_end = 19;

        public static final int InsightSeekBar_seek_thumb_start = 20;

        public static final int InsightSeekBar_seek_thumb_unable_end = 21;

        public static final int InsightSeekBar_seek_thumb_unable_start = 22;

        public static final int Loan_ColorProgressView_base_line_color = 0;

        public static final int Loan_ColorProgressView_conner_draw_circle = 1;

        public static final int Loan_ColorProgressView_conner_normal_progress = 2;

        public static final int Loan_ColorProgressView_conner_offset = 3;

        public static final int Loan_ColorProgressView_conner_start_angle = 4;

        public static final int Loan_ColorProgressView_corner_bg_circle_color = 5;

        public static final int Loan_ColorProgressView_corner_pro_int_size = 6;

        public static final int Loan_ColorProgressView_corner_pro_text_size = 7;

        public static final int Loan_ColorProgressView_corner_slider_color = 8;

        public static final int MyElongScaleSeekBar_scale_ball_radio = 0;

        public static final int MyElongScaleSeekBar_scale_ball_shadow_color = 1;

        public static final int MyElongScaleSeekBar_scale_ball_shadow_radio = 2;

        public static final int MyElongScaleSeekBar_scale_ball_stick_color = 3;

        public static final int MyElongScaleSeekBar_scale_ball_stick_height = 4;

        public static final int MyElongScaleSeekBar_scale_ball_stick_margin = 5;

        public static final int MyElongScaleSeekBar_scale_ball_stick_width = 6;

        public static final int MyElongScaleSeekBar_scale_left_ball_bg_color = 7;

        public static final int MyElongScaleSeekBar_scale_left_ball_stroke_color = 8;

        public static final int MyElongScaleSeekBar_scale_left_ball_stroke_with = 9;

        public static final int MyElongScaleSeekBar_scale_left_text_color = 10;

        public static final int MyElongScaleSeekBar_scale_left_text_size = 11;

        public static final int MyElongScaleSeekBar_scale_progress_normal_color = 12;

        public static final int MyElongScaleSeekBar_scale_progress_section_color = 13;

        public static final int MyElongScaleSeekBar_scale_progress_unit = 14;

        public static final int MyElongScaleSeekBar_scale_right_ball_bg_color = 15;

        public static final int MyElongScaleSeekBar_scale_right_ball_stroke_color = 16;

        public static final int MyElongScaleSeekBar_scale_right_ball_stroke_with = 17;

        public static final int MyElongScaleSeekBar_scale_right_text_color = 18;

        public static final int MyElongScaleSeekBar_scale_right_text_size = 19;

        public static final int MyElongScaleSeekBar_scale_seek_height = 20;

        public static final int MyElongScaleSeekBar_scale_symbol_front = 21;

        public static final int MyElongScaleSeekBar_scale_text_margin_ball = 22;

        public static final int RoomSeekBar_room_seek_in_color = 0;

        public static final int RoomSeekBar_room_seek_out_color = 1;

        public static final int RoomSeekBar_room_seek_progress = 2;

        public static final int RoomSeekBar_room_seek_thumb = 3;

        public static final int Shadout_Dx = 0;

        public static final int Shadout_Dy = 1;

        public static final int Shadout_cornerRadius = 2;

        public static final int Shadout_shadowColor = 3;

        public static final int Shadout_shadowRadius = 4;

        public static final int ShadowRelativeLayout_shadow_blur = 0;

        public static final int ShadowRelativeLayout_shadow_color = 1;

        public static final int ShadowRelativeLayout_shadow_dx = 2;

        public static final int ShadowRelativeLayout_shadow_dy = 3;

        public static final int ShadowRelativeLayout_shadow_radius = 4;

        public static final int SwitchView_switch_ball_color = 0;

        public static final int SwitchView_switch_ball_shadow_color = 1;

        public static final int SwitchView_switch_bg_close_color = 2;

        public static final int SwitchView_switch_bg_open_color = 3;

        public static final int SwitchView_switch_bg_strock_width = 4;

        public static final int SwitchView_switch_strock_color = 5;

        public static final int VerticalSeekBar_seekBarRotation = 0;

        public static final int VerticalSeekBarNew_isb_thumb_drawable = 0;

        public static final int VerticalSeekBarNew_isb_thumb_size = 1;

        public static final int airSeekView_fontSize = 0;

        public static final int airSeekView_imageWidth = 1;

        private styleable() {
        }
    }

    public static final class xml {

        public static final int network_security_config = 0x7f150001;

        private xml() {
        }
    }

}
