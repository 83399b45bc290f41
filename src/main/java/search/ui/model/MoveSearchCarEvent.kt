/*
 * Effect carrying a FilterCarRequest; it extends BaseEffect, not BaseEvent.
 */
package search.ui.model

import com.example.domain.model.car.filter.FilterCarRequest

data class MoveSearchCarEvent(
    val filterCarReqeust: FilterCarRequest,
): BaseEffect()
