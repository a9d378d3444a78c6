package zzl.vodml.tv;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int movies_page_page_dialog_in_anim = 2130772009;
        public static int movies_page_page_dialog_out_anim = 2130772010;
        public static int slide_in_top = 2130772014;
        public static int slide_out_top = 2130772015;

        private anim() {
        }
    }

    public static final class array {
        public static int app_support_language_key_arr = 2130903040;
        public static int app_support_language_val_arr = 2130903041;
        public static int area_arr = 2130903042;
        public static int dec_name_arr = 2130903043;
        public static int dec_val_arr = 2130903044;
        public static int def_url_arr = 2130903045;
        public static int home_down_color_arr = 2130903047;
        public static int home_down_icon_arr = 2130903048;
        public static int home_down_key_text_arr = 2130903049;
        public static int home_down_val_text_arr = 2130903050;
        public static int home_page_about_us_color_arr = 2130903051;
        public static int home_page_about_us_icon_arr = 2130903052;
        public static int home_page_about_us_text_arr = 2130903053;
        public static int home_page_set_color_arr = 2130903054;
        public static int home_page_set_icon_arr = 2130903055;
        public static int home_page_set_text_arr = 2130903056;
        public static int img_url_arr = 2130903057;
        public static int voice_set_title_arr = 2130903058;
        public static int voice_set_val_arr = 2130903059;
        public static int web_kind_arr = 2130903060;

        private array() {
        }
    }

    public static final class attr {
        public static int arrowColor = 2130968641;
        public static int arrowHeightRatio = 2130968643;
        public static int arrowShadowColor = 2130968644;
        public static int arrowShadowRadius = 2130968645;
        public static int arrowThickness = 2130968647;
        public static int arrowWidthRatio = 2130968648;
        public static int autoFitXY = 2130968654;
        public static int auto_fit_enabled = 2130968662;
        public static int background = 2130968665;
        public static int backgroundFilled = 2130968667;
        public static int borderColor = 2130968714;
        public static int borderWidth = 2130968717;
        public static int circleColor = 2130968811;
        public static int circleStrokeWidth = 2130968814;
        public static int ctv_backgroundColor = 2130968959;
        public static int drawableBottom = 2130969011;
        public static int drawableLeft = 2130969014;
        public static int drawableRight = 2130969016;
        public static int drawableTop = 2130969022;
        public static int dsv_orientation = 2130969031;
        public static int mText = 2130969373;
        public static int mTextBold = 2130969374;
        public static int mTextBottomOffset = 2130969375;
        public static int mTextColor = 2130969376;
        public static int mTextDefBackground = 2130969377;
        public static int mTextDefColor = 2130969378;
        public static int mTextDrawWidth = 2130969379;
        public static int mTextFocusBackground = 2130969380;
        public static int mTextFocusColor = 2130969381;
        public static int mTextLeftOffset = 2130969382;
        public static int mTextSize = 2130969383;
        public static int numScale = 2130969528;
        public static int numTextColor = 2130969529;
        public static int numTextFormat = 2130969530;
        public static int numTextSize = 2130969531;
        public static int numType = 2130969532;
        public static int numbackground = 2130969533;
        public static int scaleX = 2130969663;
        public static int scaleY = 2130969664;
        public static int shadowColor = 2130969687;
        public static int shadowWidth = 2130969688;
        public static int shadow_below = 2130969689;
        public static int shadow_src = 2130969690;
        public static int shadow_touch_show = 2130969691;
        public static int shimmerColor = 2130969769;
        public static int shimmerDuration = 2130969770;
        public static int showAnimation = 2130969774;
        public static int src = 2130969823;
        public static int triangleColor = 2130970097;
        public static int triangleDirection = 2130970098;
        public static int triangleFilled = 2130970099;
        public static int triangleScale = 2130970100;
        public static int stv_state_drawable = 2130970101;

        private attr() {
        }
    }

    public static final class color {
        public static int background_gradient_end = 2131099679;
        public static int background_gradient_start = 2131099680;
        public static int black = 2131099683;
        public static int btn_full_tint_bg = 2131099694;
        public static int color_23d1fe = 2131099704;
        public static int color_exit_btn = 2131099705;
        public static int color_ff328aff = 2131099706;
        public static int default_background = 2131099718;
        public static int details_focus_color = 2131099757;
        public static int dianshiju = 2131099758;
        public static int dianying = 2131099759;
        public static int dongman = 2131099764;
        public static int fastlane_background = 2131099774;
        public static int home_kind_favorite_text_bg = 2131099779;
        public static int home_kind_history_text_bg = 2131099780;
        public static int ic_banner_background = 2131099781;
        public static int item_sel_shadow_color = 2131099782;
        public static int jilupian = 2131099783;
        public static int kind_item_textcolor = 2131099784;
        public static int l_text_bg = 2131099785;
        public static int list_item_nofocus_color = 2131099786;
        public static int live_ver_chal_list_rv_item_arrow_v_arrowColor = 2131099787;
        public static int live_ver_chal_list_rv_item_arrow_v_arrowColorF = 2131099788;
        public static int live_ver_chal_list_rv_item_arrow_v_arrowShadowColor = 2131099789;
        public static int live_ver_chal_list_rv_item_arrow_v_arrowShadowColorF = 2131099790;
        public static int live_ver_chal_list_rv_item_fav_v_color = 2131099791;
        public static int live_ver_chal_list_rv_item_text_color = 2131099792;
        public static int live_ver_chal_list_rv_item_text_v_shadowColor = 2131099793;
        public static int live_ver_chal_list_rv_item_text_v_shadowColorF = 2131099794;
        public static int live_ver_chal_list_rv_item_v_shape_shadowColor = 2131099795;
        public static int live_ver_chal_list_rv_item_v_shape_shadowColorF = 2131099796;
        public static int live_ver_chal_list_rv_item_v_shape_solidColor = 2131099797;
        public static int live_ver_chal_list_rv_item_v_shape_solidColorF = 2131099798;
        public static int live_ver_chal_list_rv_item_v_shape_strokeColor = 2131099799;
        public static int live_ver_chal_list_rv_item_v_shape_strokeColorF = 2131099800;
        public static int menu_text_color = 2131100370;
        public static int movie_details_full_v_bg_color = 2131100371;
        public static int movie_details_page_second_title_color = 2131100372;
        public static int movies_page_item_text_nof_color = 2131100373;
        public static int movies_page_kind_item_f_text_color = 2131100374;
        public static int netflix = 2131100430;
        public static int playback_yellow = 2131100433;
        public static int purple_200 = 2131100443;
        public static int purple_500 = 2131100444;
        public static int purple_700 = 2131100445;
        public static int search_opaque = 2131100448;
        public static int selected_background = 2131100453;
        public static int swtch_mode_text_color = 2131100460;
        public static int teal_200 = 2131100461;
        public static int teal_700 = 2131100462;
        public static int vod_i_year_dialog_btn_text_color = 2131100465;
        public static int vod_i_year_dialog_text_color_f = 2131100466;
        public static int vod_search_page_sel_key_v_text_color = 2131100467;
        public static int white = 2131100468;
        public static int white_black_text_color = 2131100469;
        public static int wuyechang = 2131100470;
        public static int zongyi = 2131100471;

        private color() {
        }
    }

    public static final class dimen {
        public static int custom_set_dialog_h = 2131165184;
        public static int custom_set_dialog_w = 2131165185;
        public static int home_page_app_rv_r_offset = 2131165186;
        public static int home_page_set_rv_r_offset = 2131165187;
        public static int kind_item_sel_bg_color_w = 2131165188;
        public static int live_op_dialog_h = 2131165189;
        public static int live_op_dialog_w = 2131165190;
        public static int live_ver_chal_list_window_x = 2131165191;
        public static int live_ver_chal_list_window_y = 2131165192;
        public static int menu_layout_root_v_w = 2131165193;
        public static int player_page_url_window_w = 2131165194;
        public static int tips_dialog_h = 2131165195;
        public static int toast_top_offset = 2131165196;
        public static int ver_list_root_width = 2131165197;
        public static int vod_home_page_down_rv_r_offset = 2131165198;
        public static int vod_language_item_bottom_offset = 2131165199;
        public static int vod_movie_details_page_ex_title_textsize = 2131165200;
        public static int vod_movie_details_page_ex_title_v_margin_l = 2131165201;
        public static int vod_movie_details_page_ex_title_v_padding_lr = 2131165202;
        public static int vod_movie_details_page_info_textsize = 2131165203;
        public static int vod_movies_details_js_b_offset = 2131165204;
        public static int vod_movies_details_js_r_offset = 2131165205;
        public static int vod_movies_page_c_rv_b_offset = 2131165206;
        public static int vod_movies_page_c_rv_r_offset = 2131165207;
        public static int vod_search_page_movie_rv_b_offset = 2131165208;
        public static int vod_search_page_movie_rv_r_offset = 2131165209;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int chal_id_bg = 2131230720;
        public static int chal_id_play = 2131230721;
        public static int details_pause_bg = 2131230722;
        public static int details_play_bg = 2131230723;
        public static int ic_info_favourite = 2131230724;
        public static int icon_fav = 2131230725;
        public static int icon_filter = 2131230726;
        public static int icon_search = 2131230727;
        public static int icon_unfav = 2131230728;
        public static int kind_bg = 2131230729;
        public static int kind_item_f = 2131230730;
        public static int list_item_bg = 2131230731;
        public static int main_login = 2131230732;
        public static int movie_details_page_second_title_bg = 2131230733;
        public static int vod_loading_anim = 2131230734;
        public static int test_card_thumbnail = 2131230735;
        public static int vod_seek_progress = 2131230736;
        public static int dialog_text_btn_bg = 2131230737;
        public static int live_menu_chosen = 2131230739;
        public static int focus_border = 2131230740;
        public static int vod_js_item_bg = 2131230741;

        private drawable() {
        }
    }

    /**
     * Holds the integer identifiers that look up views by id and key view tags. Each value must match
     * the id assigned to the same name in the app's resources. A wrong value makes a lookup return
     * nothing or a different view rather than fail at build time.
     */
    public static final class id {
        /**
         * The private constructor keeps the class a pure holder of static fields, so no instances are
         * ever created.
         */
        private id() {}

        /**
         * The fields are static but not final, so the compiler does not fold their values into the code
         * that reads them. Every use reads the field when it runs, so the number assigned here is the
         * one that counts.
         */
        public static int bottom = 2131361898;

        public static int cardView = 2131361917;

        /**
         * The misspelling in the name must stay as it is, because lookups match the exact name and not
         * its meaning.
         */
        public static int center_menu_titile = 2131361923;

        public static int custom_set_back_v = 2131361953;

        public static int custom_set_exit_v = 2131361954;

        /**
         * Each entry of this custom_set group needs a view with the same id in the custom_set layout.
         * Renaming one side alone breaks lookups of that view.
         */
        public static int custom_set_layout_btn_rootv = 2131361955;

        public static int custom_set_layout_cardps_rootv = 2131361956;

        public static int custom_set_layout_err_tips_rootv = 2131361957;

        public static int custom_set_layout_title_v = 2131361958;

        public static int custom_set_ok_v = 2131361959;

        public static int custom_set_ps_edit_v = 2131361960;

        public static int custom_set_result_v = 2131361961;

        public static int decoder_center_text = 2131361968;

        public static int decoder_left_btn = 2131361969;

        public static int decoder_right_btn = 2131361970;

        public static int decoder_title = 2131361971;

        public static int decoder_title_root_v = 2131361972;

        public static int down = 2131361990;

        public static int epg_arrow_img = 2131362012;

        public static int epg_desc = 2131362013;

        public static int epg_icon = 2131362014;

        public static int epg_item_root_v = 2131362015;

        public static int epg_name = 2131362016;

        public static int epg_time_text_v = 2131362017;

        public static int exit_day = 2131362019;

        public static int exit_exit = 2131362020;

        public static int exit_id = 2131362021;

        public static int exit_info_v = 2131362022;

        public static int exit_left_line = 2131362023;

        public static int exit_mac = 2131362024;

        public static int exit_pay = 2131362025;

        public static int exit_right_line = 2131362026;

        public static int exit_root = 2131362027;

        public static int exit_setting = 2131362028;

        public static int exit_textv = 2131362029;

        public static int exit_title = 2131362030;

        public static int exit_title_layout = 2131362031;

        public static int exit_version = 2131362032;

        /**
         * The home_page ids below must stay distinct from one another. Two names sharing one value would
         * make a lookup find whichever matching view comes first.
         */
        public static int home_page_ad_root_v = 2131362120;

        public static int home_page_ad_v = 2131362121;

        public static int home_page_app_line_v = 2131362122;

        public static int home_page_app_rv = 2131362123;

        public static int home_page_app_rv_item_img_v = 2131362124;

        public static int home_page_app_rv_item_text_v = 2131362125;

        public static int home_page_app_title_v = 2131362126;

        public static int home_page_center_root_v = 2131362127;

        /**
         * The home_page_ex ids are a separate set from the plain home_page ids. Views in the two screens
         * are reached only through these distinct values.
         */
        public static int home_page_ex_down_rootv = 2131362128;

        public static int home_page_ex_down_rv = 2131362129;

        public static int home_page_ex_mac_v = 2131362130;

        public static int home_page_ex_marquee_root_v = 2131362131;

        public static int home_page_ex_marquee_v = 2131362132;

        public static int home_page_ex_net_v = 2131362133;

        public static int home_page_ex_search_img_v = 2131362134;

        public static int home_page_ex_time_v = 2131362135;

        public static int home_page_ex_up_rootv = 2131362136;

        public static int home_page_ex_up_rv = 2131362137;

        public static int home_page_ex_usr_day_v = 2131362138;

        public static int home_page_ex_usr_id_v = 2131362139;

        public static int home_page_ex_ver_v = 2131362140;

        public static int home_page_ex_voice_v = 2131362141;

        public static int home_page_id_v = 2131362142;

        public static int home_page_live_img_v = 2131362143;

        public static int home_page_live_root_v = 2131362144;

        public static int home_page_marquee_rootv = 2131362145;

        public static int home_page_marquee_v = 2131362146;

        public static int home_page_net_v = 2131362147;

        public static int home_page_page_v = 2131362148;

        public static int home_page_reset_v = 2131362149;

        public static int home_page_set_line_v = 2131362150;

        public static int home_page_set_rv = 2131362151;

        public static int home_page_set_rv_item_v = 2131362152;

        public static int home_page_set_title_v = 2131362153;

        public static int home_page_time_v = 2131362154;

        public static int home_page_vod_img_v = 2131362155;

        public static int home_page_vod_root_v = 2131362156;

        public static int horizontal = 2131362158;

        public static int img_l_v = 2131362168;

        public static int img_layout = 2131362169;

        public static int info_layout = 2131362174;

        public static int ivThumbnail = 2131362180;

        public static int key_v = 2131362183;

        public static int language_menu_item_v = 2131362185;

        public static int language_rv = 2131362186;

        public static int left = 2131362188;

        /**
         * list1 to list3 are separate numbered groups, each with its own root and list id. Swapping
         * their values would bind one list's code to another list's view.
         */
        public static int list1_fav = 2131362198;

        public static int list1_id = 2131362199;

        public static int list1_name = 2131362200;

        public static int list1_root_v = 2131362201;

        public static int list1_rv = 2131362202;

        public static int list2_root_v = 2131362203;

        public static int list2_rv = 2131362204;

        public static int list3_root_v = 2131362205;

        public static int list3_rv = 2131362206;

        public static int live_epg_chal_info_v = 2131362209;

        public static int live_marquee_rootv = 2131362210;

        public static int live_marquee_v = 2131362211;

        public static int live_menu_left_root_v = 2131362212;

        public static int live_menu_left_rv = 2131362213;

        public static int live_menu_pwd_v = 2131362214;

        public static int live_menu_right_dec_v = 2131362215;

        public static int live_menu_right_exit_v = 2131362216;

        public static int live_menu_right_line_v = 2131362217;

        public static int live_menu_right_root_v = 2131362218;

        public static int live_menu_root_v = 2131362219;

        public static int live_pwd_dialog_btn_v = 2131362220;

        public static int live_pwd_dialog_input_v = 2131362221;

        public static int live_pwd_dialog_jd_v = 2131362222;

        public static int live_start_v = 2131362223;

        /**
         * Every live_ver_chal_list id needs to stay unique across the whole class, not only within this
         * group. A lookup searches by value alone.
         */
        public static int live_ver_chal_list_header_l_v = 2131362224;

        public static int live_ver_chal_list_header_r_v = 2131362225;

        public static int live_ver_chal_list_header_root_v = 2131362226;

        public static int live_ver_chal_list_header_text_v = 2131362227;

        public static int live_ver_chal_list_rv_item_arrow_v = 2131362228;

        public static int live_ver_chal_list_rv_item_fav_v = 2131362229;

        public static int live_ver_chal_list_rv_item_id_v = 2131362230;

        public static int live_ver_chal_list_rv_item_text_v = 2131362231;

        public static int live_ver_chal_list_rv_root_v = 2131362232;

        public static int live_ver_chal_list_rv_v = 2131362233;

        public static int load_img = 2131362234;

        public static int load_speed = 2131362239;

        public static int main_fragment_container = 2131362243;

        public static int main_start_mac_v = 2131362244;

        public static int main_start_progress_bar = 2131362245;

        public static int main_start_progress_text = 2131362246;

        public static int main_start_v = 2131362247;

        public static int menu_commit_btn = 2131362273;

        public static int menu_dec_v = 2131362274;

        public static int menu_exit_v = 2131362275;

        public static int menu_left_rootv = 2131362276;

        public static int menu_line_v = 2131362277;

        public static int menu_right_rootv = 2131362278;

        public static int menu_rv = 2131362279;

        public static int menu_rv_item = 2131362280;

        public static int movies_page_page_dialog_btn_v = 2131362291;

        public static int movies_page_page_dialog_input_v = 2131362292;

        public static int op_app_name = 2131362341;

        public static int op_change_btn = 2131362342;

        public static int op_delete_btn = 2131362343;

        public static int overlayView = 2131362361;

        public static int partialResultTextView = 2131362369;

        /**
         * Some pay names end in _v and others do not, for example pay_exit and pay_exit_v. They are
         * separate ids with separate values, so each must keep its own number.
         */
        public static int pay_back_v = 2131362373;

        public static int pay_email = 2131362374;

        public static int pay_exit = 2131362375;

        public static int pay_exit_v = 2131362376;

        public static int pay_expired_v = 2131362741;

        public static int pay_id = 2131362377;

        public static int pay_id_edit_v = 2131362378;

        public static int pay_input = 2131362379;

        public static int pay_layout_btn_rootv = 2131362380;

        public static int pay_layout_cardid_rootv = 2131362381;

        public static int pay_layout_cardps_rootv = 2131362382;

        public static int pay_layout_err_tips_rootv = 2131362383;

        public static int pay_layout_title_v = 2131362384;

        public static int pay_msg_text_v = 2131362385;

        public static int pay_ok_v = 2131362386;

        public static int pay_ps_edit_v = 2131362387;

        public static int pay_result_v = 2131362388;

        public static int pay_root = 2131362389;

        public static int pay_title = 2131362390;

        public static int pay_title_layout = 2131362391;

        public static int pay_url = 2131362392;

        public static int pay_wx = 2131362393;

        /**
         * The language options op1 to op5 each have three ids: the container, the image and the text.
         * Adding an option means adding all three, or lookups for the missing one find nothing.
         */
        public static int personal_center_lang_set_op1_img_v = 2131362396;

        public static int personal_center_lang_set_op1_text_v = 2131362397;

        public static int personal_center_lang_set_op1_v = 2131362398;

        public static int personal_center_lang_set_op2_img_v = 2131362399;

        public static int personal_center_lang_set_op2_text_v = 2131362400;

        public static int personal_center_lang_set_op2_v = 2131362401;

        public static int personal_center_lang_set_op3_img_v = 2131362402;

        public static int personal_center_lang_set_op3_text_v = 2131362403;

        public static int personal_center_lang_set_op3_v = 2131362404;

        public static int personal_center_lang_set_op4_img_v = 2131362405;

        public static int personal_center_lang_set_op4_text_v = 2131362406;

        public static int personal_center_lang_set_op4_v = 2131362407;

        public static int personal_center_lang_set_op5_img_v = 2131362408;

        public static int personal_center_lang_set_op5_text_v = 2131362409;

        public static int personal_center_lang_set_op5_v = 2131362410;

        public static int personal_center_lang_set_op_root_v = 2131362411;

        /**
         * The voice options run only from op1 to op4, one fewer than the language options. Code that
         * loops over both sets cannot share a single upper bound.
         */
        public static int personal_center_voice_set_op1_img_v = 2131362412;

        public static int personal_center_voice_set_op1_text_v = 2131362413;

        public static int personal_center_voice_set_op1_v = 2131362414;

        public static int personal_center_voice_set_op2_img_v = 2131362415;

        public static int personal_center_voice_set_op2_text_v = 2131362416;

        public static int personal_center_voice_set_op2_v = 2131362417;

        public static int personal_center_voice_set_op3_img_v = 2131362418;

        public static int personal_center_voice_set_op3_text_v = 2131362419;

        public static int personal_center_voice_set_op3_v = 2131362420;

        public static int personal_center_voice_set_op4_img_v = 2131362421;

        public static int personal_center_voice_set_op4_text_v = 2131362422;

        public static int personal_center_voice_set_op4_v = 2131362423;

        public static int personal_center_voice_set_op_root_v = 2131362424;

        public static int player_page_dec_list_rv = 2131362426;

        public static int prompt = 2131362433;

        public static int recyclerView = 2131362439;

        public static int reset_usr_exit_v = 2131362445;

        public static int reset_usr_id_edit_v = 2131362446;

        public static int reset_usr_ok_v = 2131362447;

        public static int reset_usr_ps_edit_v = 2131362448;

        public static int reset_usr_yzm_edit_v = 2131362449;

        public static int right = 2131362451;

        public static int root_v = 2131362458;

        public static int start_mac_v = 2131362519;

        public static int start_progress_bar = 2131362520;

        public static int start_progress_text = 2131362521;

        public static int statusTextView = 2131362524;

        /**
         * tag_data and tag_pos sit in the same number space as the view ids, so a tag key can never
         * equal a view id here.
         */
        public static int tag_data = 2131362538;

        public static int tag_pos = 2131362542;

        public static int tips1 = 2131362568;

        public static int tips2 = 2131362569;

        public static int tips_btn_v = 2131362570;

        public static int tips_v = 2131362571;

        public static int toast_text = 2131362575;

        public static int toast_textv = 2131362576;

        public static int top = 2131362578;

        public static int tvSubtitle = 2131362594;

        public static int tvTag = 2131362595;

        public static int tvTitle = 2131362596;

        public static int up = 2131362601;

        public static int vertical = 2131362607;

        /**
         * vh_data and vh_holder are two separate keys. Storing under one and reading under the other
         * returns a different object.
         */
        public static int vh_data = 2131362609;

        public static int vh_holder = 2131362610;

        public static int videoview_rootv = 2131362612;

        public static int vod_fav_history_movies_page_c_rootv = 2131362621;

        public static int vod_fav_history_movies_page_c_rv = 2131362622;

        public static int vod_fav_history_movies_page_l_rootv = 2131362623;

        public static int vod_fav_history_movies_page_l_rv = 2131362624;

        public static int vod_fav_history_movies_page_page_v = 2131362625;

        public static int vod_fav_history_movies_page_title_v = 2131362626;

        public static int vod_home_down_rv_item_v = 2131362627;

        public static int vod_home_page_down_rootv = 2131362628;

        public static int vod_home_page_down_rv = 2131362629;

        public static int vod_home_page_search_img_v = 2131362630;

        public static int vod_home_page_search_text_v = 2131362631;

        public static int vod_home_page_time_v = 2131362632;

        public static int vod_home_page_up_rootv = 2131362633;

        public static int vod_home_page_up_rv = 2131362634;

        public static int vod_home_up_rv_item_down_text_v = 2131362635;

        public static int vod_home_up_rv_item_ex_img_v = 2131362636;

        public static int vod_home_up_rv_item_img_v = 2131362637;

        public static int vod_home_up_rv_item_remarks_v = 2131362638;

        public static int vod_home_up_rv_item_score_v = 2131362639;

        public static int vod_home_up_rv_item_up_text_v = 2131362640;

        public static int vod_i_year_dialog_cancel_v = 2131362641;

        public static int vod_i_year_dialog_edit_v = 2131362642;

        public static int vod_i_year_dialog_ok_v = 2131362643;

        public static int vod_i_year_dialog_title_v = 2131362644;

        /**
         * The bl_1 to bl_3 ids rise by one at each step. Only equality between ids matters, never this
         * sequence.
         */
        public static int vod_movie_details_bl_1_v = 2131362645;

        public static int vod_movie_details_bl_2_v = 2131362646;

        public static int vod_movie_details_bl_3_v = 2131362647;

        public static int vod_movie_details_js_item_text_v = 2131362648;

        public static int vod_movie_details_js_rv = 2131362649;

        public static int vod_movie_details_js_title_v = 2131362650;

        public static int vod_movie_details_page_center_v = 2131362651;

        public static int vod_movie_details_page_ex_title_rootv = 2131362652;

        public static int vod_movie_details_page_fav_rootv = 2131362653;

        public static int vod_movie_details_page_fav_v = 2131362654;

        public static int vod_movie_details_page_img_v = 2131362655;

        public static int vod_movie_details_page_info_rootv = 2131362656;

        public static int vod_movie_details_page_jj_line_v = 2131362657;

        public static int vod_movie_details_page_jj_v = 2131362658;

        public static int vod_movie_details_page_play_rootv = 2131362659;

        public static int vod_movie_details_page_play_v = 2131362660;

        public static int vod_movie_details_page_select_j_rootv = 2131362661;

        public static int vod_movie_details_page_select_j_v = 2131362662;

        public static int vod_movie_details_page_title_v = 2131362663;

        /**
         * The player page ids must each match a view in the player layout. A stale value makes that
         * control unreachable from code.
         */
        public static int vod_movie_player_page_bl_v = 2131362664;

        public static int vod_movie_player_page_ctrl_op_v = 2131362665;

        public static int vod_movie_player_page_ctrl_root_v = 2131362666;

        public static int vod_movie_player_page_ctrl_title_root_v = 2131362667;

        public static int vod_movie_player_page_ctrl_title_v = 2131362668;

        public static int vod_movie_player_page_hdec_v = 2131362669;

        public static int vod_movie_player_page_js_v = 2131362670;

        public static int vod_movie_player_page_lines_v = 2131362671;

        public static int vod_movie_player_page_load_img_inner_v = 2131362672;

        public static int vod_movie_player_page_load_img_v = 2131362673;

        public static int vod_movie_player_page_load_root_v = 2131362674;

        public static int vod_movie_player_page_load_speed_v = 2131362675;

        public static int vod_movie_player_page_next_j_v = 2131362676;

        public static int vod_movie_player_page_play_tips_v = 2131362677;

        public static int vod_movie_player_page_play_v = 2131362678;

        public static int vod_movie_player_page_prev_j_v = 2131362679;

        public static int vod_movie_player_page_seek_v = 2131362680;

        public static int vod_movie_player_page_time_v = 2131362681;

        public static int vod_movie_player_page_video_v = 2131362682;

        public static int vod_movie_url_page_rv = 2131362683;

        /**
         * The movies page c, l, t and t1 to t3 groups each pair a root id with a list id. Both halves of
         * a pair need changing together.
         */
        public static int vod_movies_page_c_rootv = 2131362684;

        public static int vod_movies_page_c_rv = 2131362685;

        public static int vod_movies_page_c_rv_item_down_text_v = 2131362686;

        public static int vod_movies_page_c_rv_item_ex_img_v = 2131362687;

        public static int vod_movies_page_c_rv_item_img_v = 2131362688;

        public static int vod_movies_page_c_rv_item_remarks_v = 2131362689;

        public static int vod_movies_page_c_rv_item_root_v = 2131362690;

        public static int vod_movies_page_c_rv_item_score_v = 2131362691;

        public static int vod_movies_page_c_rv_item_up_text_v = 2131362692;

        public static int vod_movies_page_l_rootv = 2131362693;

        public static int vod_movies_page_l_rv = 2131362694;

        public static int vod_movies_page_lr_text_v = 2131362695;

        public static int vod_movies_page_main_ex_title_v = 2131362696;

        public static int vod_movies_page_main_title_v = 2131362697;

        public static int vod_movies_page_page_v = 2131362698;

        public static int vod_movies_page_t1_rootv = 2131362699;

        public static int vod_movies_page_t1_rv = 2131362700;

        public static int vod_movies_page_t2_rootv = 2131362701;

        public static int vod_movies_page_t2_rv = 2131362702;

        public static int vod_movies_page_t3_rootv = 2131362703;

        public static int vod_movies_page_t3_rv = 2131362704;

        public static int vod_movies_page_t_rootv = 2131362705;

        public static int vod_movies_page_t_rv = 2131362706;

        public static int vod_movies_page_t_text_v = 2131362707;

        public static int vod_movies_page_top_bg_v = 2131362708;

        public static int vod_movies_url_text_v = 2131362709;

        /**
         * The search page ids need to match views present in the search layout and its item layouts.
         */
        public static int vod_search_kinds_rootv = 2131362710;

        public static int vod_search_kinds_rv = 2131362711;

        public static int vod_search_page_btn_v = 2131362712;

        public static int vod_search_page_del_tips_v = 2131362713;

        public static int vod_search_page_del_v = 2131362714;

        public static int vod_search_page_edit_v = 2131362715;

        public static int vod_search_page_empty_tips_v = 2131362716;

        public static int vod_search_page_empty_v = 2131362717;

        public static int vod_search_page_info_page_v = 2131362718;

        public static int vod_search_page_kinds_text_v = 2131362719;

        public static int vod_search_page_progress_v = 2131362720;

        public static int vod_search_page_rootv = 2131362721;

        public static int vod_search_page_rv = 2131362722;

        public static int vod_search_page_text_v = 2131362723;

        public static int vod_search_page_tips_v = 2131362724;

        public static int vod_search_page_top_bg_v = 2131362725;

        public static int vod_search_page_voice_v = 2131362726;

        public static int voiceWaveView = 2131362727;

        /**
         * This is the last entry, and it is the largest value in this class.
         */
        public static int zfb_r_v = 2131362740;
    }

    /**
     * Holds integer identifiers for layout resources, each used to inflate the matching layout. A
     * value must equal the one assigned to the same layout name, or the wrong layout is inflated.
     */
    public static final class layout {
        /**
         * The private constructor means the class is only a holder for static fields.
         */
        private layout() {}

        /**
         * The fields are not final, so code reads the current value at run time instead of a folded
         * constant.
         */
        public static int activity_main = 2131558428;

        public static int custom_set_layout = 2131558433;

        public static int dialog_voice_recognition = 2131558449;

        public static int exit_layout = 2131558450;

        public static int exit_layout_new = 2131558451;

        public static int exo_player_layout = 2131558457;

        public static int exo_player_view_ex = 2131558459;

        public static int home_page = 2131558465;

        public static int home_page_ad_item = 2131558466;

        public static int home_page_app_layout = 2131558467;

        public static int home_page_app_rv_item = 2131558468;

        public static int home_page_ex = 2131558469;

        public static int home_page_set_layout = 2131558470;

        public static int home_page_set_rv_item = 2131558471;

        public static int language_menu_item = 2131558473;

        public static int language_menu_layout = 2131558474;

        public static int layout_menu_rv_item = 2131558475;

        public static int live_bottom_epg = 2131558476;

        public static int live_chal_item = 2131558477;

        public static int live_ckind_item = 2131558478;

        public static int live_epg_item = 2131558479;

        public static int live_fold_epg_item = 2131558480;

        public static int live_hor_chal_list_v = 2131558481;

        public static int live_kind_item = 2131558482;

        public static int live_main_act = 2131558483;

        public static int live_new_epg_item = 2131558484;

        public static int live_pwd_dialog_layout = 2131558485;

        public static int live_tips_dialog_layout = 2131558486;

        public static int live_toast_layout = 2131558487;

        public static int live_ver_chal_list = 2131558488;

        public static int live_ver_chal_list_rv_item_v = 2131558489;

        public static int load_layout = 2131558490;

        public static int menu_layout = 2131558510;

        public static int menu_view = 2131558511;

        public static int movies_page_page_dialog_layout = 2131558512;

        public static int op_dialog = 2131558551;

        public static int pay_layout = 2131558552;

        public static int pay_layout_new = 2131558553;

        public static int pay_msg_layout = 2131558554;

        /**
         * The name's spelling, personnal, is the lookup key as written, while the ids inside the layout
         * use personal. Both spellings must be kept as they stand.
         */
        public static int personnal_center_lang_set_layout = 2131558555;

        public static int personnal_center_voice_set_layout = 2131558556;

        public static int player_page_dec_list_layout = 2131558557;

        public static int reset_usr_layout = 2131558574;

        /**
         * The test_ layouts are separate entries with their own values and are reached the same way as
         * the others.
         */
        public static int test_activity_main = 2131558579;

        public static int test_item_card = 2131558580;

        public static int test_ly_common_item_poster_one_242 = 2131558581;

        public static int test_view_focusable_card = 2131558582;

        public static int tips_dialog_layout = 2131558583;

        public static int toast_layout = 2131558584;

        public static int vod_fav_history_movies_page = 2131558586;

        public static int vod_home_down_rv_item = 2131558587;

        public static int vod_home_page = 2131558588;

        public static int vod_home_up_rv_item = 2131558589;

        public static int vod_i_year_dialog_layout = 2131558590;

        public static int vod_movie_details_bl_page = 2131558591;

        public static int vod_movie_details_js_item = 2131558592;

        public static int vod_movie_details_js_page = 2131558593;

        public static int vod_movie_details_page = 2131558594;

        public static int vod_movie_player_page = 2131558595;

        public static int vod_movie_url_page = 2131558596;

        public static int vod_movies_page = 2131558597;

        public static int vod_movies_page_c_rv_item = 2131558598;

        public static int vod_movies_page_c_rv_wider_item = 2131558599;

        public static int vod_movies_page_lr_item = 2131558600;

        public static int vod_movies_page_t_item = 2131558601;

        public static int vod_movies_url_item = 2131558602;

        public static int vod_search_page = 2131558603;

        public static int vod_search_page_kinds_item = 2131558604;

        public static int vod_search_page_tips_layout = 2131558605;
    }

    /**
     * Holds identifiers for mipmap resources, which are looked up like the other resource ids.
     */
    public static final class mipmap {
        private mipmap() {}

        /**
         * Static and not final, so the value is read when code runs.
         */
        public static int ic_banner = 2131689472;

        public static int ic_banner_foreground = 2131689473;

        public static int icon1 = 2131689474;
    }

    /**
     * Each field holds the integer id of one string resource, for use where a resource id is expected,
     * such as getString or setText. Code that needs the text has to look it up through a Context,
     * because the field holds only the id. The ids are in name order and their gaps are not stored
     * anywhere, so no id can be worked out from a neighbour's value.
     */
    public static final class string {
        /**
         * These fields are public and not final, so code can read them but must not assign them. Every
         * lookup of a changed field would then resolve to another resource or fail with
         * Resources.NotFoundException.
         */
        public static int about_reset_usr = 2131886108;
        public static int about_us = 2131886109;
        public static int act_restart = 2131886110;
        public static int activity_recreate = 2131886111;
        public static int actor = 2131886112;
        public static int add = 2131886113;
        public static int all_kind_col_name = 2131886114;
        public static int all_kind_tran_name = 2131886115;
        public static int allow = 2131886116;
        public static int app_default_lang = 2131886118;
        public static int app_extra_language = 2131886119;
        public static int app_extra_language_set = 2131886120;
        public static int app_language = 2131886121;
        public static int app_name = 2131886122;
        public static int app_ver = 2131886123;
        public static int application_title = 2131886125;
        public static int area_cn_head = 2131886126;
        public static int bl = 2131886127;
        public static int bl_16_9 = 2131886128;
        public static int bl_4_3 = 2131886129;
        public static int bl_def = 2131886130;
        public static int cancel = 2131886141;
        public static int card_no_hint = 2131886142;
        public static int card_ps_hint = 2131886143;
        public static int category = 2131886144;
        public static int check_update_tips = 2131886148;
        public static int china = 2131886149;
        public static int china1 = 2131886150;
        public static int chongzhi = 2131886151;
        public static int close = 2131886153;
        public static int count_each_page = 2131886174;
        public static int count_items = 2131886175;
        public static int custom_set_err = 2131886177;
        public static int custom_set_ps_hint = 2131886178;
        public static int custom_set_result_fmt = 2131886179;
        public static int custom_set_title_fmt = 2131886180;
        public static int data1s = 2131886181;
        public static int datas = 2131886182;
        public static int day_tips = 2131886183;
        /**
         * Despite the key-like name, this field holds only a resource id; whatever key text exists
         * lives in the string resource and is fetched at runtime.
         */
        public static int dec_key = 2131886184;
        public static int dec_title = 2131886185;
        public static int decoder = 2131886186;
        public static int del_sel_movies = 2131886187;
        public static int detail_play_over_tips = 2131886188;
        public static int details_actor_title = 2131886189;
        public static int details_ctrl_dsj_text_title_fmt = 2131886190;
        public static int details_ctrl_dsj_title_fmt = 2131886191;
        public static int details_ctrl_text_title_fmt = 2131886192;
        public static int details_ctrl_time_fmt = 2131886193;
        public static int details_ctrl_title_fmt = 2131886194;
        public static int details_director_title = 2131886195;
        public static int details_lang_title = 2131886196;
        public static int details_show_time_title = 2131886197;
        public static int download_update_tips = 2131886198;
        public static int empty_all_movies = 2131886199;
        public static int exit = 2131886202;
        public static int exit_app = 2131886203;
        public static int exit_vanga = 2131886204;
        public static int expire_tips = 2131886258;
        public static int expired = 2131886259;
        public static int fav = 2131886266;
        public static int fav_chal_tips = 2131886267;
        public static int fav_history_movies_page_title_fmt = 2131886268;
        public static int fav_movies = 2131886269;
        public static int fav_op_tips = 2131886270;
        public static int favorite_col_name = 2131886271;
        public static int favorite_name = 2131886272;
        public static int filter = 2131886273;
        public static int free_chal_col_name = 2131886274;
        public static int free_chal_name = 2131886275;
        public static int free_no_fav = 2131886276;
        public static int free_time_up = 2131886277;
        public static int geoip_cn_head = 2131886278;
        public static int google_translation_def_simplified_chinese_lang = 2131886279;
        public static int google_translation_def_traditional_chinese_lang = 2131886280;
        public static int gravity_key = 2131886281;
        public static int hard_dec = 2131886282;
        public static int history_movies = 2131886284;
        public static int home_data_ok = 2131886285;
        public static int home_helper = 2131886286;
        public static int home_kinds = 2131886287;
        public static int home_movies = 2131886288;
        public static int id_head = 2131886290;
        public static int img_urls = 2131886292;
        public static int info_key = 2131886293;
        public static int info_key_login_bg = 2131886294;
        public static int info_key_showtime = 2131886295;
        public static int info_key_showtime_usr = 2131886296;
        public static int info_key_vodkey = 2131886297;
        public static int input_card = 2131886298;
        public static int input_err_tips = 2131886299;
        public static int input_page_num_tips = 2131886300;
        public static int input_usr_name_tips = 2131886302;
        public static int input_usr_pwd_tips = 2131886303;
        public static int input_usr_yzm_tips = 2131886304;
        public static int input_year_tips = 2131886305;
        public static int install = 2131886306;
        public static int invalid_chal_num = 2131886307;
        public static int ip_cn_head = 2131886308;
        /**
         * This is an id only; the request address it names is read from resources at runtime, so
         * changing the address does not touch this class.
         */
        public static int key_vod_req_url = 2131886310;
        public static int key_web_kinds = 2131886311;
        public static int kind_info_key = 2131886312;
        public static int line_fmt = 2131886313;
        public static int line_index = 2131886314;
        public static int line_title = 2131886315;
        public static int live = 2131886316;
        public static int live_chal_password = 2131886317;
        public static int live_epg_next = 2131886318;
        public static int live_epg_now = 2131886319;
        public static int live_fav = 2131886320;
        public static int live_ijk_key_prefix = 2131886321;
        public static int live_line_fmt = 2131886322;
        public static int live_pwd_hint = 2131886323;
        public static int live_pwd_title = 2131886324;
        public static int live_unfav = 2131886325;
        public static int load_datas = 2131886326;
        public static int load_filter_area_datas = 2131886327;
        public static int load_filter_category_datas = 2131886328;
        public static int load_filter_language_datas = 2131886329;
        public static int load_filter_year_datas = 2131886330;
        public static int login_progress_fmt = 2131886331;
        public static int long_time_tips = 2131886332;
        public static int movie_line = 2131886371;
        public static int movie_parent = 2131886372;
        public static int movies_page_page_fmt = 2131886373;
        public static int movies_page_title_fmt = 2131886374;
        public static int net_bad = 2131886437;
        public static int next_channel = 2131886438;
        public static int no_allow = 2131886439;
        public static int no_net = 2131886440;
        public static int ok = 2131886442;
        public static int open = 2131886443;
        public static int page_info_key = 2131886444;
        public static int pagecount = 2131886445;
        public static int pay_back = 2131886451;
        public static int pay_msg = 2131886452;
        public static int pay_result_fmt = 2131886454;
        public static int pay_val = 2131886455;
        public static int paying = 2131886456;
        public static int permission_denied_tips = 2131886457;
        public static int permission_never_ask_again_tips = 2131886458;
        public static int play = 2131886459;
        public static int play_buffer_tips = 2131886460;
        /**
         * The pref_key_* entries are ids of strings, not the preference keys themselves. Code that
         * reads SharedPreferences must first resolve them with getString to get the key text.
         */
        public static int pref_key_decoder = 2131886461;
        public static int pref_key_enable_background_play = 2131886462;
        public static int pref_key_enable_detached_surface_texture = 2131886463;
        public static int pref_key_enable_no_view = 2131886464;
        public static int pref_key_enable_surface_view = 2131886465;
        public static int pref_key_enable_texture_view = 2131886466;
        public static int pref_key_first = 2131886467;
        public static int pref_key_media_codec_handle_resolution_change = 2131886468;
        public static int pref_key_pixel_format = 2131886469;
        public static int pref_key_player = 2131886470;
        public static int pref_key_using_media_codec = 2131886471;
        public static int pref_key_using_media_codec_all = 2131886472;
        public static int pref_key_using_media_codec_auto_rotate = 2131886473;
        public static int pref_key_using_mediadatasource = 2131886474;
        public static int pref_key_using_opensl_es = 2131886475;
        public static int press_back_again = 2131886477;
        public static int press_ok_show_live_list = 2131886478;
        public static int prev_channel = 2131886479;
        public static int quxiao = 2131886480;
        public static int reset_pay = 2131886483;
        public static int reset_usr = 2131886484;
        public static int reset_usr_ps_hint = 2131886584;
        public static int reset_usr_yzm_hint = 2131886585;
        public static int reseting = 2131886485;
        public static int reseting_no_permissions = 2131886486;
        public static int reseting_ok = 2131886487;
        public static int reseting_usr_err = 2131886488;
        public static int reseting_yzm_err = 2131886489;
        public static int search = 2131886490;
        public static int search_movies_page_title_fmt = 2131886492;
        public static int search_tips_tips = 2131886493;
        public static int search_tips_title = 2131886494;
        public static int select_j = 2131886498;
        public static int ser_con_err_tips = 2131886499;
        public static int settings = 2131886501;
        public static int show_day_password = 2131886502;
        public static int soft_dec = 2131886506;
        public static int speech_error_audio = 2131886507;
        public static int speech_error_client = 2131886508;
        public static int speech_error_network = 2131886509;
        public static int speech_error_network_timeout = 2131886510;
        public static int speech_error_no_match = 2131886511;
        public static int speech_error_permission = 2131886512;
        public static int speech_error_rec_busy = 2131886513;
        public static int speech_error_server = 2131886514;
        public static int speech_error_speech_timeout = 2131886515;
        public static int speech_error_unknow_error = 2131886516;
        public static int speech_listening = 2131886517;
        public static int speech_processing = 2131886518;
        public static int speech_rec_init_failed = 2131886519;
        public static int speech_rec_not_support = 2131886520;
        public static int speech_search = 2131886521;
        public static int speech_start_failed = 2131886522;
        public static int speech_unavailable = 2131886523;
        /**
         * The *_fmt entries name format strings. The arguments passed with them must match the
         * placeholders in the resource text, or String.format throws at runtime.
         */
        public static int start_mac_fmt = 2131886524;
        public static int submit_search = 2131886526;
        public static int submit_voice = 2131886527;
        public static int sure = 2131886529;
        public static int switch_channel_fmt = 2131886530;
        public static int switch_line_fmt = 2131886531;
        public static int tag_title_all = 2131886532;
        public static int tag_title_area = 2131886533;
        public static int tag_title_cls = 2131886534;
        public static int tag_title_director = 2131886535;
        public static int tag_title_lang = 2131886536;
        public static int tag_title_star = 2131886537;
        public static int tag_title_state = 2131886538;
        public static int tag_title_version = 2131886539;
        public static int tag_title_year = 2131886540;
        public static int time_key = 2131886541;
        public static int timeout_tips = 2131886542;
        public static int title = 2131886543;
        public static int tmp_line_fmt = 2131886545;
        public static int tmp_line_key_fmt = 2131886546;
        public static int toast_params_key = 2131886547;
        public static int top_id_days_fmt = 2131886548;
        public static int type_input_key = 2131886549;
        public static int type_key_key = 2131886550;
        public static int unfav = 2131886551;
        public static int unfav_chal_tips = 2131886552;
        public static int unfavorite = 2131886553;
        public static int update_data = 2131886555;
        public static int user_id = 2131886556;
        public static int user_years = 2131886557;
        public static int usr_day_fmt = 2131886558;
        public static int ver_tips = 2131886565;
        public static int vod = 2131886566;
        public static int vod_host = 2131886567;
        public static int vod_ijk_key_prefix = 2131886568;
        public static int vod_play_useragent = 2131886569;
        public static int vod_search_del_tips = 2131886570;
        public static int vod_search_empty_tips = 2131886571;
        public static int vod_search_tips = 2131886572;
        public static int voice_extra_language = 2131886573;
        public static int voice_set = 2131886574;
        public static int watch_js_fmt = 2131886575;
        public static int watch_progress_fmt = 2131886576;
        public static int web_end_number = 2131886577;
        public static int web_start_number = 2131886578;
        public static int web_title_all = 2131886579;
        public static int web_update_today = 2131886580;
        public static int xoffset_key = 2131886581;
        public static int xu_fei = 2131886582;
        public static int yoffset_key = 2131886583;

        /**
         * The private constructor blocks instances; the class is used only through its static fields.
         */
        private string() {
        }
    }

    /**
     * Each field holds the integer id of one style or theme, as passed to a Dialog constructor or to
     * setTheme.
     */
    public static final class style {
        /**
         * Ids in this range differ from the string ids, so a style id passed where a string id is
         * expected will not resolve as a string.
         */
        public static int CHAN_ITEM_TEXT_STYLE = 2131951904;
        public static int DECODER_RIGHT_BTN_STYLE = 2131951908;
        public static int DECODER_TITLE_ROOT_STYLE = 2131951909;
        public static int DECODER_TITLE_STYLE = 2131951910;
        public static int DialogStyle = 2131951911;
        public static int HOME_TOP_ICON_STYLE = 2131951946;
        public static int HomePageLiveImgVStyle = 2131951947;
        public static int HomePageLiveRootVStyle = 2131951948;
        public static int HomePageLiveTextVStyle = 2131951949;
        public static int HomePagePageVStyle = 2131951950;
        public static int MAIN_KIND_STYLE = 2131951951;
        public static int MENU_EXIT_V_STYLE = 2131951952;
        public static int MENU_ID_V_STYLE = 2131951953;
        public static int MOVIE_DETAILS_HDEC_V_STYLE = 2131951954;
        public static int MOVIE_DETAILS_PLAY_V_STYLE = 2131951955;
        public static int MOVIE_DETAILS_PREV_J_V_STYLE = 2131951956;
        public static int MenuDialog = 2131951977;
        public static int MoviePagePageDialogAnim = 2131951978;
        public static int PAY_BTN_STYLE = 2131951987;
        public static int PAY_EDIT_STYLE = 2131951988;
        public static int PAY_LAYOUT_CARDPS_IMG_STYLE = 2131951989;
        public static int PAY_LAYOUT_CARDPS_ROOTV_STYLE = 2131951990;
        public static int PLAYER_STYLE = 2131951991;
        public static int PayInputVStyle = 2131951992;
        public static int RESET_USR_BTN_STYLE = 2131952038;
        public static int RESET_USR_EDIT_STYLE = 2131952039;
        public static int SEEKBAR_STYLE = 2131952057;
        public static int TIPS_DIALOG_STYLE = 2131952122;
        /**
         * A theme id like this one must be applied before the content view is inflated, or the views
         * will not take its attributes.
         */
        public static int Theme_CYAPK = 2131952265;
        public static int TipsDialog = 2131952460;
        public static int TopDialogAnimation = 2131952461;
        public static int TopDialogTheme = 2131952462;
        public static int VodFavHistoryMoviesPageLRootVStyle = 2131952463;
        public static int VodHomeUpRvItemUpTextVStyle = 2131952464;
        public static int VodIYearDialogBtnVStyle = 2131952465;
        public static int VodMovieDetailsBl1VStyle = 2131952466;
        public static int VodMovieDetailsPagePlayRootVStyle = 2131952467;
        public static int VodMovieDetailsPagePlayVStyle = 2131952468;
        public static int VodMovieDetailsPageTitleVStyle = 2131952469;
        public static int VodMoviesPageCRootVStyle = 2131952470;
        public static int VodMoviesPageLRootVStyle = 2131952471;
        public static int VodMoviesPageLRvStyle = 2131952472;
        public static int VodMoviesPageTitleVStyle = 2131952473;
        public static int VodSearchPageBtnVStyle = 2131952474;
        public static int VodSearchPageDelVStyle = 2131952475;
        public static int VodSearchPageSelKeyVStyle = 2131952476;
        public static int VodSearchPageTipsVStyle = 2131952477;
        public static int home_page_ex_time_v_style = 2131952854;
        public static int live_ver_chal_list_header_l_v_style = 2131952855;
        public static int personal_center_voice_set_op1_img_v_style = 2131952856;
        public static int personal_center_voice_set_op1_text_v_style = 2131952857;
        public static int personal_center_voice_set_op1_v_style = 2131952858;
        public static int vod_movies_page_search_img_v_style = 2131952859;
        public static int vod_movies_page_t_rootv_style = 2131952860;
        public static int vod_movies_page_year_all_v_style = 2131952861;
        public static int vod_search_page_info_title_v_style = 2131952862;

        /**
         * The private constructor blocks instances; the class is used only through its static fields.
         */
        private style() {
        }
    }

    /**
     * Each int[] holds attribute ids for one custom view and is passed to obtainStyledAttributes. Each
     * plain int that follows is an index into the matching array, not a resource id.
     */
    public static final class styleable {
        public static int[] CircleTriangleView;
        /**
         * Indices run from 0 in the same order as the array entries. For example,
         * CircleTriangleView_triangleScale = 7 reads the eighth attribute, 2130970100, from the
         * TypedArray.
         */
        public static int CircleTriangleView_backgroundFilled = 0;
        public static int CircleTriangleView_circleColor = 1;
        public static int CircleTriangleView_circleStrokeWidth = 2;
        public static int CircleTriangleView_ctv_backgroundColor = 3;
        public static int CircleTriangleView_triangleColor = 4;
        public static int CircleTriangleView_triangleDirection = 5;
        public static int CircleTriangleView_triangleFilled = 6;
        /**
         * If an index and its array fall out of step, the lookup reads a different attribute's value
         * without any error being raised.
         */
        public static int CircleTriangleView_triangleScale = 7;
        public static int[] CustomSeekBar;
        public static int CustomSeekBar_numScale = 0;
        public static int CustomSeekBar_numTextColor = 1;
        public static int CustomSeekBar_numTextFormat = 2;
        public static int CustomSeekBar_numTextSize = 3;
        public static int CustomSeekBar_numType = 4;
        public static int CustomSeekBar_numbackground = 5;
        public static int[] DiscreteScrollView;
        public static int DiscreteScrollView_dsv_orientation = 0;
        public static int[] ImageView;
        public static int ImageView_autoFitXY = 0;
        public static int[] MTextView;
        public static int MTextView_mText = 0;
        public static int MTextView_mTextBold = 1;
        public static int MTextView_mTextBottomOffset = 2;
        public static int MTextView_mTextColor = 3;
        public static int MTextView_mTextDefBackground = 4;
        public static int MTextView_mTextDefColor = 5;
        public static int MTextView_mTextDrawWidth = 6;
        public static int MTextView_mTextFocusBackground = 7;
        public static int MTextView_mTextFocusColor = 8;
        public static int MTextView_mTextLeftOffset = 9;
        public static int MTextView_mTextSize = 10;
        public static int[] ShadowArrowView;
        public static int ShadowArrowView_arrowColor = 0;
        public static int ShadowArrowView_arrowHeightRatio = 1;
        public static int ShadowArrowView_arrowShadowColor = 2;
        public static int ShadowArrowView_arrowShadowRadius = 3;
        public static int ShadowArrowView_arrowThickness = 4;
        public static int ShadowArrowView_arrowWidthRatio = 5;
        public static int[] ShadowView;
        public static int ShadowView_borderColor = 0;
        public static int ShadowView_borderWidth = 1;
        public static int ShadowView_scaleX = 2;
        public static int ShadowView_scaleY = 3;
        public static int ShadowView_shadowColor = 4;
        public static int ShadowView_shadowWidth = 5;
        public static int ShadowView_shimmerColor = 6;
        public static int ShadowView_shimmerDuration = 7;
        public static int[] VST_AUTO_FIT;
        public static int VST_AUTO_FIT_auto_fit_enabled = 0;
        public static int[] VST_IMG_ANIMATION;
        public static int VST_IMG_ANIMATION_showAnimation = 0;
        public static int[] VST_IMG_BACKGROUND;
        public static int VST_IMG_BACKGROUND_background = 0;
        public static int[] VST_IMG_SRC;
        public static int VST_IMG_SRC_src = 0;
        public static int[] VST_SHADOW;
        public static int VST_SHADOW_shadow_below = 0;
        public static int VST_SHADOW_shadow_src = 1;
        public static int VST_SHADOW_shadow_touch_show = 2;
        public static int[] VST_TEXTVIEW_DRAWABLE;
        public static int VST_TEXTVIEW_DRAWABLE_drawableBottom = 0;
        public static int VST_TEXTVIEW_DRAWABLE_drawableLeft = 1;
        public static int VST_TEXTVIEW_DRAWABLE_drawableRight = 2;
        public static int VST_TEXTVIEW_DRAWABLE_drawableTop = 3;

        static {
            // The arrays are filled in the static initializer, so the first use of any field of this
            // class fills all of them. The values are sorted ascending, and an array's order must stay
            // in step with its index fields.
            int[] circleTriangleAttrs = {2130968667, 2130968811, 2130968814, 2130968959, 2130970097, 2130970098, 2130970099, 2130970100};
            CircleTriangleView = circleTriangleAttrs;
            int[] customSeekBarAttrs = {2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533};
            CustomSeekBar = customSeekBarAttrs;
            // A one-entry array like this one pairs with a single index 0.
            DiscreteScrollView = new int[]{2130969031};
            ImageView = new int[]{2130968654};
            MTextView = new int[]{2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383};
            ShadowArrowView = new int[]{2130968641, 2130968643, 2130968644, 2130968645, 2130968647, 2130968648};
            ShadowView = new int[]{2130968714, 2130968717, 2130969663, 2130969664, 2130969687, 2130969688, 2130969769, 2130969770};
            VST_AUTO_FIT = new int[]{2130968662};
            VST_IMG_ANIMATION = new int[]{2130969774};
            VST_IMG_BACKGROUND = new int[]{2130968665};
            VST_IMG_SRC = new int[]{2130969823};
            VST_SHADOW = new int[]{2130969689, 2130969690, 2130969691};
            VST_TEXTVIEW_DRAWABLE = new int[]{2130969011, 2130969014, 2130969016, 2130969022};
        }

        /**
         * The private constructor blocks instances; the class is used only through its static fields.
         */
        private styleable() {
        }
    }

    /**
     * These fields are ids of XML resources, such as the ones named in the manifest.
     */
    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
        public static int network_security_config = 2132082691;
        public static int path_files = 2132082692;

        /**
         * The private constructor blocks instances.
         */
        private xml() {
        }
    }
}
