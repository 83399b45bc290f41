/*
 * Sealed base for logging types, each holding its string tag.
 */
package booking.types

sealed class LoggingType(val loggingType:String)
