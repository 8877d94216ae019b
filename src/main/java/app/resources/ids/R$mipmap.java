/*
 * Exposes twenty mipmap resource ids, each copied in the static initializer from the field of the
 * same name in allround.monkey.charge.R.mipmap. The values come from another class at run time
 * rather than from literals, so they are fixed only once this class is initialized. Code that
 * needs constant expressions, such as switch labels or annotation arguments, cannot use them. The
 * class has a private constructor and one helper method that returns a fixed string.
 */
package app.resources.ids;

/** Mipmap resource ids of the app. */
public final class R$mipmap {
    /**
     * Blocks instantiation, so all access goes through the static members.
     */
    private R$mipmap() {
    }

    /**
     * Ignores both int arguments, so any factor and level, zero and negative values included, give
     * the same string.
     */
    public static String getMipmapTag(int factor, int level) {
        return "mpeaie";
    }

    public static final int ic_prohibit;
    public static final int ksad_ic_guide_packet;
    public static final int nor_middle_close;
    public static final int qfq_back_icon;
    public static final int qfq_black_circle_icon;
    public static final int qfq_close_icon;
    public static final int qfq_luckpan_dialog_dl_tv;
    public static final int qfq_page_ad_get_arrow;
    public static final int qfq_page_ad_get_redpack;
    public static final int qfq_pop_bcoin;
    public static final int qfq_pop_light;
    public static final int qfq_pop_scoin;
    public static final int qfq_popwindow_bg;
    public static final int qfq_pull_video_dialog_circle;
    public static final int qfq_pull_video_dialog_coin;
    public static final int qfq_pull_video_dialog_gift;
    public static final int qfq_pull_video_dialog_star;
    public static final int qfq_pull_video_dialog_text_bg;
    public static final int qfq_reward_countdown_black_close;
    public static final int qfq_reward_countdown_close;

    static {
        // All entries share one source class. A mipmap added there must still be declared above
        // and copied here before callers can reach it through this class. The ksad_ and nor_
        // entries also come from that class despite their prefixes.
        ic_prohibit = allround.monkey.charge.R.mipmap.ic_prohibit;
        ksad_ic_guide_packet = allround.monkey.charge.R.mipmap.ksad_ic_guide_packet;
        nor_middle_close = allround.monkey.charge.R.mipmap.nor_middle_close;
        qfq_back_icon = allround.monkey.charge.R.mipmap.qfq_back_icon;
        qfq_black_circle_icon = allround.monkey.charge.R.mipmap.qfq_black_circle_icon;
        qfq_close_icon = allround.monkey.charge.R.mipmap.qfq_close_icon;
        qfq_luckpan_dialog_dl_tv = allround.monkey.charge.R.mipmap.qfq_luckpan_dialog_dl_tv;
        qfq_page_ad_get_arrow = allround.monkey.charge.R.mipmap.qfq_page_ad_get_arrow;
        qfq_page_ad_get_redpack = allround.monkey.charge.R.mipmap.qfq_page_ad_get_redpack;
        qfq_pop_bcoin = allround.monkey.charge.R.mipmap.qfq_pop_bcoin;
        qfq_pop_light = allround.monkey.charge.R.mipmap.qfq_pop_light;
        qfq_pop_scoin = allround.monkey.charge.R.mipmap.qfq_pop_scoin;
        qfq_popwindow_bg = allround.monkey.charge.R.mipmap.qfq_popwindow_bg;
        qfq_pull_video_dialog_circle = allround.monkey.charge.R.mipmap.qfq_pull_video_dialog_circle;
        qfq_pull_video_dialog_coin = allround.monkey.charge.R.mipmap.qfq_pull_video_dialog_coin;
        qfq_pull_video_dialog_gift = allround.monkey.charge.R.mipmap.qfq_pull_video_dialog_gift;
        qfq_pull_video_dialog_star = allround.monkey.charge.R.mipmap.qfq_pull_video_dialog_star;
        qfq_pull_video_dialog_text_bg = allround.monkey.charge.R.mipmap.qfq_pull_video_dialog_text_bg;
        qfq_reward_countdown_black_close = allround.monkey.charge.R.mipmap.qfq_reward_countdown_black_close;
        qfq_reward_countdown_close = allround.monkey.charge.R.mipmap.qfq_reward_countdown_close;
    }
}
