package vip.qqf.clean_lib;

import allround.monkey.charge.R;

/**
 * Mirrors the application module's styleable arrays and attribute indexes under this package's R$
 * name. Each field copies the value with the same name; code of this package reads them here
 * either as R$styleable or as R.styleable.
 */
public final class R$styleable {
    public static final int[] CustomRoundImagView = R.styleable.CustomRoundImagView;
    public static final int CustomRoundImagView_default_radius = R.styleable.CustomRoundImagView_default_radius;
    public static final int CustomRoundImagView_left_bottom_radius = R.styleable.CustomRoundImagView_left_bottom_radius;
    public static final int CustomRoundImagView_left_top_radius = R.styleable.CustomRoundImagView_left_top_radius;
    public static final int CustomRoundImagView_right_bottom_radius = R.styleable.CustomRoundImagView_right_bottom_radius;
    public static final int CustomRoundImagView_right_top_radius = R.styleable.CustomRoundImagView_right_top_radius;
    public static final int[] QfqNativeFeedAdView = R.styleable.QfqNativeFeedAdView;
    public static final int QfqNativeFeedAdView_qfq_native_ad_auto_cache = R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache;
    public static final int QfqNativeFeedAdView_qfq_native_ad_auto_load = R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load;
    public static final int QfqNativeFeedAdView_qfq_native_ad_code = R.styleable.QfqNativeFeedAdView_qfq_native_ad_code;
    public static final int QfqNativeFeedAdView_qfq_native_ad_interval_time = R.styleable.QfqNativeFeedAdView_qfq_native_ad_interval_time;
    public static final int QfqNativeFeedAdView_qfq_native_ad_layout_id = R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id;
    public static final int[] ScanView = R.styleable.ScanView;
    public static final int ScanView_android_radius = R.styleable.ScanView_android_radius;
    public static final int ScanView_arc_dash_gap = R.styleable.ScanView_arc_dash_gap;
    public static final int ScanView_arc_radius = R.styleable.ScanView_arc_radius;
    public static final int ScanView_arc_stoke_width = R.styleable.ScanView_arc_stoke_width;
    public static final int ScanView_dash_gap = R.styleable.ScanView_dash_gap;
    public static final int ScanView_dash_width = R.styleable.ScanView_dash_width;
    public static final int ScanView_pointer_color = R.styleable.ScanView_pointer_color;
    public static final int ScanView_pointer_length = R.styleable.ScanView_pointer_length;
    public static final int ScanView_pointer_radius = R.styleable.ScanView_pointer_radius;
    public static final int ScanView_scan_cycle_time = R.styleable.ScanView_scan_cycle_time;
}
