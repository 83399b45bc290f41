/*
 * Builds a fresh BottomSheet from the held context on every call and caches nothing.
 */
package conversationslist

import android.content.Context
import app.ui.bottomsheet.BottomSheet

internal class BottomSheetFactory(
    private val context: Context
) : Function0<BottomSheet> {
    override fun invoke(): BottomSheet = BottomSheet(context)
}
