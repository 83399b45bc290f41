/*
 * Ten constants: none plus each pairing of xMin/xMid/xMax with YMin/YMid/YMax.
 */
package com.caverock.androidsvg;

public enum y_2 {
   none,
   xMinYMin,
   xMidYMin,
   xMaxYMin,
   xMinYMid,
   xMidYMid,
   xMaxYMid,
   xMinYMax,
   xMidYMax,
   xMaxYMax;
}
