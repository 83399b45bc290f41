/*
 * A single shared Sender object standing for the bot; it holds no data.
 */
package app.messages

object Bot : Sender()
