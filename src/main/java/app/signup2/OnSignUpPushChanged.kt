/*
 * Stateless singleton SealedUiEvent; it carries no value, only the fact of the change.
 */
package app.signup2

data object OnSignUpPushChanged : SealedUiEvent()
