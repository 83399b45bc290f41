/*
 * Payload-free effect singleton, compared by identity as an object.
 */
package search.ui.model

object CloseEffect : BaseEffect()
