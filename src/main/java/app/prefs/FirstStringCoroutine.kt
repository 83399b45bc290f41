package app.prefs

import kotlinx.coroutines.flow.first

/**
 * Takes the first String from mapUserThemeColorFlow, then stops collecting.
 */
internal suspend fun AppPreferences.firstStringCoroutine(): String =
    context.dataStore.data.mapUserThemeColorFlow(this).first()
