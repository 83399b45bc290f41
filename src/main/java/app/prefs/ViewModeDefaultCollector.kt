/*
 * Maps each Preferences snapshot to the view-mode code stored under the holder's listTypeKey and
 * emits that String to the wrapped downstream collector.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.example.domain.model.search.route.SearchViewModeType
import kotlinx.coroutines.flow.FlowCollector

internal class ViewModeDefaultCollector(
    private val downstream: FlowCollector<String>,
    private val holder: AppPreferences,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // With no stored value, the code of SearchViewModeType.GALLERY is emitted as the default.
        val raw = value[stringPreferencesKey(holder.listTypeKey)] ?: SearchViewModeType.GALLERY.code
        downstream.emit(raw)
    }
}
