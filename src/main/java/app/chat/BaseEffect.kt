/*
 * Sealed root for one-shot chat screen effects under the UiEffect contract.
 */
package app.chat

import com.cyrabex.buyer.base.UiEffect

sealed class BaseEffect : UiEffect
