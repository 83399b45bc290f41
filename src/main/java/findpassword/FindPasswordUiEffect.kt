package findpassword

import com.cyrabex.buyer.base.UiEffect

/**
 * FindPassword UI effect
 */
sealed class FindPasswordUiEffect : UiEffect
