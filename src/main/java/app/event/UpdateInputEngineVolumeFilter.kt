/*
 * Event giving raw String text for one FromToType end of engine volume.
 */
package app.event

import com.example.domain.model.search.route.FromToType

data class UpdateInputEngineVolumeFilter(
    val type: FromToType,
    val value: String,
) : SearchFilterUiEvent()
