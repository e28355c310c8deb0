package com.fenbenor.beefmarketcentralphone

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.fenbenor.beefmarketcentralphone.data.prefs.AppPreferenceHelper
import com.fenbenor.beefmarketcentralphone.view.navigation.NavigationActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.picasso.PicassoProvider
import java.time.Duration
import java.util.Collections
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Runs the app from its manifest, with its API setting pointed at a MockWebServer that answers
 * each path with the body given to [answer].
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
abstract class AppTest {
    private val server = MockWebServer()
    private val answers = mutableMapOf<String, MockResponse>()
    val requests: MutableList<RecordedRequest> = Collections.synchronizedList(mutableListOf())
    val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                val path = request.path!!.removePrefix("/")
                return answers[path] ?: answers[path.substringBefore('?')] ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // Android creates the app's content providers before the app; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        System.setProperty("api.url", server.url("/").toString())
        // The helper keeps the preferences of the first app made in this sandbox; give it this one's.
        AppPreferenceHelper::class.java.getDeclaredField("prefs").apply { isAccessible = true }
            .set(AppPreferenceHelper, app.getSharedPreferences("com.fenbenor.beefmarketcentralphone", Context.MODE_PRIVATE))
    }

    @After
    fun stopServer() {
        // Paused screens leave EventBus, so none of them takes a later test's events.
        controllers.forEach { it.pause().stop().destroy() }
        idle()
        EventBus.getDefault().removeAllStickyEvents()
        server.shutdown()
    }

    val app: BeefMarketCentralApp get() = RuntimeEnvironment.getApplication() as BeefMarketCentralApp

    fun answer(path: String, body: String, code: Int = 200) {
        answers[path] = MockResponse().setResponseCode(code).setBody(body)
    }

    fun launch(): NavigationActivity = open(NavigationActivity::class.java, null)

    fun <T : Activity> open(screen: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(screen, intent).also { controllers.add(it) }.setup().get()

    fun NavigationActivity.tab(id: Int) {
        findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = id
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Runs the main looper until [shown] gives a value, as the app's background calls finish. */
    fun <T> until(shown: () -> T?): T {
        repeat(300) {
            idle()
            shown()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("The app never showed what the test waits for")
    }

    fun RecyclerView.row(position: Int) = until { findViewHolderForAdapterPosition(position) }.itemView

    /** The message of the error dialog, once it shows. */
    fun dialogText(): String = until {
        (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.titleView.text == app.getString(R.string.dialog_error_title) }
            ?.contentView?.text?.toString()
    }
}
