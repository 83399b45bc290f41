/*
 * Code and name pair, both nullable and defaulting to null; @Parcelize generates the Parcelable
 * support alongside Serializable.
 */
package com.example.domain.model.car.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class FuelType (
    var code: String? = null,
    var name: String? = null
) : Serializable, Parcelable
