/*
 * Sealed root for coupon events, letting `when` branches over them be checked exhaustively.
 */
package app.coupon

import com.cyrabex.buyer.base.UiEvent

sealed class CouponEvent : UiEvent
