/*
 * Signs outgoing OkHttp requests with the bearer token from AppPreferenceHelper and reacts when
 * the server rejects them. With no stored token the request goes out unchanged. With a token, the
 * Authorization header is added only when the caller has not already set one. A 401 or 403
 * response clears the stored token and posts a LogoutEvent on the default EventBus, and the
 * response is still returned to the caller.
 */
package com.fenbenor.beefmarketcentralphone.utils

import com.fenbenor.beefmarketcentralphone.data.prefs.AppPreferenceHelper
import com.fenbenor.beefmarketcentralphone.model.event.LogoutEvent
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import java.net.HttpURLConnection

class AuthInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val access_token = AppPreferenceHelper.getAccessToken()

        val original_request: Request = chain.request()

        val request: Request

        if (access_token === null) {
            return chain.proceed(original_request)
        }

        // If the Authorization header is present then we don't need to alter the request
        if (original_request.header("Authorization") === null) {

            val builder: Request.Builder = original_request.newBuilder()
                .header("Authorization", "Bearer $access_token")

            request = builder.build()

        } else {

            val builder: Request.Builder = original_request.newBuilder()

            request = builder.build()

        }

        val response = chain.proceed(request)

        // Only these two status codes start the logout. Any other status, error codes included, is
        // returned with no side effect.
        when (response.code) {

            HttpURLConnection.HTTP_FORBIDDEN, HttpURLConnection.HTTP_UNAUTHORIZED -> {

                AppPreferenceHelper.setAccessToken(null)

                EventBus.getDefault().post(LogoutEvent(true))

            }

        }

        return response
    }


}
