/*
 * Serializable holder of sign-in availability, a description, a day count and a TaskReward list.
 */
package app.model;

import java.io.Serializable;
import java.util.List;

public class SignInInfo implements Serializable {

    // 是否可签到
    public boolean canSignIn;

    // 签到描述
    public String desc;

    public int days;

    public List<TaskReward> list;

}
