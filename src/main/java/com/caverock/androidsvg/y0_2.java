/*
 * N_2 subtype whose a() reports the name "switch".
 */
package com.caverock.androidsvg;

public final class y0_2 extends N_2 {
   @Override
   public final String a() {
      return "switch";
   }
}
