package com.example.domain.model.recommendation

import java.io.Serializable

//추천 아이템 요청
data class GetRecommItemsRequest (
    var appId : String = "",            //요청 appId
    var appVersion : String = "",       //APP 버전
    var transactionId : String = "",    //트랜잭션 아이디
    var deviceOSType : String = "",     //디바이스 OS 타입
    var deviceCountryCode : String = "",  //디바이스 국가코드
    var deviceLangCode : String = "",      //디바이스 언어코드

    var requestDate : String = "",       //요청 일시
): Serializable
