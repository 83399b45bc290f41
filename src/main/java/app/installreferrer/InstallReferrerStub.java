/*
 * Converts a raw IBinder into IGetInstallReferrerService: null stays null, a same-process
 * implementation is returned as is, and any other binder is wrapped in an InstallReferrerProxy.
 */
package app.installreferrer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

public abstract class InstallReferrerStub extends Binder implements IGetInstallReferrerService, IInterface {
  public static IGetInstallReferrerService asInterface(IBinder iBinder) {
    if (iBinder == null)
      return null;
    // queryLocalInterface returns non-null only when the binder lives in this process and is
    // registered under this exact descriptor string.
    IInterface iInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    return (iInterface instanceof IGetInstallReferrerService) ? (IGetInstallReferrerService)iInterface : new InstallReferrerProxy(iBinder);
  }
}
