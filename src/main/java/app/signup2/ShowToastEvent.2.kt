/*
 * UI event carrying the text of a toast as a SealedUiEvent.
 */
package app.signup2

data class ShowToast(val text: String) : SealedUiEvent()
