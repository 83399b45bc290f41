package com.example.domain.model.car

import java.io.Serializable

/**
 * 제조사 정보
 */
data class Maker(
    var cd: String, //제조사 코드
    var name: String, //제조사
    var count: String, //광고 대수
    var image: String)//제조사 이미지
 :Serializable {
    /**
     * Empty strings for every field let a blank Maker be created and filled in afterwards.
     */
    constructor() : this("", "", "", "")

    /**
     * Builds a separate Maker with the same four field values, so later edits to the copy's vars
     * leave this instance unchanged.
     */
    fun valueCopy(): Maker {
        val maker = Maker()
        maker.cd = this.cd
        maker.name = this.name
        maker.count = this.count
        maker.image = this.image
        return maker
    }
}
