/*
 * Carries one FireBaseEventType value as a BaseUiEvent, and equality depends on that value alone.
 */
package app.search.event

import com.example.domain.model.firebase.FireBaseEventType

data class SetFirebaseEvent(val event: FireBaseEventType): BaseUiEvent()
