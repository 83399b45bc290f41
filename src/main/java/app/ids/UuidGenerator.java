package app.ids;

import uuid.FilterStateUpdate;

import org.jetbrains.annotations.NotNull;

public abstract class UuidGenerator {
    @NotNull
    public static final String generateUuid() {
        // A new random value is drawn and stringified on every call.
        return FilterStateUpdate.Companion.random().toString();
    }
}
