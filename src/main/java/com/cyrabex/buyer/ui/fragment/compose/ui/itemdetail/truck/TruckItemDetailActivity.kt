/*
 * Hosts a Compose screen that draws nothing. onCreate sets an empty composition and never touches
 * the view model.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.truck

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.truck.itemdetail.viewModel.TruckItemDetailScreenViewModel

/**
 * The truck item detail host named in the manifest and the Hilt activity component
 * (injectTruckItemDetailActivity). Nothing in the app starts it yet and its view models carry no
 * content, so it shows an empty screen; its view model needs only the Application, which the default
 * factory supplies.
 */
class TruckItemDetailActivity : AppCompatActivity() {

    /**
     * viewModels() is lazy and nothing in this class reads the property, so the view model is
     * created only if other code reads it.
     */
    val viewModel: TruckItemDetailScreenViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The empty lambda composes no UI, so the window stays blank.
        setContent { }
    }
}
