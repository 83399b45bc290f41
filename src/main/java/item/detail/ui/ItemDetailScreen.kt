/*
 * Passes itemCd to an ItemDetailViewModel once when the screen enters composition, then draws
 * static text in a full-size top-start layout. Side effects are collected with an empty handler.
 */
package item.detail.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.cyrabex.buyer.compose.item_detail.view_model.ItemDetailViewModel
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
fun ItemDetailScreen(
  itemCd: String,
  onBackPressed: () -> Unit,
  model: ItemDetailViewModel? = hiltViewModel()
) {

  // With enabled = false the callback never runs, so back presses go to other handlers.
  BackHandler(enabled = false, onBack = onBackPressed)

  // The Unit key runs init once per entry into composition, not on recomposition or a new itemCd.
  LaunchedEffect(Unit) {
    model!!.init(itemCd)
  }

  // ItemDetailEffect has no effects yet, so nothing is collected.
  model!!.collectSideEffect { }

  Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
    Column(
      modifier = Modifier.fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Text(text = "Test")
    }
  }
}
