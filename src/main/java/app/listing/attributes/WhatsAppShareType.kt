/*
 * Share kind with identifier whatsApp; toString gives WhatsApp instead.
 */
package app.listing.attributes

public data object WhatsAppShareType : ShareType("whatsApp") {
  override fun toString(): String = "WhatsApp"
}
