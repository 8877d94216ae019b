package app.model;

/**
 * One entry of {@link RewardSummary} (signIn, task, exchange, lucky); no reader takes fields from
 * it, so it holds none.
 */
public class RewardItem {
}
