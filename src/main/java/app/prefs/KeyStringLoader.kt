package app.prefs

import kotlinx.coroutines.flow.first

/** Reads the stored user code from DataStore. */
suspend fun KeyStringLoader(userStore: LoginPreferences): String =
    UserCodeFlow(userStore.resolveDataStore(userStore.context).data, userStore)
        .first()
