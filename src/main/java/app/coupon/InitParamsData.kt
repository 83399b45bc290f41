/*
 * CouponEvent carrying a list of tab title strings plus app version and name.
 */
package app.coupon

data class InitParamsData(
    val tabTitleItems: List<String>,
    val appVersion: String,
    val appName: String
) : CouponEvent()
