package findid

import com.cyrabex.buyer.base.UiEffect

/**
 * Parent of the find-ID screen's one-off effects.
 */
sealed class FindIdEffect : UiEffect
