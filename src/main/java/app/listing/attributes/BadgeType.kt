/*
 * Sealed base for badge kinds, each carrying its string identifier.
 */
package app.listing.attributes

public sealed class BadgeType(public val badgeType: String)
