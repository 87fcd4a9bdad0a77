package com.sydelio.millheater;

public final class R {
  public static final class drawable {
    public static final int wifi_error_icon=0x7f08051e;

    public static final int z_a=0x7f08051f;

    private drawable() {}
  }

  public static final class font {
    public static final int millsans_bold=0x7f090000;

    public static final int millsans_book=0x7f090001;

    public static final int millsans_light=0x7f090002;

    public static final int millsans_medium=0x7f090003;

    public static final int millsans_regular=0x7f090004;

    private font() {}
  }

  public static final class id {
    public static final int CW0=0x7f0a0004;

    public static final int CW270=0x7f0a0005;

    public static final int CW90=0x7f0a0006;

    public static final int _hard_tip_line=0x7f0a0011;

    public static final int act_insight_region_beta_feature=0x7f0a0034;

    public static final int active_app_control=0x7f0a004c;

    public static final int active_device_wifi=0x7f0a004d;

    public static final int active_device_wifi_ap=0x7f0a004e;

    public static final int active_device_wifi_tip=0x7f0a004f;

    public static final int active_device_wifi_tip_ap=0x7f0a0050;

    public static final int actived=0x7f0a0051;

    public static final int add_line=0x7f0a0054;

    public static final int add_program=0x7f0a0055;

    public static final int add_view=0x7f0a0056;

    public static final int adjust_wattage=0x7f0a0058;

    public static final int advance_btn=0x7f0a005a;

    public static final int ai_tip=0x7f0a005b;

    public static final int airSeekView=0x7f0a005c;

    public static final int air_bottom_btn=0x7f0a005d;

    public static final int air_condition_ap_tip1=0x7f0a005e;

    public static final int air_condition_ap_tip2=0x7f0a005f;

    public static final int air_condition_ap_tip3=0x7f0a0060;

    public static final int air_condition_ap_tip4=0x7f0a0061;

    public static final int air_condition_boost=0x7f0a0062;

    public static final int air_condition_h_angel=0x7f0a0063;

    public static final int air_condition_loading=0x7f0a0064;

    public static final int air_condition_progress=0x7f0a0065;

    public static final int air_condition_tip=0x7f0a0066;

    public static final int air_condition_top_layout=0x7f0a0067;

    public static final int air_condition_v_angel=0x7f0a0068;

    public static final int air_data=0x7f0a0069;

    public static final int air_device_name=0x7f0a006a;

    public static final int air_en_name=0x7f0a006b;

    public static final int air_no_internet=0x7f0a006c;

    public static final int air_open_close=0x7f0a006d;

    public static final int air_pic_top=0x7f0a006e;

    public static final int air_sensor=0x7f0a006f;

    public static final int air_sensor_unit=0x7f0a0070;

    public static final int air_sensor_value=0x7f0a0071;

    public static final int air_static_icon=0x7f0a0072;

    public static final int air_static_value=0x7f0a0073;

    public static final int air_statistic_max_icon=0x7f0a0074;

    public static final int air_statistic_max_state=0x7f0a0075;

    public static final int air_statistic_max_unit=0x7f0a0076;

    public static final int air_statistic_max_value=0x7f0a0077;

    public static final int air_statistic_min_icon=0x7f0a0078;

    public static final int air_statistic_min_state=0x7f0a0079;

    public static final int air_statistic_min_unit=0x7f0a007a;

    public static final int air_statistic_min_value=0x7f0a007b;

    public static final int air_unit=0x7f0a007c;

    public static final int air_value=0x7f0a007d;

    public static final int air_work_state=0x7f0a007e;

    public static final int animation=0x7f0a0087;

    public static final int ap_wifi_tip1=0x7f0a008a;

    public static final int ap_wifi_tip2=0x7f0a008b;

    public static final int ap_wifi_tip3=0x7f0a008c;

    public static final int ap_wifi_tip4=0x7f0a008d;

    public static final int ap_wifi_tip_img=0x7f0a008e;

    public static final int arrow=0x7f0a0091;

    public static final int attach_room_add_device=0x7f0a00a0;

    public static final int average_value=0x7f0a00af;

    public static final int banner_frost=0x7f0a00b3;

    public static final int banner_night=0x7f0a00b5;

    public static final int banner_vacation_mode=0x7f0a00b8;

    public static final int barChart_air=0x7f0a00b9;

    public static final int bar_chart=0x7f0a00ba;

    public static final int below_mode=0x7f0a00bf;

    public static final int beta_feature_ok=0x7f0a00c1;

    public static final int bg_container=0x7f0a00c2;

    public static final int bottom_btn=0x7f0a00c7;

    public static final int bottom_icon=0x7f0a00c8;

    public static final int bottom_line=0x7f0a00c9;

    public static final int bottom_nav=0x7f0a00ca;

    public static final int bottom_selected_line=0x7f0a00cc;

    public static final int bottomlayout=0x7f0a00ce;

    public static final int bottomtip1=0x7f0a00cf;

    public static final int bottomtip2=0x7f0a00d0;

    public static final int bt_blue_2=0x7f0a00da;

    public static final int bt_blue_3=0x7f0a00db;

    public static final int bt_blue_3_max=0x7f0a00dc;

    public static final int bt_blue_3_max_v2=0x7f0a00dd;

    public static final int bt_blue_4=0x7f0a00de;

    public static final int bt_read=0x7f0a00df;

    public static final int bt_wifi_2=0x7f0a00e0;

    public static final int bt_wifi_3=0x7f0a00e1;

    public static final int bt_wifi_3_max=0x7f0a00e2;

    public static final int bt_wifi_3_max_v2=0x7f0a00e3;

    public static final int bt_wifi_4=0x7f0a00e4;

    public static final int btn=0x7f0a00e5;

    public static final int btn_add=0x7f0a00e8;

    public static final int btn_add_region=0x7f0a00e9;

    public static final int btn_add_timer=0x7f0a00ea;

    public static final int btn_add_top_bar=0x7f0a00eb;

    public static final int btn_apply=0x7f0a00ec;

    public static final int btn_assign=0x7f0a00ed;

    public static final int btn_b=0x7f0a00ee;

    public static final int btn_back=0x7f0a00ef;

    public static final int btn_cancel=0x7f0a00f0;

    public static final int btn_change=0x7f0a00f1;

    public static final int btn_close=0x7f0a00f2;

    public static final int btn_continue=0x7f0a00f3;

    public static final int btn_create=0x7f0a00f4;

    public static final int btn_create_room=0x7f0a00f5;

    public static final int btn_delete=0x7f0a00f6;

    public static final int btn_delete_device=0x7f0a00f7;

    public static final int btn_delete_timer=0x7f0a00f8;

    public static final int btn_device_type=0x7f0a00f9;

    public static final int btn_do_later=0x7f0a00fa;

    public static final int btn_do_not_assign=0x7f0a00fb;

    public static final int btn_done=0x7f0a00fc;

    public static final int btn_edit=0x7f0a00fd;

    public static final int btn_finish=0x7f0a00fe;

    public static final int btn_horizontal=0x7f0a00ff;

    public static final int btn_how_to_fix=0x7f0a0100;

    public static final int btn_independent=0x7f0a0101;

    public static final int btn_invisible=0x7f0a0102;

    public static final int btn_layout=0x7f0a0103;

    public static final int btn_log_in=0x7f0a0104;

    public static final int btn_login=0x7f0a0105;

    public static final int btn_logout=0x7f0a0106;

    public static final int btn_minus=0x7f0a0107;

    public static final int btn_next=0x7f0a0108;

    public static final int btn_no=0x7f0a0109;

    public static final int btn_ok=0x7f0a010a;

    public static final int btn_override=0x7f0a010b;

    public static final int btn_plus=0x7f0a010c;

    public static final int btn_privacy=0x7f0a010d;

    public static final int btn_reset=0x7f0a010e;

    public static final int btn_reset_password=0x7f0a010f;

    public static final int btn_rooms=0x7f0a0110;

    public static final int btn_save=0x7f0a0111;

    public static final int btn_save_changes=0x7f0a0112;

    public static final int btn_search=0x7f0a0113;

    public static final int btn_send_code=0x7f0a0114;

    public static final int btn_settings=0x7f0a0115;

    public static final int btn_show_more=0x7f0a0116;

    public static final int btn_sign_me_up=0x7f0a0117;

    public static final int btn_skip=0x7f0a0118;

    public static final int btn_sort=0x7f0a0119;

    public static final int btn_try_again=0x7f0a011a;

    public static final int btn_try_again_layout=0x7f0a011b;

    public static final int btn_try_again_unable_to_connect=0x7f0a011c;

    public static final int btn_turn_off=0x7f0a011d;

    public static final int btn_turn_off_with_night=0x7f0a011e;

    public static final int btn_turn_on=0x7f0a011f;

    public static final int btn_turn_on_with_night=0x7f0a0120;

    public static final int btn_verify=0x7f0a0121;

    public static final int btn_vertical=0x7f0a0122;

    public static final int btn_window=0x7f0a0123;

    public static final int btn_yes=0x7f0a0124;

    public static final int bullet=0x7f0a0125;

    public static final int calendar=0x7f0a0129;

    public static final int calibrating_tip=0x7f0a012a;

    public static final int calibrating_tip1=0x7f0a012b;

    public static final int card=0x7f0a012f;

    public static final int card_assign_to_room=0x7f0a0130;

    public static final int card_cool=0x7f0a0132;

    public static final int card_message=0x7f0a0134;

    public static final int card_warm=0x7f0a0136;

    public static final int cd_air_condition=0x7f0a0138;

    public static final int cd_air_purifier=0x7f0a0139;

    public static final int cd_convection=0x7f0a013a;

    public static final int cd_floor_heater=0x7f0a013b;

    public static final int cd_gree_air_conditioner=0x7f0a013c;

    public static final int cd_oil=0x7f0a013d;

    public static final int cd_panel=0x7f0a013e;

    public static final int cd_se=0x7f0a013f;

    public static final int cd_socket=0x7f0a0140;

    public static final int change_mode=0x7f0a014b;

    public static final int change_program_apply=0x7f0a014c;

    public static final int change_program_close=0x7f0a014d;

    public static final int charging=0x7f0a014e;

    public static final int chart=0x7f0a014f;

    public static final int chart_label_x_day=0x7f0a0150;

    public static final int chart_label_x_month=0x7f0a0151;

    public static final int chart_label_x_week=0x7f0a0152;

    public static final int chart_label_x_year=0x7f0a0153;

    public static final int checkbox=0x7f0a015c;

    public static final int checkbox_celsius=0x7f0a015d;

    public static final int checkbox_fahrenheit=0x7f0a015e;

    public static final int child_lock=0x7f0a0160;

    public static final int choice_device_type=0x7f0a0166;

    public static final int choice_interval=0x7f0a0167;

    public static final int ck_auto_mode=0x7f0a016b;

    public static final int ck_btn=0x7f0a016c;

    public static final int ck_display_light=0x7f0a016d;

    public static final int ck_option_ai=0x7f0a016e;

    public static final int ck_panel2=0x7f0a016f;

    public static final int ck_panel3=0x7f0a0170;

    public static final int ck_panel3_max=0x7f0a0171;

    public static final int ck_panel3_max_v2=0x7f0a0172;

    public static final int ck_panel4=0x7f0a0173;

    public static final int cl_buttons=0x7f0a0174;

    public static final int cl_calibration=0x7f0a0175;

    public static final int cl_card=0x7f0a0176;

    public static final int cl_color_1=0x7f0a0177;

    public static final int cl_color_1_title=0x7f0a0178;

    public static final int cl_color_2=0x7f0a0179;

    public static final int cl_color_2_title=0x7f0a017a;

    public static final int cl_color_3=0x7f0a017b;

    public static final int cl_color_3_title=0x7f0a017c;

    public static final int cl_color_4=0x7f0a017d;

    public static final int cl_color_4_title=0x7f0a017e;

    public static final int cl_color_5=0x7f0a017f;

    public static final int cl_color_5_title=0x7f0a0180;

    public static final int cl_common_back=0x7f0a0181;

    public static final int cl_common_back_unsee=0x7f0a0182;

    public static final int cl_cool=0x7f0a0183;

    public static final int cl_create_house=0x7f0a0184;

    public static final int cl_create_room=0x7f0a0185;

    public static final int cl_current=0x7f0a0186;

    public static final int cl_current_house=0x7f0a0187;

    public static final int cl_device=0x7f0a0188;

    public static final int cl_email=0x7f0a0189;

    public static final int cl_email_and_password=0x7f0a018a;

    public static final int cl_fan_speed=0x7f0a018b;

    public static final int cl_follow_room_temperature=0x7f0a018c;

    public static final int cl_forever=0x7f0a018d;

    public static final int cl_hard=0x7f0a018e;

    public static final int cl_heat_mode=0x7f0a018f;

    public static final int cl_hour_system=0x7f0a0190;

    public static final int cl_house=0x7f0a0191;

    public static final int cl_indepent=0x7f0a0192;

    public static final int cl_items=0x7f0a0193;

    public static final int cl_level_tvoc=0x7f0a0194;

    public static final int cl_main=0x7f0a0195;

    public static final int cl_mobile_alerts=0x7f0a0196;

    public static final int cl_news=0x7f0a0197;

    public static final int cl_news_letter=0x7f0a0198;

    public static final int cl_on_off=0x7f0a0199;

    public static final int cl_override_mode=0x7f0a019a;

    public static final int cl_particles=0x7f0a019b;

    public static final int cl_particles_tvoc=0x7f0a019c;

    public static final int cl_password=0x7f0a019d;

    public static final int cl_placeholder=0x7f0a019e;

    public static final int cl_program_types=0x7f0a019f;

    public static final int cl_room=0x7f0a01a0;

    public static final int cl_room_created=0x7f0a01a1;

    public static final int cl_room_mode_other_off=0x7f0a01a2;

    public static final int cl_room_mode_other_temp=0x7f0a01a3;

    public static final int cl_room_out=0x7f0a01a4;

    public static final int cl_room_temp=0x7f0a01a5;

    public static final int cl_search=0x7f0a01a6;

    public static final int cl_select_wattage=0x7f0a01a7;

    public static final int cl_setting=0x7f0a01a8;

    public static final int cl_soft=0x7f0a01a9;

    public static final int cl_tabs=0x7f0a01aa;

    public static final int cl_target_temperature=0x7f0a01ab;

    public static final int cl_temperature_type=0x7f0a01ac;

    public static final int cl_time=0x7f0a01ad;

    public static final int cl_timeout=0x7f0a01ae;

    public static final int cl_timer=0x7f0a01af;

    public static final int cl_timer_settings=0x7f0a01b0;

    public static final int cl_title=0x7f0a01b1;

    public static final int cl_top=0x7f0a01b2;

    public static final int cl_top_bar=0x7f0a01b3;

    public static final int cl_total_main=0x7f0a01b4;

    public static final int cl_total_room=0x7f0a01b5;

    public static final int cl_turn=0x7f0a01b6;

    public static final int cl_tvoc=0x7f0a01b7;

    public static final int cl_vacation_mode_enabled=0x7f0a01b8;

    public static final int cl_wram=0x7f0a01b9;

    public static final int color_bounds_widget=0x7f0a01c4;

    public static final int common_back=0x7f0a01c7;

    public static final int common_btn_layout=0x7f0a01c8;

    public static final int common_btn_text=0x7f0a01c9;

    public static final int common_up=0x7f0a01ca;

    public static final int con_layout=0x7f0a01d7;

    public static final int connect_internet=0x7f0a01d9;

    public static final int connect_internet_tip=0x7f0a01da;

    public static final int connect_internet_tip1=0x7f0a01db;

    public static final int connect_power=0x7f0a01dc;

    public static final int connect_power_tip=0x7f0a01dd;

    public static final int connect_state=0x7f0a01de;

    public static final int connect_tip=0x7f0a01df;

    public static final int connecting_img=0x7f0a01e0;

    public static final int connecting_state_fail=0x7f0a01e1;

    public static final int connecting_state_fail_tip=0x7f0a01e2;

    public static final int constraintLayout=0x7f0a01e4;

    public static final int constraintLayout2=0x7f0a01e5;

    public static final int container;

    public static final int container_additional_settings=0x7f0a01e8;

    public static final int container_adjust=0x7f0a01e9;

    public static final int container_air_sensor=0x7f0a01ea;

    public static final int container_assigned=0x7f0a01eb;

    public static final int container_big=0x7f0a01ec;

    public static final int container_buttons=0x7f0a01ed;

    public static final int container_calibration=0x7f0a01ee;

    public static final int container_chart=0x7f0a01ef;

    public static final int container_clickable=0x7f0a01f0;

    public static final int container_control_rooms=0x7f0a01f1;

    public static final int container_data=0x7f0a01f2;

    public static final int container_date=0x7f0a01f3;

    public static final int container_device_data=0x7f0a01f4;

    public static final int container_device_defaults=0x7f0a01f5;

    public static final int container_dropdown=0x7f0a01f6;

    public static final int container_environment_data=0x7f0a01f7;

    public static final int container_et=0x7f0a01f8;

    public static final int container_failure=0x7f0a01f9;

    public static final int container_floor_settings=0x7f0a01fa;

    public static final int container_house=0x7f0a01fb;

    public static final int container_intervals=0x7f0a01fc;

    public static final int container_mac=0x7f0a01fd;

    public static final int container_main=0x7f0a01fe;

    public static final int container_main_top_bar=0x7f0a01ff;

    public static final int container_messages_count=0x7f0a0200;

    public static final int container_no_problem=0x7f0a0201;

    public static final int container_ports=0x7f0a0202;

    public static final int container_power_level=0x7f0a0203;

    public static final int container_problem_found=0x7f0a0204;

    public static final int container_rooms=0x7f0a0205;

    public static final int container_rules=0x7f0a0206;

    public static final int container_running=0x7f0a0207;

    public static final int container_slider=0x7f0a0208;

    public static final int container_small=0x7f0a0209;

    public static final int container_success=0x7f0a020a;

    public static final int container_tab_bar=0x7f0a020b;

    public static final int container_tab_bar_rooms_devices=0x7f0a020c;

    public static final int container_timers=0x7f0a020d;

    public static final int container_title=0x7f0a020e;

    public static final int container_top=0x7f0a020f;

    public static final int container_total=0x7f0a0210;

    public static final int container_type=0x7f0a0211;

    public static final int container_wattage=0x7f0a0212;

    public static final int container_window_opened=0x7f0a0213;

    public static final int continuous_icon=0x7f0a0219;

    public static final int control_device_individually=0x7f0a021a;

    public static final int create_house_country_title=0x7f0a0225;

    public static final int create_house_line=0x7f0a0226;

    public static final int create_house_line_1=0x7f0a0227;

    public static final int create_house_region_title=0x7f0a0228;

    public static final int crete_house_country_tip=0x7f0a0229;

    public static final int currentHouseName=0x7f0a022a;

    public static final int current_mode_icon=0x7f0a022c;

    public static final int current_room_mode_seek=0x7f0a022d;

    public static final int current_saving_value=0x7f0a022e;

    public static final int cv_bounds=0x7f0a0232;

    public static final int day_item_text_position=0x7f0a0236;

    public static final int decode=0x7f0a0239;

    public static final int decode_failed=0x7f0a023a;

    public static final int decode_succeeded=0x7f0a023b;

    public static final int delete_tip=0x7f0a023e;

    public static final int device_check=0x7f0a0247;

    public static final int device_data=0x7f0a0248;

    public static final int device_data_floor=0x7f0a0249;

    public static final int device_found=0x7f0a024a;

    public static final int device_icon=0x7f0a024b;

    public static final int device_icon_2=0x7f0a024c;

    public static final int device_icon_3=0x7f0a024d;

    public static final int device_icon_3_max=0x7f0a024e;

    public static final int device_icon_3_max_v2=0x7f0a024f;

    public static final int device_icon_4=0x7f0a0250;

    public static final int device_img=0x7f0a0251;

    public static final int device_line=0x7f0a0252;

    public static final int device_logo=0x7f0a0253;

    public static final int device_name=0x7f0a0254;

    public static final int device_name_line=0x7f0a0255;

    public static final int device_name_line_1=0x7f0a0256;

    public static final int device_no_internet=0x7f0a0257;

    public static final int device_open_window=0x7f0a0258;

    public static final int device_temp=0x7f0a0259;

    public static final int device_temp_unit=0x7f0a025a;

    public static final int device_temp_unit_c=0x7f0a025b;

    public static final int device_temp_unit_f=0x7f0a025c;

    public static final int device_uncheck=0x7f0a025d;

    public static final int device_unit=0x7f0a025e;

    public static final int devices=0x7f0a025f;

    public static final int dialog_create_program=0x7f0a0261;

    public static final int dialog_edit_program=0x7f0a0262;

    public static final int dialog_et_input_room_name=0x7f0a0263;

    public static final int dialog_program_view=0x7f0a0264;

    public static final int dialog_right=0x7f0a0265;

    public static final int dialog_select_program_iv=0x7f0a0266;

    public static final int dialog_select_program_name=0x7f0a0267;

    public static final int dilaog_view_program=0x7f0a0268;

    public static final int display_light=0x7f0a0271;

    public static final int divider=0x7f0a0272;

    public static final int divider1=0x7f0a0273;

    public static final int divider2=0x7f0a0274;

    public static final int divider3=0x7f0a0275;

    public static final int divider4=0x7f0a0276;

    public static final int divider5=0x7f0a0277;

    public static final int divider_1=0x7f0a0278;

    public static final int divider_2=0x7f0a0279;

    public static final int divider_banner=0x7f0a027a;

    public static final int divider_email=0x7f0a027b;

    public static final int divider_mac=0x7f0a027c;

    public static final int divider_matter=0x7f0a027d;

    public static final int divider_password=0x7f0a027e;

    public static final int divider_top=0x7f0a027f;

    public static final int dot_before_heatpump_tip2=0x7f0a0283;

    public static final int dot_before_heatpump_tip3=0x7f0a0284;

    public static final int dragHandle=0x7f0a0289;

    public static final int dragSeparator=0x7f0a028c;

    public static final int dropdown=0x7f0a028f;

    public static final int edit_house_delete_cancel=0x7f0a0297;

    public static final int edit_house_delete_sure=0x7f0a0298;

    public static final int edit_house_vaction=0x7f0a0299;

    public static final int edit_room_delete_cancel=0x7f0a029b;

    public static final int edit_room_delete_sure=0x7f0a029c;

    public static final int edit_room_disattach_cancel=0x7f0a029d;

    public static final int edit_room_disattach_question=0x7f0a029e;

    public static final int edit_room_disattach_sure=0x7f0a029f;

    public static final int edit_room_title=0x7f0a02a0;

    public static final int edit_user_delete_cancel=0x7f0a02a1;

    public static final int edit_user_delete_sure=0x7f0a02a2;

    public static final int enable_location_service=0x7f0a02aa;

    public static final int enable_location_service_tip=0x7f0a02ab;

    public static final int enable_nearby_device=0x7f0a02ac;

    public static final int enable_nearby_device_tip=0x7f0a02ad;

    public static final int end_date_picker=0x7f0a02b0;

    public static final int enter_et_pass=0x7f0a02b4;

    public static final int enter_pwd_connect=0x7f0a02b5;

    public static final int enter_wifi_close=0x7f0a02b6;

    public static final int envir_data=0x7f0a02b7;

    public static final int et=0x7f0a02be;

    public static final int et_code=0x7f0a02bf;

    public static final int et_current_password=0x7f0a02c0;

    public static final int et_device_name=0x7f0a02c1;

    public static final int et_email=0x7f0a02c2;

    public static final int et_fan_speed=0x7f0a02c3;

    public static final int et_first_name=0x7f0a02c4;

    public static final int et_house_name=0x7f0a02c5;

    public static final int et_last_name=0x7f0a02c6;

    public static final int et_name=0x7f0a02c7;

    public static final int et_new_password=0x7f0a02c8;

    public static final int et_particles_level=0x7f0a02c9;

    public static final int et_pass=0x7f0a02ca;

    public static final int et_password=0x7f0a02cb;

    public static final int et_phone=0x7f0a02cc;

    public static final int et_power=0x7f0a02cd;

    public static final int et_program_name=0x7f0a02ce;

    public static final int et_room_name=0x7f0a02cf;

    public static final int et_search=0x7f0a02d0;

    public static final int et_search_code=0x7f0a02d1;

    public static final int et_search_country=0x7f0a02d2;

    public static final int et_timer_name=0x7f0a02d3;

    public static final int et_tvoc_level=0x7f0a02d4;

    public static final int et_value=0x7f0a02d5;

    public static final int et_verify_new_password=0x7f0a02d6;

    public static final int et_verify_password=0x7f0a02d7;

    public static final int fan_speed_seek_out=0x7f0a02e0;

    public static final int features=0x7f0a02e1;

    public static final int filter_cancel=0x7f0a02e7;

    public static final int filter_changed=0x7f0a02e8;

    public static final int filter_status_0=0x7f0a02e9;

    public static final int filter_status_1=0x7f0a02ea;

    public static final int filter_status_2=0x7f0a02eb;

    public static final int filter_status_3=0x7f0a02ec;

    public static final int filter_sure=0x7f0a02ed;

    public static final int floor_coming_soon=0x7f0a02f9;

    public static final int floor_heater_subtitle=0x7f0a02fa;

    public static final int floor_sensor=0x7f0a02fb;

    public static final int floor_temperature_tv=0x7f0a02fc;

    public static final int footer=0x7f0a02fd;

    public static final int forever_tip=0x7f0a02ff;

    public static final int heat_fan_status=0x7f0a0319;

    public static final int heat_mode_below=0x7f0a031a;

    public static final int heat_mode_cool=0x7f0a031b;

    public static final int heat_mode_status=0x7f0a031c;

    public static final int heat_mode_status_text=0x7f0a031d;

    public static final int heat_mode_warm=0x7f0a031e;

    public static final int heat_pump_dehumidification=0x7f0a031f;

    public static final int heat_pump_mode=0x7f0a0320;

    public static final int heat_pump_tip=0x7f0a0321;

    public static final int heatpumptip1=0x7f0a0322;

    public static final int heatpumptip2=0x7f0a0323;

    public static final int heatpumptip3=0x7f0a0324;

    public static final int heatpumptip4=0x7f0a0325;

    public static final int horizontal=0x7f0a0333;

    public static final int house_independ_recycler=0x7f0a0336;

    public static final int house_name=0x7f0a0337;

    public static final int house_recycle=0x7f0a0338;

    public static final int ic_activate=0x7f0a0339;

    public static final int ic_add_bottom=0x7f0a033a;

    public static final int ic_add_top=0x7f0a033b;
  }
}
