/*
 * SealedUiEvent holding a String list; data class equality compares elements in order.
 */
package app.signup2

data class SetDomainList(val list: List<String>) : SealedUiEvent()
