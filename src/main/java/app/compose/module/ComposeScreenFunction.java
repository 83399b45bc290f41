/*
 * Restart lambda that re-invokes one of four composables with two captured callbacks when Compose
 * recomposes its scope. classId, fixed at construction, picks the target: 0 is
 * ObserveLifecycleEffect, 1 ChatImageAppBarView, 2 HomeIsNotPrevWiniBonusAchieveDialog, and any
 * other value, such as 3 or -1, ItemDetailQuestionInfoUI. Each branch passes onResume and onPause
 * in the same order, the Composer from the first argument, and flags rebuilt from the stored
 * changed value.
 */
package app.compose.module;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.mychat.image.ChatImageAppBarViewKt;
import dialog.HomeBonusAchieveDialogKt;
import app.itemdetail2.ItemDetailQuestionInfoUiKt;

public final class ComposeScreenFunction implements Function2 {

    public final int classId;
    public final Function0 onResume;
    public final Function0 onPause;
    public final int changed;

    public ComposeScreenFunction(Function0 onResume, Function0 onPause, int changed, int classId) {
        this.classId = classId;
        this.onResume = onResume;
        this.onPause = onPause;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int classId = this.classId;
        // p1 must be the Composer driving recomposition; p2 is unboxed on the next line and then
        // discarded, so anything but an Integer there throws ClassCastException.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // classId selects which composable this instance restarts
        switch (classId) {
            case 0: {
                // OR-ing 1 sets the lowest bit of the captured changed flags before
                // updateChangedFlags recomputes them, so 6 becomes 7; every branch builds its
                // flags the same way.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ObserveLifecycleEffectKt.ObserveLifecycleEffect(this.onResume, this.onPause, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChatImageAppBarViewKt.ChatImageAppBarView(this.onResume, this.onPause, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HomeBonusAchieveDialogKt.HomeIsNotPrevWiniBonusAchieveDialog(this.onResume, this.onPause, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ItemDetailQuestionInfoUiKt.ItemDetailQuestionInfoUI(this.onResume, this.onPause, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
