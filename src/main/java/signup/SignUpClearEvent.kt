package signup

import app.signup2.SealedUiEvent

/**
 * Resets the sign-up form state when the user leaves the first sign-up step.
 */
object SignUpClearEvent : SealedUiEvent()
