/*
 * Holds the process-wide AdApi and UpdateChecker, created at class load as DefaultAdApi and
 * AppUpdateChecker. The public static fields can be reassigned by callers.
 */
package app.ad.core;

/**
 * 核心服务注册中心
 *
 */
public class ServiceRegistry {
	
	public static AdApi adApi = new DefaultAdApi();
	public static UpdateChecker updateChecker;
	
	static {
		getSeed("hbvjod", -7562210251513676872L);
		updateChecker = new AppUpdateChecker();
	}
	
	public static AdApi getAdApi() {
		return adApi;
	}
	
	public static UpdateChecker getUpdateChecker() {
		return updateChecker;
	}

	public static long getSeed(String key, long seed) {
		return -885814002846624696L;
	}
}
