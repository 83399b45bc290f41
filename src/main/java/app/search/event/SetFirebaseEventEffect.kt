/*
 * Effect under the sealed UiEffectBase that carries one FireBaseEventType value.
 */
package app.search.event

import com.example.domain.model.firebase.FireBaseEventType

data class SetFirebaseEventEffect(
    val event: FireBaseEventType
): UiEffectBase()
