/*
 * Stands in for the app's back-end server (SolviriaApi, SolviriaAuthApi): an HTTP server on
 * 127.0.0.1 keeping accounts, verification codes, tokens and orders in memory. Error bodies are
 * plain-text messages; calls under "orders" and "users/" (but sign-in, sign-up, codes and reset)
 * need a known "token" header.
 */
package stubs

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

object BackendServer {
    private const val PRO = "tech.solviria.utc.pro"
    private val gson = Gson()
    private val passwords = ConcurrentHashMap<String, String>()
    private val codes = ConcurrentHashMap<String, String>()
    private val tokens = ConcurrentHashMap<String, String>()
    private val orders = ConcurrentHashMap<String, Order>()
    private var baseUrl: String? = null

    @Volatile
    var latestVersionCode = 1
    @Volatile
    var latestReleaseNote = "Faster fonts keyboard."

    private class Order(val phone: String, val paymentMethod: String)

    /** Starts the server once; returns its base URL. */
    @Synchronized
    fun start(): String = baseUrl ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).let { server ->
        server.createContext("/") { exchange -> reply(exchange, route(exchange)) }
        server.start()
        "http://127.0.0.1:${server.address.port}/".also { baseUrl = it }
    }

    /** The last verification code issued to [phone]. */
    fun issuedCode(phone: String): String? = codes[phone]

    private fun reply(exchange: HttpExchange, answer: Pair<Int, Any?>) {
        val body = answer.second
        val bytes = (body as? String ?: body?.let { gson.toJson(it) })?.toByteArray()
        exchange.responseHeaders.add("Content-Type", if (body is String) "text/plain; charset=utf-8" else "application/json")
        exchange.sendResponseHeaders(answer.first, bytes?.size?.toLong() ?: -1)
        bytes?.let { exchange.responseBody.write(it) }
        exchange.close()
    }

    private fun route(exchange: HttpExchange): Pair<Int, Any?> {
        val body = gson.fromJson(exchange.requestBody.reader(), Map::class.java) ?: emptyMap<String, Any>()
        fun arg(name: String) = body[name] as? String ?: ""
        val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
        when (call) {
            "POST /users/signIn" ->
                return if (passwords[arg("phone")] == arg("password")) 200 to signIn(arg("phone"))
                else 400 to "Wrong phone or password"
            "POST /users/verificationCode" -> {
                val code = "%06d".format(Random.nextInt(1_000_000))
                codes[arg("phone")] = code
                println("BackendServer: verification code for ${arg("phone")}: $code")
                return 200 to null
            }
            "POST /users/signUp" -> return when {
                codes[arg("phone")] != arg("code") -> 400 to "Wrong verification code"
                passwords.putIfAbsent(arg("phone"), arg("password")) != null -> 400 to "This phone is already registered"
                else -> 200 to signIn(arg("phone"))
            }
            "POST /users/resetPassword" -> return when {
                codes[arg("phone")] != arg("code") -> 400 to "Wrong verification code"
                passwords.replace(arg("phone"), arg("password")) == null -> 400 to "No account for this phone"
                else -> 200 to null
            }
            "GET /products/$PRO" ->
                return 200 to mapOf("productId" to PRO, "type" to "inapp", "formattedPrice" to "¥12.00", "title" to "Pro")
            "GET /versions/latest" ->
                return 200 to mapOf("versionCode" to latestVersionCode, "releaseNote" to latestReleaseNote)
        }
        val token = exchange.requestHeaders.getFirst("token") ?: ""
        val phone = tokens[token] ?: return 401 to "Please log in again"
        when (call) {
            "POST /orders" -> {
                if (arg("productId") != PRO) return 400 to "Unknown product"
                val id = UUID.randomUUID().toString().replace("-", "")
                val orderInfo = when (arg("paymentMethod")) {
                    "alipay" -> mapOf("signedString" to "out_trade_no=$id&total_amount=12.00&sign=stand-in")
                    "tenpay" -> mapOf("result" to mapOf(
                        "appid" to "wx-stand-in", "partnerid" to "1000000", "prepayid" to id, "package" to "Sign=WXPay",
                        "noncestr" to id.take(16), "timestamp" to "${System.currentTimeMillis() / 1000}", "sign" to "stand-in"))
                    else -> return 400 to "Unknown payment method"
                }
                orders[id] = Order(phone, arg("paymentMethod"))
                return 200 to mapOf("orderId" to id, "orderInfo" to orderInfo)
            }
            "POST /orders/confirm" -> {
                val order = orders[arg("orderId")]?.takeIf { it.phone == phone } ?: return 400 to "No such order"
                if (!isPaid(arg("orderId"), order)) return 400 to "The order is not paid"
                return 200 to mapOf("status" to "paied", "membership" to membership(phone))
            }
            "GET /users/membership" -> return membership(phone)?.let { 200 to it } ?: (204 to null)
            "POST /users/signOut" -> {
                tokens.remove(token)
                return 200 to null
            }
        }
        return 404 to "Not found"
    }

    private fun signIn(phone: String) = mapOf("token" to UUID.randomUUID().toString().also { tokens[it] = phone })

    private fun isPaid(orderId: String, order: Order) =
        if (order.paymentMethod == "alipay") AlipayStandIn.isPaid(orderId) else WeChatPayStandIn.isPaid(orderId)

    /** The membership of [phone]: none until one of its orders is paid. */
    private fun membership(phone: String) = orders.entries
        .firstOrNull { it.value.phone == phone && isPaid(it.key, it.value) }
        ?.let { mapOf("productId" to PRO, "orderId" to it.key) }
}
