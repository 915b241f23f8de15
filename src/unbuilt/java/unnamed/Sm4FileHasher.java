/*
 * Holds two independent helpers. One derives a file name from the MD5 of a path and keeps a short
 * extension. The other runs SM4 in CBC mode with PKCS5 padding through the BC provider after
 * checking the key, IV and data. Validation and cipher failures surface as CryptoException with a
 * numeric code.
 */
package unnamed;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Sm4FileHasher {
    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    public final String hashFileName(String path) {
        String fileName;
        String hash;
        String suffix = "";
        // 46 and 47 are the character codes of '.' and '/'.
        int dotIndex = path.lastIndexOf(46);
        int slashIndex = path.lastIndexOf(47);
        // "/a/b.json" has its dot at 4 and length 9, and 4+6=10>9, so the suffix is "json";
        // "x.jpeg1" has five characters after the dot and gets no suffix; a trailing dot gives an
        // empty suffix, so no dot is appended.
        if (dotIndex != -1 && dotIndex > slashIndex && dotIndex + 2 + 4 > path.length()) {
            suffix = path.substring(dotIndex + 1, path.length());
        }
        try {
            StringBuffer stringBuffer = new StringBuffer();
            // The whole path is hashed with the platform default charset, and each byte becomes
            // two lowercase hex digits, giving 32 characters.
            for (byte b : MessageDigest.getInstance("MD5").digest(path.getBytes())) {
                stringBuffer.append(String.format("%02x", new Object[]{Byte.valueOf(b)}));
            }
            hash = stringBuffer.toString();
        } catch (NoSuchAlgorithmException e2) {
            throw new IllegalStateException(e2);
        }
        if (!TextUtils.isEmpty(suffix)) {
            fileName = Strings.concat(hash, ".", suffix);
        } else {
            fileName = hash;
        }
        return fileName;
    }

    /**
     * mode is a Cipher mode constant: 1 is Cipher.ENCRYPT_MODE, and any other value is validated
     * as decryption.
     */
    public static byte[] sm4Crypt(byte[] key, byte[] iv, byte[] data, int mode) {
        try {
            Cipher cipher;
            // Checks run in this order: key of 16 bytes (code 16), data non-null (10), IV non-null
            // (17), non-empty data for encryption (14), non-empty data whose length is a multiple
            // of 16 otherwise (15), and IV of 16 bytes (17); for example, decrypting 20 bytes
            // fails with 15.
            if (key == null || key.length != 16) {
                throw new CryptoException(16);
            } else if (data == null) {
                throw new CryptoException(10);
            } else if (iv != null) {
                int length = data.length;
                if (mode == 1) {
                    if (length <= 0) {
                        throw new CryptoException(14);
                    }
                } else if (length <= 0 || data.length % 16 != 0) {
                    throw new CryptoException(15);
                }
                if (iv.length == 16) {
                    new SecretKeySpec(key, "SM4");
                    AlgorithmParameterSpec ivParameterSpec = new IvParameterSpec(iv);
                    try {
                        // If the BC provider is not registered, getInstance throws and the failure
                        // is reported through code 8 or 9 below.
                        cipher = Cipher.getInstance("SM4/CBC/PKCS5Padding", "BC");
                        cipher.init(mode, new SecretKeySpec(key, "SM4"), ivParameterSpec);
                        return cipher.doFinal(data);
                    } catch (Exception e) {
                        // Code 8 marks failures while encrypting and code 9 failures in any other
                        // mode.
                        if (mode == 1) {
                            throw new CryptoException(8, (Throwable) e);
                        }
                        throw new CryptoException(9, (Throwable) e);
                    }
                } else {
                    throw new CryptoException(17);
                }
            } else {
                throw new CryptoException(17);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }
}
