/*
 * Names a feature and its version as a SafeParcelable value. The effective version comes from
 * getVersion, which equals, hashCode, toString and writeToParcel all use. Two features therefore
 * match on name and effective version, whichever constructor set it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import gmscommon.Objects;
import gmscommon.ToStringHelper;

import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;

public final class DeviceFeature extends AbstractSafeParcelable {

    @NonNull
    public static final Parcelable.Creator<DeviceFeature> CREATOR = new FilterCallback();

    public final String name;

    /**
     * Set to -1 by the two-argument constructor.
     */
    public final int legacyVersion;

    public final long version;

    @SafeParcelable.Constructor
    public DeviceFeature(@NonNull @SafeParcelable.Param(id = 1) String str, @SafeParcelable.Param(id = 2) int i, @SafeParcelable.Param(id = 3) long j) {
        this.name = str;
        this.legacyVersion = i;
        this.version = j;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj instanceof DeviceFeature) {
            DeviceFeature deviceFeature = (DeviceFeature) obj;
            // Names count as equal when both are null. legacyVersion is compared only through
            // getVersion, so ("a", 3, -1) equals ("a", 0, 3).
            if (((getName() != null && getName().equals(deviceFeature.getName())) || (getName() == null && deviceFeature.getName() == null)) && getVersion() == deviceFeature.getVersion()) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    @KeepForSdk
    public String getName() {
        return this.name;
    }

    // A version of -1 means only the legacy int version is set.
    @KeepForSdk
    public long getVersion() {
        long j = this.version;
        // For example, a version of -1 with a legacyVersion of 7 yields 7. Any other version,
        // including 0, is returned as it is.
        return j == -1 ? this.legacyVersion : j;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(getName(), Long.valueOf(getVersion()));
    }

    @Override
    @NonNull
    public final String toString() {
        ToStringHelper toStringHelper = Objects.toStringHelper(this);
        toStringHelper.add("name", getName());
        toStringHelper.add("version", Long.valueOf(getVersion()));
        return toStringHelper.toString();
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int iBeginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, getName(), false);
        SafeParcelWriter.writeInt(parcel, 2, this.legacyVersion);
        // Field 3 carries the effective version, so an instance built with version -1 and
        // legacyVersion 5 writes 5 there. Field 2 keeps the raw legacy value.
        SafeParcelWriter.writeLong(parcel, 3, getVersion());
        SafeParcelWriter.finishObjectHeader(parcel, iBeginObjectHeader);
    }

    /**
     * The version is taken as given and legacyVersion becomes -1, so if the version is also -1,
     * getVersion returns -1.
     */
    @KeepForSdk
    public DeviceFeature(@NonNull String str, long j) {
        this.name = str;
        this.version = j;
        this.legacyVersion = -1;
    }
}
