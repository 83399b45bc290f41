/*
 * UI event carrying an app name and version as two strings.
 */
package app.signup2

data class SetRequestParam(val appName: String, val appVersion: String) : SealedUiEvent()
