/*
 * Asks the OAID helper for the device's advertising identifier when the device supports it. On
 * success the value goes into the SDK manager and is persisted in the default MMKV store under
 * "qfq_oaid". Empty results and errors are dropped, so neither place is overwritten.
 */
package ad.selection;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import app.ads.AdSdkManager;
import device.oaid.helper.api.OaidCallback;
import device.oaid.helper.api.OaidHelper;

public class OaidFetcher {

    public void requestOaid(Context ctx) {
        if (OaidHelper.isSupported(ctx)){
            OaidHelper.getOaid(ctx, new OaidCallback() {
                @Override
                public void onOAIDGetComplete(String s) {
                    if (!DeviceUtils.isEmptyString(s)) {
                        AdSdkManager.getInstance().setOaid(s);
                        MMKV.defaultMMKV().putString("qfq_oaid", s);
                    }
                }

                @Override
                public void onOAIDGetError(Exception e) {
                }
            });
        }
    }
}
