package app.search.ui4

import android.app.Activity
import com.example.domain.model.equip.filter.FilterEquipRequest

/** First event of the screen: bottom-navigation visibility and the request to start with (null: the stored one). */
data class InitRequestAction(val navStateVisible: Boolean?, val requestBody: FilterEquipRequest?, val activity: Activity) : FilterUiEvent()
