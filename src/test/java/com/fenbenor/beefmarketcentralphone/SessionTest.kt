/*
 * Calls the service classes directly, with no screen. The ApiService they use is built from
 * ApiModule and VariantModule the way the app builds it, ConnectivityInterceptor included, and a
 * CallHandler shares the same Jackson mapper. Each service reports its result as an event on the
 * default EventBus, and posted takes that event out of the sticky store. The tests cover login
 * storing the access token that later calls carry as a Bearer header, and a 401 ending the session
 * and restarting NavigationActivity. They also cover offline and unreadable failures, field
 * validation messages, and the endpoint each account call reaches.
 */
package com.fenbenor.beefmarketcentralphone

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.fenbenor.beefmarketcentralphone.data.ApiService
import com.fenbenor.beefmarketcentralphone.data.CallHandler
import com.fenbenor.beefmarketcentralphone.data.SubscribeService
import com.fenbenor.beefmarketcentralphone.data.prefs.AppPreferenceHelper
import com.fenbenor.beefmarketcentralphone.data.service.AccountService
import com.fenbenor.beefmarketcentralphone.data.service.DashboardEvent
import com.fenbenor.beefmarketcentralphone.data.service.DashboardService
import com.fenbenor.beefmarketcentralphone.data.service.LoginEvent
import com.fenbenor.beefmarketcentralphone.data.service.LoginService
import com.fenbenor.beefmarketcentralphone.data.service.QuoteDetailEvent
import com.fenbenor.beefmarketcentralphone.data.service.QuoteDetailService
import com.fenbenor.beefmarketcentralphone.data.service.RegisterEvent
import com.fenbenor.beefmarketcentralphone.data.service.RegistrationService
import com.fenbenor.beefmarketcentralphone.data.service.ResetPasswordEvent
import com.fenbenor.beefmarketcentralphone.data.service.ResetPasswordService
import com.fenbenor.beefmarketcentralphone.data.service.UpdatePasswordEvent
import com.fenbenor.beefmarketcentralphone.data.service.UpdatePasswordService
import com.fenbenor.beefmarketcentralphone.data.service.UpdateUserEvent
import com.fenbenor.beefmarketcentralphone.data.service.UserEvent
import com.fenbenor.beefmarketcentralphone.data.service.UserService
import com.fenbenor.beefmarketcentralphone.di.ApiModule
import com.fenbenor.beefmarketcentralphone.di.VariantModule
import com.fenbenor.beefmarketcentralphone.model.Frequency
import com.fenbenor.beefmarketcentralphone.model.event.BaseEvent
import com.fenbenor.beefmarketcentralphone.model.event.SubscribeEvent
import com.fenbenor.beefmarketcentralphone.model.request.LoginRequest
import com.fenbenor.beefmarketcentralphone.model.request.PasswordResetRequest
import com.fenbenor.beefmarketcentralphone.model.request.RegisterRequest
import com.fenbenor.beefmarketcentralphone.model.request.SubscribeRequest
import com.fenbenor.beefmarketcentralphone.model.response.UserResponse
import com.fenbenor.beefmarketcentralphone.utils.ConnectivityInterceptor
import com.fenbenor.beefmarketcentralphone.view.navigation.NavigationActivity
import java.util.Collections
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SessionTest : AppTest() {

    /** The ApiService and CallHandler the app's own modules build. */
    private val mapper by lazy { ApiModule().provideJackson() }
    /**
     * The OkHttp client comes from VariantModule with ConnectivityInterceptor, and Retrofit gets
     * the shared mapper and the variant's endpoint.
     */
    private val api: ApiService by lazy {
        val variant = VariantModule()
        variant.provideAppService(ApiModule().provideRetrofit(variant.provideOkHttpClient(ConnectivityInterceptor(app)), mapper, variant.provideEndpoint()))
    }
    private val callHandler by lazy { CallHandler(mapper) }

    /**
     * removeStickyEvent returns the stored event of that class and clears it, so a later wait for
     * the same class cannot pick up this one. It returns null until the event is posted, which
     * keeps until waiting.
     */
    private fun <T : BaseEvent<*, *>> posted(type: Class<T>): T = until { EventBus.getDefault().removeStickyEvent(type) }

    @Test
    fun loginStoresTheTokenThatLaterCallsCarry() {
        answer("v1/auth/login", """{"data":{"id":1,"first_name":"Sam","last_name":"Rancher","reset_password":false,"access_token":"tok-1","expires_at":null}}""")
        answer("v1/auth/me", """{"data":{"id":1,"first_name":"Sam","last_name":"Rancher","email":"sam@example.com","zip":null,"phone":null,
            "operation_type":null,"cattle_marketed":null,"email_notifications":true,"phone_notifications":false}}""")

        LoginService(api, callHandler).login(LoginRequest("sam@example.com", "longhorn1"))
        assertTrue(posted(LoginEvent::class.java).isSuccess)
        // The token from the login answer is read with until, waiting for it to be stored.
        assertEquals("tok-1", until { AppPreferenceHelper.getAccessToken() })
        UserService(api, callHandler).getMe()

        assertEquals("sam@example.com", posted(UserEvent::class.java).unwrapped!!.email)
        // The getMe request, the last one sent, carries the stored token after Bearer.
        assertEquals("Bearer tok-1", requests.last().getHeader("Authorization"))
        // The first request is the login, whose JSON body holds the e-mail and password fields.
        assertTrue(requests.first().body.readUtf8().contains(""""email":"sam@example.com","password":"longhorn1""""))
    }

    @Test
    fun aRejectedTokenEndsTheSessionAndRestartsTheApp() {
        answer("v2/dashboard", """{"data":{"prices":[],"quotes":[]}}""")
        answer("v1/quotes", """{"message":"Unauthenticated."}""", 401)
        val activity = launch()
        // The token is set only after the dashboard request has gone out, so the quotes call made
        // on the tab switch is the one that carries it.
        until { requests.firstOrNull() }
        AppPreferenceHelper.setAccessToken("expired")

        activity.tab(R.id.nav_quotes)

        // A 401 finishes the activity, clears the token and shows the session-expired toast. It
        // also starts NavigationActivity again with flags that clear the old task.
        until { activity.takeIf { it.isFinishing } }
        assertEquals("Bearer expired", requests.last().getHeader("Authorization"))
        assertNull(AppPreferenceHelper.getAccessToken())
        assertEquals(app.getString(R.string.session_expired), ShadowToast.getTextOfLatestToast())
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(NavigationActivity::class.java.name, restart.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, restart.flags)
    }

    @Test
    fun offlineRequestsFailWithTheNoNetworkMessage() {
        // With no active network, the call fails before it is sent. The event carries the
        // no-network text and the server receives no request.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

        DashboardService(api, callHandler).getDashboard()

        assertEquals(app.getString(R.string.no_network_error), posted(DashboardEvent::class.java).errorText)
        assertTrue(requests.isEmpty())
    }

    @Test
    fun anUnreadableErrorBodyKeepsTheStatus() {
        // An HTML body that cannot be read as an error object.
        answer("v2/dashboard", "<html>Bad gateway</html>", 502)

        DashboardService(api, callHandler).getDashboard()

        val event = posted(DashboardEvent::class.java)
        // The 502 status is kept on the event while errorData stays null.
        assertEquals(502, event.status)
        assertNull(event.errorData)
        assertFalse(event.isSuccess)
    }

    @Test
    fun registrationHandsOnTheFieldMessages() {
        // A 422 answer with validation messages keyed by field name.
        answer("v1/auth/register", """{"error":{"message":"The given data was invalid.","validation_messages":{"email":["The email has already been taken."]}}}""", 422)

        RegistrationService(api, callHandler).register(RegisterRequest("Sam", "Rancher", "sam@example.com", "longhorn1", "67801",
            "6205550100", "Cow-calf", "100-499", true, false))

        val error = posted(RegisterEvent::class.java).errorData!!.error
        assertEquals(listOf("The email has already been taken."), error.validationMessages!!.email)
        // The request body uses snake_case field names such as operation_type.
        assertTrue(requests.single().body.readUtf8().contains("\"operation_type\":\"Cow-calf\""))
    }

    @Test
    fun eachAccountCallReachesItsEndpointAndPostsItsEvent() {
        // Every request below must send this token.
        AppPreferenceHelper.setAccessToken("tok-1")
        listOf("v1/auth/passwordreset", "v1/auth/update", "v1/auth/passwordupdate").forEach { answer(it, "{}") }
        answer("v1/subscribe", """{"message":"sam@example.com is subscribed."}""")
        // Answered by path alone: the detail request below adds a query string and is still served
        // by this answer.
        answer("v1/quotes/LE", """{"data":{"contracts":{"contract_type":"LE","label":"Live Cattle","contract_quotes":[]}}}""")

        ResetPasswordService(api, callHandler).resetPassword(PasswordResetRequest("sam@example.com"))
        assertTrue(posted(ResetPasswordEvent::class.java).isSuccess)
        AccountService(api, callHandler).updateMe(UserResponse(1, "Sam", "Rancher", "sam@example.com", null, null, null, null, true, false))
        assertTrue(posted(UpdateUserEvent::class.java).isSuccess)
        UpdatePasswordService(api, callHandler).updatePassword("longhorn2")
        assertTrue(posted(UpdatePasswordEvent::class.java).isSuccess)
        SubscribeService(api, callHandler).doSubscribe(SubscribeRequest("sam@example.com"))
        assertEquals("sam@example.com is subscribed.", posted(SubscribeEvent::class.java).data!!.message)
        val subscriber = object {
            // EventBus calls this method on the thread that posts, so the list is synchronized for
            // reading on the test thread.
            val received = Collections.synchronizedList(mutableListOf<SubscribeEvent>())
            @Subscribe
            fun onSubscribe(event: SubscribeEvent) = received.add(event)
        }
        EventBus.getDefault().register(subscriber)
        // The result of the second subscribe call is read through the registered subscriber
        // instead of posted.
        SubscribeService(api, callHandler).doSubscribeHard(SubscribeRequest("sam@example.com"))
        assertTrue(until { subscriber.received.firstOrNull() }.isSuccess)
        EventBus.getDefault().unregister(subscriber)
        // MONTHLY is sent as the frequency query parameter, ahead of contract_date.
        QuoteDetailService(api, callHandler).getQuoteDetail("LE", Frequency.MONTHLY, "2031-02-01")
        assertEquals("Live Cattle", posted(QuoteDetailEvent::class.java).unwrapped!!.contracts.label)

        // The subscribe path appears twice, once per subscribe call, and all paths are in call
        // order.
        assertEquals(listOf("/v1/auth/passwordreset", "/v1/auth/update", "/v1/auth/passwordupdate", "/v1/subscribe", "/v1/subscribe",
            "/v1/quotes/LE?frequency=MONTHLY&contract_date=2031-02-01"), requests.map { it.path })
        // Every account call, including the password reset, carries the stored token.
        assertTrue(requests.all { it.getHeader("Authorization") == "Bearer tok-1" })
    }
}
