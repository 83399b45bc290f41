package app.prefs

import kotlinx.coroutines.flow.first

/**
 * Takes the first Boolean from mapBooleanKeyFlow, then stops collecting.
 */
internal suspend fun AppPreferences.firstBooleanKeyCoroutine(): Boolean =
    context.dataStore.data.mapBooleanKeyFlow(this).first()
