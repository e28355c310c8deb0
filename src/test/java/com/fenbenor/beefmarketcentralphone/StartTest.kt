package com.fenbenor.beefmarketcentralphone

import com.fenbenor.beefmarketcentralphone.view.navigation.NavigationActivity
import com.fenbenor.beefmarketcentralphone.view.navigation.home.HomeFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun appStartsWithHome() {
        assertTrue(RuntimeEnvironment.getApplication() is BeefMarketCentralApp)
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.frame_container) is HomeFragment)
    }
}
