/*
 * LoginEffect carrying one non-null String; data class equality compares that text.
 */
package app.signup2

data class ShowToastEvent(val text: String) : LoginEffect()
