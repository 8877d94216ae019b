/*
 * Gathers animation resource ids from several packages' R.anim classes under one class, so callers
 * can use one set of names. Each static final int field is set once, in the static initializer, by
 * copying the field of the same name from another class, and nothing else writes to it. The values
 * are assigned in a static block rather than written as constant expressions, so they are not
 * compile-time constants. They cannot be used as switch case labels, and they are read when the
 * JVM first initializes this class. The two static methods read none of the fields and return
 * fixed values.
 */
package app.resources.ids;

/** Anim resource ids of the app and its bundled SDKs. */
public final class R$anim {
    /**
     * Private and empty, so no code outside the class can create an instance; the class only holds
     * static members.
     */
    private R$anim() {
    }

    /**
     * Returns false on every call and reads none of the id fields. Calling it still runs the
     * static initializer below, because invoking a static method initializes the class.
     */
    public static boolean isAnimationDisabled() {
        return false;
    }

    /**
     * Takes no input and returns the same long literal, so every call gives the same result.
     */
    public static long getAnimationSeed() {
        return -1510912519843519444L;
    }

    /**
     * The fields are declared in alphabetical order, which need not match the order of their
     * source classes. Each blank final must be assigned exactly once in the static block, because
     * leaving one unassigned or assigning it twice fails to compile.
     */
    public static final int abc_fade_in;
    public static final int abc_fade_out;
    public static final int abc_grow_fade_in_from_bottom;
    public static final int abc_popup_enter;
    public static final int abc_popup_exit;
    public static final int abc_shrink_fade_out_from_bottom;
    public static final int abc_slide_in_bottom;
    public static final int abc_slide_in_top;
    public static final int abc_slide_out_bottom;
    public static final int abc_slide_out_top;
    public static final int abc_tooltip_enter;
    public static final int abc_tooltip_exit;
    public static final int anythink_reward_activity_close;
    public static final int anythink_reward_activity_open;
    public static final int anythink_reward_activity_stay;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation;
    public static final int btn_checkbox_to_checked_icon_null_animation;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation;
    public static final int btn_checkbox_to_unchecked_icon_null_animation;
    public static final int btn_radio_to_off_mtrl_dot_group_animation;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation;
    public static final int btn_radio_to_on_mtrl_dot_group_animation;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation;
    public static final int design_bottom_sheet_slide_in;
    public static final int design_bottom_sheet_slide_out;
    public static final int design_snackbar_in;
    public static final int design_snackbar_out;
    public static final int mbridge_anim_bottom_dialog_in;
    public static final int mbridge_anim_bottom_dialog_out;
    public static final int mbridge_reward_activity_open;
    public static final int mbridge_reward_activity_stay;
    public static final int qfq_360_anim_rotate;
    public static final int qfq_alpha_in;
    public static final int qfq_alpha_out;
    public static final int qfq_bottom_anim_exit;
    public static final int qfq_breathe_anim;
    public static final int qfq_right_anim_enter;
    public static final int sig_dialog_slide_in_bottom;
    public static final int sig_dialog_slide_out_bottom;
    public static final int slide_right_in;
    public static final int slide_up;

    static {
        // The abc_ entries are copied from com.kwad.sdk.R.anim, not from allround.monkey.charge.R.
        // Pointing a line at a different class changes which package's id is published under that
        // name.
        abc_fade_in = com.kwad.sdk.R.anim.abc_fade_in;
        abc_fade_out = com.kwad.sdk.R.anim.abc_fade_out;
        abc_grow_fade_in_from_bottom = com.kwad.sdk.R.anim.abc_grow_fade_in_from_bottom;
        abc_popup_enter = com.kwad.sdk.R.anim.abc_popup_enter;
        abc_popup_exit = com.kwad.sdk.R.anim.abc_popup_exit;
        abc_shrink_fade_out_from_bottom = com.kwad.sdk.R.anim.abc_shrink_fade_out_from_bottom;
        abc_slide_in_bottom = com.kwad.sdk.R.anim.abc_slide_in_bottom;
        abc_slide_in_top = com.kwad.sdk.R.anim.abc_slide_in_top;
        abc_slide_out_bottom = com.kwad.sdk.R.anim.abc_slide_out_bottom;
        abc_slide_out_top = com.kwad.sdk.R.anim.abc_slide_out_top;
        abc_tooltip_enter = com.kwad.sdk.R.anim.abc_tooltip_enter;
        abc_tooltip_exit = com.kwad.sdk.R.anim.abc_tooltip_exit;
        // All three anythink_ entries are read from com.anythink.sdk.core.R.anim.
        anythink_reward_activity_close = com.anythink.sdk.core.R.anim.anythink_reward_activity_close;
        anythink_reward_activity_open = com.anythink.sdk.core.R.anim.anythink_reward_activity_open;
        anythink_reward_activity_stay = com.anythink.sdk.core.R.anim.anythink_reward_activity_stay;
        // The checkbox and radio button entries come from vip.qqf.common.R.anim. If that class
        // drops one of these names, this line stops compiling, which keeps the alias list in step
        // with its source.
        btn_checkbox_to_checked_box_inner_merged_animation = vip.qqf.common.R.anim.btn_checkbox_to_checked_box_inner_merged_animation;
        btn_checkbox_to_checked_box_outer_merged_animation = vip.qqf.common.R.anim.btn_checkbox_to_checked_box_outer_merged_animation;
        btn_checkbox_to_checked_icon_null_animation = vip.qqf.common.R.anim.btn_checkbox_to_checked_icon_null_animation;
        btn_checkbox_to_unchecked_box_inner_merged_animation = vip.qqf.common.R.anim.btn_checkbox_to_unchecked_box_inner_merged_animation;
        btn_checkbox_to_unchecked_check_path_merged_animation = vip.qqf.common.R.anim.btn_checkbox_to_unchecked_check_path_merged_animation;
        btn_checkbox_to_unchecked_icon_null_animation = vip.qqf.common.R.anim.btn_checkbox_to_unchecked_icon_null_animation;
        btn_radio_to_off_mtrl_dot_group_animation = vip.qqf.common.R.anim.btn_radio_to_off_mtrl_dot_group_animation;
        btn_radio_to_off_mtrl_ring_outer_animation = vip.qqf.common.R.anim.btn_radio_to_off_mtrl_ring_outer_animation;
        btn_radio_to_off_mtrl_ring_outer_path_animation = vip.qqf.common.R.anim.btn_radio_to_off_mtrl_ring_outer_path_animation;
        btn_radio_to_on_mtrl_dot_group_animation = vip.qqf.common.R.anim.btn_radio_to_on_mtrl_dot_group_animation;
        btn_radio_to_on_mtrl_ring_outer_animation = vip.qqf.common.R.anim.btn_radio_to_on_mtrl_ring_outer_animation;
        btn_radio_to_on_mtrl_ring_outer_path_animation = vip.qqf.common.R.anim.btn_radio_to_on_mtrl_ring_outer_path_animation;
        // The design_ entries are read from allround.monkey.charge.R.anim.
        design_bottom_sheet_slide_in = allround.monkey.charge.R.anim.design_bottom_sheet_slide_in;
        design_bottom_sheet_slide_out = allround.monkey.charge.R.anim.design_bottom_sheet_slide_out;
        design_snackbar_in = allround.monkey.charge.R.anim.design_snackbar_in;
        design_snackbar_out = allround.monkey.charge.R.anim.design_snackbar_out;
        // Only the two dialog ids come from com.mbridge.msdk.R. The two mbridge_reward ids below
        // are read from allround.monkey.charge.R, so a shared prefix does not show which class
        // supplies a value.
        mbridge_anim_bottom_dialog_in = com.mbridge.msdk.R.anim.mbridge_anim_bottom_dialog_in;
        mbridge_anim_bottom_dialog_out = com.mbridge.msdk.R.anim.mbridge_anim_bottom_dialog_out;
        mbridge_reward_activity_open = allround.monkey.charge.R.anim.mbridge_reward_activity_open;
        mbridge_reward_activity_stay = allround.monkey.charge.R.anim.mbridge_reward_activity_stay;
        qfq_360_anim_rotate = allround.monkey.charge.R.anim.qfq_360_anim_rotate;
        qfq_alpha_in = allround.monkey.charge.R.anim.qfq_alpha_in;
        qfq_alpha_out = allround.monkey.charge.R.anim.qfq_alpha_out;
        qfq_bottom_anim_exit = allround.monkey.charge.R.anim.qfq_bottom_anim_exit;
        qfq_breathe_anim = allround.monkey.charge.R.anim.qfq_breathe_anim;
        qfq_right_anim_enter = allround.monkey.charge.R.anim.qfq_right_anim_enter;
        // The sig_ pair is copied from com.sigmob.sdk.R.anim.
        sig_dialog_slide_in_bottom = com.sigmob.sdk.R.anim.sig_dialog_slide_in_bottom;
        sig_dialog_slide_out_bottom = com.sigmob.sdk.R.anim.sig_dialog_slide_out_bottom;
        // The last two entries come from com.qq.e.R.anim. A new alias needs both a blank final
        // declaration above and an assignment in this block.
        slide_right_in = com.qq.e.R.anim.slide_right_in;
        slide_up = com.qq.e.R.anim.slide_up;
    }
}
