package com.example.domain.model.car

/**
 * 판매자 정보
 */
data class NewSearchCarSellerInfo(
    var superPhotoRight: Boolean = false,//명품차 등록권
    var superMember: Boolean = false,//SUPER MEMBER 여부
    var expertMember: Boolean = false,//EXPERT MEMBER 여부
    var powerMember: Boolean = false,//POWER MEMBER 여부
    var primeMember: Boolean = false,//PRIME 여부
)
