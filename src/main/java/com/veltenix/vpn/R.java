package com.veltenix.vpn;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int fade_in = 0x7f01001c;

    public static final int fade_out = 0x7f01001d;
  }

  public static final class array {
    private array() {}

    public static final int allowinsecures = 0x7f030000;

    public static final int bypass_private_ip_address = 0x7f030001;

    public static final int core_loglevel = 0x7f030002;

    public static final int flows = 0x7f030003;

    public static final int header_type_kcp_and_quic = 0x7f030004;

    public static final int header_type_tcp = 0x7f030005;

    public static final int language_select = 0x7f030006;

    public static final int language_select_value = 0x7f030007;

    public static final int mode_entries = 0x7f030008;

    public static final int mode_type_grpc = 0x7f030009;

    public static final int mode_value = 0x7f03000a;

    public static final int mux_xudp_quic_entries = 0x7f03000b;

    public static final int mux_xudp_quic_value = 0x7f03000c;

    public static final int networks = 0x7f03000d;

    public static final int routing_domain_strategy = 0x7f03000e;

    public static final int routing_mode = 0x7f03000f;

    public static final int routing_mode_value = 0x7f030010;

    public static final int routing_tag = 0x7f030011;

    public static final int securitys = 0x7f030012;

    public static final int share_method = 0x7f030013;

    public static final int share_sub_method = 0x7f030014;

    public static final int ss_securitys = 0x7f030015;

    public static final int streamsecurity_alpn = 0x7f030016;

    public static final int streamsecurity_utls = 0x7f030017;

    public static final int streamsecuritys = 0x7f030018;

    public static final int streamsecurityxs = 0x7f030019;
  }

  public static final class attr {
    private attr() {}

    public static final int colorMainBg = 0x7f040109;

    public static final int colorMainText = 0x7f04010a;
  }

  public static final class bool {
    private bool() {}

    public static final int config_materialPreferenceIconSpaceReserved = 0x7f050002;
  }

  public static final class color {
    private color() {}

    public static final int colorAccent = 0x7f060031;

    public static final int colorBg = 0x7f060032;

    public static final int colorPing = 0x7f060033;

    public static final int colorPingRed = 0x7f060034;

    public static final int colorPrimary = 0x7f060035;

    public static final int colorPrimaryDark = 0x7f060036;

    public static final int colorSelected = 0x7f060037;

    public static final int colorText = 0x7f060038;

    public static final int colorUnselected = 0x7f060039;

    public static final int color_fab_grey = 0x7f06003a;

    public static final int color_fab_orange = 0x7f06003b;

    public static final int color_highlight_material = 0x7f06003c;

    public static final int color_secondary = 0x7f06003d;

    public static final int color_switch_fab_grey = 0x7f06003e;

    public static final int ic_banner_background = 0x7f06007a;

    public static final int ic_launcher_background = 0x7f06007b;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activity_horizontal_margin = 0x7f0702e5;

    public static final int activity_vertical_margin = 0x7f0702e6;

    public static final int bypass_list_header_height = 0x7f0702ea;

    public static final int connection_test_height = 0x7f0702f6;

    public static final int edit_height = 0x7f07032a;

    public static final int layout_margin_right_height = 0x7f070338;

    public static final int layout_margin_spacing = 0x7f070339;

    public static final int layout_margin_top_height = 0x7f07033a;

    public static final int nav_header_height = 0x7f0705a2;

    public static final int nav_header_vertical_spacing = 0x7f0705a3;

    public static final int png_height = 0x7f0705b3;

    public static final int preference_category_padding_start = 0x7f0705b4;

    public static final int server_height = 0x7f0705bc;
  }

  public static final class drawable {
    private drawable() {}

    public static final int bg_btn_skip = 0x7f0801e3;

    public static final int bg_dialog_menu = 0x7f0801e4;

    public static final int bg_server_list_main = 0x7f0801e5;

    public static final int bg_slide_activity = 0x7f0801e6;

    public static final int bg_splash = 0x7f0801e7;

    public static final int brazil = 0x7f0801e8;

    public static final int btn_noe_start = 0x7f0801ed;

    public static final int btn_stop_one = 0x7f0801f2;

    public static final int canada = 0x7f0801f3;

    public static final int china = 0x7f0801f4;

    public static final int corotia = 0x7f080208;

    public static final int donate = 0x7f08020e;

    public static final int fast = 0x7f08020f;

    public static final int finland = 0x7f080210;

    public static final int france = 0x7f080211;

    public static final int germany = 0x7f080212;

    public static final int grp_1 = 0x7f080215;

    public static final int grp_2 = 0x7f080216;

    public static final int ic_action_done = 0x7f080217;

    public static final int ic_add_24dp = 0x7f080218;

    public static final int ic_attach_money_24dp = 0x7f08021b;

    public static final int ic_back_server_list = 0x7f08021c;

    public static final int ic_back_slide = 0x7f08021d;

    public static final int ic_close_grey_800_24dp = 0x7f080220;

    public static final int ic_cloud_download_24dp = 0x7f080221;

    public static final int ic_copy = 0x7f080222;

    public static final int ic_delete_24dp = 0x7f080223;

    public static final int ic_description_24dp = 0x7f080224;

    public static final int ic_edit_24dp = 0x7f080225;

    public static final int ic_fab_check = 0x7f080226;

    public static final int ic_feedback_24dp = 0x7f080227;

    public static final int ic_file_24dp = 0x7f080228;

    public static final int ic_image_photo = 0x7f080229;

    public static final int ic_info_24dp = 0x7f08022a;

    public static final int ic_logcat_24dp = 0x7f08022c;

    public static final int ic_menu_main = 0x7f080230;

    public static final int ic_outline_filter_alt_24 = 0x7f080235;

    public static final int ic_qu_scan_24dp = 0x7f080236;

    public static final int ic_qu_settings_24dp = 0x7f080237;

    public static final int ic_qu_switch_24dp = 0x7f080238;

    public static final int ic_rounded_corner_active = 0x7f080239;

    public static final int ic_rounded_corner_grey = 0x7f08023a;

    public static final int ic_save_24dp = 0x7f08023b;

    public static final int ic_scan_24dp = 0x7f08023c;

    public static final int ic_select_all_24dp = 0x7f08023e;

    public static final int ic_settings_24dp = 0x7f08023f;

    public static final int ic_share_24dp = 0x7f080240;

    public static final int ic_shortcut_background = 0x7f080241;

    public static final int ic_stat_direct = 0x7f080242;

    public static final int ic_stat_name = 0x7f080243;

    public static final int ic_stat_name_black = 0x7f080244;

    public static final int ic_stat_name_grey = 0x7f080245;

    public static final int ic_stat_proxy = 0x7f080246;

    public static final int ic_subscriptions_24dp = 0x7f080247;

    public static final int ic_whatshot_24dp = 0x7f080248;

    public static final int icn_connected = 0x7f080249;

    public static final int icn_start = 0x7f08024a;

    public static final int ind_selected = 0x7f08024b;

    public static final int ind_unselected = 0x7f08024c;

    public static final int india = 0x7f08024d;

    public static final int info_desc = 0x7f08024e;

    public static final int italy = 0x7f08024f;

    public static final int item_sv_unselected = 0x7f080250;

    public static final int japan = 0x7f080251;

    public static final int logo_vpn = 0x7f080252;

    public static final int map = 0x7f08025f;

    public static final int map_bg_main = 0x7f080260;

    public static final int menu_bg = 0x7f08026b;

    public static final int nav_header_bg = 0x7f080291;

    public static final int netherlands = 0x7f080293;

    public static final int poland = 0x7f0802a2;

    public static final int portugal = 0x7f0802a3;

    public static final int qatar = 0x7f0802a5;

    public static final int russia = 0x7f0802a6;

    public static final int saudi_arabia = 0x7f0802a7;

    public static final int side_nav_bar = 0x7f0802a8;

    public static final int south_korea = 0x7f0802a9;

    public static final int spain = 0x7f0802aa;

    public static final int splashn1 = 0x7f0802ab;

    public static final int splashn2 = 0x7f0802ac;

    public static final int splashn3 = 0x7f0802ad;

    public static final int splashn4 = 0x7f0802ae;

    public static final int sweden = 0x7f0802af;

    public static final int switzerland = 0x7f0802b0;

    public static final int turkey = 0x7f0802b4;

    public static final int uae = 0x7f0802b5;

    public static final int uk = 0x7f0802b6;

    public static final int ukraine = 0x7f0802b7;

    public static final int usa = 0x7f0802b8;

    public static final int vec_1 = 0x7f0802b9;

    public static final int vec_2 = 0x7f0802ba;

    public static final int vec_3 = 0x7f0802bb;

    public static final int vec_4 = 0x7f0802bc;

    public static final int vec_5 = 0x7f0802bd;
  }

  public static final class font {
    private font() {}

    public static final int montserrat_thin = 0x7f090000;

    public static final int ubuntu = 0x7f090001;
  }

  public static final class id {
    private id() {}

    public static final int asset_name = 0x7f0a0056;

    public static final int asset_properties = 0x7f0a0057;

    public static final int btn_about_us = 0x7f0a006e;

    public static final int btn_back_server_list = 0x7f0a006f;

    public static final int btn_go_slide = 0x7f0a0070;

    public static final int btn_icn_start_stop = 0x7f0a0071;

    public static final int btn_menu_main = 0x7f0a0072;

    public static final int btn_next_slide = 0x7f0a0073;

    public static final int btn_privacy_policy = 0x7f0a0074;

    public static final int btn_rate_us = 0x7f0a0075;

    public static final int btn_share_app = 0x7f0a0076;

    public static final int btn_start = 0x7f0a0077;

    public static final int card_view = 0x7f0a007d;

    public static final int chk_enable = 0x7f0a0089;

    public static final int div_1 = 0x7f0a00b7;

    public static final int div_11 = 0x7f0a00b8;

    public static final int div_2 = 0x7f0a00b9;

    public static final int div_22 = 0x7f0a00ba;

    public static final int div_3 = 0x7f0a00bb;

    public static final int div_sv = 0x7f0a00bc;

    public static final int ic_con_status = 0x7f0a00fb;

    public static final int img_flag = 0x7f0a0104;

    public static final int img_grp_1 = 0x7f0a0105;

    public static final int img_grp_2 = 0x7f0a0106;

    public static final int img_icn_start = 0x7f0a0107;

    public static final int inc_about_us = 0x7f0a0109;

    public static final int inc_menu = 0x7f0a010a;

    public static final int inc_server_list = 0x7f0a010b;

    public static final int ind1 = 0x7f0a010d;

    public static final int ind2 = 0x7f0a010e;

    public static final int ind3 = 0x7f0a010f;

    public static final int ind4 = 0x7f0a0110;

    public static final int info_container = 0x7f0a0113;

    public static final int it_country_city = 0x7f0a0117;

    public static final int it_flag = 0x7f0a0118;

    public static final int it_main_sv = 0x7f0a0119;

    public static final int it_selected = 0x7f0a011a;

    public static final int item_bg = 0x7f0a011c;

    public static final int item_cardview = 0x7f0a011d;

    public static final int layout_edit = 0x7f0a0123;

    public static final int layout_indicator = 0x7f0a0124;

    public static final int layout_remove = 0x7f0a0125;

    public static final int layout_share = 0x7f0a0126;

    public static final int lin_con_state = 0x7f0a012b;

    public static final int lin_inds = 0x7f0a012c;

    public static final int lin_server_list = 0x7f0a012d;

    public static final int lin_slide_texts = 0x7f0a012e;

    public static final int loti_icn_start_btn = 0x7f0a0135;

    public static final int loti_loading = 0x7f0a0136;

    public static final int main_view = 0x7f0a013a;

    public static final int privacy_policy = 0x7f0a01b3;

    public static final int progressBar_policy = 0x7f0a01b4;

    public static final int recycler_view_server_list = 0x7f0a01bb;

    public static final int slide_imgs = 0x7f0a01ea;

    public static final int splash_status = 0x7f0a01f4;

    public static final int splash_title = 0x7f0a01f5;

    public static final int title_server_list = 0x7f0a022e;

    public static final int toolbarpolicy = 0x7f0a0231;

    public static final int tv_name = 0x7f0a023d;

    public static final int tv_statistics = 0x7f0a023e;

    public static final int tv_subscription = 0x7f0a023f;

    public static final int tv_test_result = 0x7f0a0240;

    public static final int tv_type = 0x7f0a0241;

    public static final int tv_url = 0x7f0a0242;

    public static final int txt_con_status = 0x7f0a0243;

    public static final int txt_con_time = 0x7f0a0244;

    public static final int txt_country_city = 0x7f0a0245;

    public static final int txt_developer_email = 0x7f0a0246;

    public static final int txt_icn_start = 0x7f0a0247;

    public static final int txt_invisible = 0x7f0a0248;

    public static final int txt_skip_slide = 0x7f0a0249;

    public static final int txt_slide_desc = 0x7f0a024a;

    public static final int txt_slide_title = 0x7f0a024b;

    public static final int txt_sup_email = 0x7f0a024c;

    public static final int txt_website = 0x7f0a024d;

    public static final int view_dark_menu = 0x7f0a0254;

    public static final int viewpager = 0x7f0a025b;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_privacy = 0x7f0d001c;

    public static final int activity_servers = 0x7f0d001d;

    public static final int activity_slide = 0x7f0d001e;

    public static final int activity_splash = 0x7f0d001f;

    public static final int item_recycler_footer = 0x7f0d0036;

    public static final int item_recycler_main = 0x7f0d0037;

    public static final int item_recycler_sub_setting = 0x7f0d0038;

    public static final int item_recycler_user_asset = 0x7f0d0039;

    public static final int item_server_list = 0x7f0d003a;

    public static final int item_slide = 0x7f0d003b;

    public static final int nav_header = 0x7f0d006f;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_banner = 0x7f0f0000;

    public static final int ic_banner_foreground = 0x7f0f0001;

    public static final int ic_launcher = 0x7f0f0002;

    public static final int ic_launcher_foreground = 0x7f0f0003;

    public static final int ic_launcher_round = 0x7f0f0004;
  }

  public static final class raw {
    private raw() {}

    public static final int licenses = 0x7f110001;

    public static final int loading_anim = 0x7f110002;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f12001c;

    public static final int app_tile_first_use = 0x7f12001d;

    public static final int app_tile_name = 0x7f12001e;

    public static final int app_widget_name = 0x7f12001f;

    public static final int connection_connected = 0x7f12003d;

    public static final int connection_not_connected = 0x7f12003e;

    public static final int connection_test_available = 0x7f12003f;

    public static final int connection_test_error = 0x7f120040;

    public static final int connection_test_error_status_code = 0x7f120041;

    public static final int connection_test_fail = 0x7f120042;

    public static final int connection_test_pending = 0x7f120043;

    public static final int connection_test_testing = 0x7f120044;

    public static final int del_config_comfirm = 0x7f120047;

    public static final int filter_config_all = 0x7f120052;

    public static final int gcm_defaultSenderId = 0x7f120053;

    public static final int google_api_key = 0x7f120054;

    public static final int google_app_id = 0x7f120055;

    public static final int google_crash_reporting_api_key = 0x7f120056;

    public static final int google_storage_bucket = 0x7f120057;

    public static final int import_subscription_failure = 0x7f12005a;

    public static final int import_subscription_success = 0x7f12005b;

    public static final int logcat_clear = 0x7f12005d;

    public static final int logcat_copy = 0x7f12005e;

    public static final int menu_item_add_config = 0x7f120085;

    public static final int menu_item_add_file = 0x7f120086;

    public static final int menu_item_del_config = 0x7f120087;

    public static final int menu_item_download_file = 0x7f120088;

    public static final int menu_item_export_proxy_app = 0x7f120089;

    public static final int menu_item_import_config_clipboard = 0x7f12008a;

    public static final int menu_item_import_config_custom = 0x7f12008b;

    public static final int menu_item_import_config_custom_clipboard = 0x7f12008c;

    public static final int menu_item_import_config_custom_local = 0x7f12008d;

    public static final int menu_item_import_config_custom_url = 0x7f12008e;

    public static final int menu_item_import_config_custom_url_scan = 0x7f12008f;

    public static final int menu_item_import_config_manually_socks = 0x7f120090;

    public static final int menu_item_import_config_manually_ss = 0x7f120091;

    public static final int menu_item_import_config_manually_trojan = 0x7f120092;

    public static final int menu_item_import_config_manually_vless = 0x7f120093;

    public static final int menu_item_import_config_manually_vmess = 0x7f120094;

    public static final int menu_item_import_config_qrcode = 0x7f120095;

    public static final int menu_item_import_proxy_app = 0x7f120096;

    public static final int menu_item_save_config = 0x7f120097;

    public static final int menu_item_search = 0x7f120098;

    public static final int menu_item_select_all = 0x7f120099;

    public static final int menu_item_select_proxy_app = 0x7f12009a;

    public static final int migration_fail = 0x7f12009b;

    public static final int migration_success = 0x7f12009c;

    public static final int msg_dialog_progress = 0x7f12009d;

    public static final int msg_downloading_content = 0x7f12009e;

    public static final int msg_enter_keywords = 0x7f12009f;

    public static final int navigation_drawer_close = 0x7f1200e1;

    public static final int navigation_drawer_open = 0x7f1200e2;

    public static final int notification_action_more = 0x7f1200e4;

    public static final int notification_action_stop_v2ray = 0x7f1200e5;

    public static final int project_id = 0x7f1200f6;

    public static final int routing_settings_default_rules = 0x7f1200f7;

    public static final int routing_settings_delete = 0x7f1200f8;

    public static final int routing_settings_save = 0x7f1200f9;

    public static final int routing_settings_scan_append = 0x7f1200fa;

    public static final int routing_settings_scan_replace = 0x7f1200fb;

    public static final int routing_settings_tips = 0x7f1200fc;

    public static final int routing_settings_title = 0x7f1200fd;

    public static final int server_customize_config = 0x7f120109;

    public static final int server_lab_address = 0x7f12010a;

    public static final int server_lab_address3 = 0x7f12010b;

    public static final int server_lab_allow_insecure = 0x7f12010c;

    public static final int server_lab_alterid = 0x7f12010d;

    public static final int server_lab_content = 0x7f12010e;

    public static final int server_lab_encryption = 0x7f12010f;

    public static final int server_lab_flow = 0x7f120110;

    public static final int server_lab_head_type = 0x7f120111;

    public static final int server_lab_id = 0x7f120112;

    public static final int server_lab_id3 = 0x7f120113;

    public static final int server_lab_id4 = 0x7f120114;

    public static final int server_lab_mode_type = 0x7f120115;

    public static final int server_lab_more_function = 0x7f120116;

    public static final int server_lab_need_inbound = 0x7f120117;

    public static final int server_lab_network = 0x7f120118;

    public static final int server_lab_path = 0x7f120119;

    public static final int server_lab_port = 0x7f12011a;

    public static final int server_lab_port3 = 0x7f12011b;

    public static final int server_lab_public_key = 0x7f12011c;

    public static final int server_lab_remarks = 0x7f12011d;

    public static final int server_lab_request_host = 0x7f12011e;

    public static final int server_lab_request_host6 = 0x7f12011f;

    public static final int server_lab_security = 0x7f120120;

    public static final int server_lab_security3 = 0x7f120121;

    public static final int server_lab_security4 = 0x7f120122;

    public static final int server_lab_short_id = 0x7f120123;

    public static final int server_lab_sni = 0x7f120124;

    public static final int server_lab_spider_x = 0x7f120125;

    public static final int server_lab_stream_alpn = 0x7f120126;

    public static final int server_lab_stream_fingerprint = 0x7f120127;

    public static final int server_lab_stream_security = 0x7f120128;

    public static final int sub_setting_enable = 0x7f12012c;

    public static final int sub_setting_remarks = 0x7f12012d;

    public static final int sub_setting_url = 0x7f12012e;

    public static final int summary_pref_allow_insecure = 0x7f120130;

    public static final int summary_pref_confirm_remove = 0x7f120131;

    public static final int summary_pref_domestic_dns = 0x7f120132;

    public static final int summary_pref_fake_dns_enabled = 0x7f120133;

    public static final int summary_pref_feedback = 0x7f120134;

    public static final int summary_pref_http_port = 0x7f120135;

    public static final int summary_pref_local_dns_enabled = 0x7f120136;

    public static final int summary_pref_local_dns_port = 0x7f120137;

    public static final int summary_pref_mux_enabled = 0x7f120138;

    public static final int summary_pref_per_app_proxy = 0x7f120139;

    public static final int summary_pref_prefer_ipv6 = 0x7f12013a;

    public static final int summary_pref_promotion = 0x7f12013b;

    public static final int summary_pref_proxy_sharing_enabled = 0x7f12013c;

    public static final int summary_pref_remote_dns = 0x7f12013d;

    public static final int summary_pref_sniffing_enabled = 0x7f12013e;

    public static final int summary_pref_socks_port = 0x7f12013f;

    public static final int summary_pref_speed_enabled = 0x7f120140;

    public static final int summary_pref_start_scan_immediate = 0x7f120141;

    public static final int summary_pref_tg_group = 0x7f120142;

    public static final int switch_bypass_apps_mode = 0x7f120143;

    public static final int tasker_setting_confirm = 0x7f120144;

    public static final int tasker_start_service = 0x7f120145;

    public static final int title_advanced = 0x7f120146;

    public static final int title_core_loglevel = 0x7f120147;

    public static final int title_del_all_config = 0x7f120148;

    public static final int title_del_duplicate_config = 0x7f120149;

    public static final int title_del_duplicate_config_count = 0x7f12014a;

    public static final int title_del_invalid_config = 0x7f12014b;

    public static final int title_export_all = 0x7f12014c;

    public static final int title_file_chooser = 0x7f12014d;

    public static final int title_filter_config = 0x7f12014e;

    public static final int title_language = 0x7f12014f;

    public static final int title_logcat = 0x7f120150;

    public static final int title_mode = 0x7f120151;

    public static final int title_mode_help = 0x7f120152;

    public static final int title_ping_all_server = 0x7f120153;

    public static final int title_pref_allow_insecure = 0x7f120154;

    public static final int title_pref_confirm_remove = 0x7f120155;

    public static final int title_pref_domestic_dns = 0x7f120156;

    public static final int title_pref_fake_dns_enabled = 0x7f120157;

    public static final int title_pref_feedback = 0x7f120158;

    public static final int title_pref_http_port = 0x7f120159;

    public static final int title_pref_local_dns_enabled = 0x7f12015a;

    public static final int title_pref_local_dns_port = 0x7f12015b;

    public static final int title_pref_mux_enabled = 0x7f12015c;

    public static final int title_pref_mux_xudp_concurency = 0x7f12015d;

    public static final int title_pref_mux_xudp_quic = 0x7f12015e;

    public static final int title_pref_per_app_proxy = 0x7f12015f;

    public static final int title_pref_prefer_ipv6 = 0x7f120160;

    public static final int title_pref_promotion = 0x7f120161;

    public static final int title_pref_proxy_sharing_enabled = 0x7f120162;

    public static final int title_pref_remote_dns = 0x7f120163;

    public static final int title_pref_routing = 0x7f120164;

    public static final int title_pref_routing_custom = 0x7f120165;

    public static final int title_pref_routing_domain_strategy = 0x7f120166;

    public static final int title_pref_routing_mode = 0x7f120167;

    public static final int title_pref_sniffing_enabled = 0x7f120168;

    public static final int title_pref_socks_port = 0x7f120169;

    public static final int title_pref_speed_enabled = 0x7f12016a;

    public static final int title_pref_start_scan_immediate = 0x7f12016b;

    public static final int title_pref_vpn_dns = 0x7f12016c;

    public static final int title_real_ping_all_server = 0x7f12016d;

    public static final int title_server = 0x7f12016e;

    public static final int title_service_restart = 0x7f12016f;

    public static final int title_settings = 0x7f120170;

    public static final int title_sort_by_test_results = 0x7f120171;

    public static final int title_sub_setting = 0x7f120172;

    public static final int title_sub_update = 0x7f120173;

    public static final int title_ui_settings = 0x7f120174;

    public static final int title_user_asset_setting = 0x7f120175;

    public static final int title_vpn_settings = 0x7f120176;

    public static final int toast_asset_copy_failed = 0x7f120177;

    public static final int toast_config_file_invalid = 0x7f120178;

    public static final int toast_decoding_failed = 0x7f120179;

    public static final int toast_failure = 0x7f12017a;

    public static final int toast_incorrect_protocol = 0x7f12017b;

    public static final int toast_invalid_url = 0x7f12017c;

    public static final int toast_malformed_josn = 0x7f12017d;

    public static final int toast_none_data = 0x7f12017e;

    public static final int toast_none_data_clipboard = 0x7f12017f;

    public static final int toast_permission_denied = 0x7f120180;

    public static final int toast_require_file_manager = 0x7f120181;

    public static final int toast_services_failure = 0x7f120182;

    public static final int toast_services_start = 0x7f120183;

    public static final int toast_services_stop = 0x7f120184;

    public static final int toast_services_success = 0x7f120185;

    public static final int toast_success = 0x7f120186;

    public static final int toast_tg_app_not_found = 0x7f120187;

    public static final int toast_warning_pref_proxysharing_short = 0x7f120188;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme = 0x7f13000b;

    public static final int AppThemeDayNight = 0x7f13000e;

    public static final int AppThemeDayNight_NoActionBar = 0x7f13000f;

    public static final int AppTheme_NoActionBar = 0x7f13000c;

    public static final int AppTheme_NoActionBar_Translucent = 0x7f13000d;
  }

  public static final class xml {
    private xml() {}

    public static final int pref_settings = 0x7f150003;

    public static final int shortcuts = 0x7f150004;
  }
}
