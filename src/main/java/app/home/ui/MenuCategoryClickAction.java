/*
 * Click handler bound to one menu category: invoking it passes that same MenuCategoryInfo object
 * to onSelected and returns Unit.
 */
package app.home.ui;

import com.example.domain.model.home.MenuCategoryInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class MenuCategoryClickAction implements Function0 {
    public final Function1 onSelected;
    public final MenuCategoryInfo category;

    public MenuCategoryClickAction(Function1 onSelected, MenuCategoryInfo category) {
        this.onSelected = onSelected;
        this.category = category;
    }

    @Override
    public Object invoke() {
        select();
        return Unit.INSTANCE;
    }

    /**
     * No null or visibility check is done here; MenuCategoryLazyItem only builds this action for
     * visible categories.
     */
    public final void select() {
        this.onSelected.invoke(this.category);
    }
}
