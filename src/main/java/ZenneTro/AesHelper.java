/*
 * Encrypts and decrypts strings with javax.crypto and carries the ciphertext as Base64 text
 * through Tink's Base64 helper. Both methods first trim or pad the key string, then build a
 * SecretKeySpec from its bytes and a Cipher. The algorithm, provider and charsets all come from
 * EvveNor.EvveNor_2.LorlaDex. Failures are printed and turned into a null return rather than
 * thrown.
 */
package ZenneTro;

import android.text.TextUtils;

import com.google.crypto.tink.subtle.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesHelper {

    public static String encrypt(String str, String pir) {
        try {
            // A null or empty key returns null before any crypto work; decrypt lacks this check,
            // so a null key there throws inside its try and also ends in null.
            if (TextUtils.isEmpty(pir)) {
                System.out.print(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
                return null;
            }
            int pbl = pir.length();
            // Example: a 20-character key keeps its first 16 characters, while a 10-character key
            // gets the LorlaDex string appended 6 times.
            if (pbl != 16) {
                if (pbl > 16) {
                    pir = pir.substring(0, 16);
                } else if (pbl < 16) {
                    int gap = 16 - pbl;
                    for (int i = 0; i < gap; i++) {
                        pir += EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
                    }
                }
            }
            SecretKeySpec skeySpec = new SecretKeySpec(pir.getBytes(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            Cipher cipher = Cipher.getInstance(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, skeySpec);
            return Base64.encode(cipher.doFinal(str.getBytes(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String decrypt(String str, String pir) {
        try {
            int pbl = pir.length();
            if (pbl != 16) {
                if (pbl > 16) {
                    pir = pir.substring(0, 16);
                } else if (pbl < 16) {
                    int gap = 16 - pbl;
                    for (int i = 0; i < gap; i++) {
                        pir += EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
                    }
                }
            }
            SecretKeySpec skeySpec = new SecretKeySpec(pir.getBytes(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            Cipher cipher = Cipher.getInstance(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, skeySpec);
            // A Base64 decode failure reaches the outer catch, while a doFinal failure is caught
            // by the inner one, printed, and leaves originalString null.
            byte[] tmpCipher = Base64.decode(str);
            String originalString = null;
            try {
                byte[] original = cipher.doFinal(tmpCipher);
                originalString = new String(original, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            } catch (Exception e) {
                System.out.println(e.toString());
            }
            return originalString;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
