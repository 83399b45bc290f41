/*
 * Reads the stored app id through ZippedFlow over the context's DataStore. If nothing non-null is
 * emitted, it generates an id and persists it in an edit through UserIdWriter, then returns it.
 */
package app.prefs

import androidx.datastore.preferences.core.edit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.firstOrNull

internal class AppIdResolver(
    private val preferences: AppPreferences,
) {
    suspend fun resolve(): String? {
        // The Ref is shared with UserIdWriter, so the edit lambda writes the generated value.
        val userId = Ref.ObjectRef<String>()
        userId.element =
            ZippedFlow(
                with(preferences) { context.dataStore }.data,
                preferences,
            ).firstOrNull() as String?

        // No id stored yet: generate one and persist it.
        if (userId.element == null) {
            userId.element = preferences.generateAppId()
            val dataStore = with(preferences) { context.dataStore }
            val writer = UserIdWriter(preferences, userId)
            dataStore.edit { writer.write(it) }
        }

        return userId.element
    }
}
