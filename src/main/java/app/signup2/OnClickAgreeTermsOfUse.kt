/*
 * Stateless singleton SealedUiEvent with no payload; equal only to itself.
 */
package app.signup2

data object OnClickAgreeTermsOfUse : SealedUiEvent()
