package com.lorvolin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvolin.network.RestClient
import com.lorvolin.stub.StubServer
import com.lorvolin.utils.MyApplication
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Runs the app as its host would: the stand-in server on this machine, Retrofit answering on the main looper. */
object Host {
    val server: StubServer by lazy {
        val s = StubServer()
        val port = s.start(0)
        RestClient.BASE_URL = "http://127.0.0.1:$port/application_api/"
        RestClient.OTP_BASE_URL = "http://127.0.0.1:$port/otp/"
        RestClient.IMAGE_BASE_URL = "http://127.0.0.1:$port/image"
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
        s
    }

    /** Idles the main looper until [done] holds, letting the server's replies arrive and time pass (a queued snackbar waits for the last one). */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            idleFor(50)
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun idleFor(ms: Long) = ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS)

    /** Posts a form to the stand-in server, as the app would, and returns the JSON reply. */
    fun post(path: String, vararg fields: Pair<String, String>): JsonObject {
        val c = URL(server.let { RestClient.BASE_URL } + path).openConnection() as HttpURLConnection
        c.doOutput = true
        c.outputStream.write(fields.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }.toByteArray())
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }

    fun balance(phone: String) = post("get_wallet.php", "phone_number" to phone).getAsJsonObject("data")["wallet"].asInt

    /** Signs a fresh account up on the server, optionally with points, and stores it as log-in would. */
    fun account(phone: String, points: Int = 0, name: String = "Ravi") {
        post("signup.php", "user_name" to name, "user_phone" to phone, "user_password" to "secret", "user_mpin" to "1234")
        if (points > 0) post("add_amount.php", "phone_number" to phone, "amount" to "$points", "trans_detail" to "seed")
        MyApplication.setSharedPrefString("phone_number", phone)
        MyApplication.setSharedPrefString("name", name)
        MyApplication.setStatus("isLogin", true)
        MyApplication.setSharedPrefBoolean("ActiveStatus", true)
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T {
        server
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun next(a: Activity): Intent? = shadowOf(a).nextStartedActivity

    /** Lays the list out and returns its row at [i]. */
    fun row(rv: RecyclerView, i: Int): View {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 4000)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** The text of the latest snackbar shown in a. */
    fun snack(a: Activity): String? = a.findViewById<ViewGroup>(android.R.id.content)
        .let { it.getChildAt(it.childCount - 1).findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
}
