/*
 * Returns the first string KeyStringFlow emits over the store's DataStore data.
 */
package app.prefs

import kotlinx.coroutines.flow.first

suspend fun RawValueLoader(store: AppPreferences): String =
    KeyStringFlow(store.resolveDataStore(store.context).data, store)
        .first()
