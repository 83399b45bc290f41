/*
 * Rebuilds a ComposeTrace from a SafeParcel-encoded parcel. validateObjectHeader gives the end
 * position of the object, and the loop reads one field header at a time and dispatches on its id.
 * ensureAtEnd then checks that reading stopped exactly at that end.
 */
package app.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class BDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int iValidateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String strCreateString = null;
        boolean zReadBoolean = false;
        boolean zReadBoolean2 = false;
        IBinder iBinderReadIBinder = null;
        // Fields may arrive in any order. An absent id leaves its default of null or false, and
        // unknown ids are skipped.
        while (parcel.dataPosition() < iValidateObjectHeader) {
            int iReadHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(iReadHeader);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            SafeParcelReader.skipUnknownField(parcel, iReadHeader);
                        } else {
                            zReadBoolean2 = SafeParcelReader.readBoolean(parcel, iReadHeader);
                        }
                    } else {
                        zReadBoolean = SafeParcelReader.readBoolean(parcel, iReadHeader);
                    }
                } else {
                    iBinderReadIBinder = SafeParcelReader.readIBinder(parcel, iReadHeader);
                }
            } else {
                strCreateString = SafeParcelReader.createString(parcel, iReadHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, iValidateObjectHeader);
        // The argument order differs from the id order: the id 1 string, then the id 2 binder,
        // then ids 3 and 4.
        return new ComposeTrace(strCreateString, iBinderReadIBinder, zReadBoolean, zReadBoolean2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ComposeTrace[i];
    }
}
