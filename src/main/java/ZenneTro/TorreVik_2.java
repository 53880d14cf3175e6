/*
 * Groups two enums with one constant each; the constant of the second hands out Tink's standard
 * AES-256-GCM key template for creating AEAD keys.
 */
package ZenneTro;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.aead.AesGcmKeyManager;

public class TorreVik_2 {

    public enum TorreVik_3 {
        PfTKQS0_parking
    }

    public enum q2pFUYf_parking_2 {
        yaZU7Zm_parking;

        public KeyTemplate kcQ7TcC_parking() {
            return AesGcmKeyManager.aes256GcmTemplate();
        }
    }
}
