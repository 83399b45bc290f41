/*
 * Stateless singleton CouponEvent with no payload, equal only to itself.
 */
package app.coupon

data object OnBackPressedEvent : CouponEvent()
