package app.login

/**
 * A tap on the log-in button, with no payload, held as a single shared instance.
 */
object LoginClickEvent : LoginEvent()
