/*
 * Closed base type for message senders; Bot and User extend it.
 */
package app.messages

sealed class Sender
