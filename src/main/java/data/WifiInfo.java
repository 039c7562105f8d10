/*
 * Immutable; encryptionType is boxed so it can be null, and unboxing a null into an int throws
 * NullPointerException.
 */
package data;

/**
 * A Wi-Fi network: name, password and encryption type code, each possibly null.
 */
public final class WifiInfo {

    public final String ssid;
    public final String password;
    public final Integer encryptionType;

    public WifiInfo(String ssid, String password, Integer encryptionType) {
        this.ssid = ssid;
        this.password = password;
        this.encryptionType = encryptionType;
    }
}
