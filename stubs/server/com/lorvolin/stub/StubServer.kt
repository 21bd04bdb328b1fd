// Stand-in for the app's REST server, SMS code service and slider image host: in memory, seeded from stubs/seed.json.
package com.lorvolin.stub

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.random.Random

class Seed(val admin: Map<String, String>, val sliders: List<String>, val games: List<Game>, val starline_games: List<Game>,
           val rates: List<Map<String, String>>, val starline_rates: List<Map<String, String>>)

class Game(val games_name: String, val open_time: String, val close_time: String?, val game_status: String,
           val daily: Map<String, String>, val results: List<Map<String, String>>) {
    fun result(date: String) = results.find { it["date"] == date } ?: daily
    fun dates() = (results.map { it["date"]!! } + LocalDate.now().toString()).distinct().sorted()
}

class StubServer(seedPath: String = "stubs/seed.json") {
    private val gson = Gson()
    private val seed = gson.fromJson(File(seedPath).readText(), Seed::class.java)
    private val images = File(File(seedPath).parentFile, "images")
    private val accounts = HashMap<String, MutableMap<String, String>>()
    private val balance = HashMap<String, Long>()
    // Newest first: rows are added at index 0.
    private val statements = ArrayList<Map<String, String>>()
    private val bids = ArrayList<Map<String, String>>()
    private val starBids = ArrayList<Map<String, String>>()
    private val withdrawals = ArrayList<Map<String, String>>()
    private val enquiries = ArrayList<Map<String, String>>()
    private var server: HttpServer? = null

    // Request key -> profile key.
    private val profileKeys = mapOf("paytm" to "paytm", "gpay" to "googlepay", "ppay" to "phonepay") +
        listOf("account_holder_name", "account_number", "ifsc_code", "bank_name", "bank_address").associateWith { it }

    private val handlers: Map<String, (Map<String, String>) -> Any> = mapOf(
        "signup.php" to { f ->
            val phone = f["user_phone"].orEmpty()
            if (phone in accounts) reply(false, "Mobile number already registered") else {
                accounts[phone] = (mutableMapOf("name" to f["user_name"].orEmpty(), "phone_number" to phone, "email" to f["user_email"].orEmpty(),
                    "password" to f["user_password"].orEmpty(), "m_pin" to f["user_mpin"].orEmpty(), "status" to "1") +
                    profileKeys.values.associateWith { "" }).toMutableMap()
                balance[phone] = 0
                edit(phone, f)
                reply(true, "Registered successfully")
            }
        },
        "login.php" to { f ->
            val acc = accounts[f["phone_number"]]
            when {
                acc == null -> refusal("Mobile number not registered")
                acc["password"] != f["password"] -> refusal("Incorrect password")
                else -> mapOf("success" to "1", "data" to acc.filterKeys { it in listOf("phone_number", "name", "m_pin", "status") })
            }
        },
        "get_profile.php" to { f -> accounts[f["phone_number"]]?.let { mapOf("success" to "1", "data" to it - "password") } ?: refusal("User not found") },
        "change_password.php" to { f ->
            accounts[f["phone_number"]]?.let { it["password"] = f["new_password"].orEmpty(); reply(true, "Password changed successfully") }
                ?: reply(false, "Mobile number not registered")
        },
        "edit_profile.php" to { f -> if (edit(f["phone_number"].orEmpty(), f)) reply(true, "Profile updated successfully") else reply(false, "User not found") },
        "get_wallet.php" to { f -> mapOf("success" to "1", "data" to seed.admin + ("wallet" to "${balance[f["phone_number"]] ?: 0}")) },
        "add_amount.php" to { f ->
            val phone = f["phone_number"].orEmpty()
            val pts = f["amount"]?.toLongOrNull()
            when {
                phone !in accounts -> reply(false, "User not found")
                pts == null || pts <= 0 -> reply(false, "Invalid points")
                else -> { move(phone, pts, "Points added (${f["trans_detail"].orEmpty()})"); reply(true, "Points added successfully") }
            }
        },
        "fund-transfer.php" to { f ->
            val (from, to) = f["sender"].orEmpty() to f["receiver"].orEmpty()
            val pts = f["amount"]?.toLongOrNull()
            if (to !in accounts) reply(false, "Receiver not found")
            else refusalReason(from, pts)?.let { reply(false, it) } ?: run {
                move(from, -pts!!, "Transferred to $to")
                move(to, pts, "Received from $from")
                reply(true, "$pts points transferred to $to")
            }
        },
        "withdraw_request.php" to { f ->
            val phone = f["phone_number"].orEmpty()
            val pts = f["amount"]?.toLongOrNull()
            refusalReason(phone, pts)?.let { reply(false, it) } ?: run {
                move(phone, -pts!!, "Withdraw request")
                withdrawals.add(0, row(phone, "points" to "$pts", "status" to "0", "remark" to f["remark"].orEmpty()))
                reply(true, "Withdraw request submitted")
            }
        },
        "get_request_history.php" to { f -> list(withdrawals.filter { it["phone_number"] == f["phone_number"] }) },
        "set_bid.php" to { f ->
            bid(f, bids, "game_name", "game_type", "session", "open_digit", "open_pana", "close_digit", "close_pana") { "points_action" to it }
        },
        "set_starline_bid.php" to { f -> bid(f, starBids, "game_name", "game_type", "digit", "pana") { "points" to it } },
        "get_bid_history.php" to { f -> list(history(bids, f)) },
        "get_starline_bid_history.php" to { f -> list(history(starBids, f)) },
        "get_win_report.php" to { f ->
            val keys = listOf("open_digit", "open_pana", "close_digit", "close_pana")
            list(history(bids, f).mapNotNull { b ->
                winningPoints(b, seed.games, seed.rates, keys, "NA", b["points_action"])
                    ?.let { b + keys.associateWith { k -> if (b[k] == "NA") "N/A" else b[k]!! } + ("winning_points" to it) }
            })
        },
        "get_starline_winning.php" to { f ->
            list(history(starBids, f).mapNotNull { b ->
                winningPoints(b, seed.starline_games, seed.starline_rates, listOf("digit", "pana"), "", b["points"])?.let {
                    b + mapOf("points_action" to b["points"]!!, "winning_points" to it,
                        "open_digit" to b["digit"]!!.ifEmpty { "N/A" }, "open_pana" to b["pana"]!!.ifEmpty { "N/A" })
                }
            })
        },
        "get_wallet_history.php" to { f -> list(history(statements, f)) },
        "set_enquiry.php" to { f ->
            enquiries.add(0, row(f["phone"].orEmpty(), "name" to f["name"].orEmpty(), "enquiry" to f["enquiry"].orEmpty()))
            reply(true, "Enquiry submitted successfully")
        },
        "get_slider.php" to { _ -> list(seed.sliders.map { mapOf("image" to it) }) },
        "get_rates.php" to { _ -> list(seed.rates) },
        "get_starline_rates.php" to { _ -> list(seed.starline_rates) },
        "get_games.php" to { _ ->
            list(seed.games.map { g -> mapOf("games_name" to g.games_name, "open_time" to g.open_time, "close_time" to g.close_time!!,
                "game_status" to g.game_status) + g.result(LocalDate.now().toString()) })
        },
        "get_starline_games.php" to { _ ->
            list(seed.starline_games.map { g -> mapOf("games_name" to g.games_name, "open_time" to g.open_time,
                "game_status" to g.game_status) + g.result(LocalDate.now().toString()) })
        },
        "get_game_chart.php" to { f ->
            list(game(seed.games, f["game_name"])?.let { g -> g.dates().map { d -> g.result(d).let { r ->
                mapOf("result_date" to d, "open_panna" to r["open_pana"], "open_digit" to r["open_digit"],
                    "close_panna" to r["close_pana"], "close_digit" to r["close_digit"]) } } }.orEmpty())
        },
        "get_star_chart.php" to { f ->
            list(game(seed.starline_games, f["game_name"])?.let { g -> g.dates().map { d ->
                mapOf("result_date" to d, "open_number" to g.result(d).let { "${it["pana"]}-${it["digit"]}" }) } }.orEmpty())
        }
    )

    /** Binds 127.0.0.1 on port (0 takes a free one) and returns the bound port. */
    fun start(port: Int = 0): Int {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { answer(it) }
        s.start()
        server = s
        return s.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun answer(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path
            if (path.startsWith("/image/"))
                return send(ex, "image/png", seed.sliders.find { path == "/image/$it" }?.let { File(images, it).readBytes() })
            val form = String(ex.requestBody.readBytes()).split("&").filter { "=" in it }
                .associate { it.substringBefore("=").decode() to it.substringAfter("=").decode() }
            val reply: Any? = when {
                path.startsWith("/application_api/") -> handlers[path.removePrefix("/application_api/")]?.invoke(form)
                path.startsWith("/otp/") -> otp(path.removePrefix("/otp/").split("/"))
                else -> null
            }
            send(ex, "application/json; charset=utf-8", reply?.let { gson.toJson(it).toByteArray() })
        } finally {
            ex.close()
        }
    }

    /** Sends bytes, or an empty 404 when there are none. */
    private fun send(ex: HttpExchange, type: String, bytes: ByteArray?) {
        if (bytes == null) return ex.sendResponseHeaders(404, -1)
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    /** <key>/SMS/<mobile>/AUTOGEN2 */
    private fun otp(p: List<String>): Map<String, String>? = when {
        // Unlike a real SMS code service, nothing is sent by SMS here. The random six-digit code,
        // from 100000 to 999999, is only handed back in the JSON reply, so a caller can read it
        // from the "OTP" field.
        p.size != 4 || p[1] != "SMS" || p[3] != "AUTOGEN2" -> null
        p[0].isEmpty() -> mapOf("status" to "Error", "details" to "Invalid API key")
        else -> mapOf("status" to "Success", "details" to "OTP sent to ${p[2]}", "OTP" to "${Random.nextInt(100000, 1000000)}")
    }

    private fun String.decode() = URLDecoder.decode(this, Charsets.UTF_8)

    private fun reply(ok: Boolean, msg: String) = mapOf("success" to if (ok) "1" else "0", "msg" to msg)

    private fun refusal(msg: String) = mapOf("success" to "0", "data" to mapOf("msg" to msg))

    private fun list(rows: List<Any>) = mapOf("result" to rows)

    private fun game(games: List<Game>, name: String?) = games.find { it.games_name == name }

    private fun row(phone: String, vararg fields: Pair<String, String>) = mapOf("phone_number" to phone,
        "date" to LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm a", Locale.ENGLISH))) + fields

    private fun edit(phone: String, f: Map<String, String>): Boolean {
        val acc = accounts[phone] ?: return false
        f.forEach { (k, v) -> profileKeys[k]?.let { acc[it] = v } }
        return true
    }

    private fun refusalReason(phone: String, pts: Long?) = when {
        phone !in accounts -> "User not found"
        pts == null || pts <= 0 -> "Invalid points"
        pts > balance[phone]!! -> "Insufficient balance"
        else -> null
    }

    /** Adds the signed amount to the balance and a statement row. */
    private fun move(phone: String, amount: Long, remark: String) {
        balance[phone] = balance[phone]!! + amount
        statements.add(0, row(phone, "remark" to remark, "amount" to if (amount < 0) "$amount" else "+$amount"))
    }

    private fun bid(f: Map<String, String>, into: MutableList<Map<String, String>>, vararg keys: String,
                    points: (String) -> Pair<String, String>): Map<String, String> {
        val phone = f["phone_number"].orEmpty()
        val pts = f["points"]?.toLongOrNull()
        refusalReason(phone, pts)?.let { return reply(false, it) }
        move(phone, -pts!!, "Bid ${f["game_name"]} ${f["game_type"]}")
        into.add(0, row(phone, points("$pts"), *keys.map { it to f[it].orEmpty() }.toTypedArray()))
        return reply(true, "Bid placed successfully")
    }

    private fun history(rows: List<Map<String, String>>, f: Map<String, String>) =
        rows.filter { it["phone_number"] == f["phone_number"] && it["date"]!!.take(10) in f["date1"].orEmpty()..f["date2"].orEmpty() }

    /** The winning points of bid b when each of its keys is `none` or equals that day's result, else null. */
    private fun winningPoints(b: Map<String, String>, games: List<Game>, rates: List<Map<String, String>>, keys: List<String>, none: String, points: String?): String? {
        val r = game(games, b["game_name"])?.result(b["date"]!!.take(10)) ?: return null
        if (keys.any { b[it] != none && b[it] != r[it] }) return null
        val rate = rates.find { it["type"] == b["game_type"] } ?: return null
        return "${points!!.toLong() * rate["max_value"]!!.toLong() / rate["min_value"]!!.toLong()}"
    }
}
