package app.prefs

import kotlinx.coroutines.flow.first

/**
 * Takes the first Boolean from mapBooleanFlowByKeyFlow, then stops collecting.
 */
internal suspend fun AppPreferences.firstBooleanFlowCoroutine(): Boolean =
    context.dataStore.data.mapBooleanFlowByKeyFlow(this).first()
