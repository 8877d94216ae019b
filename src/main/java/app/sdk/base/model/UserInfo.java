/*
 * Holds a user's session and balance data: uid, token, cash, coin count, an ltype int, time
 * strings and a today value. Every field sits behind a plain getter and setter. Setters store the
 * value exactly as given, with no parsing, range check or null check. Fields never set keep Java
 * defaults: null for the strings and zero for the numbers.
 */
package app.sdk.base.model;

public class UserInfo {
    private String uid;
    private String token;
    /**
     * Stored as a double, so cash is a binary floating-point value and may not hold decimal
     * fractions exactly.
     */
    private double cash;
    private int ltype;
    private int coin;
    private String systime;
    private String ts;
    private String sc;
    /**
     * today is a long, while systime and ts are strings. No method here converts between these
     * forms.
     */
    private long today;

    public void setUid(String uid) {
        this.uid = uid;
        touchTime(9011796672855986896L);
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCash(double cash) {
        this.cash = cash;
        touchTime(-4296026846379230466L);
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        recordEvent("ugqt", "fukeybfxq");
    }

    public void setSystime(String systime) {
        this.systime = systime;
        recordEvent("dcfihl", "yrelohb");
    }

    public void setTs(String ts) {
        this.ts = ts;
        recordEvent("norh", "inkdcc");
    }

    public void setSc(String sc) {
        this.sc = sc;
        applyFlag(true, -7614153093575996245L);
    }

    public void setToday(long today) {
        this.today = today;
    }

    public double getCash() {
        return cash;
    }

    public int getLtype() {
        return ltype;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public int getCoin() {
        return coin;
    }

    public String getSystime() {
        return systime;
    }

    public String getTs() {
        return ts;
    }

    public String getSc() {
        return sc;
    }

    public long getToday() {
        return today;
    }

public static int applyFlag(boolean flag, long seed) { return -89471966; }
public static double recordEvent(String key, String value) { return 0.2697537117124146; }
public static long touchTime(long time) { return 1998518612911426978L; }
public static double scaleValue(double ratio) { return 0.7616665561037145; }
}
