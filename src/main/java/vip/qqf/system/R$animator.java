/*
 * Gathers animator resource IDs into static constants, each copied from the matching entry of the
 * imported allround.monkey.charge.R, so code in vip.qqf.system can reference them without that
 * import. The private constructor prevents instances, and the two static helpers keep no state.
 */
package vip.qqf.system;

import allround.monkey.charge.R;

public final class R$animator {
    /**
     * Each field mirrors the R.animator entry of the same name, and a resource missing there fails
     * compilation here.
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

    private R$animator() {}

    /**
     * The body is empty, so calling it has no effect whatever the arguments.
     */
    public static void configure(int event, int engine, float agent, int javaAnonClass) {
    }

    /**
     * Returns the same fixed int for any arguments, and nothing is computed.
     */
    public static int getDefaultCount(long memoId, double format, float client) {
        return 1908195125;
    }
}
