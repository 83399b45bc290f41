/*
 * Zero-argument callback whose kind is fixed at construction and picks one action on the shared
 * MyInfoViewModel. Kinds 0 to 3 navigate by a fragment key string, and the others clear the
 * loading flag. Every branch returns Unit.
 */
package jalrinix;

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Navigation and loading callbacks for the MyInfo screen, selected by kind
public final class MyInfoClickAction2 implements Function0 {
    public final MyInfoViewModel model;
    /**
     * Values outside 0 to 6 fall to the default branch, which behaves like kinds 4 and 5.
     */
    public final int kind;

    public MyInfoClickAction2(MyInfoViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.model.onClickMoveFragmentEvent("VehicleAlerts");
                return Unit.INSTANCE;
            case 1:
                this.model.onClickMoveFragmentEvent("memberShip");
                return Unit.INSTANCE;
            case 2:
                this.model.onClickMoveFragmentEvent("My Wallet");
                return Unit.INSTANCE;
            case 3:
                this.model.onClickMoveFragmentEvent("recentlyView");
                return Unit.INSTANCE;
            case 4:
                this.model.isLoading().postValue(false);
                return Unit.INSTANCE;
            case 5:
                this.model.isLoading().postValue(false);
                return Unit.INSTANCE;
            // Unlike kinds 4 and 5 and the default, this clears loading through setIsLoading
            // rather than posting to isLoading().
            case 6:
                this.model.setIsLoading(false);
                return Unit.INSTANCE;
            default:
                this.model.isLoading().postValue(false);
                return Unit.INSTANCE;
        }
    }
}
