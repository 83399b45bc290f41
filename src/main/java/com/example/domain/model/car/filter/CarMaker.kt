/*
 * One maker with code, name, a nullable model list defaulting to empty, and a count starting at
 * zero.
 */
package com.example.domain.model.car.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class CarMaker(

    var makerCd: String? =null,

    var makerName: String? = null,

    var carModels: List<CarModel>? = arrayListOf(),

    var count: Int = 0

) : Serializable,Parcelable
