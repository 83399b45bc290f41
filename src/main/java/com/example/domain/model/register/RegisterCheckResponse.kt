package com.example.domain.model.register

import java.io.Serializable

/** 会員新規登録前チェックAPI レスポンス(Client) */
data class RegisterCheckResponse(

        // アプリＩＤ
        var appId: String = "",

        // アプリバージョン
        var appVersion: String = "",

        // 取引ＩＤ
        var transactionId: String = "",

        // レスポンス日時
        var responseDate: String = "",

        // 結果
        var result: String = "",

        // エラーコード
        var errorCode: String = "",

        // エラー説明
        var errorDescription: String = ""

) : Serializable
