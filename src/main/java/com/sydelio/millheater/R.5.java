package com.sydelio.millheater;

public final class R {
    public static final class style {
        public static final int AlertDialogStyle = 2131951618;
        public static final int AppTheme = 2131951625;
        public static final int AppTheme_transparent = 2131951626;
        public static final int AssessDialog = 2131951627;
        public static final int CommonCardView = 2131951899;
        public static final int CommonCardViewBg = 2131951900;
        public static final int CompactCardView = 2131951901;
        public static final int CustomProgressDialog = 2131951902;
        public static final int CustomTabLayout = 2131951903;
        public static final int CustomTabTextAppearance = 2131951904;
        public static final int TabLayoutTextSize = 2131952051;
        public static final int Theme_App_Starting = 2131952188;
        public static final int alert_anim_style = 2131952742;
        public static final int bannerCardView = 2131952743;
        public static final int brown_btn_list = 2131952744;
        public static final int btn_g3 = 2131952745;
        public static final int btn_ok = 2131952746;
        public static final int button_16_black = 2131952747;
        public static final int button_18_black = 2131952748;
        public static final int button_18_white = 2131952749;
        public static final int check_box = 2131952750;
        public static final int check_box_16 = 2131952751;
        public static final int check_box_brwon = 2131952752;
        public static final int chyart_x_label_item_layout = 2131952753;
        public static final int chyart_x_label_item_text = 2131952754;
        public static final int chyart_x_label_item_text_new = 2131952755;
        public static final int chyart_x_label_item_text_white = 2131952756;
        public static final int ck_btn_g3 = 2131952757;
        public static final int commonDialog = 2131952758;
        public static final int content_14_gray = 2131952759;
        public static final int content_14_red = 2131952760;
        public static final int day_night_style = 2131952762;
        public static final int def_and_text_layout = 2131952763;
        public static final int def_countdown_circle_view = 2131952764;
        public static final int def_dragview = 2131952765;
        public static final int def_switch_view = 2131952766;
        public static final int default_scale_seekbar_style = 2131952767;
        public static final int device_bg = 2131952768;
        public static final int device_tab_isel = 2131952769;
        public static final int device_tab_text = 2131952770;
        public static final int dialog_soft_input = 2131952771;
        public static final int et = 2131952772;
        public static final int et_g3 = 2131952773;
        public static final int et_g3_time_zone = 2131952774;
        public static final int four_level_head_12_black = 2131952775;
        public static final int home_control_btn = 2131952776;
        public static final int house_vacation_bg = 2131952777;
        public static final int line = 2131952802;
        public static final int line_bold = 2131952803;
        public static final int line_g3 = 2131952804;
        public static final int line_style = 2131952805;
        public static final int ll_h_g3 = 2131952806;
        public static final int ll_v_g3 = 2131952807;
        public static final int nb_blue_gary_s = 2131952808;
        public static final int nb_red_gray = 2131952809;
        public static final int nb_red_gray_nopadding = 2131952810;
        public static final int nb_red_gray_s = 2131952811;
        public static final int nb_red_s = 2131952812;
        public static final int nb_red_s_nopadding = 2131952813;
        public static final int nb_white_btn = 2131952814;
        public static final int nb_white_s = 2131952815;
        public static final int one_level_head_20_black = 2131952816;
        public static final int option_20_gray = 2131952817;
        public static final int program_hour_lib_text = 2131952820;
        public static final int program_tab_isel = 2131952821;
        public static final int pump_mode_bg = 2131952822;
        public static final int rl_g3 = 2131952823;
        public static final int rl_opts_g3 = 2131952824;
        public static final int seekbar = 2131952825;
        public static final int seekbar_new = 2131952826;
        public static final int sensor_data_cell = 2131952827;
        public static final int sensor_data_cell_icon = 2131952828;
        public static final int sensor_data_cell_icon_home = 2131952829;
        public static final int sensor_data_cell_name = 2131952830;
        public static final int sensor_data_cell_name_home = 2131952831;
        public static final int sensor_data_cell_number = 2131952832;
        public static final int sensor_data_cell_unit = 2131952833;
        public static final int sensor_data_row = 2131952834;
        public static final int sensor_date_tab_isel = 2131952835;
        public static final int sensor_date_tab_text = 2131952836;
        public static final int sensor_home_round_progress_rl = 2131952837;
        public static final int sensor_home_round_rl_bg_image = 2131952838;
        public static final int sensor_home_round_rl_bg_image_countdown = 2131952839;
        public static final int sensor_home_round_value_ll = 2131952840;
        public static final int sensor_home_small_round_rl = 2131952841;
        public static final int sensor_home_small_round_value_unit = 2131952842;
        public static final int sensor_light_dialog_et = 2131952843;
        public static final int sensor_light_dialog_et_bg = 2131952844;
        public static final int sensor_light_dialog_et_bg_small = 2131952845;
        public static final int sensor_light_dialog_et_symbol = 2131952846;
        public static final int sensor_light_dialog_iv_point = 2131952847;
        public static final int sensor_light_dialog_ll_inside = 2131952848;
        public static final int sensor_light_dialog_ll_outside = 2131952849;
        public static final int sensor_light_dialog_tv_comma = 2131952850;
        public static final int sensor_light_dialog_tv_explain = 2131952851;
        public static final int sensor_light_dialog_tv_unit = 2131952852;
        public static final int sensor_light_symbol = 2131952853;
        public static final int sensor_light_unit = 2131952854;
        public static final int sensor_light_value = 2131952855;
        public static final int sensor_small_round_icon_and_name = 2131952856;
        public static final int sensor_small_round_progress = 2131952857;
        public static final int sensor_small_round_progress_rl = 2131952858;
        public static final int sensor_small_round_rl = 2131952859;
        public static final int sensor_small_round_rl_bg_image = 2131952860;
        public static final int sensor_small_round_rl_bg_image_countdown = 2131952861;
        public static final int sensor_small_round_value_data = 2131952862;
        public static final int sensor_small_round_value_ll = 2131952863;
        public static final int sensor_small_round_value_unit = 2131952864;
        public static final int sensor_tab_isel = 2131952865;
        public static final int sensor_tab_item = 2131952866;
        public static final int sensor_tab_text = 2131952867;
        public static final int sensor_tvoc_tab_isel = 2131952868;
        public static final int sensor_tvoc_tab_text = 2131952869;
        public static final int shadout = 2131952870;
        public static final int shadout_child = 2131952871;
        public static final int shadow_layout = 2131952872;
        public static final int shadow_layout_add_device = 2131952873;
        public static final int shadow_layout_add_device_gen = 2131952874;
        public static final int shadow_layout_big_btn = 2131952875;
        public static final int shadow_layout_cancel_btn = 2131952876;
        public static final int shadow_layout_dialog = 2131952877;
        public static final int shadow_layout_small_btn = 2131952878;
        public static final int single_line_name = 2131952879;
        public static final int single_line_text = 2131952880;
        public static final int spinner = 2131952881;
        public static final int tab_home_select = 2131952882;
        public static final int tab_home_un_select = 2131952883;
        public static final int tab_normal_style = 2131952884;
        public static final int tab_select_style = 2131952885;
        public static final int text_10_231F20_sans_regular_new = 2131952886;
        public static final int text_10_757575_regular_new = 2131952887;
        public static final int text_10_75_sans_regular = 2131952888;
        public static final int text_12_231F20_sans_regular = 2131952889;
        public static final int text_12_231F20_sans_regular_new = 2131952890;
        public static final int text_12_757575_sans_regular = 2131952891;
        public static final int text_12_757575_sans_regular_new = 2131952892;
        public static final int text_12_C04040_sans_regular_new = 2131952893;
        public static final int text_12_F11641_sans_regular = 2131952894;
        public static final int text_12_F11641_sans_regular_new = 2131952895;
        public static final int text_12_ffffff_sans_regular_new = 2131952896;
        public static final int text_13_757575_sans_medium_new = 2131952897;
        public static final int text_13_757575_sans_regular_new = 2131952898;
        public static final int text_13_75_sans_medium = 2131952899;
        public static final int text_13_75_sans_regular = 2131952900;
        public static final int text_13_FFFEFB_sans_medium = 2131952901;
        public static final int text_14_1D5391_regular = 2131952902;
        public static final int text_14_1D5391_regular_new = 2131952903;
        public static final int text_14_231F20_sans_light = 2131952904;
        public static final int text_14_231F20_sans_medium_new = 2131952905;
        public static final int text_14_231F20_sans_regular = 2131952906;
        public static final int text_14_231F20_sans_regular_new = 2131952907;
        public static final int text_14_757575_sans_medium_new = 2131952908;
        public static final int text_14_757575_sans_regular_new = 2131952909;
        public static final int text_14_75_sans_regular_spacing_muliti = 2131952910;
        public static final int text_14_918F8F_sans_regular = 2131952911;
        public static final int text_14_A7A4A4_sans_regular = 2131952912;
        public static final int text_14_C04040_sans_regular_new = 2131952913;
        public static final int text_14_E37D44_sans_regular = 2131952914;
        public static final int text_14_FFFEFB_medium = 2131952915;
        public static final int text_14_ff_sans_regular = 2131952916;
        public static final int text_15_0C7FD6_sans_medium_new = 2131952917;
        public static final int text_15_0c7fd6_sans_medium = 2131952918;
        public static final int text_15_231F20_sans_medium = 2131952919;
        public static final int text_15_231F20_sans_medium_new = 2131952920;
        public static final int text_15_231F20_sans_regular_new = 2131952921;
        public static final int text_15_81764A_sans_medium_new = 2131952922;
        public static final int text_15_968B5F_sans_medium = 2131952923;
        public static final int text_15_968b5f_sans_regular = 2131952924;
        public static final int text_15_FFFFFF_sans_regular_new = 2131952925;
        public static final int text_15_ff_sans_medium = 2131952926;
        public static final int text_15_ff_sans_regular = 2131952927;
        public static final int text_17_231F20_sans_medium = 2131952928;
        public static final int text_17_231F20_sans_medium_new = 2131952929;
        public static final int text_17_231F20_sans_regular = 2131952930;
        public static final int text_17_231F20_sans_regular_new = 2131952931;
        public static final int text_17_63973A_sans_regular = 2131952932;
        public static final int text_17_757575_sans_regular = 2131952933;
        public static final int text_17_757575_sans_regular_new = 2131952934;
        public static final int text_17_75_sans_medium = 2131952935;
        public static final int text_17_81764A_sans_medium = 2131952936;
        public static final int text_17_81764A_sans_medium_new = 2131952937;
        public static final int text_17_A7A4A4_sans_regular = 2131952938;
        public static final int text_17_A7A4A4_sans_regular_new = 2131952939;
        public static final int text_17_f11641_sans_medium = 2131952940;
        public static final int text_17_ff_sans_medium = 2131952941;
        public static final int text_17_ff_sans_medium_new = 2131952942;
        public static final int text_17_ff_sans_regular = 2131952943;
        public static final int text_18_968B5F_sans_medium = 2131952944;
        public static final int text_18_968B5F_sans_medium_new = 2131952945;
        public static final int text_18_ff_sans_medium = 2131952946;
        public static final int text_20_231F20_sans_medium_new = 2131952947;
        public static final int text_20_231F20_sans_regular = 2131952948;
        public static final int text_20_231F20_sans_regular_new = 2131952949;
        public static final int text_20_232629_sans_regular = 2131952950;
        public static final int text_24_231F20_sans_light = 2131952951;
        public static final int text_24_231F20_sans_light_new = 2131952952;
        public static final int text_24_231F20_sans_medium_new = 2131952953;
        public static final int text_24_231F20_sans_regular = 2131952954;
        public static final int text_24_231F20_sans_regular_new = 2131952955;
        public static final int text_24_232629_sans_light = 2131952956;
        public static final int text_24_232629_sans_light_new = 2131952957;
        public static final int text_24_232629_sans_regular = 2131952958;
        public static final int text_30_231F20_sans_light = 2131952959;
        public static final int text_32_231F20_sans_light = 2131952960;
        public static final int text_32_231F20_sans_light_new = 2131952961;
        public static final int text_36_231F20_sans_light = 2131952962;
        public static final int text_36_231F20_sans_light_new = 2131952963;
        public static final int text_36_231F20_sans_regular = 2131952964;
        public static final int text_g3 = 2131952965;
        public static final int thee_level_12_red = 2131952966;
        public static final int thee_level_head_16_gray = 2131952967;
        public static final int times_style = 2131952968;
        public static final int title_17_00_sans_medium = 2131952969;
        public static final int toggle_button = 2131952970;
        public static final int tv_back_white = 2131952971;
        public static final int tv_bold = 2131952972;
        public static final int tv_grey = 2131952973;
        public static final int tv_grey_mode_describe = 2131952974;
        public static final int tv_normal = 2131952975;
        public static final int two_level_head_20_black = 2131952976;
        public static final int week_style = 2131952977;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ATDragView_seek_ball_solid_color = 0;
        public static final int ATDragView_seek_ball_stroke_color = 1;
        public static final int ATDragView_seek_bg_color = 2;
        public static final int ATDragView_seek_bg_color1 = 3;
        public static final int ATDragView_seek_pb_color = 4;
        public static final int ATDragView_seek_text_color = 5;
        public static final int ATDragView_seek_text_size = 6;
        public static final int[] ATDragView = {
                2130969591, 2130969592, 2130969593, 2130969594,
                2130969608, 2130969613, 2130969614
        };
        public static final int AndTextViewLayout_and_text_anim_down = 0;
        public static final int AndTextViewLayout_and_text_anim_duration_second = 1;
        public static final int AndTextViewLayout_and_text_anim_left = 2;
        public static final int AndTextViewLayout_and_text_anim_right = 3;
        public static final int AndTextViewLayout_and_text_anim_up = 4;
        public static final int AndTextViewLayout_and_text_background_color = 5;
        public static final int AndTextViewLayout_and_text_color = 6;
        public static final int AndTextViewLayout_and_text_desc = 7;
        public static final int AndTextViewLayout_and_text_size = 8;
        public static final int[] AndTextViewLayout = {
                2130968629, 2130968630, 2130968631,
                2130968632, 2130968633, 2130968634, 2130968635,
                2130968636, 2130968637
        };
        public static final int CountDownCircleView_circle_bg_color = 0;
        public static final int CountDownCircleView_circle_pb_color = 1;
        public static final int CountDownCircleView_circle_pb_width = 2;
        public static final int CountDownCircleView_circle_text_color = 3;
        public static final int CountDownCircleView_circle_text_size = 4;
        public static final int[] CountDownCircleView = {
                2130968787, 2130968788, 2130968789, 2130968790, 2130968791
        };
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
        public static final int[] CustomSeekBar = {
                2130968674, 2130968675, 2130968677, 2130969405, 2130969418, 2130969476,
                2130969525, 2130969710, 2130969814, 2130969832, 2130969841,
                2130969842, 2130969844
        };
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
        public static final int[] InsightSeekBar = {
                2130969595, 2130969596, 2130969597,
                2130969598, 2130969599, 2130969600,
                2130969601, 2130969602, 2130969603,
                2130969604, 2130969605, 2130969606, 2130969607,
                2130969609, 2130969610, 2130969611,
                2130969612, 2130969615, 2130969616,
                2130969617, 2130969618, 2130969619, 2130969620
        };
        public static final int Loan_ColorProgressView_base_line_color = 0;
        public static final int Loan_ColorProgressView_conner_draw_circle = 1;
        public static final int Loan_ColorProgressView_conner_normal_progress = 2;
        public static final int Loan_ColorProgressView_conner_offset = 3;
        public static final int Loan_ColorProgressView_conner_start_angle = 4;
        public static final int Loan_ColorProgressView_corner_bg_circle_color = 5;
        public static final int Loan_ColorProgressView_corner_pro_int_size = 6;
        public static final int Loan_ColorProgressView_corner_pro_text_size = 7;
        public static final int Loan_ColorProgressView_corner_slider_color = 8;
        public static final int[] Loan_ColorProgressView = {
                2130968681, 2130968865, 2130968866, 2130968867,
                2130968868, 2130968906, 2130968907, 2130968908,
                2130968909
        };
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
        public static final int[] MyElongScaleSeekBar = {
                2130969559, 2130969560, 2130969561,
                2130969562, 2130969563, 2130969564,
                2130969565, 2130969566, 2130969567,
                2130969568, 2130969569, 2130969570,
                2130969571, 2130969572, 2130969573,
                2130969574, 2130969575, 2130969576,
                2130969577, 2130969578, 2130969579,
                2130969580, 2130969581
        };
        public static final int RoomSeekBar_room_seek_in_color = 0;
        public static final int RoomSeekBar_room_seek_out_color = 1;
        public static final int RoomSeekBar_room_seek_progress = 2;
        public static final int RoomSeekBar_room_seek_thumb = 3;
        public static final int[] RoomSeekBar = {
                2130969549, 2130969550,
                2130969551, 2130969552
        };
        public static final int Shadout_Dx = 0;
        public static final int Shadout_Dy = 1;
        public static final int Shadout_cornerRadius = 2;
        public static final int Shadout_shadowColor = 3;
        public static final int Shadout_shadowRadius = 4;
        public static final int[] Shadout = {
                2130968576, 2130968577, 2130968900, 2130969626, 2130969627
        };
        public static final int ShadowRelativeLayout_shadow_blur = 0;
        public static final int ShadowRelativeLayout_shadow_color = 1;
        public static final int ShadowRelativeLayout_shadow_dx = 2;
        public static final int ShadowRelativeLayout_shadow_dy = 3;
        public static final int ShadowRelativeLayout_shadow_radius = 4;
        public static final int[] ShadowRelativeLayout = {
                2130969628, 2130969629, 2130969630, 2130969631, 2130969632
        };
        public static final int SwitchView_switch_ball_color = 0;
        public static final int SwitchView_switch_ball_shadow_color = 1;
        public static final int SwitchView_switch_bg_close_color = 2;
        public static final int SwitchView_switch_bg_open_color = 3;
        public static final int SwitchView_switch_bg_strock_width = 4;
        public static final int SwitchView_switch_strock_color = 5;
        public static final int[] SwitchView = {
                2130969732, 2130969733, 2130969734,
                2130969735, 2130969736, 2130969737
        };
        public static final int VerticalSeekBar_seekBarRotation = 0;
        public static final int[] VerticalSeekBar = {
                2130969589
        };
        public static final int VerticalSeekBarNew_isb_thumb_drawable = 0;
        public static final int VerticalSeekBarNew_isb_thumb_size = 1;
        public static final int[] VerticalSeekBarNew = {
                2130969172, 2130969173
        };
        public static final int airSeekView_fontSize = 0;
        public static final int airSeekView_imageWidth = 1;
        public static final int[] airSeekView = {
                2130969075, 2130969126
        };

        private styleable() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132082689;

        private xml() {
        }
    }
}
