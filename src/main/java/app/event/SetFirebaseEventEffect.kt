/*
 * Effect counterpart of SetFirebaseEvent, holding the same FireBaseEventType payload.
 */
package app.event

import com.example.domain.model.firebase.FireBaseEventType

data class SetFirebaseEventEffect(
    val event: FireBaseEventType,
) : SearchFilterUiEffect()
