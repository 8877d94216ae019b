package runtime.system.core;

import android.content.Context;

import vip.qqf.common.loader.QfqAdLoader;
import vip.qqf.common.loader.QfqNetworkLoader;

/** Holds what the system module's pages use: the app context and the loaders the SDK hands in. */
public class SystemManager {

    private static final SystemManager INSTANCE = new SystemManager();

    private Context context;
    private QfqAdLoader adLoader;
    private QfqNetworkLoader networkLoader;

    public static SystemManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
    }

    public QfqNetworkLoader getNetworkLoader() {
        return networkLoader;
    }

    public void setNetworkLoader(QfqNetworkLoader networkLoader) {
        this.networkLoader = networkLoader;
    }
}
