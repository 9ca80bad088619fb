package com.example.lib_taobao_store;

public final class R {
    public static final class string {
        public static final int app_name = 2131296368;
        public static final int init_success = 2131296577;
        public static final int alisdk_message_10008_action = 2131296317;
        public static final int alisdk_message_10008_message = 2131296318;
        public static final int alisdk_message_10008_name = 2131296319;
        public static final int alisdk_message_10008_type = 2131296320;
        public static final int alisdk_message_10009_action = 2131296321;
        public static final int alisdk_message_10009_message = 2131296322;
        public static final int alisdk_message_10009_name = 2131296323;
        public static final int alisdk_message_10009_type = 2131296324;
        public static final int alisdk_message_14_message = 2131296325;
        public static final int alisdk_message_17_action = 2131296326;
        public static final int alisdk_message_17_message = 2131296327;
        public static final int alisdk_message_17_name = 2131296328;
        public static final int alisdk_message_17_type = 2131296329;
        public static final int alisdk_message_801_action = 2131296330;
        public static final int alisdk_message_801_message = 2131296331;
        public static final int alisdk_message_801_name = 2131296332;
        public static final int alisdk_message_801_type = 2131296333;
        public static final int alisdk_message_802_action = 2131296334;
        public static final int alisdk_message_802_message = 2131296335;
        public static final int alisdk_message_802_name = 2131296336;
        public static final int alisdk_message_802_type = 2131296337;
        public static final int alisdk_message_803_action = 2131296338;
        public static final int alisdk_message_803_message = 2131296339;
        public static final int alisdk_message_803_name = 2131296340;
        public static final int alisdk_message_803_type = 2131296341;
        public static final int alisdk_message_804_action = 2131296342;
        public static final int alisdk_message_804_message = 2131296343;
        public static final int alisdk_message_804_name = 2131296344;
        public static final int alisdk_message_804_type = 2131296345;
        public static final int alisdk_message_805_action = 2131296346;
        public static final int alisdk_message_805_message = 2131296347;
        public static final int alisdk_message_805_name = 2131296348;
        public static final int alisdk_message_805_type = 2131296349;
        public static final int alisdk_message_806_action = 2131296350;
        public static final int alisdk_message_806_message = 2131296351;
        public static final int alisdk_message_806_name = 2131296352;
        public static final int alisdk_message_806_type = 2131296353;
        public static final int alisdk_message_807_action = 2131296354;
        public static final int alisdk_message_807_message = 2131296355;
        public static final int alisdk_message_807_name = 2131296356;
        public static final int alisdk_message_807_type = 2131296357;
        public static final int alisdk_message_808_action = 2131296358;
        public static final int alisdk_message_808_message = 2131296359;
        public static final int alisdk_message_808_name = 2131296360;
        public static final int alisdk_message_808_type = 2131296361;
        public static final int alisdk_message_809_message = 2131296362;
        public static final int aliusersdk_network_error = 2131296363;
        public static final int aliusersdk_session_error = 2131296364;
        public static final int auth_sdk_message_10003_action = 2131296389;
        public static final int auth_sdk_message_10003_message = 2131296390;
        public static final int auth_sdk_message_10003_name = 2131296391;
        public static final int auth_sdk_message_10003_type = 2131296392;
        public static final int auth_sdk_message_10004_action = 2131296393;
        public static final int auth_sdk_message_10004_message = 2131296394;
        public static final int auth_sdk_message_10004_name = 2131296395;
        public static final int auth_sdk_message_10004_type = 2131296396;
        public static final int auth_sdk_message_10005_action = 2131296397;
        public static final int auth_sdk_message_10005_message = 2131296398;
        public static final int auth_sdk_message_10005_name = 2131296399;
        public static final int auth_sdk_message_10005_type = 2131296400;
        public static final int auth_sdk_message_10010_action = 2131296401;
        public static final int auth_sdk_message_10010_message = 2131296402;
        public static final int auth_sdk_message_10010_name = 2131296403;
        public static final int auth_sdk_message_10010_type = 2131296404;
        public static final int auth_sdk_message_10015_action = 2131296405;
        public static final int auth_sdk_message_10015_message = 2131296406;
        public static final int auth_sdk_message_10015_name = 2131296407;
        public static final int auth_sdk_message_10015_type = 2131296408;
        public static final int auth_sdk_message_10101_action = 2131296409;
        public static final int auth_sdk_message_10101_message = 2131296410;
        public static final int auth_sdk_message_10101_name = 2131296411;
        public static final int auth_sdk_message_10101_type = 2131296412;
        public static final int auth_sdk_message_15_action = 2131296413;
        public static final int auth_sdk_message_15_message = 2131296414;
        public static final int auth_sdk_message_15_name = 2131296415;
        public static final int auth_sdk_message_15_type = 2131296416;
        public static final int com_taobao_nb_sdk_loading_progress_message = 2131296429;
        public static final int com_taobao_tae_sdk_alert_message = 2131296430;
        public static final int com_taobao_tae_sdk_authorize_title = 2131296431;
        public static final int com_taobao_tae_sdk_back_message = 2131296432;
        public static final int com_taobao_tae_sdk_bind_title = 2131296433;
        public static final int com_taobao_tae_sdk_close_message = 2131296434;
        public static final int com_taobao_tae_sdk_confirm = 2131296435;
        public static final int com_taobao_tae_sdk_confirm_cancel = 2131296436;
        public static final int com_taobao_tae_sdk_loading_progress_message = 2131296437;
        public static final int com_taobao_tae_sdk_login_progress_message = 2131296438;
        public static final int com_taobao_tae_sdk_logout_fail_message = 2131296439;
        public static final int com_taobao_tae_sdk_network_not_available_message = 2131296440;
        public static final int com_taobao_tae_sdk_ssl_error_info = 2131296441;
        public static final int com_taobao_tae_sdk_ssl_error_title = 2131296442;
        public static final int com_taobao_tae_sdk_system_exception = 2131296443;
    }

    public static final class color {
        public static final int alibc_transparent = 2131558414;
    }

    public static final class id {
        public static final int com_alibc_auth_progressbar = 2131690669;
        public static final int com_taobao_nb_sdk_web_view_title_bar = 2131690671;
        public static final int com_taobao_nb_sdk_web_view_title_bar_back_button = 2131690672;
        public static final int com_taobao_nb_sdk_web_view_title_bar_close_button = 2131690674;
        public static final int com_taobao_nb_sdk_web_view_title_bar_title = 2131690673;
        public static final int com_taobao_nb_sdk_webview_click = 2131689483;
        public static final int com_taobao_tae_sdk_web_view_title_bar = 2131690670;
        public static final int com_taobao_tae_sdk_web_view_title_bar_back_button = 2131690675;
        public static final int com_taobao_tae_sdk_web_view_title_bar_close_button = 2131690677;
        public static final int com_taobao_tae_sdk_web_view_title_bar_title = 2131690676;
        public static final int login_layout = 2131692565;
        public static final int open_auth_btn_cancel = 2131690668;
        public static final int open_auth_btn_close = 2131690664;
        public static final int open_auth_btn_grant = 2131690667;
        public static final int open_auth_desc = 2131690666;
        public static final int open_auth_rl = 2131690663;
        public static final int open_auth_title = 2131690665;
    }

    public static final class layout {
        public static final int com_alibc_auth_actiivty = 2130968787;
        public static final int com_taobao_nb_sdk_web_view_activity = 2130968788;
        public static final int com_taobao_nb_sdk_web_view_title_bar = 2130968789;
        public static final int com_taobao_tae_sdk_web_view_activity = 2130968790;
        public static final int com_taobao_tae_sdk_web_view_title_bar = 2130968791;
        public static final int login_hidden = 2130969398;
    }

    public static final class raw {
        public static final int keep = 2131165185;
    }

    public static final class drawable {
        public static final int com_alibaba_bc_auth_cancle_btn = 2130837691;
        public static final int com_alibaba_bc_auth_ll_bg = 2130837692;
        public static final int com_alibaba_bc_auth_success_btn = 2130837693;
        public static final int com_alibc_trade_auth_close = 2130837694;
        public static final int com_taobao_nb_sdk_web_view_title_bar_back = 2130837695;
        public static final int com_taobao_nb_sdk_web_view_title_bar_close = 2130837696;
        public static final int com_taobao_tae_sdk_web_view_title_bar_back = 2130837697;
        public static final int com_taobao_tae_sdk_web_view_title_bar_close = 2130837698;
        public static final int yw_1222 = 2130838933;
    }

    public static final class style {
        public static final int alibc_auth_dialog = 2131362495;
        public static final int tae_sdk_login_qr_activity_style = 2131362512;
    }
}
