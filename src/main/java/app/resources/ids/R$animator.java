/*
 * Exposes ten animator resource ids under their source names, all copied in the static initializer
 * from allround.monkey.charge.R.animator. The class cannot be instantiated. Its three helper
 * methods ignore their arguments: one returns true, one returns a fixed string and one does
 * nothing.
 */
package app.resources.ids;

/** Animator resource ids of the app. */
public final class R$animator {
    private R$animator() {
    }

    public static boolean isAnimatorEnabled() {
        return true;
    }

    /**
     * Does not read the code argument, so every call returns the same string.
     */
    public static String getAnimatorLabel(int code) {
        return "bmwfi";
    }

    /**
     * Has an empty body, so calling it changes neither the fields nor anything else.
     */
    public static void applyAnimatorSpec(String label, float weight, int flag) {
    }

    public static final int design_appbar_state_list_animator;
    public static final int design_fab_hide_motion_spec;
    public static final int design_fab_show_motion_spec;
    public static final int mtrl_btn_state_list_anim;
    public static final int mtrl_btn_unelevated_state_list_anim;
    public static final int mtrl_chip_state_list_anim;
    public static final int mtrl_fab_hide_motion_spec;
    public static final int mtrl_fab_show_motion_spec;
    public static final int mtrl_fab_transformation_sheet_collapse_spec;
    public static final int mtrl_fab_transformation_sheet_expand_spec;

    static {
        // These values are read from another class during initialization, so they are not
        // compile-time constants and cannot serve as case labels.
        design_appbar_state_list_animator = allround.monkey.charge.R.animator.design_appbar_state_list_animator;
        design_fab_hide_motion_spec = allround.monkey.charge.R.animator.design_fab_hide_motion_spec;
        design_fab_show_motion_spec = allround.monkey.charge.R.animator.design_fab_show_motion_spec;
        mtrl_btn_state_list_anim = allround.monkey.charge.R.animator.mtrl_btn_state_list_anim;
        mtrl_btn_unelevated_state_list_anim = allround.monkey.charge.R.animator.mtrl_btn_unelevated_state_list_anim;
        mtrl_chip_state_list_anim = allround.monkey.charge.R.animator.mtrl_chip_state_list_anim;
        mtrl_fab_hide_motion_spec = allround.monkey.charge.R.animator.mtrl_fab_hide_motion_spec;
        mtrl_fab_show_motion_spec = allround.monkey.charge.R.animator.mtrl_fab_show_motion_spec;
        mtrl_fab_transformation_sheet_collapse_spec = allround.monkey.charge.R.animator.mtrl_fab_transformation_sheet_collapse_spec;
        mtrl_fab_transformation_sheet_expand_spec = allround.monkey.charge.R.animator.mtrl_fab_transformation_sheet_expand_spec;
    }
}
