package ad.selection;

public class ApiUrls {

    public static boolean noopCheck(long j, boolean z, double d) {
        return true;
    }

    public static String baseUrl = "";
    public static String testBaseUrl = "";
    public static String officialBaseUrl = "";

    static {
        noopCheck(-8120913407415635108L, false, 0.5345072276032627d);
        baseUrl = "https://web.apphost.example/";
        testBaseUrl = "http://site-test.apphost.example/";
        officialBaseUrl = "https://site.apphost.example/";
        noopCheck(3859059430728235786L, false, 0.9005859417599813d);
    }

    public static String reloadUrl = "https://web3.apphost.example/reload";
    public static String testReloadUrl = "https://web3-test.apphost.example/reload";
}
