// Stand-in for Google Mobile Ads hashing helper (obfuscated name d6.f_2); no job of the app reaches it.
package d6;

import java.security.MessageDigest;

public abstract class f_2 {
    public static String d(String text, String algorithm) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
