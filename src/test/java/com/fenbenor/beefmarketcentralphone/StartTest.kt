/*
 * Launches the app with an empty dashboard answer, then checks that Home fills the frame container
 * and that the first request recorded is the dashboard call.
 */
package com.fenbenor.beefmarketcentralphone

import com.fenbenor.beefmarketcentralphone.view.navigation.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun theAppStartsWithHome() {
        answer("v2/dashboard", """{"data":{"prices":[],"quotes":[]}}""")

        val activity = launch()

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.frame_container) is HomeFragment)
        assertEquals("/v2/dashboard", until { requests.firstOrNull() }.path)
    }
}
