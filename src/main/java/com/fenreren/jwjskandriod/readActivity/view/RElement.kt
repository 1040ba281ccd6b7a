/*
 * Serves as the base type for elements that the reader paints straight onto a canvas. Each element
 * keeps two rectangles, rect for paged mode and srollrect for scroll mode, and every edge setter
 * writes both at once. width and height are views over those rectangles: setting them moves only
 * right or bottom. Subclasses supply the two draw variants and the two click tests, and Alignment
 * offers bit flags that can be combined.
 */
package com.fenreren.jwjskandriod.readActivity.view

import android.graphics.Canvas
import android.graphics.RectF

/**
 * 读者paint画出来的所有view父类
 */
public abstract class RElement {
     open var str: String =""
     @JvmField
     var rect: RectF = RectF()
     //滚动模式下的 可点击区域
     @JvmField
     var srollrect: RectF = RectF()

     /**
      * Each value is a distinct power of two, so flags combine with or. For example, LEFT or TOP
      * gives 0x3, and a flag is tested with and.
      */
     object Alignment {
          const val LEFT = 0x1   // 居左
          const val TOP = 0x2 // 置顶
          const val RIGHT = 0x4 // 居右
          const val BOTTOM = 0x8 // 置底
          const val CENTER = 0x10 // 居中
          const val ARRANGE = 0x20// 换行
     }
     
     @JvmField
     var isDraw = true
     
     /**
      * An element with zero width or height counts as empty, even if it still has a position.
      */
     open fun isEmpty(): Boolean {
          return width == 0f || height == 0f
     }
     
     /**
      * Each edge setter updates rect and srollrect together, so the two stay equal unless a caller
      * edits one rectangle directly.
      */
     var left: Float
          get() = rect.left
          set(value) {
               rect.left = value
               srollrect.left = value
          }
     
     var top: Float
          get() = rect.top
          set(value) {
               rect.top = value
               srollrect.top = value
          }
     
     var right: Float
          get() = rect.right
          set(value) {
               rect.right = value
               srollrect.right = value
          }
     
     var bottom: Float
          get() = rect.bottom
          set(value) {
               rect.bottom = value
               srollrect.bottom = value
          }
     
     /**
      * Setting width only moves right to left + width, so left must be set first. Changing left
      * afterwards changes the width.
      */
     var width: Float
          get() = rect.width()
          set(width) {
               this.right = left + width
          }
     
     var height: Float
          get() = rect.height()
          set(height) {
               this.bottom = top + height
          }
     
     open fun wordCount(): Int {
          return 0
     }
     
     abstract fun draw(canvas: Canvas)
     
     abstract fun draw(canvas: Canvas, bgColor: Int)
     
     abstract fun clicked(x: Float, y: Float): Boolean
     
     //滚动模式下的点击
     abstract fun scrollClicked(x: Float, y: Float): Boolean
     
     /**
      * Prints left, top, width and height, comma-separated, followed by a closing brace.
      */
     override fun toString(): String {
          return (rect.left.toString() + ", " + rect.top + ", " + rect.width() + ", " + rect.height()
                  + "}")
     }
}
