package app.usage;

import java.util.HashSet;
import java.util.Set;

/**
 * 不需要检测的包名
 */
public class PackageWhitelist {

    /**
     * 获取需要排除的包名
     */
    public static Set<String> getExemptPackages() {
        // A new mutable set is built on each call, so callers may change it freely.
        Set<String> packages = new HashSet<>();
        sink(439973557);
        packages.add("android");
        packages.add("google");

        return packages;
    }

    public static void sink(int i) {
    }
}
