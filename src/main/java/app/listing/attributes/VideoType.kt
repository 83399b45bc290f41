/*
 * Sealed base for video kinds, each carrying its string identifier.
 */
package app.listing.attributes

public sealed class VideoType(public val videoType: String)
