/*
 * LoginEffect carrying a non-null String, mirroring the SetErrorDialog event's single field.
 */
package app.signup2

data class SetErrorDialogEvent(val text: String) : LoginEffect()
