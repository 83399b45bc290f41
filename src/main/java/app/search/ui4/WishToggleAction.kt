package app.search.ui4

import com.example.domain.model.equip.NewRenbeNorItem

/** Saves or unsaves [item] in the wish list, whichever it is not now. */
data class WishToggleAction(val item: NewRenbeNorItem) : FilterUiEvent()
