package w2;

/**
 * Mutable pop-up-to flags. Both start false until they are set.
 */
public final class PopUpToOptions {
    public boolean inclusive;
    public boolean saveState;

    public final boolean getInclusive() {
        return this.inclusive;
    }

    public final boolean getSaveState() {
        return this.saveState;
    }

    public final void setInclusive(boolean inclusive) {
        this.inclusive = inclusive;
    }

    public final void setSaveState(boolean saveState) {
        this.saveState = saveState;
    }
}
