/*
 * Event carrying one String; data class gives value equality and copy.
 */
package search.ui.model

data class ClickFindItemsEvent(val findItems: String) : BaseEvent()
