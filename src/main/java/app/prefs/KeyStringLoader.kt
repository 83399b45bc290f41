package app.prefs

/** Reads the stored user code from DataStore. */
suspend fun KeyStringLoader(userStore: LoginPreferences): String =
    userStore.getUserCd()
