package groups;

import androidx.compose.runtime.Composer;

/**
 * Replace-group steps the compiled Compose code shares when it remembers several callbacks keyed
 * on the same instance: open a group and ask whether the instance changed; or close the previous
 * group first and do the same.
 */
public final class ReplaceGroups {

    private ReplaceGroups() {
    }

    public static boolean changedInstanceInGroup(Composer composer, int key, Object instance) {
        composer.startReplaceGroup(key);
        return composer.changedInstance(instance);
    }

    public static boolean changedInNextGroup(Composer composer, int key, Object instance) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.changedInstance(instance);
    }
}
