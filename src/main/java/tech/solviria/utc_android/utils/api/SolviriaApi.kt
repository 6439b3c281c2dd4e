package tech.solviria.utc_android.utils.api

import android.util.Log
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The back-end calls that need no signed-in user. A failed call answers a non-2xx status whose
 * error body is the message to show.
 */
interface SolviriaApi {

  companion object {
    /**
     * The back-end base URL: the system property "solviria.api.url", else the production host.
     */
    val BASE_URL: String
      get() = System.getProperty("solviria.api.url") ?: "https://api.members.shop.example"

    fun create(): SolviriaApi {
      val logger = HttpLoggingInterceptor {
        Log.d("SOLVIRIA_API", it)
      }.also { it.level = HttpLoggingInterceptor.Level.BASIC }

      val client = OkHttpClient.Builder()
          .addInterceptor(logger)
          .build()

      val retrofit = Retrofit.Builder()
          .baseUrl(HttpUrl.parse(BASE_URL)!!)
          .client(client)
          .addConverterFactory(GsonConverterFactory.create())
          .build()

      return retrofit.create(SolviriaApi::class.java)
    }
  }

  @POST("users/signIn")
  fun signIn(@Body body: SignInRequestBody): Call<SignInResponse>

  data class SignInRequestBody(val phone: String, val password: String)
  data class SignInResponse(val token: String)

  /**
   * The back-end sends a code to the phone; sign-up and password reset need it.
   */
  @POST("users/verificationCode")
  fun sendVerificationCode(@Body body: VerificationCodeRequestBody): Call<Void>

  data class VerificationCodeRequestBody(val phone: String)

  @POST("users/signUp")
  fun signUp(@Body body: SignUpRequestBody): Call<SignInResponse>

  data class SignUpRequestBody(val phone: String, val code: String, val password: String)

  @POST("users/resetPassword")
  fun resetPassword(@Body body: SignUpRequestBody): Call<Void>

  @GET("products/tech.solviria.utc.pro")
  fun getProductInfo(): Call<GetProductInfoResponse>

  data class GetProductInfoResponse(val productId: String, val type: String,
                                    val formattedPrice: String, val title: String)

  @GET("versions/latest")
  fun getLatestVersion(): Call<LatestVersionResponse>

  data class LatestVersionResponse(val versionCode: Int, val releaseNote: String)
}
