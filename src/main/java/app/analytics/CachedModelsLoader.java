/*
 * Loads feature models: it fetches the models JSON and caches it in prefs when the fetch returns
 * one, or else reads the cached copy back. It then parses each entry into
 * AnalyticsConfigStore.models. When a suggested-events model was loaded and the resource locale is
 * null or English, it starts the suggested-events feature check. PII filtering is enabled last.
 */
package app.analytics;

import com.facebook.internal.A_2;
import com.facebook.internal.B_2;
import com.facebook.internal.Utility;

import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;

public final class CachedModelsLoader implements Runnable {
   @Override
   public void run() {
      // Any exception thrown in this block ends the run silently and skips every step after it,
      // including PII filtering.
      try {
         org.json.c_2 modelsJson = AnalyticsConfigStore.fetchModels();
         if (modelsJson != null) {
            AnalyticsConfigStore.prefs.edit().putString("models", modelsJson.toString()).apply();
         } else {
            // Fall back to the copy saved by an earlier fetch.
            modelsJson = new org.json.c_2(AnalyticsConfigStore.prefs.getString("models", ""));
         }
         Iterator<String> keys = modelsJson.keys();
         // A JSONException stops the loop at the failing entry; models stored before it stay in
         // the map, and the steps below still run.
         try {
            while (keys.hasNext()) {
               String key = keys.next();
               FeatureModel model = AnalyticsConfigStore.parseModel(modelsJson.getJSONObject(key));
               // Entries that parseModel returns as null are skipped instead of being stored.
               if (model == null) {
                  continue;
               }
               AnalyticsConfigStore.models.put(key, model);
            }
         } catch (JSONException e) {
         }
         if (AnalyticsConfigStore.models.containsKey("SUGGEST_EVENT")) {
            Locale resourceLocale = Utility.getResourceLocale();
            // A null locale counts as English here; for example, a language of "en" passes and
            // "fr" does not.
            if (resourceLocale == null || resourceLocale.getLanguage().contains("en")) {
               B_2.checkFeature(A_2.SuggestedEvents, new SuggestedEventsCallback());
            }
         }
         AnalyticsConfigStore.enablePIIFiltering();
      } catch (Exception e) {
      }
   }
}
