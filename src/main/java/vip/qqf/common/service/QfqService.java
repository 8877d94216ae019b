package vip.qqf.common.service;

import java.util.LinkedHashMap;
import java.util.Map;

import vip.qqf.common.bean.QfqSdkInfo;

/**
 * Process-wide holder of the SDK info and of the registered services, keyed by service name.
 */
public class QfqService {
    private static final QfqService INSTANCE = new QfqService();

    private final Map<String, IQfqNetworkService> services = new LinkedHashMap<>();
    private volatile QfqSdkInfo sdkInfo;

    public static QfqService getInstance() {
        return INSTANCE;
    }

    /**
     * A service registered again under the same name replaces the earlier one.
     */
    public synchronized void addService(IQfqNetworkService service) {
        if (service != null) {
            services.put(service.getName(), service);
        }
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }
}
