/*
 * Every method has an empty body, so tracing calls cost only the call itself; beginSectionAsync
 * hands out -1 as its section id.
 */
package app.util.pool;

// No-op tracing hooks.
public abstract class TraceSections {
    public static void beginSection(String name) {
    }

    public static void endSection() {
    }

    public static void beginSectionFormat(String sql, Object param1, Object param2) {

    }

    public static void beginSectionFormat(String sql, Object type, Object param2, Object block) {

    }

    public static void endSectionAsync(String sql, int sectionId) {

    }

    public static int beginSectionAsync(String sql) {
        return -1;
    }
}
