package app.signup2

/**
 * One-shot event asking the screen to show a toast.
 */
data class ShowToastEvent(val text: String) : SealedUiEvent()
