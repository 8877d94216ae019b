/*
 * Response bean holding one MatchModel, whose only data is the isMatch flag. jsonObjToJavaBean
 * returns null for every JSONObject, so the model is filled only through setModel, and the static
 * helpers return fixed values regardless of input.
 */
package app.client.common.data.bean;

import org.json.JSONObject;

public class MatchConfig extends BaseResponse {

    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        markMatchDirty();
    }

    public static boolean isMatchEnabled(boolean first, boolean second, String label, long stamp) {
        return false;
    }

    public static long computeMatchKey(boolean enabled, String first, String second) {
        return -956011942082752046L;
    }

    public static int markMatchDirty() {
        return -255767331;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    /**
     * Inner class, so each MatchModel needs an enclosing MatchConfig to be created.
     */
    public class MatchModel {
        //匹配相关参数
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
        }

        public static float defaultMatchRatio() {
            return 0.08687061F;
        }
    }
}
