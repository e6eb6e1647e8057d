package app.notes;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class CipherUtil {

    /**
     * Decrypts Base64 text with DES under the first 8 bytes of key, as the inline code of
     * NotesDatabase does. Any failure (a null key or text, a wrong key) gives null.
     */
    public final String decrypt(String key, String text) {
        try {
            byte[] cipherBuffer = Base64.decode(text, Base64.DEFAULT);
            SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes("UTF8")));
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(cipherBuffer));
        } catch (Exception ex) {
            return null;
        }
    }
}
