/*
 * Handles uncaught exceptions by printing the stack trace to standard error, restarting
 * MainActivity with that trace in the crashReport extra, and then ending the current process.
 */
package com.lorvolin.utils

import android.content.Context
import android.content.Intent
import android.os.Process
import com.lorvolin.ui.MainActivity
import java.io.PrintWriter
import java.io.StringWriter
import kotlin.system.exitProcess

class ExceptionHandler(private val myContext: Context) : Thread.UncaughtExceptionHandler {

  companion object {
    const val CRASH_REPORT = "crashReport"
  }

  override fun uncaughtException(thread: Thread, exception: Throwable) {
    val stackTrace = StringWriter()
    exception.printStackTrace(PrintWriter(stackTrace))
    System.err.println(stackTrace)
    val intent = Intent(myContext, MainActivity::class.java)
    intent.putExtra(CRASH_REPORT, stackTrace.toString())
    // NEW_TASK lets a non-activity context start the activity; CLEAR_TOP drops activities above an
    // existing MainActivity.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
    myContext.startActivity(intent)
    Process.killProcess(Process.myPid())
    exitProcess(10)
  }
}
