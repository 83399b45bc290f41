/*
 * Click handler for one make. It holds the selection callback and the TopMaker, and when invoked
 * reports that make's code and name.
 */
package app.home.ui;

import com.example.domain.model.topmakers.TopMaker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TopMakerClick implements Function0 {
    public final Function2 onSelect;
    public final TopMaker maker;

    public TopMakerClick(Function2 function2, TopMaker topMaker) {
        this.onSelect = function2;
        this.maker = topMaker;
    }

    @Override
    public Object invoke() {
        selectMaker();
        return Unit.INSTANCE;
    }

    public final void selectMaker() {
        TopMaker topMaker = this.maker;
        String makeCode = topMaker.getMakeCode();
        String makeName = topMaker.getMakeName();
        // The callback receives the code first and the name second.
        this.onSelect.invoke(makeCode, makeName);
    }
}
