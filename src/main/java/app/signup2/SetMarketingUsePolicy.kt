/*
 * SealedUiEvent whose text is nullable, unlike the other String-carrying types here.
 */
package app.signup2

data class SetMarketingUsePolicy(val text: String?) : SealedUiEvent()
