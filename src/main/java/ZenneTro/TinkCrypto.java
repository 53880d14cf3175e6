/*
 * Process-wide AEAD helper. The first getInstance call registers Tink and makes sure the master
 * key exists through KeyStoreHelper. It then loads or creates a keyset kept in SharedPreferences,
 * named with the package name and protected by that master key. Later calls return the same
 * object. encrypt and decrypt turn UTF-8 text into Base64 ciphertext and back, treating null or
 * empty associated data as none. Decryption succeeds only with the associated data used to
 * encrypt.
 */
package ZenneTro;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.AeadFactory;
import com.google.crypto.tink.config.TinkConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.google.crypto.tink.subtle.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

@RequiresApi(api = Build.VERSION_CODES.M)
public class TinkCrypto {
    private static TinkCrypto instance;
    private static final String prefPrefix = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
    private static final String keysetPrefix = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
    private final String packageName;
    private final Aead aead;

    /**
     * Synchronized, so concurrent first calls build a single instance; if construction throws,
     * instance stays null and the next call tries again.
     */
    public static synchronized TinkCrypto getInstance(Context context)
            throws GeneralSecurityException, IOException {
        if (instance == null) {
            instance = new TinkCrypto(context);
        }
        return instance;
    }

    private TinkCrypto(Context context) throws GeneralSecurityException, IOException {

        TinkConfig.register();

        packageName = context.getPackageName();


        // Creates the key store key on first run; the returned alias is joined to the URI prefix
        // below.
        String masterKeyUri = KeyStoreHelper.getOrCreateKey(KeyStoreHelper.masterKeySpec);

        TorreVik_2.TorreVik_3 keysetScheme = TorreVik_2.TorreVik_3.PfTKQS0_parking;

        // The builder reads the keyset from SharedPreferences, where the keyset name and file name
        // are each a LorlaDex string plus the package name. If no keyset is stored, it generates
        // one from the key template. The stored keyset is protected by the master key URI.
        aead = AeadFactory.getPrimitive(new AndroidKeysetManager.Builder()
                .withKeyTemplate(TorreVik_2.q2pFUYf_parking_2.yaZU7Zm_parking.kcQ7TcC_parking())
                .withSharedPref(context, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + context.getPackageName(),
                        EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + context.getPackageName())
                .withMasterKeyUri(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + masterKeyUri)
                .build().getKeysetHandle());
    }

    public String encrypt(String plainText, String associatedData) throws GeneralSecurityException {
        byte[] input = plainText.getBytes(StandardCharsets.UTF_8);
        // Null and empty associated data both become null before encryption.
        return Base64.encode(aead.encrypt(input,
                associatedData == null || TextUtils.isEmpty(associatedData) ? null : associatedData.getBytes(StandardCharsets.UTF_8)));
    }

    public String decrypt(String cipherText, String associatedData) throws GeneralSecurityException {
        byte[] decoded = Base64.decode(cipherText, Base64.DEFAULT);
        // Throws GeneralSecurityException when the ciphertext was altered or the associated data
        // differs from that used to encrypt.
        ByteBuffer output = ByteBuffer.wrap(aead.decrypt(decoded,
                associatedData == null || TextUtils.isEmpty(associatedData) ? null : associatedData.getBytes(StandardCharsets.UTF_8)));
        // Turns the decrypted bytes back into text as UTF-8, matching the encoding encrypt used.
        return StandardCharsets.UTF_8.decode(output).toString();
    }
}
