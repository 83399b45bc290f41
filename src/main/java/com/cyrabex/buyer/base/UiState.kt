/*
 * Marker type that bounds the State parameter of the base view models.
 */
package com.cyrabex.buyer.base

interface UiState
