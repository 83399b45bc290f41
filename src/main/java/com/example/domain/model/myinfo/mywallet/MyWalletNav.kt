package com.example.domain.model.myinfo.mywallet

/**
 * Screens of the wallet flow, from deposit state through refund input to refund finish.
 */
enum class MyWalletNav {

    // 保证金状态
    DepositState,

    // 保证金充值
    DepositCharge,

    // 退款
    Refund,

    // 退款信息输入
    RefundInput,

    // 退款完成
    RefundFinish

}
