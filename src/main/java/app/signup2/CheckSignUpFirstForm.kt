/*
 * Stateless singleton SealedUiEvent; as a data object, its toString prints its name.
 */
package app.signup2

data object CheckSignUpFirstForm : SealedUiEvent()
