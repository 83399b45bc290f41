/*
 * Abstract v0_2 subtype adding one public D_2 field, p.
 */
package com.caverock.androidsvg;

public abstract class x0_2 extends v0_2 {
   public D_2 p;
}
