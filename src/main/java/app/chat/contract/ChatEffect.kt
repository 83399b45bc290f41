/*
 * Sealed base for chat effects; subclasses must stay in this package and module, and each is a
 * UiEffect.
 */
package app.chat.contract

import com.cyrabex.buyer.base.UiEffect

sealed class ChatEffect : UiEffect
