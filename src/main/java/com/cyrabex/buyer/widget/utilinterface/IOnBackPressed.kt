package com.cyrabex.buyer.widget.utilinterface

/**
 * Lets a screen consume the back press before the default handling runs.
 */
interface IOnBackPressed {
    /**
     * @return 처리 하면 true, 아니면 false
     */
    fun onBackPressed(): Boolean
}
