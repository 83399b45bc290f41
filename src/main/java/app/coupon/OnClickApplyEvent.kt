/*
 * Stateless singleton CouponEvent with no payload and a generated toString.
 */
package app.coupon

data object OnClickApplyEvent : CouponEvent()
