/*
 * Orders reflected Methods by name alone using String.compareTo, so overloads with equal names
 * compare as 0.
 */
package app.reflect2;

import java.lang.reflect.Method;
import java.util.Comparator;

public final class MethodNameComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ((Method) first).getName().compareTo(((Method) second).getName());
    }
}
