/*
 * Sealed base for booking steps, each carrying its string identifier.
 */
package booking.types

sealed class BookingStep(val bookingStep:String)
