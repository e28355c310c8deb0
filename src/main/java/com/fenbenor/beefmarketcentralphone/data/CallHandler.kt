/*
 * Executes a Retrofit call synchronously and folds every outcome into a NetworkResponseWrapper. A
 * success carries the body, a non-2xx reply carries a Jackson-parsed error object, and a thrown
 * exception gives code 0 with a message string. Parse failures are logged with Timber and become
 * nulls instead of exceptions.
 */
@file:JvmName("CallHandlerKt")

package com.fenbenor.beefmarketcentralphone.data

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fenbenor.beefmarketcentralphone.model.NetworkResponseWrapper
import com.fenbenor.beefmarketcentralphone.utils.NoConnectivityException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

@Singleton
class CallHandler @Inject constructor(
    val mapper: ObjectMapper
) {

    fun <TBody, TError> handleCall(
        call: Call<TBody>,
        type: TypeReference<TError>
    ): NetworkResponseWrapper<TBody, TError> {
        return try {
            val response: Response<TBody> = call.execute()
            if (response.isSuccessful) {
                NetworkResponseWrapper(response.body(), null, response.code())
            } else {
                // If the error body is missing or doesn't map to TError, both slots are null and
                // only the HTTP code remains; for example, a 500 with an HTML page gives (null,
                // null, 500).
                val error = parseError<TError>(response.errorBody(), type)

                return if (error != null) {
                    NetworkResponseWrapper(null, error, response.code())
                } else {
                    NetworkResponseWrapper(null, null, response.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // Code 0 marks that the call threw, so no HTTP status is available.
            NetworkResponseWrapper(null, null, 0, parseException(e))
        }
    }

    fun <E> parseError(errorBody: ResponseBody?, type: TypeReference<E>): E? {
        return try {
            val json = errorBody!!.string()
            mapper.readValue(json, type)
        } catch (e: Exception) {
            Timber.e("unable to parse validation error")
            null
        }
    }

    /**
     * A NoConnectivityException passes its own message through, and any other throwable maps to
     * NETWORK_ERROR.
     */
    fun parseException(t: Throwable) =
        when (t) {
            is NoConnectivityException -> t.message!!
            else -> NETWORK_ERROR
        }
}

const val NETWORK_ERROR = "NETWORK_ERROR"
