/*
 * Marker type that bounds the Event parameter of the base view models.
 */
package com.cyrabex.buyer.base

interface UiEvent
