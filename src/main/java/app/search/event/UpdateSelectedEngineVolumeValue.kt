/*
 * Holds nullable from and to Ints, and either one may be null independently.
 */
package app.search.event

data class UpdateSelectedEngineVolumeValue(val from: Int?, val to: Int?): BaseUiEvent()
