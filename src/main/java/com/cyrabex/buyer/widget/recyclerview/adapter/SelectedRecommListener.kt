/*
 * Callback that receives a chosen recommendation keyword as a String.
 */
package com.cyrabex.buyer.widget.recyclerview.adapter

interface SelectedRecommListener {
    fun onSelectedRecommItem(keyword: String)
}
