package com.caltarel.meishi.presentation;

public final class R {

    public static final class string {


        public static final int error_net_time_out = 2131296507;
        public static final int success_login = 2131297100;
        public static final int success_register = 2131297101;
        public static final int success_request_code = 2131297102;
        public static final int error_input_empty = 2131296503;
        public static final int error_phone_format = 2131296510;
        public static final int error_code_format = 2131296499;
        public static final int error_password_format = 2131296509;
        public static final int error_email_format = 2131296500;
        public static final int error_login_empty_parameter = 2131296505;
        public static final int error_request_code_empty_parameter = 2131296527;
        public static final int error_not_login = 2131296508;
        public static final int error_login = 2131296504;
        public static final int error_platform_auth_install = 2131296512;
        public static final int error_platform_auth_cancel = 2131296511;
        public static final int error_register_empty_phone = 2131296526;
        public static final int error_register_empty_code = 2131296524;
        public static final int error_register_empty_password = 2131296525;

        public static final int error_reset_empty_email = 2131296528;


        public static final int error_article_create_title = 2131296498;
        public static final int error_article_create_content = 2131296496;
        public static final int error_article_create_cover = 2131296497;

        public static final int success_store_add_cart = 2131297103;
        public static final int error_empty_dish_title = 2131296501;
        public static final int error_empty_store_delete_cart = 2131296502;
        public static final int success_store_delete_cart = 2131297104;

        //商品地址提示
        public static final int success_store_goods_receiver = 2131297105;
        public static final int error_address_empty_name = 2131296492;
        public static final int error_address_empty_phone = 2131296493;
        public static final int error_address_empty_province = 2131296494;
        public static final int error_address_empty_detail = 2131296491;
        public static final int error_address_empty_select = 2131296495;

        //申请达人的错误提示
        public static final int error_talent_apply_address_name = 2131296531;
        public static final int error_talent_apply_address_phone = 2131296532;
        public static final int error_talent_apply_address_city = 2131296529;
        public static final int error_talent_apply_address_district = 2131296530;
        public static final int error_talent_apply_address_place = 2131296533;

        public static final int error_talent_apply_already_be = 2131296534;
        public static final int error_talent_apply_info_adept = 2131296535;
        public static final int error_talent_apply_info_reason = 2131296541;
        public static final int error_talent_apply_info_reason_size = 2131296542;
        public static final int error_talent_apply_info_birthday = 2131296536;
        public static final int error_talent_apply_info_email = 2131296537;
        public static final int error_talent_apply_info_name = 2131296538;
        public static final int error_talent_apply_info_nick_name = 2131296539;
        public static final int error_talent_apply_info_qq = 2131296540;

        public static final int alert_talent_apply_suc = 2131296315;
        public static final int alert_talent_task_apply_success = 2131296316;

        //创建菜谱的错误提示
        public static final int error_recipe_create_title_empty = 2131296523;
        public static final int error_recipe_create_image_empty = 2131296514;
        public static final int error_recipe_create_step_empty = 2131296519;
        public static final int error_recipe_create_step_content_empty = 2131296518;
        public static final int error_recipe_create_craft_empty = 2131296513;
        public static final int error_recipe_create_time_empty = 2131296522;
        public static final int error_recipe_create_taste_empty = 2131296521;
        public static final int error_recipe_create_material_main_empty = 2131296516;
        public static final int error_recipe_create_material_main_info_empty = 2131296517;
        public static final int error_recipe_create_material_assist_empty = 2131296515;
        public static final int error_recipe_create_store_empty = 2131296520;

        //申请达人任务错误提示
        public static final int error_talent_task_apply_taste_empty = 2131296545;
        public static final int error_talent_task_apply_empty_toast = 2131296543;
        public static final int error_talent_task_apply_td_empty = 2131296546;
        public static final int error_talent_task_apply_recipe_empty = 2131296544;


        public static final int error_net_old_version = 2131296506;
    }

    public static final class array {

        public static final int recipe_calories_types = 2131623962;

    }

}
