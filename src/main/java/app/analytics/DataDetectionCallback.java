/*
 * Feature-check callback that, when the feature is enabled, passes the address data-detection
 * model an EnableDataDetectionTask.
 */
package app.analytics;

import com.facebook.internal.FeatureManager$Callback;

public final class DataDetectionCallback implements FeatureManager$Callback {

  @Override
  public void onCompleted(boolean enabled) {
    if (!enabled) {
      return;
    }
    // Relies on the key having been loaded into the models map before the callback fires.
    FeatureModel model = AnalyticsConfigStore.models.get("DATA_DETECTION_ADDRESS");
    model.enable(new EnableDataDetectionTask());
  }
}
