package app.conversation

/**
 * Any object in the system that is uniquely identifiable, requires an `id`
 * property that acts as a unique identifier for that object.
 */
sealed class Identifiable(type: IdentifiableType) {
    /**
     * An immutable id to identify the object.
     */
    abstract val id: String
}
