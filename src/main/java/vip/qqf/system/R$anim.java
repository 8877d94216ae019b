/*
 * Re-exports animation resource IDs under one class, with each field copying its ID from one of
 * three generated R classes: the imported allround.monkey.charge.R, com.kwad.sdk.R for the abc_
 * entries, or vip.qqf.common.R for the checkbox and radio button entries. The class holds no state
 * beyond these constants and cannot be instantiated. Its static helpers return fixed values that
 * do not depend on their arguments, so callers get the same answer on every call.
 */
package vip.qqf.system;

import allround.monkey.charge.R;

public final class R$anim {
    /**
     * The abc_ fields use the fully qualified com.kwad.sdk.R because the simple name R is already
     * bound to the imported allround.monkey.charge.R. Removing or renaming a resource in that
     * class breaks compilation here.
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
     * This field reads the imported R, not one of the qualified classes above. The class a field
     * reads decides which module must define the resource.
     */
    public static final int activity_scale_in = R.anim.activity_scale_in;
    /**
     * Every btn_checkbox and btn_radio field reads vip.qqf.common.R.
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
    public static final int design_bottom_sheet_slide_in = R.anim.design_bottom_sheet_slide_in;
    public static final int design_bottom_sheet_slide_out = R.anim.design_bottom_sheet_slide_out;
    public static final int design_snackbar_in = R.anim.design_snackbar_in;
    public static final int design_snackbar_out = R.anim.design_snackbar_out;
    public static final int mtrl_bottom_sheet_slide_in = R.anim.mtrl_bottom_sheet_slide_in;
    public static final int mtrl_bottom_sheet_slide_out = R.anim.mtrl_bottom_sheet_slide_out;
    public static final int mtrl_card_lowers_interpolator = R.anim.mtrl_card_lowers_interpolator;
    public static final int scale_zoom_out = R.anim.scale_zoom_out;
    public static final int translate_out = R.anim.translate_out;

    /**
     * The private constructor keeps this a holder of static members only.
     */
    private R$anim() {}

    /**
     * Returns true on every call, with no condition checked.
     */
    public static boolean isAlwaysEnabled() {
        return true;
    }

    /**
     * Returns false for any combination of arguments.
     */
    public static boolean isNotActive(int context, boolean tiles, boolean pk, int capped) {
        return false;
    }

    /**
     * Never reports a match: the result is false for any string, including null, and for any int.
     */
    public static boolean matchesName(String first$A$Sub, int currentTime) {
        return false;
    }

    /**
     * Returns the same fixed string for every input, NaN included.
     */
    public static String getDefaultTitle(double this$capable) {
        return "pjxic";
    }

    /**
     * Yields one constant for all inputs, so callers should not expect it to vary.
     */
    public static double getDefaultWeight(float identical, boolean prev, long deliveryMechanism) {
        return 0.8923725760777795;
    }
}
