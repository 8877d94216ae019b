/*
 * Data holder of two int counters, two VideoAdInfo values, a long and a RewardRecord list.
 */
package app.model;

import java.util.List;

public class CoinsPoolInfo {

    public int coinsPool;

    public int totalCoinsPool;

    public VideoAdInfo videoInfo;

    public VideoAdInfo dialog;

    public long serviceTime;

    public List<RewardRecord> list;
}
