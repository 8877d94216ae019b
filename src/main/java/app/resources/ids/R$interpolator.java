/*
 * Collects eleven interpolator resource ids under one class that cannot be instantiated. The
 * static initializer copies each one from the field of the same name in
 * vip.qqf.common.R.interpolator or allround.monkey.charge.R.interpolator. The single helper method
 * returns false for any input and reads none of the fields.
 */
package app.resources.ids;

/** Interpolator resource ids of the app and its bundled libraries. */
public final class R$interpolator {
    private R$interpolator() {
    }

    /**
     * Reads none of its four parameters, so null strings cause no exception and the result never
     * changes.
     */
    public static boolean isInterpolatorEnabled(String score, long code, boolean ratio, String flag) {
        return false;
    }

    /**
     * The _0 and _1 suffixes are part of the copied names and are kept as they are, so each alias
     * matches its source field.
     */
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_0;
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_1;
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0;
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1;
    public static final int btn_radio_to_off_mtrl_animation_interpolator_0;
    public static final int btn_radio_to_on_mtrl_animation_interpolator_0;
    public static final int fast_out_slow_in;
    public static final int mtrl_fast_out_linear_in;
    public static final int mtrl_fast_out_slow_in;
    public static final int mtrl_linear;
    public static final int mtrl_linear_out_slow_in;

    static {
        // The first seven entries, including fast_out_slow_in, come from vip.qqf.common.R. The
        // mtrl_ entries below come from allround.monkey.charge.R, so fast_out_slow_in and
        // mtrl_fast_out_slow_in are read from different classes.
        btn_checkbox_checked_mtrl_animation_interpolator_0 = vip.qqf.common.R.interpolator.btn_checkbox_checked_mtrl_animation_interpolator_0;
        btn_checkbox_checked_mtrl_animation_interpolator_1 = vip.qqf.common.R.interpolator.btn_checkbox_checked_mtrl_animation_interpolator_1;
        btn_checkbox_unchecked_mtrl_animation_interpolator_0 = vip.qqf.common.R.interpolator.btn_checkbox_unchecked_mtrl_animation_interpolator_0;
        btn_checkbox_unchecked_mtrl_animation_interpolator_1 = vip.qqf.common.R.interpolator.btn_checkbox_unchecked_mtrl_animation_interpolator_1;
        btn_radio_to_off_mtrl_animation_interpolator_0 = vip.qqf.common.R.interpolator.btn_radio_to_off_mtrl_animation_interpolator_0;
        btn_radio_to_on_mtrl_animation_interpolator_0 = vip.qqf.common.R.interpolator.btn_radio_to_on_mtrl_animation_interpolator_0;
        fast_out_slow_in = vip.qqf.common.R.interpolator.fast_out_slow_in;
        mtrl_fast_out_linear_in = allround.monkey.charge.R.interpolator.mtrl_fast_out_linear_in;
        mtrl_fast_out_slow_in = allround.monkey.charge.R.interpolator.mtrl_fast_out_slow_in;
        mtrl_linear = allround.monkey.charge.R.interpolator.mtrl_linear;
        mtrl_linear_out_slow_in = allround.monkey.charge.R.interpolator.mtrl_linear_out_slow_in;
    }
}
