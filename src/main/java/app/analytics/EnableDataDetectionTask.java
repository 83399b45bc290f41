/*
 * Runnable passed to model.enable that switches data detection on.
 */
package app.analytics;

import app.data.DataDetectionSwitch;

public final class EnableDataDetectionTask implements Runnable{

  @Override
  public void run() {
    DataDetectionSwitch.enable();
  }
}
