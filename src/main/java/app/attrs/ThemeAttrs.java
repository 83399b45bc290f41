/*
 * Publishes one shared, ordered array of twelve integer attribute ids under the name attrIds.
 */
package app.attrs;

public abstract class ThemeAttrs {
    public static final int[] attrIds = {
        0x010100c4, 0x010100eb, 0x010100f1, 0x7f0401f0, 0x7f0401f1, 0x7f0401f2, 0x7f0401f3, 0x7f0401f4,
        0x7f040298, 0x7f0403cf, 0x7f040410, 0x7f04041f
    };
}
