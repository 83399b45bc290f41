/*
 * Returns the first string LanguageFlow emits over the store's DataStore data.
 */
package app.prefs

import kotlinx.coroutines.flow.first

suspend fun ValueStringLoader(store: AppPreferences): String =
    LanguageFlow(store.resolveDataStore(store.context).data, store)
        .first()
