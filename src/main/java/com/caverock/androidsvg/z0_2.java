/*
 * x0_2 subtype marked SVG.NotDirectlyRendered whose a() reports "symbol".
 */
package com.caverock.androidsvg;

public final class z0_2 extends x0_2 implements SVG.NotDirectlyRendered {
   @Override
   public final String a() {
      return "symbol";
   }
}
