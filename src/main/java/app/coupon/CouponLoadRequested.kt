package app.coupon

/**
 * Shows or hides the coupon screen's loading spinner (sets isLoading).
 */
data class CouponLoadRequested(
    val isLoading: Boolean
) : CouponEvent()
