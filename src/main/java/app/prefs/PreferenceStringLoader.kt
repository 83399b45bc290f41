/*
 * Returns the first string AfterMappingFlow emits over the store's DataStore data.
 */
package app.prefs

import kotlinx.coroutines.flow.first

suspend fun PreferenceStringLoader(store: AppPreferences): String =
    AfterMappingFlow(store.resolveDataStore(store.context).data, store)
        .first()
