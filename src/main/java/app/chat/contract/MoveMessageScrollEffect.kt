/*
 * Singleton effect with no payload; as a data object it compares by type and prints its name.
 */
package app.chat.contract

data object MoveMessageScrollEffect : ChatEffect()
