/*
 * Gathers xml resource ids from several R classes into one holder for this package. Most come from
 * allround.monkey.charge.R, while gdt_file_path, ksad_file_paths, mb_provider_paths,
 * network_security_config, sigmob_provider_paths and util_code_provider_paths are read from the R
 * classes of their own library packages. Each field is copied once, when the class initializes.
 * The extra static methods return constants or do nothing, and touch none of the fields.
 */
package vip.qufenqian.newcomer_reward;

import allround.monkey.charge.R;

public final class R$xml {

    public static void noopWithValues(double value, String msg, long verificationCode) {
    }

    public static void noop() {
    }
    public static final int anythink_bk_gdt_file_path = R.xml.anythink_bk_gdt_file_path;
    public static final int anythink_bk_tt_file_path = R.xml.anythink_bk_tt_file_path;
    public static final int anythink_file_paths = R.xml.anythink_file_paths;
    public static final int bd_file_paths = R.xml.bd_file_paths;
    public static final int csj_file_paths = R.xml.csj_file_paths;
    /**
     * Unlike gdt_file_paths on the next line, which comes from the app's R, this singular name is
     * read from com.qq.e.R; the two are distinct fields and not interchangeable.
     */
    public static final int gdt_file_path = com.qq.e.R.xml.gdt_file_path;
    public static final int gdt_file_paths = R.xml.gdt_file_paths;
    public static final int ksad_file_paths = com.kwad.sdk.R.xml.ksad_file_paths;
    public static final int mb_provider_paths = com.mbridge.msdk.R.xml.mb_provider_paths;
    public static final int network_security_config = com.mbridge.msdk.R.xml.network_security_config;
    public static final int qfq_file_paths = R.xml.qfq_file_paths;
    public static final int sdk_file_paths = R.xml.sdk_file_paths;
    public static final int sigmob_provider_paths = com.sigmob.sdk.R.xml.sigmob_provider_paths;
    public static final int standalone_badge = R.xml.standalone_badge;
    public static final int standalone_badge_gravity_bottom_end = R.xml.standalone_badge_gravity_bottom_end;
    public static final int standalone_badge_gravity_bottom_start = R.xml.standalone_badge_gravity_bottom_start;
    public static final int standalone_badge_gravity_top_start = R.xml.standalone_badge_gravity_top_start;
    public static final int standalone_badge_offset = R.xml.standalone_badge_offset;
    public static final int util_code_provider_paths = vip.qqf.common.R.xml.util_code_provider_paths;

    private R$xml() {
    }

    public static String getName() {
        return "ufgqebj";
    }

    public static long getConstantId() {
        return -784043829462763644L;
    }
}
