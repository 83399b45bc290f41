/*
 * Singleton text callback that ignores its String by delegating to an empty lambda.
 */
package form.field

internal object NoOpTextListener : (String) -> Unit by { }
