/*
 * Sealed base of screen events, so a when over its subtypes can be exhaustive.
 */
package ui.screen

import com.cyrabex.buyer.base.UiEvent

sealed class ScreenEvent : UiEvent
