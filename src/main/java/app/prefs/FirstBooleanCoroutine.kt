package app.prefs

import kotlinx.coroutines.flow.first

/**
 * Reads one snapshot only; later login changes are not observed.
 */
internal suspend fun LoginPreferences.firstBooleanCoroutine(): Boolean =
    context.dataStore.data.mapLoginStateFlow(this).first()
