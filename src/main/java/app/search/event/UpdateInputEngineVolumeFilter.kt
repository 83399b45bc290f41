/*
 * Pairs a FromToType with a raw String value as a BaseUiEvent, and nothing here parses the string.
 */
package app.search.event

import com.example.domain.model.search.route.FromToType

data class UpdateInputEngineVolumeFilter(val type: FromToType, val value: String): BaseUiEvent()
