/*
 * Stateless singleton SealedUiEvent; as a plain object, toString shows class name and hash.
 */
package app.signup2

object EmptyLoginAction : SealedUiEvent()
