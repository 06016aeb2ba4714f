package com.ixlevex.payngoo.data.api

import android.util.Log

import com.ixlevex.payngoo.ui.base.Credential
import com.ixlevex.payngoo.ui.base.prefs

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitBuilder {
    //region base urls
    /**
     * The system property payngoo.api.url points the app at another back end (runs and tests use
     * the replacement on this machine).
     */
    val BASE_URL: String get() = System.getProperty("payngoo.api.url") ?: "https://api.billpay.example/"
    /**
     * Retrofit requires the base URL to end in a slash. The service paths are relative and append
     * after api/.
     */
    val BASE_URL_PRODUCTION get() = BASE_URL+"service_layer/api/"
    val BASE_PAYPAL_URL get() = BASE_URL+"paypal/paypal?invoice_id="
    //endregion

    const val PAYMENT_URL_PRODUCTION = "https://admin.billpay.example/billpay/bills-details/"
    /**
     * The token is read from prefs once per call here, so a service obtained before login keeps
     * sending the old value. A home screen that a payment or a language switch finished has
     * cleared it from prefs; this run's session (Credential.TOKEN) then stands in for it.
     */
    private fun getRetrofit(): Retrofit {

        val interceptor = HttpLoggingInterceptor()
        interceptor.level = (
            if (Log.isLoggable("OkHttp", Log.DEBUG)) HttpLoggingInterceptor.Level.BODY
            else HttpLoggingInterceptor.Level.NONE
        )
        // Keeps the bearer token out of the logged output.
        interceptor.redactHeader("Authorization")
        val client: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(OAuthInterceptor("Bearer", prefs.userToken ?: Credential.TOKEN))
            .connectTimeout(60L,TimeUnit.SECONDS)
            .readTimeout(60L,TimeUnit.SECONDS)
            .writeTimeout(60L,TimeUnit.SECONDS)
            .build()

        return Retrofit.Builder().baseUrl(BASE_URL_PRODUCTION)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val apiService: PayngooService get() = getRetrofit().create(PayngooService::class.java)
}
