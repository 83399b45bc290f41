package w2;

/**
 * Enter and exit animation ids. -1 means no animation is set.
 */
public final class AnimOptions {
    public int enter = -1;
    public int exit = -1;

    public final int getEnter() {
        return this.enter;
    }

    public final int getExit() {
        return this.exit;
    }

    /**
     * Pop animations have no setters and always report -1.
     */
    public final int getPopEnter() {
        return -1;
    }

    public final int getPopExit() {
        return -1;
    }

    public final void setEnter(int enter) {
        this.enter = enter;
    }

    public final void setExit(int exit) {
        this.exit = exit;
    }
}
