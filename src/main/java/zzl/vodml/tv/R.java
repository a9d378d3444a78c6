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
}
