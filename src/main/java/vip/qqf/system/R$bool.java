/*
 * Mirrors boolean resource IDs: the abc_ entries come from the imported com.kwad.sdk.R and the
 * mtrl_ entry from the qualified allround.monkey.charge.R. The static helpers return fixed values.
 */
package vip.qqf.system;

import com.kwad.sdk.R;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = R.bool.abc_action_bar_embed_tabs;
    public static final int abc_allow_stacked_button_bar = R.bool.abc_allow_stacked_button_bar;
    public static final int abc_config_actionMenuItemAllCaps = R.bool.abc_config_actionMenuItemAllCaps;
    /**
     * This field is fully qualified because the simple name R here means the other import.
     */
    public static final int mtrl_btn_textappearance_all_caps = allround.monkey.charge.R.bool.mtrl_btn_textappearance_all_caps;

    private R$bool() {}

    public static double getDefaultRatio(int port) {
        return 0.4612833437498475;
    }

    public static double getDefaultScale(double irregularForm, float communicator, long eof, int d) {
        return 0.7779014679330823;
    }

    /**
     * Returns a fixed negative int for any input.
     */
    public static int getDefaultOffset(double traversal, int c, int fingerprintValue) {
        return -1904654959;
    }

    /**
     * The body is empty, so calling it changes nothing.
     */
    public static void doNothing() {
    }
}
