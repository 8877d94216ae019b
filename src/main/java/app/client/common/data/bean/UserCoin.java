/*
 * Pairs a String id with an int coin count as a Serializable value; setCoin also calls
 * logCoinChange, whose result is dropped.
 */
package app.client.common.data.bean;

import java.io.Serializable;

public class UserCoin implements Serializable {
    // Always returns a fixed value; the arguments are not used.
    public static int logCoinChange(String tag, String rateHint, boolean forceReview) {
        return 1764770167;
    }

    private String id;
    /**
     * A plain int, so any value, including a negative one, is stored unchecked.
     */
    private int coin;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        logCoinChange("dbeijtndx", "yvq", false);
    }
}
