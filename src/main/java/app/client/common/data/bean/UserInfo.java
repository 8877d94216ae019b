/*
 * Carries a user's coin balance, id, new-member flag and registration time, and supports Java
 * serialization through Serializable.
 */
package app.client.common.data.bean;

import java.io.Serializable;
import java.util.Date;

public class UserInfo implements Serializable {
    private int coin;
    private String id;
    private boolean isNewMember;
    private Date registTime;
    public int getCoin() {
        return coin;
    }
    public String getId() {
        return id;
    }
    public Date getRegistTime() {
        return registTime;
    }
    public boolean isNewMember() {
        return isNewMember;
    }
    public void setCoin(int coin) {
        this.coin = coin;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setNewMember(boolean isNewMember) {
        this.isNewMember = isNewMember;
    }
    /**
     * The same Date object is stored and later returned by getRegistTime, so changing that object
     * afterwards also changes what this user reports.
     */
    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
    }

}
