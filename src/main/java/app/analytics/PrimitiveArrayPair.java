/*
 * Plain mutable holder that pairs a float array with an int array.
 */
package app.analytics;

public final class PrimitiveArrayPair {
   public float[] floatValues;
   public int[] intValues;
}
