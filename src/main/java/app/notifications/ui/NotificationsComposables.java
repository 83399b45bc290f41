/*
 * Holds a single composable lambda, created once when the class loads, whose body is
 * SpacerRowContent's shared instance. A getter exposes it typed as a function of a RowScope, a
 * Composer and an Integer that returns Unit.
 */
package app.notifications.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class NotificationsComposables {
    public static final NotificationsComposables INSTANCE = new NotificationsComposables();

    /**
     * The false argument creates the lambda untracked, so this static instance is built once and
     * never updated by recomposition.
     */
    public static final ComposableLambda lambda$1282933521 = ComposableLambdaKt.composableLambdaInstance(1282933521, false, SpacerRowContent.INSTANCE);

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$1282933521$Autowini_Buyer_2_8_49_275_prodRelease() {
        return (Function3<RowScope, Composer, Integer, Unit>) (Function3) lambda$1282933521;
    }
}
