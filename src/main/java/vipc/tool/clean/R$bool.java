/*
 * Maps boolean resource ids from com.kwad.sdk.R.bool, plus one from allround.monkey.charge, into
 * static final ints alongside helpers that return fixed values.
 */
package vipc.tool.clean;

import com.kwad.sdk.R;

/**
 * 资源id R值
 */
public final class R$bool {

    public static final int abc_action_bar_embed_tabs = R.bool.abc_action_bar_embed_tabs;

    public static final int abc_allow_stacked_button_bar = R.bool.abc_allow_stacked_button_bar;

    public static final int abc_config_actionMenuItemAllCaps = R.bool.abc_config_actionMenuItemAllCaps;

    /**
     * This id alone comes from allround.monkey.charge rather than the imported com.kwad.sdk R.
     */
    public static final int mtrl_btn_textappearance_all_caps = allround.monkey.charge.R.bool.mtrl_btn_textappearance_all_caps;
    public static long fixedLongValue(String key) {
        return 4780399674576224233L;
    }

    /**
     * Returns true for any id.
     */
    public static boolean isEnabled(long id) {
        return true;
    }

    public static int fixedCodeInt(boolean flag, float scale, int code) {
        return -2101412716;
    }

    public static int fixedCode() {
        return -741849023;
    }

    public static boolean alwaysTrueCheck(String name, float scale) {
        return true;
    }


    private R$bool() {}
}
