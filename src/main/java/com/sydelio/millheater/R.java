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
    }

}
