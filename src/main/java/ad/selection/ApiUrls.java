/*
 * Holds the app's server URLs as static strings, each passed through local() while the class
 * initialises, so that one system property can point them all at another server. The static block
 * and the field initialisers run in source order.
 */
package ad.selection;

public class ApiUrls {

    public static boolean noopCheck(long j, boolean z, double d) {
        return true;
    }

    /**
     * The setting that points every base URL of the app at one server: when the system property
     * "app.server" holds a root such as http://127.0.0.1:8080, a URL's scheme and host are replaced
     * by it (the path stays); unset, the URL is returned as it is.
     */
    public static String local(String url) {
        String server = System.getProperty("app.server");
        return server == null ? url : url.replaceFirst("^https?://[^/?]+", server);
    }

    public static String baseUrl = "";
    public static String testBaseUrl = "";
    public static String officialBaseUrl = "";

    static {
        noopCheck(-8120913407415635108L, false, 0.5345072276032627d);
        baseUrl = local("https://web.apphost.example/");
        testBaseUrl = local("http://site-test.apphost.example/");
        officialBaseUrl = local("https://site.apphost.example/");
        noopCheck(3859059430728235786L, false, 0.9005859417599813d);
    }

    public static String reloadUrl = local("https://web3.apphost.example/reload");
    public static String testReloadUrl = local("https://web3-test.apphost.example/reload");
}
