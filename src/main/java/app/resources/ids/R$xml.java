/*
 * Gathers thirteen xml resource ids from five packages' R.xml classes into one class that cannot
 * be instantiated. Each final field is assigned once in the static initializer. The five helper
 * methods ignore their arguments and return fixed values.
 */
package app.resources.ids;

/** Xml resource ids of the app and its bundled SDKs. */
public final class R$xml {
    private R$xml() {
    }

    public static String getXmlTag(String threshold) {
        return "lhesem";
    }

    public static double computeXmlWeight(long factor, boolean weight, double scale) {
        return 0.8938883086977325;
    }

    public static int computeXmlCode(boolean mark, double factor, String mark2) {
        return -1404336566;
    }

    public static String getXmlLabel(int ratio) {
        return "ypkwnmfr";
    }

    /**
     * Does not use the token argument, so the returned long is the same on every call.
     */
    public static long getXmlStamp(float token) {
        return -5749785692499355214L;
    }

    public static final int anythink_bk_gdt_file_path;
    public static final int anythink_bk_tt_file_path;
    public static final int anythink_file_paths;
    public static final int bd_file_paths;
    public static final int csj_file_paths;
    public static final int gdt_file_path;
    public static final int gdt_file_paths;
    public static final int ksad_file_paths;
    public static final int mb_provider_paths;
    public static final int network_security_config;
    public static final int sdk_file_paths;
    public static final int sigmob_provider_paths;
    public static final int util_code_provider_paths;

    static {
        anythink_bk_gdt_file_path = allround.monkey.charge.R.xml.anythink_bk_gdt_file_path;
        anythink_bk_tt_file_path = allround.monkey.charge.R.xml.anythink_bk_tt_file_path;
        anythink_file_paths = allround.monkey.charge.R.xml.anythink_file_paths;
        bd_file_paths = allround.monkey.charge.R.xml.bd_file_paths;
        csj_file_paths = allround.monkey.charge.R.xml.csj_file_paths;
        // gdt_file_path comes from com.qq.e.R, but gdt_file_paths on the next line comes from
        // allround.monkey.charge.R, so these two similar names resolve through different classes.
        gdt_file_path = com.qq.e.R.xml.gdt_file_path;
        gdt_file_paths = allround.monkey.charge.R.xml.gdt_file_paths;
        ksad_file_paths = com.kwad.sdk.R.xml.ksad_file_paths;
        // Both mb_provider_paths and network_security_config are taken from
        // com.mbridge.msdk.R.xml. The other ids come from com.sigmob.sdk, vip.qqf.common,
        // com.kwad.sdk, com.qq.e or allround.monkey.charge.
        mb_provider_paths = com.mbridge.msdk.R.xml.mb_provider_paths;
        network_security_config = com.mbridge.msdk.R.xml.network_security_config;
        sdk_file_paths = allround.monkey.charge.R.xml.sdk_file_paths;
        sigmob_provider_paths = com.sigmob.sdk.R.xml.sigmob_provider_paths;
        util_code_provider_paths = vip.qqf.common.R.xml.util_code_provider_paths;
    }
}
