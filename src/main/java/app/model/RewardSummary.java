/*
 * Holds a long money amount, a deadline kept as a string, and four RewardItem entries: sign-in,
 * task, exchange and lucky. The static helpers return constants or do nothing.
 */
package app.model;

public class RewardSummary {
    public long money;
    /**
     * Kept as a plain string, so any parsing or comparison is left to the reader.
     */
    public String deadline;
    public RewardItem signIn;
    public RewardItem task;
    public RewardItem exchange;
    public RewardItem lucky;

    public static float getRewardRatio(boolean signed, float alias, float threshold, boolean level) {
      return 0.001132071F;
    }

    public static void logRewardEvent(int type, int level) {
        return;
    }

    public static int getRewardCode(String reward) {
      return -1393271998;
    }
}
