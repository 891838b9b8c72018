package com.ca.watsappstatussaver;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  public static final class color {
    public static final int black = 2131099694;

    public static final int dark_grey = 2131099724;

    public static final int deleted_message = 2131099727;

    public static final int gb_color = 2131099782;

    public static final int grey = 2131099783;

    public static final int icon_color = 2131099786;

    public static final int light_grey = 2131099789;

    public static final int link_color = 2131099790;

    public static final int navigation_header_color = 2131100311;

    public static final int primary = 2131100315;

    public static final int purple_200 = 2131100324;

    public static final int purple_500 = 2131100325;

    public static final int purple_700 = 2131100326;

    public static final int ripple = 2131100327;

    public static final int signal = 2131100334;

    public static final int teal_200 = 2131100341;

    public static final int teal_700 = 2131100342;

    public static final int telegram = 2131100343;

    public static final int trans_grey = 2131100346;

    public static final int transparent = 2131100347;

    public static final int whatsapp = 2131100348;

    public static final int whatsapp_business = 2131100349;

    public static final int white = 2131100350;
  }

  public static final class drawable {
    public static final int ad_btn_bg = 2131230840;

    public static final int back_icon = 2131230849;

    public static final int bg_ripple_effect = 2131230850;

    public static final int border_background = 2131230851;

    public static final int business_watsapp_icon = 2131230861;

    public static final int chat_group = 2131230866;

    public static final int chat_icon = 2131230867;

    public static final int chat_into = 2131230868;

    public static final int chat_user = 2131230869;

    public static final int check_mark = 2131230870;

    public static final int current_status_icon = 2131230899;

    public static final int delete_msg_icon = 2131230900;

    public static final int delete_msg_into_img = 2131230901;

    public static final int delete_msg_txt = 2131230902;

    public static final int deleted_message_background = 2131230903;

    public static final int deleted_msg_selected_icon = 2131230904;

    public static final int deleted_msg_unselected_icon = 2131230905;

    public static final int dialog_inset = 2131230911;

    public static final int double_down_arrow = 2131230912;

    public static final int download_icon = 2131230914;

    public static final int download_icon_in_active = 2131230915;

    public static final int gb_watsap_icon = 2131231270;

    public static final int gb_watsapp = 2131231271;

    public static final int gradient_white = 2131231274;

    public static final int ic_back_arrow = 2131231291;

    public static final int ic_baseline_message_24 = 2131231292;

    public static final int ic_close = 2131231295;

    public static final int ic_delete = 2131231299;

    public static final int ic_done = 2131231300;

    public static final int ic_done_vector = 2131231301;

    public static final int ic_download = 2131231302;

    public static final int ic_image = 2131231303;

    public static final int ic_launcher_background = 2131231305;

    public static final int ic_launcher_foreground = 2131231306;

    public static final int ic_logo_background = 2131231307;

    public static final int ic_play = 2131231315;

    public static final int ic_share = 2131231319;

    public static final int ic_video = 2131231321;

    public static final int image_border_view = 2131231324;

    public static final int image_solid_view = 2131231325;

    public static final int img_compressor_banner = 2131231326;

    public static final int language_dialog_bg = 2131231332;

    public static final int language_icon = 2131231333;

    public static final int line = 2131231335;

    public static final int linear_layout_bg = 2131231336;

    public static final int logo = 2131231337;

    public static final int menu_icon = 2131231359;

    public static final int message_background = 2131231360;

    public static final int navigation_sidebar = 2131231399;

    public static final int no_status_save = 2131231400;

    public static final int nothing_found_icon = 2131231401;

    public static final int pentabit_logo = 2131231414;

    public static final int rate_us_icon = 2131231416;

    public static final int remove_ads_icon = 2131231419;

    public static final int remove_ads_icon_bar_icon = 2131231420;

    public static final int responsive_deleted_msg_icon = 2131231421;

    public static final int responsive_gallery_icon = 2131231422;

    public static final int responsive_status_icon = 2131231423;

    public static final int round_cornor_dialog = 2131231428;

    public static final int send_icon = 2131231429;

    public static final int setup_img = 2131231430;

    public static final int signal_bg = 2131231431;

    public static final int start_chat = 2131231434;

    public static final int staus_icon = 2131231435;

    public static final int staus_icon_in_active = 2131231436;

    public static final int tab_background = 2131231437;

    public static final int tab_background_selected = 2131231438;

    public static final int tab_background_unselected = 2131231439;

    public static final int tabs_bg = 2131231440;

    public static final int telegraml_bg = 2131231441;

    public static final int video_border_view = 2131231445;

    public static final int video_solid_view = 2131231446;

    public static final int view_bg = 2131231447;

    public static final int wa_business_icon = 2131231449;

    public static final int wa_simple_icon = 2131231450;

    public static final int warning = 2131231451;

    public static final int watsapp_business = 2131231452;

    public static final int watsapp_icon = 2131231453;

    public static final int whatsapp = 2131231454;

    public static final int whatsapp_bg = 2131231455;

    public static final int whatsapp_business_bg = 2131231456;
  }

  public static final class id {
    public static final int Home_Page_View = 2131361797;

    public static final int Home_tabs = 2131361798;

    public static final int SplashScreenImage = 2131361806;

    public static final int ad_advertiser = 2131361867;

    public static final int ad_app_icon = 2131361868;

    public static final int ad_body = 2131361869;

    public static final int ad_call_to_action = 2131361871;

    public static final int ad_headline = 2131361873;

    public static final int ad_media = 2131361875;

    public static final int ad_price = 2131361876;

    public static final int ad_stars = 2131361877;

    public static final int ad_store = 2131361878;

    public static final int ad_view_container = 2131361880;

    public static final int back = 2131361901;

    public static final int banner_ad = 2131361903;

    public static final int btn_allow = 2131361921;

    public static final int btn_image = 2131361926;

    public static final int btn_send_message = 2131361929;

    public static final int btn_video = 2131361931;

    public static final int ccp = 2131361943;

    public static final int chatDetailFragment = 2131361961;

    public static final int chatListFragment = 2131361962;

    public static final int chat_fab = 2131361963;

    public static final int close = 2131361974;

    public static final int consoli_banner_view = 2131361982;

    public static final int country_name = 2131361998;

    public static final int cv = 2131362006;

    public static final int date = 2131362009;

    public static final int delete = 2131362015;

    public static final int description_txt = 2131362019;

    public static final int drawer_layout = 2131362052;

    public static final int emptyTv = 2131362061;

    public static final int enableBtn = 2131362062;

    public static final int frag_container = 2131362140;

    public static final int frame = 2131362142;

    public static final int frame_layout = 2131362143;

    public static final int fromApp = 2131362144;

    public static final int galleryFrame = 2131362147;

    public static final int guideline1 = 2131362161;

    public static final int guideline2 = 2131362162;

    public static final int guideline3 = 2131362163;

    public static final int headerView = 2131362164;

    public static final int header_titleTv = 2131362166;

    public static final int icon = 2131362172;

    public static final int idExoPlayerVIew = 2131362177;

    public static final int image = 2131362181;

    public static final int imageView3 = 2131362182;

    public static final int image_container = 2131362183;

    public static final int img = 2131362184;

    public static final int ivPlay = 2131362195;

    public static final int ivThumbnail = 2131362196;

    public static final int last_message = 2131362206;

    public static final int layout0 = 2131362208;

    public static final int line_iv = 2131362217;

    public static final int linearLayout = 2131362219;

    public static final int loading = 2131362222;

    public static final int main_navigation_xml = 2131362225;

    public static final int material_toolbar = 2131362249;

    public static final int menu_btn = 2131362254;

    public static final int menu_green = 2131362255;

    public static final int message = 2131362256;

    public static final int nav_change_language = 2131362302;

    public static final int nav_more_app = 2131362305;

    public static final int nav_privacy_policy = 2131362306;

    public static final int nav_rate_us = 2131362307;

    public static final int nav_remove_ads = 2131362308;

    public static final int nav_view = 2131362309;

    public static final int no = 2131362321;

    public static final int no_internet_connection = 2131362324;

    public static final int nothingfound_icon = 2131362329;

    public static final int phone_number_edt = 2131362354;

    public static final int photo_view = 2131362355;

    public static final int prgressBar = 2131362361;

    public static final int prgressBarImage = 2131362362;

    public static final int prgressBarVideo = 2131362363;

    public static final int privacy_policy_text = 2131362365;

    public static final int rb_business_whatsapp = 2131362373;

    public static final int rb_gb_whatsapp = 2131362374;

    public static final int rb_whatsapp = 2131362375;

    public static final int rc_country_selector = 2131362376;

    public static final int recyclerView = 2131362378;

    public static final int recyclerViewImage = 2131362379;

    public static final int recyclerViewVideo = 2131362380;

    public static final int refresh_linear = 2131362381;

    public static final int relativeLayout = 2131362382;

    public static final int remove_ads_icon = 2131362383;

    public static final int rg_whatsapp = 2131362385;

    public static final int rl1 = 2131362390;

    public static final int save = 2131362401;

    public static final int share = 2131362443;

    public static final int start_btn = 2131362477;

    public static final int swipeRefreshLayout = 2131362487;

    public static final int textView = 2131362509;

    public static final int textView2 = 2131362510;

    public static final int textView3 = 2131362511;

    public static final int title = 2131362524;

    public static final int toolbar = 2131362529;

    public static final int toolbar_title = 2131362530;

    public static final int tv_login = 2131362545;

    public static final int tw_cancel = 2131362551;

    public static final int tw_message = 2131362552;

    public static final int tw_ok = 2131362553;

    public static final int txt_product_buy = 2131362554;

    public static final int txt_product_description = 2131362555;

    public static final int txt_product_name = 2131362556;

    public static final int user = 2131362562;

    public static final int videoViewWrapper = 2131362564;

    public static final int video_full = 2131362566;

    public static final int view = 2131362568;

    public static final int webView = 2131362584;

    public static final int welcomeTv = 2131362585;

    public static final int whats_app_business = 2131362587;

    public static final int whats_app_gb = 2131362588;

    public static final int whats_app_simple = 2131362589;

    public static final int whatsapp_icon = 2131362590;

    public static final int yes = 2131362601;
  }

  public static final class layout {
    public static final int activity_image_view_screen = 2131558428;

    public static final int activity_main = 2131558430;

    public static final int activity_privacy_policy = 2131558431;

    public static final int activity_splash_screen = 2131558432;

    public static final int ad_layout = 2131558435;

    public static final int ad_unified = 2131558436;

    public static final int adaptive_banner_ad = 2131558437;

    public static final int change_language_dialog = 2131558452;

    public static final int country_item = 2131558466;

    public static final int custom_exit_dialog = 2131558468;

    public static final int delete_msg_into = 2131558469;

    public static final int drawer_content = 2131558488;

    public static final int expo_video_player = 2131558500;

    public static final int fragment_chat_detail = 2131558501;

    public static final int fragment_chat_list = 2131558502;

    public static final int fragment_gallery = 2131558503;

    public static final int fragment_images = 2131558504;

    public static final int fragment_intro_permission = 2131558505;

    public static final int fragment_video = 2131558506;

    public static final int gallery_item_image = 2131558507;

    public static final int gallery_item_video = 2131558508;

    public static final int inapp_layout = 2131558509;

    public static final int intro_layout_one = 2131558510;

    public static final int intro_layout_two = 2131558511;

    public static final int item_chat = 2131558512;

    public static final int item_image = 2131558513;

    public static final int item_message = 2131558514;

    public static final int item_video = 2131558515;

    public static final int menu_layout = 2131558539;

    public static final int nav_header = 2131558572;

    public static final int permission_screen = 2131558588;

    public static final int start_chat = 2131558594;

    public static final int view_image_full_screen = 2131558597;

    public static final int view_video_full_screen = 2131558598;
  }

  public static final class menu {
    public static final int drawer_menu = 2131689472;
  }

  public static final class mipmap {
    public static final int ic_logo = 2131755008;
  }

  public static final class navigation {
    public static final int main_navigation = 2131820544;
  }

  public static final class string {
    public static final int Download_favourite_image = 2132017152;

    public static final int Download_favourite_video = 2132017153;

    public static final int View_recent_status = 2132017154;

    public static final int accessMessageForAndroid11 = 2132017182;

    public static final int accessMessageForBelow11 = 2132017183;

    public static final int app_name = 2132017191;

    public static final int back_pressed_btn_no = 2132017193;

    public static final int back_pressed_btn_yes = 2132017194;

    public static final int back_pressed_message = 2132017195;

    public static final int back_pressed_title = 2132017196;

    public static final int business_wa = 2132017204;

    public static final int business_whatsapp = 2132017205;

    public static final int business_whatsapp_not_install = 2132017206;

    public static final int cant_find_whatsapp_dir = 2132017207;

    public static final int change_language = 2132017208;

    public static final int com_crashlytics_android_build_id = 2132017213;

    public static final int default_notification_channel_id = 2132017970;

    public static final int default_web_client_id = 2132017971;

    public static final int deleted_message = 2132017972;

    public static final int enable = 2132017973;

    public static final int gallery = 2132018037;

    public static final int gb_wa = 2132018038;

    public static final int gb_whatsapp = 2132018039;

    public static final int gb_whatsapp_not_install = 2132018040;

    public static final int gcm_defaultSenderId = 2132018041;

    public static final int google_api_key = 2132018042;

    public static final int google_app_id = 2132018043;

    public static final int google_crash_reporting_api_key = 2132018044;

    public static final int google_storage_bucket = 2132018045;

    public static final int image_already_exist = 2132018048;

    public static final int image_delete_successfully = 2132018049;

    public static final int image_save_successfully = 2132018050;

    public static final int images = 2132018051;

    public static final int intro_text_one = 2132018052;

    public static final int intro_text_two = 2132018053;

    public static final int more_apps = 2132018088;

    public static final int navigation_drawer_close = 2132018151;

    public static final int navigation_drawer_open = 2132018152;

    public static final int no_files_found = 2132018153;

    public static final int no_internet_found = 2132018154;

    public static final int notice = 2132018156;

    public static final int notification_notice = 2132018157;

    public static final int notification_reader = 2132018158;

    public static final int permission_detail = 2132018171;

    public static final int permission_detail_note = 2132018172;

    public static final int privacy_policy = 2132018174;

    public static final int privacy_policy_text = 2132018175;

    public static final int project_id = 2132018178;

    public static final int rate_us = 2132018179;

    public static final int remove_ads = 2132018180;

    public static final int save_successfully = 2132018188;

    public static final int setup = 2132018196;

    public static final int signal_deleted_message = 2132018199;

    public static final int simple_wa = 2132018200;

    public static final int something_went_wrong = 2132018201;

    public static final int start_chat = 2132018213;

    public static final int start_chat_dialog_business_whatasapp = 2132018214;

    public static final int start_chat_dialog_enter_number = 2132018215;

    public static final int start_chat_dialog_gb_whatasapp = 2132018216;

    public static final int start_chat_dialog_message = 2132018217;

    public static final int start_chat_dialog_title = 2132018218;

    public static final int start_chat_dialog_whatasapp = 2132018219;

    public static final int start_saving_deleted_messages = 2132018220;

    public static final int status_saver_for_whatsapp = 2132018222;

    public static final int swipe_down = 2132018224;

    public static final int user_image = 2132018225;

    public static final int video_already_exist = 2132018226;

    public static final int video_delete_successfully = 2132018227;

    public static final int video_save_successfully = 2132018228;

    public static final int videos = 2132018229;

    public static final int welcome = 2132018231;

    public static final int whatsapp = 2132018232;

    public static final int whatsapp_not_install = 2132018233;

    public static final int your_messages_will_appear_here = 2132018234;
  }

  public static final class style {
    public static final int DrawerArrowStyle = 2132082979;

    public static final int PopupMenuStyle = 2132083046;

    public static final int SlidingDialogAnimation = 2132083118;

    public static final int Theme_whatsappStatusSaver = 2132083351;

    public static final int Toolbar_TitleText = 2132083463;

    public static final int dialogAlertStyle = 2132083836;
  }

  public static final class xml {
    public static final int provider_paths = 2132213763;

    public static final int remote_config_defaults = 2132213764;
  }
}
