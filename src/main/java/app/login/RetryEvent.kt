/*
 * A stateless login event declared as a single object, so every retry is the same instance.
 */
package app.login

object RetryEvent : LoginEvent()
