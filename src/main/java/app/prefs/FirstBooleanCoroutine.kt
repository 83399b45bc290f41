package app.prefs

/**
 * Delegates to checkAppLogin on this LoginPreferences, returning its Boolean result directly.
 */
internal suspend fun LoginPreferences.firstBooleanCoroutine(): Boolean =
    checkAppLogin()
