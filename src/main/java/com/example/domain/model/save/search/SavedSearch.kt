/*
 * Holds the filter choices of one saved vehicle search, along with its index, user id and save
 * time, as a single mutable value that Java serialization can write.
 */
package com.example.domain.model.save.search

import com.example.domain.model.car.filter.Color
import com.example.domain.model.car.filter.Condition
import com.example.domain.model.car.filter.DriveType
import com.example.domain.model.car.filter.Hotmark
import com.example.domain.model.car.filter.OdometerReading
import com.example.domain.model.car.filter.Option
import com.example.domain.model.car.filter.Steering
import com.example.domain.model.car.filter.Transmission
import java.io.Serializable

/**
 * Every property is a var in the primary constructor, so the generated equals, hashCode and copy
 * cover all of them, and an instance's hash changes whenever a field is reassigned. A no-argument
 * instance is not blank: year, price, engineVolume and loadingWeight get default-constructed
 * objects, odometerReading and hotmark get empty ArrayLists, and type, saveDate and
 * hasEngineNumberPhoto get empty strings, while every other field starts null. Because colors,
 * options and the other option lists are nullable, code reading them must handle both null and
 * empty. Serializing an instance succeeds only if every non-null nested value is itself
 * serializable.
 */
data class SavedSearch(
    var idx: Int? = null,                        // 고유킷값
    var userId: String? = null,                  // 회원아이디
    var type: String = "",                       // 조회스타일
    var loadingWeight: SearchLoadingWeight? = SearchLoadingWeight(),                   // 최대적재중량
    var category: SearchCategory? = null,                 // 카테고리
    var subCategory: SearchSubCategory? = null,           // 하위 카테고리
    var category3: SearchCategory3? = null,                     // 카테고리3
    var selectedCategory3Code: String? = null,                     // 카테고리3코드
    var selectedCategory3Name: String? = null,                     // 카테고리3명칭
    var searchMaker: SearchMaker? = null,                 // 제조사
    var searchModel: SearchModel? = null,                 // 모델
    var searchDetailModel: SearchDetailModel? = null,     // 세부 모델
    var fuelType: SearchFuelType? = null,                 // 연료타입
    var year: SearchYear = SearchYear(),                          // 연식
    var price: SearchPrice = SearchPrice(),                        // 가격
    var colors: List<Color>? = null,                   // 색상
    var odometerReading: List<OdometerReading> = arrayListOf(),      // 주행거리
    var hotmark: List<Hotmark> = arrayListOf(),                        // 마크
    var options: List<Option>? = null,                       // 옵션
    var transmission: List<Transmission>? = null,              // 변속기
    var condition: List<Condition>? = null,                     // 특이사항
    var driveType: List<DriveType>? = null,                 // 구동방식
    var steeringInfo: List<Steering>? = null,                 // 핸들
    var engineVolume: SearchVolume = SearchVolume(),               // 배기량
    var passenger: String? = null,               // 승차인원
    var locationInfo: SearchLocation? = null,                     // 위치정보
    var keyword: String? = null,                       // 키워드
    var saveDate: String = "",                         // 저장일시
    var hasEngineNumberPhoto: String = ""
) : Serializable
