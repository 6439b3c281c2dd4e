/*
 * Builds a Retrofit client for authenticated order, membership and sign-out calls against the base
 * address in SolviriaApi. create wraps OkHttp with a logger and an interceptor that puts the given
 * token on each request, and Gson converts the data classes below to JSON bodies and back. A
 * purchase posts to orders with a payment method, then the returned orderId is sent to
 * orders/confirm to learn whether the order was paid.
 */
package tech.solviria.utc_android.utils.api

import android.util.Log
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import tech.solviria.utc_android.utils.database.Membership

interface SolviriaAuthApi {

  companion object {
    /**
     * Parsed once when the companion is first used; the !! throws if the base address cannot be
     * parsed, so create fails before any client is built.
     */
    private val httpUrl: HttpUrl =
        HttpUrl.parse(SolviriaApi.BASE_URL)!!

    fun create(token: String): SolviriaAuthApi {
      // logger
      val logger = HttpLoggingInterceptor {
        Log.d("SOLVIRIA_AUTH_API", it)
      }.also { it.level = HttpLoggingInterceptor.Level.BASIC }

      // header
      val header: Interceptor = Interceptor {
        val request = it.request().newBuilder()
            .addHeader("token", token)
            .build()
        it.proceed(request)
      }

      val client = OkHttpClient.Builder()
          .addInterceptor(logger)
          .addInterceptor(header)
          .build()

      val retrofit = Retrofit.Builder()
          .baseUrl(httpUrl)
          .client(client)
          .addConverterFactory(GsonConverterFactory.create())
          .build()

      return retrofit.create(SolviriaAuthApi::class.java)
    }
  }

  /**
   * Posts to the same orders endpoint as purchaseWithTenpay; only the paymentMethod field in the
   * body differs between them.
   */
  @POST("orders")
  fun purchaseWithAlipay(@Body body: MakeOrderWithAlipayRequestBody =
                           MakeOrderWithAlipayRequestBody(
                             "tech.solviria.utc.pro")): Call<MakeOrderWithAlipayResponse>

  data class MakeOrderWithAlipayRequestBody(val productId: String,
                                   val paymentMethod: String = "alipay")
  data class MakeOrderWithAlipayResponse(val orderId: String,
                                         val orderInfo: OrderInfo) {
    data class OrderInfo(val signedString: String)
  }

  @POST("orders/confirm")
  fun confirmPurchase(@Body body: ConfirmPurchaseRequestBody): Call<ConfirmPurchaseResponse>

  data class ConfirmPurchaseRequestBody(val orderId: String)
  data class ConfirmPurchaseResponse(private val status: String,
                                     val membership: Membership?) {
    fun getOrderStatus(): Status {
      // Only the exact string "paied" counts as paid; any other value, such as an unexpected
      // status, maps to CREATED.
      return if (status == "paied") Status.PAID else Status.CREATED
    }

    enum class Status {
      PAID,
      CREATED,
    }
  }

  @POST("orders")
  fun purchaseWithTenpay(@Body body: MakeOrderWithTenpayRequestBody =
                           MakeOrderWithTenpayRequestBody(
                             "tech.solviria.utc.pro")): Call<MakeOrderWithTenpayResponse>

  data class MakeOrderWithTenpayRequestBody(val productId: String,
                              val paymentMethod: String = "tenpay")
  data class MakeOrderWithTenpayResponse(val orderId: String,
                                         val orderInfo: OrderInfo) {
    data class OrderInfo(val result: Result) {
      data class Result(val appid: String, val partnerid: String,
                        val prepayid: String, val `package`: String,
                        val noncestr: String, val timestamp: String,
                        val sign: String)
    }
  }

  @POST("users/signOut")
  fun signOut(): Call<Void>

  @GET("users/membership")
  fun getMembership(): Call<Membership>

}
