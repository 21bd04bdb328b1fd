package com.lorvolin.utils

import android.os.Handler
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2

/**
 * Moves one page every interval ms and wraps from the last page to the first, e.g. with 3 pages:
 * 0, 1, 2, 0.
 */
fun ViewPager2.autoScroll(interval: Long = 3000) {
  if (this.adapter == null || this.adapter!!.itemCount == 0) return
  val handler = Handler(Looper.getMainLooper())
  val runnable = object : Runnable {
    override fun run() {
      val itemCount = adapter!!.itemCount
      // If the adapter has become empty, nothing is posted again and scrolling stops for good.
      if (itemCount != 0) {
        val nextItem = (currentItem + 1) % itemCount
        setCurrentItem(nextItem, true)
        handler.postDelayed(this, interval)
      }
    }
  }
  handler.postDelayed(runnable, interval)
}
