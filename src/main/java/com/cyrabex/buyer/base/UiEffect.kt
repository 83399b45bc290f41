/*
 * Marker type that bounds the Effect parameter of the base view models.
 */
package com.cyrabex.buyer.base

interface UiEffect
