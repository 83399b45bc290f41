/*
 * Zero-argument callbacks for the search keyword screen: kind 0 runs the fragment's back-press
 * handling, and any other kind starts the login activity. Both return Unit.
 */
package app.search.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

final public class NewSearchKeywordAction implements Function0 {

    /**
     * Chosen at construction; for example, 1 and 5 both open login.
     */
    public final int kind;
    public final SearchKeywordFragment fragment;

    public NewSearchKeywordAction(SearchKeywordFragment searchKeywordFragment, int k) {
        this.kind = k;
        this.fragment = searchKeywordFragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {

            case 0: {
                this.fragment.onBackPressedEvent();

                return Unit.INSTANCE;
            }

            default: {

                this.fragment.startLoginActivity();
                return Unit.INSTANCE;
            }

        }
    }
}
