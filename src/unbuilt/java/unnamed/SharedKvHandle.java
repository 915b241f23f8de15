/*
 * Carries a NativeKV instance's mapping id, two ashmem descriptors and an optional crypt key
 * across a Parcel. writeToParcel writes the id, then both descriptors, then the key only when it
 * is non-null. CREATOR reads them back in the same order and takes the received descriptors as raw
 * ints.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.nativekv.NativeKV;

import java.io.IOException;

public final class SharedKvHandle implements Parcelable {

    /**
     * -1 marks an unset descriptor until a constructor assigns one.
     */
    public int ashmemFd = -1;
    public int ashmemMetaFd = -1;
    public String cryptKey = null;
    public final String mmapId;

    @Override
    public final int describeContents() {
        // Reports that the parcel holds file descriptors, so Bundle-based transfers handle it
        // accordingly.
        return Parcelable.CONTENTS_FILE_DESCRIPTOR;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        try {
            out.writeString(mmapId);
            // fromFd duplicates the descriptor and throws IOException if that fails; the catch
            // only prints the stack trace, leaving whatever was already written in the parcel.
            ParcelFileDescriptor fromFd = ParcelFileDescriptor.fromFd(ashmemFd);
            ParcelFileDescriptor fromFd2 = ParcelFileDescriptor.fromFd(ashmemMetaFd);
            // The return-value flag closes the duplicated descriptor after writing, while the
            // handle's own ints stay open.
            fromFd.writeToParcel(out, flags | Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            fromFd2.writeToParcel(out, flags | Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            if (cryptKey != null) {
                out.writeString(cryptKey);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public SharedKvHandle(String str, int i, int i2, String str2) {
        mmapId = str;
        ashmemFd = i;
        ashmemMetaFd = i2;
        cryptKey = str2;
    }

    public SharedKvHandle(NativeKV nativeKV) {
        mmapId = nativeKV.mmapID();
        ashmemFd = nativeKV.ashmemFD();
        ashmemMetaFd = nativeKV.ashmemMetaFD();
        cryptKey = nativeKV.cryptKey();
    }

    public static final Parcelable.Creator<SharedKvHandle> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel source) {
            String readString = source.readString();
            ParcelFileDescriptor createFromParcel = ParcelFileDescriptor.CREATOR.createFromParcel(source);
            ParcelFileDescriptor createFromParcel2 = ParcelFileDescriptor.CREATOR.createFromParcel(source);
            String readString2 = source.readString();
            // A missing descriptor makes createFromParcel return null instead of a handle.
            if (createFromParcel == null || createFromParcel2 == null) {
                return null;
            }
            // detachFd hands each raw descriptor to the new handle, so the wrapper will not close
            // it.
            return new SharedKvHandle(readString, createFromParcel.detachFd(), createFromParcel2.detachFd(), readString2);
        }

        @Override
        public final Object[] newArray(int i) {
            return new SharedKvHandle[i];
        }
    };
}
