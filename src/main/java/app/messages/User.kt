/*
 * A sender representing a user, known only by an avatar URL.
 */
package app.messages

data class User(val avatarUrl: String) : Sender()
