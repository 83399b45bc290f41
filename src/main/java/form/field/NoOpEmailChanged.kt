/*
 * An email-text callback that ignores its argument; Email uses it as its default.
 */
package form.field

internal object NoOpEmailChanged: (String) -> Unit {
    override fun invoke(email: String) {
    }
}
