/*
 * Holds one detail-model entry whose three String fields are nullable and default to null, so it
 * can be built empty.
 */
package com.example.domain.model.car.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Parcelable as well as Serializable; the amount is kept as text, not a number.
 */
@Parcelize
data class CarDetailModel(
    var detailModelCd: String?=null,
    var detailModelDescription: String?=null,
    var detailModelAmount:String?=null,
) : Serializable, Parcelable
