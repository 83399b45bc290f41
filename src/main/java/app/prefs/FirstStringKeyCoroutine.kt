package app.prefs

/**
 * One-shot read of the stored access token (empty when none); later changes are not observed.
 */
internal suspend fun LoginPreferences.firstStringKeyCoroutine(): String =
    getAccessToken()
