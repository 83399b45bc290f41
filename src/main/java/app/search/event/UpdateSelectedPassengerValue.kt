/*
 * Holds nullable from and to Int bounds, and keeps any pair exactly as given.
 */
package app.search.event

data class UpdateSelectedPassengerValue(val from: Int?, val to: Int?): BaseUiEvent()
