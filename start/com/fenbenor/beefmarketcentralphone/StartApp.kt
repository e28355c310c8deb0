// Start command (see README): runs the app in its host here, Robolectric, the way Android would:
// starts the API stand-in on a free loopback port and points the app's "api.url" setting at it,
// creates BeefMarketCentralApp and its Picasso provider from the manifest, launches
// NavigationActivity, ticks Favorites on the first contract in Quotes as a user would, returns to
// Home once the dashboard has arrived, prints the texts on screen and writes target/start.png.
package com.fenbenor.beefmarketcentralphone

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fenbenor.beefmarketcentralphone.view.navigation.NavigationActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.picasso.PicassoProvider
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.api.ApiStandIn

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        System.setProperty("api.url", ApiStandIn().start().url)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.navigation)

        navigation.selectedItemId = R.id.nav_quotes
        untilShown { activity.findViewById<RecyclerView>(R.id.rv_quotes)?.findViewHolderForAdapterPosition(1) }
            .itemView.findViewById<Button>(R.id.btn_details).performClick()
        untilShown { activity.findViewById<RecyclerView>(R.id.rv_contract_quotes)?.findViewHolderForAdapterPosition(1) }
            .itemView.findViewById<CheckBox>(R.id.cb_favorite).performClick()

        navigation.selectedItemId = R.id.nav_home
        untilShown { activity.findViewById<ViewPager>(R.id.vp_cash_prices).adapter?.count?.takeIf { count -> count > 0 } }
        untilShown { activity.findViewById<RecyclerView>(R.id.rv_favorites).findViewHolderForAdapterPosition(0) }

        val root = activity.window.decorView
        printTexts(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to target/start.png")
    }

    /** Runs the main looper until the app shows what `shown` looks for. */
    private fun <T> untilShown(shown: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shown()?.let { return it }
            Thread.sleep(20)
        }
        error("The app did not show the expected screen")
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
