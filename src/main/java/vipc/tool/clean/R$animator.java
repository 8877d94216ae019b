/*
 * Gathers animator resource ids from allround.monkey.charge.R.animator into static final ints, so
 * callers reach them through R$animator. Three static helpers follow that ignore their arguments:
 * one does nothing, one returns true, and one returns a fixed double.
 */
package vipc.tool.clean;

import allround.monkey.charge.R;

/**
 * 资源id R值
 */
public final class R$animator {

    /**
     * Each field copies the id of the same name from the imported R.animator, so renaming a
     * resource there means renaming the matching field here.
     */
    public static final int design_appbar_state_list_animator = R.animator.design_appbar_state_list_animator;

    public static final int design_fab_hide_motion_spec = R.animator.design_fab_hide_motion_spec;

    public static final int design_fab_show_motion_spec = R.animator.design_fab_show_motion_spec;

    public static final int mtrl_btn_state_list_anim = R.animator.mtrl_btn_state_list_anim;

    public static final int mtrl_btn_unelevated_state_list_anim = R.animator.mtrl_btn_unelevated_state_list_anim;

    public static final int mtrl_card_state_list_anim = R.animator.mtrl_card_state_list_anim;

    public static final int mtrl_chip_state_list_anim = R.animator.mtrl_chip_state_list_anim;

    public static final int mtrl_extended_fab_change_size_motion_spec = R.animator.mtrl_extended_fab_change_size_motion_spec;

    public static final int mtrl_extended_fab_hide_motion_spec = R.animator.mtrl_extended_fab_hide_motion_spec;

    public static final int mtrl_extended_fab_show_motion_spec = R.animator.mtrl_extended_fab_show_motion_spec;

    public static final int mtrl_extended_fab_state_list_animator = R.animator.mtrl_extended_fab_state_list_animator;

    public static final int mtrl_fab_hide_motion_spec = R.animator.mtrl_fab_hide_motion_spec;

    public static final int mtrl_fab_show_motion_spec = R.animator.mtrl_fab_show_motion_spec;

    public static final int mtrl_fab_transformation_sheet_collapse_spec = R.animator.mtrl_fab_transformation_sheet_collapse_spec;

    public static final int mtrl_fab_transformation_sheet_expand_spec = R.animator.mtrl_fab_transformation_sheet_expand_spec;
    /**
     * The body is empty, so elapsed and progress have no effect.
     */
    public static void noOpUpdate(long elapsed, double progress) {
    }

    /**
     * Returns true even when enabled is false.
     */
    public static boolean alwaysEnabled(int index, long duration, float fraction, boolean enabled) {
        return true;
    }

    /**
     * Returns the same double literal for any name, scale, factor or id.
     */
    public static double fixedRatio(String name, float scale, double factor, long id) {
        return 0.4094154785138808;
    }


    private R$animator() {}
}
