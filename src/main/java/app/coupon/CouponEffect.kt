/*
 * Sealed root for coupon effects; every subclass must share this package and module.
 */
package app.coupon

import com.cyrabex.buyer.base.UiEffect

sealed class CouponEffect : UiEffect
