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
  val scrolled = adapter
  val runnable = object : Runnable {
    override fun run() {
      // Once the pager has left its window or been given another adapter (whose own call starts a
      // new loop), nothing is posted again; likewise if the adapter has become empty.
      if (!isAttachedToWindow || adapter !== scrolled) return
      val itemCount = adapter!!.itemCount
      if (itemCount != 0) {
        val nextItem = (currentItem + 1) % itemCount
        setCurrentItem(nextItem, true)
        handler.postDelayed(this, interval)
      }
    }
  }
  handler.postDelayed(runnable, interval)
}
