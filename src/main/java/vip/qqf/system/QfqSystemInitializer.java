/*
 * Hooks the system module into SDK start-up: create initializes SystemManager with the Context
 * before the base initializer runs, and once the SDK reports success its loaders are stored in
 * SystemManager, where QfqSuccessActivity reads them.
 */
package vip.qqf.system;

import android.content.Context;

import runtime.system.core.SystemManager;

import vip.qqf.common.QfqBaseInitializer;
import vip.qqf.common.bean.QfqSdkInfo;

public class QfqSystemInitializer extends QfqBaseInitializer<Void> {

    @Override
    public Void create(Context context) {
        SystemManager.getInstance().init(context);
        return super.create(context);
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        // The ad loader is stored only when sdkInfo reports the app open; the network loader is
        // stored every time.
        if (sdkInfo.isAppOpen()) {
            SystemManager.getInstance().setAdLoader(sdkInfo.getQfqAdLoader());
        }
        SystemManager.getInstance().setNetworkLoader(sdkInfo.getQfqNetworkLoader());
    }
}
