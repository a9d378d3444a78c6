package zzl.vodml.tv;

/**
 * Each field holds the integer id of one style or theme, as passed to a Dialog constructor or to
 * setTheme.
 */
public final class R$style {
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
    private R$style() {
    }
}
