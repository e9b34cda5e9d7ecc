/*
 * Builds the standard Base64 alphabet table once, during class initialisation, by handing the
 * alphabet's UTF-8 bytes to Base64Encoder and exposing its table field as standardAlphabet.
 */
package unnamed;

public abstract class Base64Tables {
    public static final byte[] standardAlphabet;

    static {
        Base64Encoder base64Encoder = new Base64Encoder("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(Utf8CharsetHolder.UTF_8));
        base64Encoder.alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        standardAlphabet = base64Encoder.table;
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".getBytes(Utf8CharsetHolder.UTF_8);
    }
}
