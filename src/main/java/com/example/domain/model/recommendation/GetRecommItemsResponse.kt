package com.example.domain.model.recommendation

import java.io.Serializable

//추천 아이템 응답
data class GetRecommItemsResponse (

    var appId : String = "",            //요청 appId
    var appVersion : String = "",       //APP 버전
    var transactionId : String = "",    //트랜잭션 아이디
    var items: List<RecommendationItem>? = emptyList(),

    var responseDate : String ="",        //응답 일시
    var result : String ="",             //결과
    var errorCode : String ="" ,         //에러코드
    var errorDescription : String ="",     //에러설명

    ): Serializable
