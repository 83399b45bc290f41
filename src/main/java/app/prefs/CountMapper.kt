package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringKey
import kotlinx.coroutines.flow.FlowCollector

/** Maps DataStore snapshot to the stored coupon dialog time string, defaulting to "0". */
class CountMapper(
    val collector: FlowCollector<String>,
    val store: AppPreferences
) : FlowCollector<Preferences> {
    /**
     * Emits the raw stored string; callers parsing it must handle non-numeric content themselves.
     */
    override suspend fun emit(value: Preferences) {
        // An absent entry defaults to "0" so a numeric parse of the result still succeeds.
        collector.emit(value[stringKey(store.summerCouponDialogTimeKey)] ?: "0")
    }
}
