package zzl.vodml.tv;

/**
 * Each field holds the integer id of one string resource, for use where a resource id is expected,
 * such as getString or setText. Code that needs the text has to look it up through a Context,
 * because the field holds only the id. The ids are in name order and their gaps are not stored
 * anywhere, so no id can be worked out from a neighbour's value.
 */
public final class R$string {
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
    private R$string() {
    }
}
