/*
 * Both public methods make the same three composer calls. changedInstance compares the given
 * object by reference with the value remembered in the newly opened group, so an equal but
 * distinct object counts as changed. The object is then stored for the next comparison.
 */
package groups;

import androidx.compose.runtime.Composer;

/**
 * Replace-group steps the compiled Compose code shares when it remembers several callbacks keyed
 * on the same instance: close the previous slot's group, open the next one and ask whether the
 * instance changed (each caller opens the first group itself and closes the last).
 */
public final class ReplaceGroups {

    private ReplaceGroups() {
    }

    public static boolean changedInstanceInGroup(Composer composer, int key, Object instance) {
        return changedInNextGroup(composer, key, instance);
    }

    public static boolean changedInNextGroup(Composer composer, int key, Object instance) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.changedInstance(instance);
    }
}
