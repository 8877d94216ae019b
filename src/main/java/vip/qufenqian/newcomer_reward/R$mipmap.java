/*
 * Gives code in the vip.qufenqian.newcomer_reward package a local R$mipmap holder whose int fields
 * each mirror the same-named id in the imported allround.monkey.charge.R.mipmap class. Nothing is
 * computed here: every field is assigned once, when the class is initialized, from its
 * counterpart, so a field can only be as current as that class's field was at that moment. The
 * class is final and has a private constructor, so it is reached only through its static members.
 * The one method, getFixedStamp, returns a constant and reads none of the fields.
 */
package vip.qufenqian.newcomer_reward;

import allround.monkey.charge.R;

/**
 * Holds no instance state; every member is static, so loading the class runs the field
 * initializers below in the order they are written.
 */
public final class R$mipmap {

    /**
     * Returns the same long literal for every input; the double parameter is never read, so no
     * argument, NaN or infinity included, changes the result.
     */
    public static long getFixedStamp(double d) {
        return -1134466031355803479L;
    }
    /**
     * Each field from here down copies one id from R.mipmap under the same name. Under Java rules,
     * if the source field is a compile-time constant its value is inlined into this class and into
     * callers; if it is not final, the copy is taken when this class initializes and later changes
     * to the source are not seen here. Removing or renaming an entry in R.mipmap breaks
     * compilation of the matching line, so the two lists must stay in step.
     */
    public static final int battery = R.mipmap.battery;
    /**
     * Entries are sorted by name; keeping that order when adding one makes a missing name easy to
     * spot, and a duplicate name would not compile.
     */
    public static final int bg_check_in_dialog = R.mipmap.bg_check_in_dialog;
    public static final int bg_deep_memory_cleanup = R.mipmap.bg_deep_memory_cleanup;
    public static final int bg_multi_spin = R.mipmap.bg_multi_spin;
    public static final int bg_newcomer_reward_header = R.mipmap.bg_newcomer_reward_header;
    public static final int bg_scan_ram_finish_card_cpu = R.mipmap.bg_scan_ram_finish_card_cpu;
    public static final int bg_spin = R.mipmap.bg_spin;
    public static final int bg_video_reward_coin = R.mipmap.bg_video_reward_coin;
    public static final int broom = R.mipmap.broom;
    public static final int btn_check_in_packet = R.mipmap.btn_check_in_packet;
    public static final int btn_goto_cpu = R.mipmap.btn_goto_cpu;
    public static final int btn_goto_risk = R.mipmap.btn_goto_risk;
    public static final int btn_login_wx = R.mipmap.btn_login_wx;
    public static final int btn_native_ad_close_gray = R.mipmap.btn_native_ad_close_gray;
    /**
     * The selected and unselected checkbox ids are two independent fields; code that toggles a
     * checkbox picks between them itself, since nothing here links the pair.
     */
    public static final int cbx_software_manager_selected = R.mipmap.cbx_software_manager_selected;
    public static final int cbx_software_manager_unselected = R.mipmap.cbx_software_manager_unselected;
    public static final int cl_btn_more_gray = R.mipmap.cl_btn_more_gray;
    public static final int cl_open_permission = R.mipmap.cl_open_permission;
    public static final int cpu = R.mipmap.cpu;
    public static final int cpu_bg = R.mipmap.cpu_bg;
    public static final int default_ad_img = R.mipmap.default_ad_img;
    public static final int dialog_header = R.mipmap.dialog_header;
    public static final int fan = R.mipmap.fan;
    public static final int five_red = R.mipmap.five_red;
    public static final int ic_back = R.mipmap.ic_back;
    public static final int ic_boost_4_cleaner_wechat = R.mipmap.ic_boost_4_cleaner_wechat;
    public static final int ic_cash = R.mipmap.ic_cash;
    public static final int ic_check_in_packet_title = R.mipmap.ic_check_in_packet_title;
    public static final int ic_check_large = R.mipmap.ic_check_large;
    public static final int ic_checked = R.mipmap.ic_checked;
    public static final int ic_clean_short_video_success = R.mipmap.ic_clean_short_video_success;
    public static final int ic_clean_success_advert_dialog_close = R.mipmap.ic_clean_success_advert_dialog_close;
    public static final int ic_clean_success_advert_dialog_yes = R.mipmap.ic_clean_success_advert_dialog_yes;
    public static final int ic_clean_wechat_success = R.mipmap.ic_clean_wechat_success;
    public static final int ic_close = R.mipmap.ic_close;
    public static final int ic_coin = R.mipmap.ic_coin;
    public static final int ic_deep_memory_cleanup_success = R.mipmap.ic_deep_memory_cleanup_success;
    public static final int ic_dialog_scan_ram_permission = R.mipmap.ic_dialog_scan_ram_permission;
    public static final int ic_dialog_software_uninstall_guide = R.mipmap.ic_dialog_software_uninstall_guide;
    public static final int ic_loading = R.mipmap.ic_loading;
    public static final int ic_lucky_draw_redpacket = R.mipmap.ic_lucky_draw_redpacket;
    public static final int ic_native_ad_btn_action_tag = R.mipmap.ic_native_ad_btn_action_tag;
    public static final int ic_newcomer_bg = R.mipmap.ic_newcomer_bg;
    public static final int ic_permission_blank = R.mipmap.ic_permission_blank;
    public static final int ic_popup_arrow_down = R.mipmap.ic_popup_arrow_down;
    public static final int ic_privacy_checked = R.mipmap.ic_privacy_checked;
    public static final int ic_privacy_unchecked = R.mipmap.ic_privacy_unchecked;
    public static final int ic_prohibit = R.mipmap.ic_prohibit;
    public static final int ic_qfq_settings_checked = R.mipmap.ic_qfq_settings_checked;
    public static final int ic_qfq_settings_icon1 = R.mipmap.ic_qfq_settings_icon1;
    public static final int ic_qfq_settings_unchecked = R.mipmap.ic_qfq_settings_unchecked;
    public static final int ic_risk_status_item_loading = R.mipmap.ic_risk_status_item_loading;
    public static final int ic_risk_status_item_yes = R.mipmap.ic_risk_status_item_yes;
    public static final int ic_safe = R.mipmap.ic_safe;
    public static final int ic_scan_ram_finish_card_cpu = R.mipmap.ic_scan_ram_finish_card_cpu;
    public static final int ic_scan_ram_finish_card_uninstall = R.mipmap.ic_scan_ram_finish_card_uninstall;
    public static final int ic_scan_ram_finish_yes = R.mipmap.ic_scan_ram_finish_yes;
    public static final int ic_software_uninstall_result_no = R.mipmap.ic_software_uninstall_result_no;
    public static final int ic_software_uninstall_result_yes = R.mipmap.ic_software_uninstall_result_yes;
    public static final int ic_transparent_check = R.mipmap.ic_transparent_check;
    public static final int ic_unchecked = R.mipmap.ic_unchecked;
    public static final int ic_video = R.mipmap.ic_video;
    public static final int ic_video_reward_coin = R.mipmap.ic_video_reward_coin;
    public static final int ic_view_progress_dialog_loading_blue = R.mipmap.ic_view_progress_dialog_loading_blue;
    public static final int ic_warning = R.mipmap.ic_warning;
    public static final int ic_wechat_get_cash = R.mipmap.ic_wechat_get_cash;
    public static final int ic_withdrawl_opportunity = R.mipmap.ic_withdrawl_opportunity;
    public static final int icon_ad = R.mipmap.icon_ad;
    public static final int iv_cash_bg = R.mipmap.iv_cash_bg;
    public static final int iv_sunshine_bg = R.mipmap.iv_sunshine_bg;
    public static final int iv_verify_code_load_failed = R.mipmap.iv_verify_code_load_failed;
    /**
     * Although its prefix matches the ksad_file_paths id that R$xml reads from com.kwad.sdk.R,
     * this id is read from allround.monkey.charge.R like its neighbours.
     */
    public static final int ksad_ic_guide_packet = R.mipmap.ksad_ic_guide_packet;
    public static final int nor_middle_close = R.mipmap.nor_middle_close;
    public static final int noti_icon = R.mipmap.noti_icon;
    public static final int qfq_back_icon = R.mipmap.qfq_back_icon;
    public static final int qfq_black_circle_icon = R.mipmap.qfq_black_circle_icon;
    public static final int qfq_close_icon = R.mipmap.qfq_close_icon;
    public static final int qfq_dialog_reward_result_4_bg_multi = R.mipmap.qfq_dialog_reward_result_4_bg_multi;
    public static final int qfq_dialog_reward_result_4_bg_title = R.mipmap.qfq_dialog_reward_result_4_bg_title;
    public static final int qfq_dialog_reward_result_4_btn_close = R.mipmap.qfq_dialog_reward_result_4_btn_close;
    public static final int qfq_dialog_reward_result_4_ic_light = R.mipmap.qfq_dialog_reward_result_4_ic_light;
    public static final int qfq_dialog_reward_result_4_ic_multi_video = R.mipmap.qfq_dialog_reward_result_4_ic_multi_video;
    public static final int qfq_luckpan_dialog_dl_tv = R.mipmap.qfq_luckpan_dialog_dl_tv;
    public static final int qfq_newcomer_4_btn_close = R.mipmap.qfq_newcomer_4_btn_close;
    public static final int qfq_page_ad_get_arrow = R.mipmap.qfq_page_ad_get_arrow;
    public static final int qfq_page_ad_get_redpack = R.mipmap.qfq_page_ad_get_redpack;
    public static final int qfq_pop_bcoin = R.mipmap.qfq_pop_bcoin;
    public static final int qfq_pop_light = R.mipmap.qfq_pop_light;
    public static final int qfq_pop_scoin = R.mipmap.qfq_pop_scoin;
    public static final int qfq_popwindow_bg = R.mipmap.qfq_popwindow_bg;
    public static final int qfq_pull_video_dialog_circle = R.mipmap.qfq_pull_video_dialog_circle;
    public static final int qfq_pull_video_dialog_coin = R.mipmap.qfq_pull_video_dialog_coin;
    public static final int qfq_pull_video_dialog_gift = R.mipmap.qfq_pull_video_dialog_gift;
    public static final int qfq_pull_video_dialog_star = R.mipmap.qfq_pull_video_dialog_star;
    public static final int qfq_pull_video_dialog_text_bg = R.mipmap.qfq_pull_video_dialog_text_bg;
    public static final int qfq_reward_countdown_black_close = R.mipmap.qfq_reward_countdown_black_close;
    public static final int qfq_reward_countdown_close = R.mipmap.qfq_reward_countdown_close;
    public static final int qfq_splash_bottom = R.mipmap.qfq_splash_bottom;
    public static final int qfq_splash_logo = R.mipmap.qfq_splash_logo;
    public static final int qfq_splash_top = R.mipmap.qfq_splash_top;
    public static final int rocket = R.mipmap.rocket;
    public static final int scan_line = R.mipmap.scan_line;
    public static final int shield = R.mipmap.shield;
    public static final int sign_bg = R.mipmap.sign_bg;
    public static final int sign_red_btn_bg = R.mipmap.sign_red_btn_bg;
    public static final int sign_reward_close = R.mipmap.sign_reward_close;
    public static final int sign_reward_title1 = R.mipmap.sign_reward_title1;
    /**
     * Thirty-seven numbered ids, smog_01 through smog_37, with two-digit zero padding; each is a
     * separate field and no array groups them, so a caller that wants the whole series has to name
     * every field.
     */
    public static final int smog_01 = R.mipmap.smog_01;
    public static final int smog_02 = R.mipmap.smog_02;
    public static final int smog_03 = R.mipmap.smog_03;
    public static final int smog_04 = R.mipmap.smog_04;
    public static final int smog_05 = R.mipmap.smog_05;
    public static final int smog_06 = R.mipmap.smog_06;
    public static final int smog_07 = R.mipmap.smog_07;
    public static final int smog_08 = R.mipmap.smog_08;
    public static final int smog_09 = R.mipmap.smog_09;
    public static final int smog_10 = R.mipmap.smog_10;
    public static final int smog_11 = R.mipmap.smog_11;
    public static final int smog_12 = R.mipmap.smog_12;
    public static final int smog_13 = R.mipmap.smog_13;
    public static final int smog_14 = R.mipmap.smog_14;
    public static final int smog_15 = R.mipmap.smog_15;
    public static final int smog_16 = R.mipmap.smog_16;
    public static final int smog_17 = R.mipmap.smog_17;
    public static final int smog_18 = R.mipmap.smog_18;
    public static final int smog_19 = R.mipmap.smog_19;
    public static final int smog_20 = R.mipmap.smog_20;
    public static final int smog_21 = R.mipmap.smog_21;
    public static final int smog_22 = R.mipmap.smog_22;
    public static final int smog_23 = R.mipmap.smog_23;
    public static final int smog_24 = R.mipmap.smog_24;
    public static final int smog_25 = R.mipmap.smog_25;
    public static final int smog_26 = R.mipmap.smog_26;
    public static final int smog_27 = R.mipmap.smog_27;
    public static final int smog_28 = R.mipmap.smog_28;
    public static final int smog_29 = R.mipmap.smog_29;
    public static final int smog_30 = R.mipmap.smog_30;
    public static final int smog_31 = R.mipmap.smog_31;
    public static final int smog_32 = R.mipmap.smog_32;
    public static final int smog_33 = R.mipmap.smog_33;
    public static final int smog_34 = R.mipmap.smog_34;
    public static final int smog_35 = R.mipmap.smog_35;
    public static final int smog_36 = R.mipmap.smog_36;
    public static final int smog_37 = R.mipmap.smog_37;
    /**
     * The gray and red entries each have a _big variant held as its own id; a caller chooses the
     * size by choosing the field.
     */
    public static final int ten_gray = R.mipmap.ten_gray;
    public static final int ten_gray_big = R.mipmap.ten_gray_big;
    public static final int ten_red = R.mipmap.ten_red;
    public static final int ten_red_big = R.mipmap.ten_red_big;
    public static final int tian_light = R.mipmap.tian_light;
    public static final int tian_orange_bottom = R.mipmap.tian_orange_bottom;
    /**
     * Last name in the sorted run; a new entry that sorts after it goes here, before the
     * constructor.
     */
    public static final int tongzhi = R.mipmap.tongzhi;

    /**
     * Private and empty, so no instance can be created from outside the class.
     */
    private R$mipmap() {
    }
}
