package app.itemdetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.allimage.NewItemDetailAllImageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// AllImageComposables의 composable(ItemDetailAllImageAppBarUI/ImageItemsUI)을
// 다시 호출하기 위한 Function2 구현체.
public final class ItemDetailContentLambda implements Function2 {

    // kind: 이 람다가 어떤 composable을 감싸는지 구분하는 타입.
    // 0 = ItemDetailAllImageAppBarUI, 그 외 = ImageItemsUI.
    public final int kind;

    // model: 각 composable이 사용하는 NewItemDetailAllImageViewModel.
    public final NewItemDetailAllImageViewModel model;

    // changed, i: Compose 런타임에 전달되는 flags.
    // changed는 변경 추적용 bit flag, i는 기본값 사용 여부 flags.
    public final int changed;
    public final int i;

    // 생성자: 각 필드를 초기화함.
    public ItemDetailContentLambda(NewItemDetailAllImageViewModel model, int changed, int i, int i2) {
        // Argument order differs from field order: the last argument, i2, becomes kind.
        this.kind = i2;
        this.model = model;
        this.changed = changed;
        this.i = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Composer p12 = (Composer) p1;
        ((Integer) p2).intValue();
        Unit unit = Unit.INSTANCE;
        // Compose 런타임 인자로 flags를 갱신함.
        switch (i) {
            case 0:
                // The Integer in p2 is ignored; the saved flags are reused with bit 0 set before
                // updateChangedFlags, as a restarted composable call requires.
                AllImageComposablesKt.ItemDetailAllImageAppBarUI(this.model, p12, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.i);
                break;
            default:
                // Any kind other than 0 reaches ImageItemsUI.
                AllImageComposablesKt.ImageItemsUI(this.model, p12, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.i);
                break;
        }
        return unit;
    }
}
