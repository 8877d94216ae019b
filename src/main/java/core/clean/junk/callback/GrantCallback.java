package core.clean.junk.callback;

public interface GrantCallback {

    void onDenied(boolean permanentlyDenied);

    void onGranted();
}
