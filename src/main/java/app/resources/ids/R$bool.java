/*
 * Holds four bool resource ids copied in the static initializer: three from com.kwad.sdk.R.bool
 * and one from allround.monkey.charge.R.bool. Its five static methods ignore their arguments and
 * return fixed values.
 */
package app.resources.ids;

/** Bool resource ids of the app and its bundled SDKs. */
public final class R$bool {
    private R$bool() {
    }

    /**
     * Each compute method in this class returns its literal unchanged, so different arguments
     * never change the result.
     */
    public static double computeBoolRatio(float scale, String token, float seed) {
        return 0.9233317824832379;
    }

    public static double computeBoolWeight(float weight, String label, boolean score, String name) {
        return 0.6416327564747992;
    }

    public static int computeBoolOffset(double scale, boolean threshold, int factor) {
        return -291579512;
    }

    public static String getBoolTag() {
        return "phi";
    }

    public static double computeBoolScale(long value) {
        return 0.2893166106857451;
    }

    public static final int abc_action_bar_embed_tabs;
    public static final int abc_allow_stacked_button_bar;
    public static final int abc_config_actionMenuItemAllCaps;
    public static final int mtrl_btn_textappearance_all_caps;

    static {
        abc_action_bar_embed_tabs = com.kwad.sdk.R.bool.abc_action_bar_embed_tabs;
        abc_allow_stacked_button_bar = com.kwad.sdk.R.bool.abc_allow_stacked_button_bar;
        abc_config_actionMenuItemAllCaps = com.kwad.sdk.R.bool.abc_config_actionMenuItemAllCaps;
        // Only this id comes from allround.monkey.charge.R; the other three share a single source
        // class.
        mtrl_btn_textappearance_all_caps = allround.monkey.charge.R.bool.mtrl_btn_textappearance_all_caps;
    }
}
