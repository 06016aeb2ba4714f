/*
 * Sets the Authorization header on each request to the token type, a space and the token; a null
 * token becomes the text null.
 */
package com.ixlevex.payngoo.data.api

import okhttp3.Interceptor
import okhttp3.Response

class OAuthInterceptor(private val tokenType: String, private val accessToken: String?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain
                .request()
                .newBuilder()
                .header("Authorization", "$tokenType $accessToken")
                .build()
        )
    }
}
