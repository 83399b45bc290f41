/*
 * Rebuilds an ArrangementVertical from a SafeParcel-encoded parcel. It reads fields up to the end
 * position given by validateObjectHeader, then uses ensureAtEnd to check that reading stopped at
 * that end.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class ZDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int iValidateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        boolean zReadBoolean = false;
        String strCreateString = null;
        int iReadInt = 0;
        int iReadInt2 = 0;
        // Ids map as follows: 1 is a boolean, 2 a string, 3 the first int and 4 the second int.
        // Other ids are skipped, and missing fields stay false, null or 0.
        while (parcel.dataPosition() < iValidateObjectHeader) {
            int iReadHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(iReadHeader);
            if (fieldId == 1) {
                zReadBoolean = SafeParcelReader.readBoolean(parcel, iReadHeader);
            } else if (fieldId == 2) {
                strCreateString = SafeParcelReader.createString(parcel, iReadHeader);
            } else if (fieldId == 3) {
                iReadInt = SafeParcelReader.readInt(parcel, iReadHeader);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, iReadHeader);
            } else {
                iReadInt2 = SafeParcelReader.readInt(parcel, iReadHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, iValidateObjectHeader);
        // The constructor arguments follow id order, 1 to 4.
        return new ArrangementVertical(zReadBoolean, strCreateString, iReadInt, iReadInt2);
    }

    @Override
    public final Object[] newArray(int i) {
        // Sized array for the Parcelable.Creator contract; its elements start as null.
        return new ArrangementVertical[i];
    }
}
