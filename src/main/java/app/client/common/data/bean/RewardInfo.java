/*
 * A response type that wraps a coin count in a nested model object; getModel returns null until
 * setModel is called.
 */
package app.client.common.data.bean;

import org.json.JSONObject;

public class RewardInfo extends BaseResponse {

    private QfqRewardInfoModel model;
    public QfqRewardInfoModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        return null;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing RewardInfo.
     */
    public class QfqRewardInfoModel {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }
    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
    }
}
