package findpassword

import com.cyrabex.buyer.base.UiEvent

/**
 * FindPassword UI event
 */
sealed class FindPasswordUiEvent : UiEvent
