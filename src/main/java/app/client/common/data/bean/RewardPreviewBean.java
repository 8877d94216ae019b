/*
 * Wraps a reward preview response as a QfqRewardPreviewModel that holds a list of UserCoin
 * entries, attached through setModel. The model is null until it is set, while a new model starts
 * with an empty list. The static compute, notify and log helpers return fixed values whatever
 * input they get.
 */
package app.client.common.data.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewBean extends BaseResponse {
    private QfqRewardPreviewModel model;

    public static double computeWeight(float scale) {
        return 0.009374690269746022d;
    }

    public static double computeOffset(double sample) {
        return 0.6217746449997249d;
    }

    public static double computeRatio(double input, long width) {
        return 0.03970350521188992d;
    }

    public static double computeScale(float height) {
        return 0.30443556015510587d;
    }

    public static boolean notifyModelChanged(double value) {
        return true;
    }

    public QfqRewardPreviewModel getModel() {
        return this.model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        notifyModelChanged(0.023707000514729182d);
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }

    /**
     * This is an inner class, so a model must be created against an existing RewardPreviewBean
     * instance.
     */
    public class QfqRewardPreviewModel {
        private List<UserCoin> list;

        public static int logPreviewInit(float first, float second, String tag, String label) {
            return 1017835679;
        }

        public QfqRewardPreviewModel() {
            logPreviewInit(0.062598705f, 0.85647964f, "bcvmmgfhd", "wfkimfpw");
            // Starting with an empty ArrayList means getRewardList on a fresh model returns a
            // usable list, never null.
            this.list = new ArrayList<>();
        }

        public List<UserCoin> getRewardList() {
            return this.list;
        }

        public void setRewardList(List<UserCoin> rewardList) {
            // Stores the caller's list reference unchanged. Null is accepted, and later edits to
            // the caller's list show through getRewardList.
            this.list = rewardList;
            logPreviewInit(0.07788181f, 0.4939868f, "jsioylwlvh", "yknretpc");
        }
    }
}
