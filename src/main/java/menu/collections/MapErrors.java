/*
 * Forwards a missing key or value error, with its message text, to RoundedButtonClickHandler and
 * returns that call's Void result.
 */
package menu.collections;

import kotlin.PublishedApi;

import org.jetbrains.annotations.NotNull;

/**
 * Map을 사용할때 발생하는 오류처리
 */
public abstract class MapErrors {
    @PublishedApi
    @NotNull
    public static final Void keyOrValueNotFoundError(@NotNull String append) {
        return RoundedButtonClickHandler.keyOrValueNotFoundError(append);
    }
}
