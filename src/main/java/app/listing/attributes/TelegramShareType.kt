/*
 * Share kind with identifier telegram; toString gives Telegram instead.
 */
package app.listing.attributes

public data object TelegramShareType : ShareType("telegram") {
  override fun toString(): String = "Telegram"
}
