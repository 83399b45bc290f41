/*
 * Holds the values a bonus popup works from: visibility and target flags, current and previous
 * purchase counts and incentive amounts, dates and status as strings, and an achievement rate.
 */
package com.example.domain.model.winibonus

/**
 * Every field has a default, so it can be built with no arguments; the numeric fields default to
 * null rather than zero, and unlike the hide-duration response this class does not implement
 * Serializable.
 */
data class WiniBonusPopupInfo(
    var isWiniBonusTarget : Boolean = false,
    var isWiniBonusPopUpShow : Boolean = false,
    var goalBuyQuantity : Int? = null,
    var buyQuantity : Int? = null,
    var remainingBuyQuantity : Int? = null,
    var winiBonusStartDate : String = "",
    var winiBonusEndDate : String = "",
    var winiBonusAchieveStatus : String = "",
    var winiBonusEndDay : String = "",
    var totalIncentivePrice : Int? = null,
    var isWiniBonusResultPopUpShow : Boolean = false,
    var isPrevWiniBonusAchieve : Boolean = false,
    var prevBuyQuantity : Int? = null,
    var prevIncentivePrice : Int? = null,
    var isWiniBonusCouponTooltipExpose : Boolean = false,
    var achievementRate : Double? = null
)
