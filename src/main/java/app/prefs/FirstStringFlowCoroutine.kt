package app.prefs

import kotlinx.coroutines.flow.first

/**
 * Takes the first String from mapStringFlowByKeyFlow, then stops collecting.
 */
internal suspend fun AppPreferences.firstStringFlowCoroutine(): String =
    context.dataStore.data.mapStringFlowByKeyFlow(this).first()
