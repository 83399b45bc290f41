/*
 * Singleton function that maps a Class to a Name built from its simple name, or to null when that
 * simple name is not a valid identifier.
 */
package reflect;

import kotlin.jvm.functions.Function1;

import names.Name;

public final class SimpleNameMapper implements Function1 {

    public static final SimpleNameMapper INSTANCE = new SimpleNameMapper();

    @Override
    public Object invoke(Object obj) {
        String simpleName;
        // Input that is not a Class throws ClassCastException.
        Class<?> it = (Class) obj;
        String rawSimpleName = it.getSimpleName();
        Name name = null;
        // Only a valid identifier reaches Name.identifier; anything else leaves name null.
        if (Name.isValidIdentifier(rawSimpleName)) {
            simpleName = rawSimpleName;
        } else {
            simpleName = null;
        }
        if (simpleName != null) {
            name = Name.identifier(simpleName);
        }
        return name;
    }
}
