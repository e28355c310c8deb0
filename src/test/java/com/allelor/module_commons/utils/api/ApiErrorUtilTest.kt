/*
 * Robolectric tests of ApiErrorUtil that feed it Retrofit error responses and exceptions built in
 * memory. A readable error body gives its message; anything else gives NETWORK_ERROR.
 */
package com.allelor.module_commons.utils.api

import com.fenbenor.beefmarketcentralphone.utils.NoConnectivityException
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ApiErrorUtilTest {

    /**
     * Wraps text as a JSON-typed body, as an error response would carry it.
     */
    private fun body(text: String) = text.toResponseBody("application/json".toMediaType())

    @Test
    fun errorsAreReadFromTheBodyOrFallBack() {
        assertEquals("Not allowed.", ApiErrorUtil.parseError(Response.error<Any>(403, body("""{"error":{"message":"Not allowed."}}"""))))
        // An HTML body is not the expected JSON wrapper, so it falls back just as a missing
        // response does.
        assertEquals("NETWORK_ERROR", ApiErrorUtil.parseError(Response.error<Any>(502, body("<html>"))))
        assertEquals("NETWORK_ERROR", ApiErrorUtil.parseError(null))
    }

    @Test
    fun validationErrorsCarryTheirFieldMessages() {
        val error = ApiErrorUtil.getValidationError(body("""{"error":{"message":"Invalid.","validation_messages":{"email":["Taken."]}}}"""))
        assertEquals("Invalid.", error.message)
        assertEquals(listOf("Taken."), error.validationMessages["email"])
        // A body that cannot be parsed gives null.
        assertNull(ApiErrorUtil.getValidationError(body("not json")))
    }

    @Test
    fun onlyConnectivityFailuresKeepTheirMessage() {
        assertEquals("Offline", ApiErrorUtil.parseException(NoConnectivityException("Offline")))
        // NoConnectivityException passes its own message through, while a plain IOException gets
        // the fallback.
        assertEquals("NETWORK_ERROR", ApiErrorUtil.parseException(IOException("reset")))
    }
}
