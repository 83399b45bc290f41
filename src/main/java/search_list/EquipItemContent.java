/*
 * Restart lambda for an equipment item composable that redraws the item with the same arguments it
 * was first composed with. It uses either the gallery card or the list row, depending on the
 * variant fixed at construction.
 */
package search_list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel;
import com.example.domain.model.equip.NewRenbeNorItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EquipItemContent implements Function2 {
    /**
     * Variant 0 selects the gallery UI; every other value selects the list UI.
     */
    public final int variant;
    public final NewRenbeNorItem item;
    public final String currency;
    public final RenbeNorViewModel viewModel;
    public final Function1 onClick;
    /**
     * Changed flags from the first composition, reused each time the scope restarts.
     */
    public final int changedFlags;

    public EquipItemContent(NewRenbeNorItem equipItem, String currency, RenbeNorViewModel viewModel, Function1 function1, int value, int i) {
        this.variant = i;
        this.item = equipItem;
        this.currency = currency;
        this.viewModel = viewModel;
        this.onClick = function1;
        this.changedFlags = value;
    }

    @Override
    public final Object invoke(Object aValue, Object value2) {
        Composer composer;
        int intValue;
        int updateChangedFlags;
        switch (this.variant) {
            case 0: {
                composer = (Composer) aValue;
                intValue = ((Integer) value2).intValue();
                // Setting bit 1 before updateChangedFlags marks the call as forced, so the item is
                // recomposed instead of skipped when its scope restarts.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                EquipGalleryUiKt.EquipGalleryUI(item, currency, viewModel, onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                composer = (Composer) aValue;
                intValue = ((Integer) value2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                EquipListUiKt.EquipListUI(item, currency, viewModel, onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
