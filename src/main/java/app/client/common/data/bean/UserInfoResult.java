/*
 * Response type for user information, extending BaseResponse with a QfqUserInfoModel that holds an
 * id, a time string and a new-member flag.
 */
package app.client.common.data.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResult extends BaseResponse {

    public QfqUserInfoModel getModel() {
        return this.model;
    }

    private QfqUserInfoModel model;

    /**
     * Returns null without reading jsonObject, so this method produces no bean; model has no
     * setter in this class, and getModel returns null unless it is filled by other means.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public class QfqUserInfoModel implements Serializable {
        private String id; // 用户id
        private String time;
        private boolean isNewMember; // 是否是新用户

        public String getId() {
            return this.id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTime() {
            return this.time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public boolean isNewMember() {
            return this.isNewMember;
        }

        public void setNewMember(boolean newMember) {
            this.isNewMember = newMember;
        }
    }
}
