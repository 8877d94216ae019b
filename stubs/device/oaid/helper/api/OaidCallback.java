package device.oaid.helper.api;

/** Stand-in for the OAID helper SDK's answer (see OaidHelper). */
public interface OaidCallback {

    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception e);
}
