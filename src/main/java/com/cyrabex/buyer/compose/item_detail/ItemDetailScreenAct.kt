/*
 * Hilt-enabled activity whose whole content is the composable lambda held by
 * ItemDetailComposableSingletons, set once the base class's onCreate has run with the saved state.
 */
package com.cyrabex.buyer.compose.item_detail

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.compose.itemdetail.ItemDetailBaseActivity
import app.compose.itemdetail.ItemDetailComposableSingletons
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ItemDetailScreenAct : ItemDetailBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ItemDetailComposableSingletons.itemDetailLambda.invoke(currentComposer, 0)
        }
    }
}
