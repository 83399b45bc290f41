package app.coupon

/**
 * Gap filled: shows or hides the coupon screen's loading spinner (sets isLoading).
 */
data class CouponLoadRequested(
    val isLoading: Boolean
) : CouponEvent()
