/*
 * Holds one WebCacheUtil instance, built with a null argument when the class loads.
 */
package app.util2;

public abstract class WebDataCleaner {

    public static final WebCacheUtil instance;

    static {
        instance = new WebCacheUtil(null);
    }
}
