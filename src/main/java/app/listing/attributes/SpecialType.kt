/*
 * Sealed base for special kinds, each carrying its string identifier.
 */
package app.listing.attributes

public sealed class SpecialType(public val specialType: String)
