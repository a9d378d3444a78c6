package zzl.vodml.tv;

/**
 * Holds integer identifiers for layout resources, each used to inflate the matching layout. A
 * value must equal the one assigned to the same layout name, or the wrong layout is inflated.
 */
public final class R$layout {
  /**
   * The private constructor means the class is only a holder for static fields.
   */
  private R$layout() {}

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
