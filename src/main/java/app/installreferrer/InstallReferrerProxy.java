/*
 * Client-side Binder proxy for the install referrer service. getInstallReferrer takes a request
 * Parcel from the base class and writes the caller's Bundle into it. It then sends the parcel with
 * transact and unmarshals the reply into a new Bundle.
 */
package app.installreferrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.aidl.InstallReferrerProxyBase;
import app.aidl.ParcelHelper;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

public final class InstallReferrerProxy extends InstallReferrerProxyBase implements IGetInstallReferrerService {
  @Override
  public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeBundle(parcel, bundle);
    Parcel parcel1 = transact(parcel);
    Bundle bundle1 = ParcelHelper.readParcelable(parcel1, Bundle.CREATOR);
      // The reply parcel is recycled only after readParcelable has built the Bundle, so the Bundle
      // must be read out before this line.
      parcel1.recycle();
    return bundle1;
  }

  public InstallReferrerProxy(IBinder binder) {
    super(binder);
  }
}
