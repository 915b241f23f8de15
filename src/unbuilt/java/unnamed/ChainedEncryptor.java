package unnamed;

import android.text.TextUtils;

import com.bytedance.applog.encryptor.IEncryptorType;

/**
 * Encryptor that hands data to the wrapped encryptor, if any, and otherwise returns it unchanged.
 */
public final class ChainedEncryptor implements IEncryptorType, ByteEncryptor {
    public final ByteEncryptor inner;

    public final String key;

    public ChainedEncryptor(ByteEncryptor inner, String key) {
        this.inner = inner;
        this.key = key;
    }

    public final byte[] encrypt(byte[] data, int type) {
        ByteEncryptor previous = inner;
        // With no inner encryptor the data comes back unchanged.
        return previous != null ? previous.encrypt(data, type) : data;
    }

    @Override
    public final String encryptorType() {
        // A null or empty key reports the type "a".
        boolean b = TextUtils.isEmpty(key);
        if (b) {
            return "a";
        }
        return key;
    }
}
