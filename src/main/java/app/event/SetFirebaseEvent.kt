/*
 * Event carrying a FireBaseEventType; SetFirebaseEventEffect carries the same type as an effect.
 */
package app.event

import com.example.domain.model.firebase.FireBaseEventType

data class SetFirebaseEvent(
    val event: FireBaseEventType,
) : SearchFilterUiEvent()
