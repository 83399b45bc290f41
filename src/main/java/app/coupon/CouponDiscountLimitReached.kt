package app.coupon

/**
 * Opens (true) or closes (false) the alert telling that the coupon's discount is more
 * than the item price (sets isPriceError).
 */
data class CouponDiscountLimitReached(
    val isError: Boolean
) : CouponEvent()
