/*
 * A response that holds a coin count inside a nested model. getModel returns that field as is, and
 * this class has no setter for it.
 */
package com.adsdk.core.network.model.response;

import java.io.Serializable;

import org.json.JSONObject;

import app.client.common.data.bean.BaseResponse;

public class CoinChangeResponse extends BaseResponse {

    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        return null;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing CoinChangeResponse.
     */
    public class QfqCoinChangeModel implements Serializable {
        private int coin;
        public int getCoin() {
            return coin;
        }
        public void setCoin(int coin) {
            this.coin = coin;
        }
    }
}
