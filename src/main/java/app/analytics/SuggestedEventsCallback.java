/*
 * Feature-check callback that, when the feature is enabled, passes the suggested-events model an
 * EnableSuggestedEventsTask.
 */
package app.analytics;

import com.facebook.internal.FeatureManager$Callback;

public final class SuggestedEventsCallback implements FeatureManager$Callback {

  @Override
  public void onCompleted(boolean enabled) {
    if (!enabled) {
      return;
    }
    // Relies on CachedModelsLoader having stored this key, which it checks before it registers
    // this callback.
    FeatureModel model = AnalyticsConfigStore.models.get("SUGGEST_EVENT");
    model.enable(new EnableSuggestedEventsTask());
  }
}
