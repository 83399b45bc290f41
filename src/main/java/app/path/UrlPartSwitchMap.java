package app.path;

abstract public class UrlPartSwitchMap {

    // Maps each UrlPart ordinal to its case number in a switch.
    public static final int[] $SwitchMap$app$path$UrlPart;

    static {
        // Sized by the current constant count, so a removed constant leaves its slot at zero.
        int[] ordinals = new int[UrlPart.values().length];
        // Each lookup is guarded alone so a missing constant skips only its own slot.
        try {
            ordinals[UrlPart.PATH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UrlPart.QUERY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$path$UrlPart = ordinals;
    }
}
