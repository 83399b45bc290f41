/*
 * SealedUiEvent carrying a non-null message String; SetErrorDialogEvent is its LoginEffect
 * counterpart.
 */
package app.signup2

data class SetErrorDialog(val text: String) : SealedUiEvent()
