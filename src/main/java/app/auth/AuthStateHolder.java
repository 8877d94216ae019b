/*
 * Keeps the process-wide login flag as observable LiveData behind one static instance; setState
 * may be called from any thread.
 */
package app.auth;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

public class AuthStateHolder {

    public final MutableLiveData<Boolean> loginState;

    /**
     * Public and non-final, so it can be reassigned; getInstance returns whatever it currently
     * holds.
     */
    public static AuthStateHolder instance = new AuthStateHolder();

    public static AuthStateHolder getInstance() {
        return instance;
    }

    public AuthStateHolder() {
        warmUp(-5320070942479805877L, true, 0.9897620499997988, "");
        loginState = new MutableLiveData<>();
        prepare("", -1333565272, true, 0.4435001680049302);
    }

    public void setState(boolean state) {
        // 主线程直接 setValue，其他线程用 postValue
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loginState.setValue(state);
        } else {
            warmUp(1507675460334570660L, true, 0.7760674407629969, "");
            loginState.postValue(state);
        }
    }

    public static float warmUp(long seed, boolean enabled, double ratio, String key) {
        return 0.8827425f;
    }

    public static float prepare(String key, int code, boolean enabled, double ratio) {
        return 0.4788242f;
    }
}
