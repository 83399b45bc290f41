/*
 * Sealed base for share kinds, each carrying its string identifier.
 */
package app.listing.attributes

public sealed class ShareType(public val shareType: String)
