/*
 * Stateless singleton CouponEffect whose toString returns a fixed label string.
 */
package app.coupon

data object OnBackPressedEffect : CouponEffect() {
    override fun toString(): String {
        return "OnBackedPressedEffect"
    }
}
