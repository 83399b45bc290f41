/*
 * Two-constant enum: meet and slice.
 */
package com.caverock.androidsvg;

public enum z_2 {
   meet,
   slice;
}
