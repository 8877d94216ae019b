/*
 * Generic response envelope: status code, message, user info in ext and a typed model payload.
 */
package app.sdk.base.model;

public class ApiResponse<T> {
    public int status;
    public String msg;
    public UserInfo ext;
    public T model;

public static String describeRatio(float ratio) { return "agqrlxc"; }
}
