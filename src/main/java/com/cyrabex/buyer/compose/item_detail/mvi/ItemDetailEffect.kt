/*
 * Sealed effect type for the item-detail view model; it declares no variants.
 */
package com.cyrabex.buyer.compose.item_detail.mvi

sealed interface ItemDetailEffect {
}
