/*
 * Returns the pager's current page, boxed as an Integer, on every call; both kind branches read
 * the same value, so kind never changes the result.
 */
package search.tab;

import kotlin.jvm.functions.Function0;

import pager.PagerState;

public final class CurrentPageProvider implements Function0 {
    public final int kind;
    public final PagerState pager;

    public CurrentPageProvider(PagerState pagerState, int i) {
        this.kind = i;
        this.pager = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.pager.getCurrentPage());
            default:
                return Integer.valueOf(this.pager.getCurrentPage());
        }
    }
}
