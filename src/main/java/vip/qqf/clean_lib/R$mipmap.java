package vip.qqf.clean_lib;

import allround.monkey.charge.R;

/**
 * Mirrors the application module's mipmap resource IDs under this package's R$ name. Each field
 * copies the ID of the mipmap with the same name; code of this package reads them here either as
 * R$mipmap or as R.mipmap.
 */
public final class R$mipmap {
    public static final int cpu = R.mipmap.cpu;
    public static final int cpu_bg = R.mipmap.cpu_bg;
    public static final int ic_back = R.mipmap.ic_back;
    public static final int ic_check_large = R.mipmap.ic_check_large;
    public static final int ic_risk_status_item_loading = R.mipmap.ic_risk_status_item_loading;
    public static final int ic_risk_status_item_yes = R.mipmap.ic_risk_status_item_yes;
    public static final int ic_safe = R.mipmap.ic_safe;
    public static final int ic_scan_ram_finish_card_cpu = R.mipmap.ic_scan_ram_finish_card_cpu;
    public static final int ic_scan_ram_finish_card_uninstall = R.mipmap.ic_scan_ram_finish_card_uninstall;
    public static final int ic_software_uninstall_result_no = R.mipmap.ic_software_uninstall_result_no;
    public static final int ic_software_uninstall_result_yes = R.mipmap.ic_software_uninstall_result_yes;
    public static final int ic_warning = R.mipmap.ic_warning;
    public static final int scan_line = R.mipmap.scan_line;
}
