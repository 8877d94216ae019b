/*
 * Re-exposes animation resource ids under vipc.tool.clean by copying each int from the R.anim
 * tables of com.kwad.sdk, vip.qqf.common and allround.monkey.charge. Callers read the fields
 * directly, and nothing is computed beyond loading those ids when the class initializes. The class
 * also has static helpers that each return a fixed literal whatever their arguments, and a private
 * constructor keeps it from being instantiated.
 */
package vipc.tool.clean;

import allround.monkey.charge.R;

/**
 * 资源id R值
 */
public final class R$anim {

    /**
     * The abc_ ids come from com.kwad.sdk.R.anim, not from the imported R, so each reference is
     * fully qualified.
     */
    public static final int abc_fade_in = com.kwad.sdk.R.anim.abc_fade_in;

    public static final int abc_fade_out = com.kwad.sdk.R.anim.abc_fade_out;

    public static final int abc_grow_fade_in_from_bottom = com.kwad.sdk.R.anim.abc_grow_fade_in_from_bottom;

    public static final int abc_popup_enter = com.kwad.sdk.R.anim.abc_popup_enter;

    public static final int abc_popup_exit = com.kwad.sdk.R.anim.abc_popup_exit;

    public static final int abc_shrink_fade_out_from_bottom = com.kwad.sdk.R.anim.abc_shrink_fade_out_from_bottom;

    public static final int abc_slide_in_bottom = com.kwad.sdk.R.anim.abc_slide_in_bottom;

    public static final int abc_slide_in_top = com.kwad.sdk.R.anim.abc_slide_in_top;

    public static final int abc_slide_out_bottom = com.kwad.sdk.R.anim.abc_slide_out_bottom;

    public static final int abc_slide_out_top = com.kwad.sdk.R.anim.abc_slide_out_top;

    public static final int abc_tooltip_enter = com.kwad.sdk.R.anim.abc_tooltip_enter;

    public static final int abc_tooltip_exit = com.kwad.sdk.R.anim.abc_tooltip_exit;

    /**
     * The btn_checkbox and btn_radio ids are taken from vip.qqf.common.R.anim, so changing their
     * source means editing the qualified path on each of these lines.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = vip.qqf.common.R.anim.btn_checkbox_to_checked_box_inner_merged_animation;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = vip.qqf.common.R.anim.btn_checkbox_to_checked_box_outer_merged_animation;

    public static final int btn_checkbox_to_checked_icon_null_animation = vip.qqf.common.R.anim.btn_checkbox_to_checked_icon_null_animation;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = vip.qqf.common.R.anim.btn_checkbox_to_unchecked_box_inner_merged_animation;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = vip.qqf.common.R.anim.btn_checkbox_to_unchecked_check_path_merged_animation;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = vip.qqf.common.R.anim.btn_checkbox_to_unchecked_icon_null_animation;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = vip.qqf.common.R.anim.btn_radio_to_off_mtrl_dot_group_animation;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = vip.qqf.common.R.anim.btn_radio_to_off_mtrl_ring_outer_animation;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = vip.qqf.common.R.anim.btn_radio_to_off_mtrl_ring_outer_path_animation;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = vip.qqf.common.R.anim.btn_radio_to_on_mtrl_dot_group_animation;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = vip.qqf.common.R.anim.btn_radio_to_on_mtrl_ring_outer_animation;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = vip.qqf.common.R.anim.btn_radio_to_on_mtrl_ring_outer_path_animation;

    /**
     * Blank final with no initializer, so it is never a compile-time constant: it can't be a
     * switch case label, and its value is read at runtime.
     */
    public static final int cl_in;

    public static final int cl_out;

    /**
     * From here on, an unqualified R means the imported allround.monkey.charge.R.
     */
    public static final int design_bottom_sheet_slide_in = R.anim.design_bottom_sheet_slide_in;

    public static final int design_bottom_sheet_slide_out = R.anim.design_bottom_sheet_slide_out;

    public static final int design_snackbar_in = R.anim.design_snackbar_in;

    public static final int design_snackbar_out = R.anim.design_snackbar_out;

    public static final int mtrl_bottom_sheet_slide_in = R.anim.mtrl_bottom_sheet_slide_in;

    public static final int mtrl_bottom_sheet_slide_out = R.anim.mtrl_bottom_sheet_slide_out;

    public static final int mtrl_card_lowers_interpolator = R.anim.mtrl_card_lowers_interpolator;

    static {
        // Each blank final must be assigned exactly once here or the class won't compile, and both
        // values are read from allround.monkey.charge.R.anim when R$anim is first initialized.
        cl_in = R.anim.cl_in;
        cl_out = R.anim.cl_out;
    }

    /**
     * Ignores scale and returns the same double on every call.
     */
    public static double fixedScaleValue(float scale) {
        return 0.5821365187131489;
    }

    /**
     * None of the four parameters affects the result, which is always the same negative int.
     */
    public static int fixedIntValue(float ratio, boolean flag, float offset, long id) {
        return -325713302;
    }

    /**
     * Returns the same ten-character string for any start and end.
     */
    public static String fixedTagString(double start, double end) {
        return "agtypoacmp";
    }

    /**
     * Both value and scale are unused, and the result is a fixed double literal.
     */
    public static double fixedDoubleValue(double value, float scale) {
        return 0.1267709465513036;
    }

    private R$anim() {}
}
