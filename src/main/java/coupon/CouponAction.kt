/*
 * There are only two modes, so a when over this enum needs no else branch.
 */
package coupon

/**
 * How a coupon list is shown: VIEW only lists the coupons, SELECT lets a row be picked (the apply
 * button is visible).
 */
enum class CouponAction {
    VIEW,
    SELECT
}
