/*
 * Returns a fresh random version 4 UUID as its standard 36-character hyphenated string.
 */
package app.ids;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public abstract class UuidGenerator {
    @NotNull
    public static final String generateUuid() {
        return UUID.randomUUID().toString();
    }
}
