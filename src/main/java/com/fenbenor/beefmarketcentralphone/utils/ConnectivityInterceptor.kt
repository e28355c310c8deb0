/*
 * Stops each request before it reaches the network when the app reports no connection, throwing
 * NoConnectivityException with the localized no-network message. Otherwise the request passes on
 * unchanged. Because the exception is an IOException, callers see it like any other I/O failure.
 */
package com.fenbenor.beefmarketcentralphone.utils

import android.app.Application
import com.fenbenor.beefmarketcentralphone.R
import com.mm.extensions.getNetworkStatus
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConnectivityInterceptor @Inject constructor(private val app: Application): Interceptor {

    @Throws(NoConnectivityException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        if (!app.getNetworkStatus()) {
            throw NoConnectivityException(app.getString(R.string.no_network_error))
        }

        return chain.proceed(chain.request())

    }

}
