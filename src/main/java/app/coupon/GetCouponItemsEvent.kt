/*
 * Stateless singleton CouponEvent whose toString returns its own type name.
 */
package app.coupon

data object GetCouponItemsEvent : CouponEvent() {
    override fun toString(): String {
        return "GetCouponItemsEvent"
    }
}
