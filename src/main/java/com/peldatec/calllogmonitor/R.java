package com.peldatec.calllogmonitor;

public final class R {

    public static final class anim {
        public static final int anim_in = 2130771980;
        public static final int call_list_anim = 2130771993;
        public static final int push_left_in = 2130772014;

        private anim() {
        }
    }

    public static final class attr {
        public static final int sb_handlerColor = 2130903981;
        public static final int sb_horizontal = 2130903982;
        public static final int sb_indicatorColor = 2130903983;
        public static final int sb_indicatorTextColor = 2130903984;

        private attr() {
        }
    }

    public static final class color {
        public static final int colorAccent = 2131034163;
        public static final int colorPrimary = 2131034164;
        public static final int colorPrimaryDark = 2131034165;
        public static final int ic_launcher_background = 2131034225;
        public static final int main_header = 2131034661;
        public static final int progress_popup_background = 2131034892;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099729;
        public static final int activity_vertical_margin = 2131099730;
        public static final int app_bar_height = 2131099731;
        public static final int design_bottom_navigation_active_text_size = 2131099752;
        public static final int design_bottom_navigation_height = 2131099754;
        public static final int design_bottom_navigation_text_size = 2131099761;
        public static final int fab_margin = 2131099801;
        public static final int nav_header_height = 2131100440;
        public static final int nav_header_vertical_spacing = 2131100441;
        public static final int text_margin = 2131100462;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int abc_ic_ab_back_mtrl_am_alpha = 2131165246;
        public static final int about_us = 2131165304;
        public static final int actionbar_gradient_dark = 2131165305;
        public static final int add_contact = 2131165306;
        public static final int apk = 2131165310;
        public static final int app_security = 2131165311;
        public static final int batery_icns = 2131165314;
        public static final int bg_msg_you = 2131165315;
        public static final int bgs = 2131165316;
        public static final int blue = 2131165317;
        public static final int blue_round = 2131165318;
        public static final int box_bgs = 2131165319;
        public static final int buy_bgs = 2131165329;
        public static final int buy_bgs_bgss = 2131165330;
        public static final int call_btns_bgs = 2131165331;
        public static final int call_btns_icns = 2131165332;
        public static final int call_cp = 2131165333;
        public static final int call_durations_up = 2131165334;
        public static final int call_list_cust_bgs = 2131165335;
        public static final int caller_img = 2131165336;
        public static final int callnow_imgs = 2131165337;
        public static final int cappointment_h = 2131165338;
        public static final int cc_bgs = 2131165339;
        public static final int chat_one_bgs = 2131165340;
        public static final int chaticns = 2131165341;
        public static final int check_hsssssss = 2131165342;
        public static final int circle_whit_bgs = 2131165343;
        public static final int cp_incoming = 2131165364;
        public static final int cp_missed = 2131165365;
        public static final int cp_out_going = 2131165366;
        public static final int create_sms = 2131165367;
        public static final int curency = 2131165368;
        public static final int dark_pink = 2131165369;
        public static final int dashboard_list_bgs = 2131165370;
        public static final int date_icns = 2131165371;
        public static final int deep = 2131165372;
        public static final int default_scroll_handle_bottom = 2131165373;
        public static final int default_scroll_handle_left = 2131165374;
        public static final int default_scroll_handle_right = 2131165375;
        public static final int default_scroll_handle_top = 2131165376;
        public static final int developers_more_apps = 2131165382;
        public static final int drawer_shadow = 2131165383;
        public static final int edittext_bgs = 2131165384;
        public static final int fake = 2131165385;
        public static final int fake_banner = 2131165386;
        public static final int feedback_icns = 2131165387;
        public static final int feedbak_cp = 2131165388;
        public static final int g_bgs = 2131165389;
        public static final int gride_bgs = 2131165392;
        public static final int ic_account_circle_black_24dp = 2131165393;
        public static final int ic_baseline_insert_drive_file_24 = 2131165395;
        public static final int ic_call_black_24dp = 2131165400;
        public static final int ic_dashboard_black_24dp = 2131165405;
        public static final int ic_drawer = 2131165406;
        public static final int ic_home_black_24dp = 2131165407;
        public static final int ic_launcher = 2131165409;
        public static final int ic_launcher_foreground = 2131165410;
        public static final int ic_menu_camera = 2131165414;
        public static final int ic_menu_gallery = 2131165415;
        public static final int ic_menu_manage = 2131165416;
        public static final int ic_menu_send = 2131165417;
        public static final int ic_menu_share = 2131165418;
        public static final int ic_menu_slideshow = 2131165419;
        public static final int ic_notifications_black_24dp = 2131165424;
        public static final int ic_outline_call_24_cccllss = 2131165425;
        public static final int ic_outline_call_split_24 = 2131165426;
        public static final int ic_outline_check_circle_outline_24 = 2131165427;
        public static final int ic_outline_delete_24 = 2131165428;
        public static final int ic_outline_error_outline_24 = 2131165429;
        public static final int ic_outline_notifications_active_24 = 2131165430;
        public static final int ic_outline_perm_contact_calendar_24 = 2131165431;
        public static final int ic_outline_perm_contact_calendar_24newsss = 2131165432;
        public static final int ic_outline_policy_24 = 2131165433;
        public static final int ic_outline_remove_red_eye_24 = 2131165434;
        public static final int ic_outline_save_alt_24 = 2131165435;
        public static final int ic_outline_settings_backup_restore_24 = 2131165436;
        public static final int ic_outline_share_24 = 2131165437;
        public static final int ic_outline_sms_24 = 2131165438;
        public static final int ic_outline_textsms_24newwwww = 2131165439;
        public static final int ic_outline_thumb_up_24 = 2131165440;
        public static final int ic_phone_missed_black_24dp = 2131165441;
        public static final int ic_screen_share_black_24dp = 2131165442;
        public static final int ic_stat_name = 2131165444;
        public static final int ic_textsms_black_24dp = 2131165445;
        public static final int img = 2131165447;
        public static final int inbox = 2131165448;
        public static final int incoming_cp = 2131165449;
        public static final int incomming_calls = 2131165450;
        public static final int ineer = 2131165452;
        public static final int list_bgs = 2131165453;
        public static final int list_selector = 2131165454;
        public static final int locks = 2131165455;
        public static final int locs_icns = 2131165456;
        public static final int m = 2131165457;
        public static final int main_all_bga = 2131165469;
        public static final int main_icon = 2131165470;
        public static final int missed_call = 2131165481;
        public static final int missed_call_alert = 2131165482;
        public static final int missed_cp = 2131165483;
        public static final int more_apps = 2131165484;
        public static final int myicon = 2131165522;
        public static final int myphonebook = 2131165523;
        public static final int new_demo = 2131165525;
        public static final int new_header_bgs = 2131165526;
        public static final int new_messages = 2131165527;
        public static final int new_sh_crir_new = 2131165528;
        public static final int noties_ics = 2131165529;
        public static final int notification_bgs = 2131165537;
        public static final int orang_btn_bgs = 2131165546;
        public static final int orange = 2131165547;
        public static final int orange_bgs = 2131165548;
        public static final int out_going_cp = 2131165549;
        public static final int out_gonug_calls = 2131165550;
        public static final int outgoiing_call = 2131165551;
        public static final int phone_book_cp = 2131165552;
        public static final int phonebook = 2131165553;
        public static final int photoapp_ineer = 2131165554;
        public static final int red = 2131165555;
        public static final int red_bgs = 2131165556;
        public static final int red_user = 2131165557;
        public static final int redvdios = 2131165558;
        public static final int rl_pro = 2131165559;
        public static final int round = 2131165560;
        public static final int round_bgs = 2131165561;
        public static final int search_icns = 2131165563;
        public static final int selected = 2131165564;
        public static final int send_smsss = 2131165565;
        public static final int setting_cp = 2131165566;
        public static final int settings_icns = 2131165567;
        public static final int share = 2131165568;
        public static final int share_cp = 2131165569;
        public static final int share_first_bgs = 2131165570;
        public static final int share_icns = 2131165571;
        public static final int shares = 2131165572;
        public static final int side_nav_bar = 2131165573;
        public static final int sms_cp = 2131165574;
        public static final int sms_inbox = 2131165575;
        public static final int sorry = 2131165576;
        public static final int sorry_icns = 2131165577;
        public static final int sp_imgs = 2131165578;
        public static final int splah_bgs = 2131165579;
        public static final int splash_bgs = 2131165580;
        public static final int theme = 2131165582;
        public static final int time_cal = 2131165583;
        public static final int today_his_bgs = 2131165584;
        public static final int top_banner = 2131165587;
        public static final int triangle_msg_you = 2131165588;
        public static final int tt_t = 2131165589;
        public static final int unnamed = 2131165590;
        public static final int unselected = 2131165591;
        public static final int user_cp = 2131165592;
        public static final int user_cp_cp = 2131165593;
        public static final int user_icon = 2131165594;
        public static final int user_icons = 2131165595;
        public static final int videoapp = 2131165596;
        public static final int yello = 2131165597;

        private drawable() {
        }
    }

    public static final class font {
        public static final int font_family = 2131230720;
        public static final int helvetica = 2131230721;
        public static final int helvetica_semi_bold = 2131230722;
        public static final int loto_light = 2131230723;
        public static final int loto_regular = 2131230724;
        public static final int roboto_light = 2131230725;
        public static final int roboto_medmium = 2131230726;
        public static final int roboto_regular = 2131230727;
        public static final int semibold = 2131230728;
        public static final int sf_pro_display = 2131230729;

        private font() {
        }
    }

    public static final class id {
        public static final int HTML = 2131296261;
        public static final int NOTEPAD = 2131296263;
        public static final int XML = 2131296272;
        public static final int action_settings = 2131296327;
        public static final int adView = 2131296331;
        public static final int address = 2131296333;
        public static final int app_title = 2131296345;
        public static final int body = 2131296364;
        public static final int btn = 2131296376;
        public static final int btn_is = 2131296377;
        public static final int call = 2131296381;
        public static final int callbtn = 2131296383;
        public static final int calltype = 2131296384;
        public static final int chnage_app = 2131296400;
        public static final int contactus = 2131296413;
        public static final int container = 2131296414;
        public static final int contaner2 = 2131296415;
        public static final int date_time = 2131296430;
        public static final int detail = 2131296442;
        public static final int email = 2131296468;
        public static final int feedback = 2131296480;
        public static final int file_name = 2131296481;
        public static final int filepath = 2131296482;
        public static final int grid = 2131296505;
        public static final int imgs = 2131296526;
        public static final int level = 2131296543;
        public static final int list = 2131296548;
        public static final int lv = 2131296551;
        public static final int name = 2131296617;
        public static final int nav_camera = 2131296618;
        public static final int nav_gallery = 2131296619;
        public static final int nav_manage = 2131296620;
        public static final int nav_send = 2131296621;
        public static final int nav_share = 2131296622;
        public static final int nav_slideshow = 2131296623;
        public static final int nav_view = 2131296624;
        public static final int navigation_home = 2131296632;
        public static final int navigation_notifications = 2131296633;
        public static final int next_level_button = 2131296637;
        public static final int no_data = 2131296640;
        public static final int number = 2131296647;
        public static final int openfile = 2131296668;
        public static final int openpayment = 2131296669;
        public static final int pdfView = 2131296682;
        public static final int progressBar = 2131296691;
        public static final int purchase = 2131296694;
        public static final int rootView = 2131296704;
        public static final int share = 2131296731;
        public static final int sms = 2131296742;
        public static final int toolbar = 2131296807;
        public static final int toolbar2 = 2131296808;
        public static final int ttls_msg = 2131296823;
        public static final int tvScrollingMessage = 2131296824;
        public static final int txt = 2131296825;
        public static final int typ_ttls = 2131296826;
        public static final int unlock = 2131296830;
        public static final int webs = 2131296842;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_ads = 2131492892;
        public static final int activity_baseactivity = 2131492893;
        public static final int activity_call_log_detail = 2131492894;
        public static final int activity_calllog = 2131492895;
        public static final int activity_calllogs_display = 2131492896;
        public static final int activity_contacts = 2131492897;
        public static final int activity_contacts2 = 2131492898;
        public static final int activity_contactsdetaildisplay = 2131492899;
        public static final int activity_file_picker = 2131492900;
        public static final int activity_main = 2131492901;
        public static final int activity_p_d_f_viewers = 2131492902;
        public static final int activity_policy = 2131492903;
        public static final int activity_privacypolicy = 2131492904;
        public static final int activity_report_an_issue = 2131492905;
        public static final int activity_s_m_sbackup = 2131492906;
        public static final int activity_sms_detail = 2131492907;
        public static final int activity_sms_list_displayer = 2131492908;
        public static final int activity_splash = 2131492909;
        public static final int activity_splashscreen = 2131492910;
        public static final int activity_success = 2131492911;
        public static final int activity_upcomming_features = 2131492912;
        public static final int activity_view_sms_list = 2131492913;
        public static final int but_llts = 2131492918;
        public static final int collogsllts = 2131492922;
        public static final int contactllts = 2131492923;
        public static final int content_policy = 2131492924;
        public static final int content_splashscreen = 2131492925;
        public static final int custom = 2131492926;
        public static final int dash_llts = 2131492928;
        public static final int fragment_phonebook = 2131492944;
        public static final int grid_llts = 2131492945;
        public static final int gridview_header_llts = 2131492946;
        public static final int inner_llts = 2131492950;
        public static final int name_llts = 2131493004;
        public static final int nbyu_cust_row = 2131493005;
        public static final int popup_views = 2131493022;
        public static final int smsmsmsllts = 2131493026;

        private layout() {
        }
    }

    public static final class menu {
        public static final int activity_main_drawer = 2131623936;
        public static final int bottom_nav_menu = 2131623937;
        public static final int ctx_menu = 2131623938;
        public static final int main = 2131623939;
        public static final int menu_addtesting = 2131623940;
        public static final int menu_ads = 2131623941;
        public static final int menu_single__number__detail = 2131623942;
        public static final int menu_testadsss = 2131623943;
        public static final int options_menu = 2131623944;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int action_settings = 2131886107;
        public static final int app_name = 2131886109;
        public static final int banner_home_footer = 2131886111;
        public static final int default_web_client_id = 2131886149;
        public static final int gcm_defaultSenderId = 2131886159;
        public static final int google_api_key = 2131886160;
        public static final int google_app_id = 2131886161;
        public static final int google_crash_reporting_api_key = 2131886162;
        public static final int google_storage_bucket = 2131886163;
        public static final int hello_blank_fragment = 2131886164;
        public static final int interstitial_ad_sample = 2131886167;
        public static final int interstitial_ad_unit_id = 2131886168;
        public static final int navigation_drawer_close = 2131886275;
        public static final int navigation_drawer_open = 2131886276;
        public static final int next_level = 2131886277;
        public static final int project_id = 2131886294;
        public static final int start_level = 2131886308;
        public static final int title_activity_about_us = 2131886310;
        public static final int title_activity_addtesting = 2131886311;
        public static final int title_activity_ads = 2131886312;
        public static final int title_activity_call_status_holder = 2131886313;
        public static final int title_activity_main = 2131886314;
        public static final int title_activity_more__apps = 2131886315;
        public static final int title_activity_phone_book = 2131886316;
        public static final int title_activity_policy = 2131886317;
        public static final int title_activity_privacy_policy = 2131886318;
        public static final int title_activity_privacypoil = 2131886319;
        public static final int title_activity_privicy_policy = 2131886320;
        public static final int title_activity_send_sms_now = 2131886321;
        public static final int title_activity_setting = 2131886322;
        public static final int title_activity_sms_inbox = 2131886323;
        public static final int title_activity_splash_screen = 2131886324;
        public static final int title_activity_splashscreen = 2131886325;
        public static final int title_activity_testadsss = 2131886326;
        public static final int title_dashboard = 2131886327;
        public static final int title_home = 2131886328;
        public static final int title_notifications = 2131886329;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131951627;
        public static final int AppTheme_AppBarOverlay = 2131951628;
        public static final int AppTheme_NoActionBar = 2131951629;
        public static final int AppTheme_PopupOverlay = 2131951630;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ScrollBar = {2130903981, 2130903982, 2130903983, 2130903984};
        public static final int ScrollBar_sb_handlerColor = 0;
        public static final int ScrollBar_sb_horizontal = 1;
        public static final int ScrollBar_sb_indicatorColor = 2;
        public static final int ScrollBar_sb_indicatorTextColor = 3;

        private styleable() {
        }
    }

    public static final class transition {
        public static final int change_image_transform = 2132082688;
        public static final int explode = 2132082689;

        private transition() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132148226;
        public static final int provider_paths = 2132148227;
        public static final int searchable = 2132148228;

        private xml() {
        }
    }

    private R() {
    }
}
