/*
 * Singleton that reports whether the device's SDK_INT is at least 26.
 */
package messaging;

import android.os.Build;

public final class AndroidVersion {
  public static final AndroidVersion INSTANCE = new AndroidVersion();

  public final boolean atLeastAndroid26() {
    return Build.VERSION.SDK_INT >= 26;
  }
}
