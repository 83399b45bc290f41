package app.login

/**
 * A back press with no payload, held as a single shared instance.
 */
object BackEvent : LoginEvent()
