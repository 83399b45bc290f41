/*
 * ChatEffect wrapping a single URL string, with data-class value equality.
 */
package app.chat.contract

data class MoveHyperLinkEffect(val url: String) : ChatEffect()
