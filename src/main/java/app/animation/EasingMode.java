package app.animation;

/**
 * Holds the names of the standard easing curves.
 */
public final class EasingMode {

    static {
        // The instance built here is discarded, so loading the class has no other lasting effect.
        new EasingMode();
    }

    /**
     * Supported easing modes.
     */
    public static final String[] modes = {
        "standard",
        "accelerate",
        "decelerate",
        "linear"
    };

    /**
     * Every instance prints as this fixed text, not as any of the mode names.
     */
    @Override
    public String toString() {
        return "identity";
    }
}
