/*
 * Event with nullable Int bounds, unlike the String-based engine volume input event.
 */
package app.event

data class UpdateSelectedEngineVolumeValue(
    val from: Int?,
    val to: Int?,
) : SearchFilterUiEvent()
