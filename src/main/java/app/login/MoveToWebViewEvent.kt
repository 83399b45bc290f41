/*
 * A LoginEffect carrying a url string, which is not checked or parsed here.
 */
package app.login

data class MoveToWebViewEvent(
    val url: String
) : LoginEffect()
