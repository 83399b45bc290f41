package app.util2;

/** Status bar styles, each holding a color resource id. */
public enum StatusBarColor {
    BLACK_STATUS_BAR(2131099812),
    WHITE_STATUS_BAR(2131099836),
    MAIN_STATUS_BAR(2131099806);

    /**
     * Passed to ContextCompat.getColor, so each value must be a color resource id.
     */
    private int backgroundColorId;

    StatusBarColor(int i) {
        this.backgroundColorId = i;
    }

    public int getBackgroundColorId() {
        return this.backgroundColorId;
    }
}
