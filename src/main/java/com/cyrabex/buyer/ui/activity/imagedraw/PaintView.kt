/*
 * A freehand drawing view layered over an image. Each touch gesture builds a Path, recorded with
 * the color and width in effect when the finger went down. onDraw replays every recorded stroke
 * onto a private bitmap, then draws that bitmap over the image. init must run before any touch or
 * draw, because it creates the bitmap canvas and the scale detector that receives every event.
 * Undo and clear drop strokes and wipe the bitmap, and the next draw repaints what is left. Once a
 * second finger lands, drawing stops until the last finger lifts.
 */
package com.cyrabex.buyer.ui.activity.imagedraw

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import k5.StrokeData
import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
class PaintView(context: Context, attrs : AttributeSet?) : AppCompatImageView(context, attrs) {
  lateinit var gestureDetector: ScaleGestureDetector
  private var defaultStrokeWidth = 10
  /**
   * Opaque black as an ARGB Int (0xFF000000), used for the paint and as the initial stroke color.
   */
  private val defaultColor = -0x1000000
  /**
   * Minimum movement in pixels on either axis before a move extends the current path.
   */
  private val touchTolerance = 4f
  private var lastX = 0f
  private var lastY = 0f
  private var currentPath: Path? = null
  private var strokePaint: Paint? = null
  /**
   * Strokes in drawing order; removeLastStroke drops the final entry.
   */
  private val strokes = ArrayList<StrokeData>()
  private var strokeColor = 0
  private var strokeWidth = 0
  private var bitmap: Bitmap? = null
  private var canvas: Canvas? = null
  private val bitmapPaint = Paint(Paint.DITHER_FLAG)
  /**
   * Set when a second pointer goes down and reset by the final ACTION_UP; while set, down, move
   * and up events add nothing to the path.
   */
  private var isMultiTouch = false

  init {
    strokePaint = Paint()
    strokePaint!!.isAntiAlias = true
    strokePaint!!.isDither = true
    strokePaint!!.color = defaultColor
    strokePaint!!.style = Paint.Style.STROKE
    strokePaint!!.strokeJoin = Paint.Join.ROUND
    strokePaint!!.strokeCap = Paint.Cap.ROUND
    strokePaint!!.xfermode = null
    strokePaint!!.alpha = 0xff
  }

  fun clear() {
    if (strokes.size < 1) {
      return
    }
    strokes.clear()
    // The bitmap must be wiped because onDraw only paints strokes on top of it, so cleared strokes
    // would otherwise stay visible.
    canvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
    invalidate()
  }

  fun init(width: Int, height: Int, scaleGestureDetector : ScaleGestureDetector) {
    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    canvas = Canvas(bitmap!!)
    strokeColor = defaultColor
    strokeWidth = defaultStrokeWidth
    gestureDetector = scaleGestureDetector
  }

  override fun onDraw(canvas: Canvas?) {
    super.onDraw(canvas)

    canvas?.let {
      it.save()
      for (stroke in strokes) {
        if (strokePaint != null) {
          strokePaint!!.color = stroke.color
          strokePaint!!.strokeWidth = stroke.strokeWidth.toFloat()
          strokePaint!!.maskFilter = null
        }
        // Strokes are drawn onto the bitmap canvas, not the view canvas, and are repainted on
        // every frame.
        this.canvas!!.drawPath(stroke.path!!, this.strokePaint!!)
      }
      if (bitmap != null) {
        it.drawBitmap(bitmap!!, 0f, 0f, bitmapPaint)
        it.restore()
      }
    }
  }

  override fun onTouchEvent(event: MotionEvent?): Boolean {
    val x = event!!.x
    val y = event.y
    // The scale detector sees every event, including the ones ignored during multi-touch.
    gestureDetector.onTouchEvent(event)
    when (event.action and MotionEvent.ACTION_MASK) {
      MotionEvent.ACTION_DOWN -> {
        if(isMultiTouch){
          return true
        }
        currentPath = Path()
        // Color and width are captured here, so setColor and setStrokeWidth only affect strokes
        // started afterwards.
        val fp = StrokeData(strokeColor, strokeWidth, currentPath!!)
        strokes.add(fp)
        currentPath!!.reset()
        currentPath!!.moveTo(x, y)
        lastX = x
        lastY = y
        invalidate()
      }

      MotionEvent.ACTION_MOVE -> {
        if(isMultiTouch){
          return true
        }
        val dx = abs(x - lastX)
        val dy = abs(y - lastY)
        if (dx >= touchTolerance || dy >= touchTolerance) {
          // The previous point is the control and the midpoint is the end, which smooths the line;
          // from (10,10), a move to (13,12) is ignored, but a move to (15,12) adds a curve ending
          // at (12.5,11).
          currentPath!!.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
          lastX = x
          lastY = y
        }
        invalidate()
      }

      MotionEvent.ACTION_POINTER_DOWN -> {
        isMultiTouch = true
      }

      MotionEvent.ACTION_UP -> {
        if(isMultiTouch){
          isMultiTouch = false
          return true
        }
        // Ends the path at the last accepted point, which can trail the finger by less than the
        // tolerance.
        currentPath!!.lineTo(lastX, lastY)
        invalidate()
      }
    }
    return true
  }

  fun removeLastStroke() {
    if (strokes.size < 1) {
      return
    }
    strokes.removeAt(strokes.size - 1)
    // Wiping the bitmap makes the removed stroke vanish; the next onDraw repaints the strokes that
    // remain.
    canvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
    invalidate()
  }

  fun setColor(color: Int) {
    strokeColor = color
  }

  fun setStrokeWidth(width: Int) {
    strokeWidth = width
  }
}
