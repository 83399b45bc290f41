/*
 * Returns the first value KeyPresenceFlow emits over the store's DataStore data.
 */
package app.prefs

import kotlinx.coroutines.flow.first

suspend fun KeyPresenceLoader(store: AppPreferences): Boolean =
    KeyPresenceFlow(store.resolveDataStore(store.context).data, store)
        .first()
