package zzl.vodml.tv;

/**
 * Holds the integer identifiers that look up views by id and key view tags. Each value must match
 * the id assigned to the same name in the app's resources. A wrong value makes a lookup return
 * nothing or a different view rather than fail at build time.
 */
public final class R$id {
  /**
   * The private constructor keeps the class a pure holder of static fields, so no instances are
   * ever created.
   */
  private R$id() {}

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
