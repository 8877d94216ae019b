package lib.base.core.util;

import vip.qqf.common.QfqStatistics;

/**
 * Reports permission requests and their results to the statistics service.
 */
public class PermissionStats {

    public static void onRequest(String permissionName) {
        QfqStatistics.create("permission_request").params("permission", permissionName).send();
    }

    public static void onResult(String permissionName, boolean granted) {
        QfqStatistics.create("permission_result").params("permission", permissionName)
                .params("granted", granted).send();
    }
}
