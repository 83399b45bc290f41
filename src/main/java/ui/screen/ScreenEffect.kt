package ui.screen

import com.cyrabex.buyer.base.UiEffect

/** 사이드 이펙트 상태 */
sealed class ScreenEffect : UiEffect
