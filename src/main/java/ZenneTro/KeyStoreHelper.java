/*
 * Makes sure a 256-bit encrypt/decrypt key exists in a platform key store under the alias named by
 * a KeyGenParameterSpec. getOrCreateKey checks the spec, looks up the alias, and generates a key
 * only when none is stored. It returns the alias either way, so repeated calls reuse one key.
 * masterKeySpec is built once when the class loads. The provider, the alias strings, the block
 * mode and the padding all come from EvveNor.EvveNor_2.LorlaDex.
 */
package ZenneTro;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

@RequiresApi(api = Build.VERSION_CODES.M)
public final class KeyStoreHelper {
    /**
     * Used both to build specs and to reject any spec of another size in validateSpec.
     */
    private static final int KEY_SIZE = 256;

    /**
     * Shared by the KeyGenerator and the KeyStore lookup, so generated keys land in the same store
     * that keyExists queries.
     */
    private static String keyStoreProvider = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");

    static final String keyTag = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");

    /**
     * Alias used by defaultKeySpec.
     */
    static String defaultAlias = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");

    /**
     * Created once when the class loads; this is the spec TinkCrypto hands to getOrCreateKey.
     */
    @NonNull
    public static final KeyGenParameterSpec masterKeySpec = buildKeySpec(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));

    @NonNull
    private static KeyGenParameterSpec buildKeySpec(@NonNull String keyAlias) {
        // Purposes are ENCRYPT|DECRYPT, exactly the value validateSpec demands.
        return new KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)

                .setBlockModes(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""))
                .setEncryptionPaddings(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""))

                .setKeySize(KEY_SIZE)
                .build();
    }

    @NonNull
    private static KeyGenParameterSpec defaultKeySpec() {
        return buildKeySpec(defaultAlias);
    }

    @NonNull
    public static String getOrCreateKey(@NonNull KeyGenParameterSpec keyGenParameterSpec)
            throws GeneralSecurityException, IOException {

        validateSpec(keyGenParameterSpec);

        // Generation runs only when the alias is missing, so a key already stored under it is kept
        // even if the spec now differs.
        if (!keyExists(keyGenParameterSpec.getKeystoreAlias())) {
            generateKey(keyGenParameterSpec);
        }

        return keyGenParameterSpec.getKeystoreAlias();
    }

    /**
     * Throws IllegalArgumentException with the offending value appended to a LorlaDex message;
     * size and purpose checks reject anything but the values buildKeySpec sets.
     */
    private static void validateSpec(KeyGenParameterSpec keyGenParameterSpec) {

        if (keyGenParameterSpec.getKeySize() != KEY_SIZE) {
            throw new IllegalArgumentException(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")

                    + keyGenParameterSpec.getKeySize() + EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        }

        if (keyGenParameterSpec.getBlockModes().equals(new String[]{
                EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")})) {
            throw new IllegalArgumentException(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")

                    + Arrays.toString(keyGenParameterSpec.getBlockModes()));
        }

        // Example: a spec with only PURPOSE_ENCRYPT (1) fails, since the required value is 1|2 =
        // 3.
        if (keyGenParameterSpec.getPurposes() != (KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)) {
            throw new IllegalArgumentException(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")

                    + keyGenParameterSpec.getPurposes());
        }


        if (keyGenParameterSpec.getEncryptionPaddings().equals(new String[]{EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")})) {
            throw new IllegalArgumentException(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")

                    + Arrays.toString(keyGenParameterSpec.getEncryptionPaddings()));
        }
    }

    private static void generateKey(@NonNull KeyGenParameterSpec keyGenParameterSpec)
            throws GeneralSecurityException {
        // Init with the spec makes the provider create and keep the key under the spec's alias, so
        // the SecretKey that generateKey returns is not needed here.
        KeyGenerator keyGenerator = KeyGenerator.getInstance(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), keyStoreProvider);
        keyGenerator.init(keyGenParameterSpec);
        keyGenerator.generateKey();
    }

    private static boolean keyExists(@NonNull String keystoreAlias) throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance(keyStoreProvider);
        // load(null) must run before any query; this store is opened without a stream or password.
        keyStore.load(null);
        return keyStore.containsAlias(keystoreAlias);
    }
}
