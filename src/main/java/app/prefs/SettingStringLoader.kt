/*
 * Returns the first string CountFlow emits over the store's DataStore data.
 */
package app.prefs

import kotlinx.coroutines.flow.first

suspend fun SettingStringLoader(store: AppPreferences): String =
    CountFlow(store.resolveDataStore(store.context).data, store)
        .first()
