/*
 * Holds one car model with its list of detail models and a count, and can be passed between
 * Android components as Parcelable or Serializable.
 */
package com.example.domain.model.car.filter

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarModel(
    var modelCd : String? = null,  // 모델 코드
    var modelName : String? = null,  //모델명
    var carDetailModels : List<CarDetailModel>? = arrayListOf(), // 세부 차량 모델 리스트
    var count : Int = 0,
) : Serializable, Parcelable
