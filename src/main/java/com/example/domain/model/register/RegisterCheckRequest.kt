package com.example.domain.model.register

import java.io.Serializable

/** 会員新規登録前チェックAPI リクエスト(Client) */
data class RegisterCheckRequest(

    // アプリＩＤ
    var appId: String = "",

    // アプリバージョン
    var appVersion: String = "",

    // 取引ＩＤ
    var transactionId: String = "",

    // デバイス種別
    var deviceOSType: String = "",

    // 項目種別
    var itemType: String = "",

    // 項目値
    var itemValue: String = "",

    // リクエスト日時
    var requestDate: String = ""

) : Serializable
