/*
 * Pairs a finished flag with a VideoAdInfo in public fields, which start as false and null. The
 * static helpers return fixed values.
 */
package app.model;

public class FinishState {

    public boolean finished;
    public VideoAdInfo incentive;

    public static long getFinishSeed(int status) {
      return -7256792683015675848L;
    }

    public static void logFinishEvent(long status, boolean finished, int tag, boolean result) {
        return;
    }

    /**
     * Returns the same code whether finished is true or false.
     */
    public static int getFinishCode(boolean finished) {
      return 1735484791;
    }

    public static double getFinishRatio(float status) {
      return 0.8077286986746416;
    }
}
