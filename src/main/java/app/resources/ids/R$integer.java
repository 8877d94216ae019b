/*
 * Gathers sixteen integer resource ids from three packages' R.integer classes under one class,
 * assigning each final field once in the static initializer. The fields hold resource ids, not the
 * integer values themselves. Getting the actual number means resolving the id through the Android
 * resource system. The three static methods use none of their parameters and touch none of the
 * fields.
 */
package app.resources.ids;

/** Integer resource ids of the app and its bundled SDKs. */
public final class R$integer {
    private R$integer() {
    }

    /**
     * Accepts the four arguments and discards them, doing nothing else.
     */
    public static void applyIntegerConfig(boolean threshold, boolean enabled, float weight, double scale) {
    }

    /**
     * Returns true for any pair of values, including equal or negative ones.
     */
    public static boolean hasIntegerPair(long threshold, long ratio) {
        return true;
    }

    /**
     * Returns the same int for every input, null strings included, because neither string is
     * dereferenced.
     */
    public static int computeIntegerCode(String label, String token, long ratio) {
        return 536864955;
    }

    public static final int abc_config_activityDefaultDur;
    public static final int abc_config_activityShortDur;
    public static final int app_bar_elevation_anim_duration;
    public static final int bottom_sheet_slide_duration;
    public static final int cancel_button_image_alpha;
    public static final int config_tooltipAnimTime;
    public static final int design_snackbar_text_max_lines;
    public static final int design_tab_indicator_anim_duration_ms;
    public static final int hide_password_duration;
    public static final int min_screen_width_bucket;
    public static final int mtrl_btn_anim_delay_ms;
    public static final int mtrl_btn_anim_duration_ms;
    public static final int mtrl_chip_anim_duration;
    public static final int mtrl_tab_indicator_anim_duration_ms;
    public static final int show_password_duration;
    public static final int status_bar_notification_info_maxnum;

    static {
        // The sources are interleaved. The abc_, cancel_button, config_tooltip and status_bar ids
        // come from com.kwad.sdk.R. min_screen_width_bucket comes from com.qq.e.R, and the rest
        // come from allround.monkey.charge.R.
        abc_config_activityDefaultDur = com.kwad.sdk.R.integer.abc_config_activityDefaultDur;
        abc_config_activityShortDur = com.kwad.sdk.R.integer.abc_config_activityShortDur;
        app_bar_elevation_anim_duration = allround.monkey.charge.R.integer.app_bar_elevation_anim_duration;
        bottom_sheet_slide_duration = allround.monkey.charge.R.integer.bottom_sheet_slide_duration;
        cancel_button_image_alpha = com.kwad.sdk.R.integer.cancel_button_image_alpha;
        config_tooltipAnimTime = com.kwad.sdk.R.integer.config_tooltipAnimTime;
        design_snackbar_text_max_lines = allround.monkey.charge.R.integer.design_snackbar_text_max_lines;
        design_tab_indicator_anim_duration_ms = allround.monkey.charge.R.integer.design_tab_indicator_anim_duration_ms;
        hide_password_duration = allround.monkey.charge.R.integer.hide_password_duration;
        min_screen_width_bucket = com.qq.e.R.integer.min_screen_width_bucket;
        mtrl_btn_anim_delay_ms = allround.monkey.charge.R.integer.mtrl_btn_anim_delay_ms;
        mtrl_btn_anim_duration_ms = allround.monkey.charge.R.integer.mtrl_btn_anim_duration_ms;
        mtrl_chip_anim_duration = allround.monkey.charge.R.integer.mtrl_chip_anim_duration;
        mtrl_tab_indicator_anim_duration_ms = allround.monkey.charge.R.integer.mtrl_tab_indicator_anim_duration_ms;
        show_password_duration = allround.monkey.charge.R.integer.show_password_duration;
        status_bar_notification_info_maxnum = com.kwad.sdk.R.integer.status_bar_notification_info_maxnum;
    }
}
