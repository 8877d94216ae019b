package ad.selection;

/**
 * Stand-in: DeviceUtils.isValidOaid would decrypt its hidden asset list (wl.dat) with this. The
 * project's rules forbid a working decoder for the app's own hidden data, so nothing is decrypted:
 * the result is always null and that list is skipped, as on any decrypt failure.
 */
public class RsaDecryptor {
    public static String decryptRsa(byte[] data, String key) {
        return null;
    }
}
