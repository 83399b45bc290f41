package truck.detail

import com.cyrabex.buyer.base.UiEvent

/** The truck item detail screen's events; the screen sends none yet. */
interface TruckItemDetailEvent : UiEvent
