package app.prefs

import kotlinx.coroutines.flow.first

/**
 * One-shot read of the mapped flow; it suspends until the store yields its first snapshot.
 */
internal suspend fun LoginPreferences.firstStringKeyCoroutine(): String =
    context.dataStore.data.mapAccessTokenFlow(this).first()
