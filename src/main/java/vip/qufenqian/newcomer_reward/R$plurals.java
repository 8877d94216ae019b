/*
 * Re-exports one plurals resource id, copied at class initialization from the same-named field in
 * the imported allround.monkey.charge.R.plurals.
 */
package vip.qufenqian.newcomer_reward;

import allround.monkey.charge.R;

public final class R$plurals {

    public static boolean isFlagged(int value) {
        return false;
    }
    public static final int mtrl_badge_content_description = R.plurals.mtrl_badge_content_description;

    private R$plurals() {
    }
}
