/*
 * Launches MainActivity against a StubServer and reads the tab titles built from the config reply.
 * The server URL reaches the app through the app.base.url system property before the activity
 * starts, and Koin is stopped after each test.
 */
package com.obderel.mutantcreaturesmods.view

import com.google.android.material.tabs.TabLayout
import com.obderel.mutantcreaturesmods.R
import com.obderel.mutantcreaturesmods.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty("app.base.url", server.baseUrl())
    }

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    private fun tabTitles(): List<String> {
        // setup runs the activity to resumed, and settle lets the config and apk checks finish
        // before the tabs are read.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MainScreenStart.settle()
        assertEquals("Mutant Creatures Mods", activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.main_tb)!!.title)
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)!!
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    @Test
    fun mainScreenShowsTheAppNameAndTheEnabledTabsInOrder() {
        // With add-ons disabled, that tab is left out and the other three keep their order.
        server.override("/api/config", 200, """{"data":{"is_active_maps":true,"is_active_add_ons":false,"is_active_textures":true,"is_active_skins":true}}""")
        assertEquals(listOf("Maps", "Texture", "Skins"), tabTitles())
    }

    @Test
    fun anApkRecordOfAnotherAppLeavesTheScreenWithoutTabs() {
        // An apk record of another package fails the app check, so no tab is added.
        server.override("/api/boom", 200, """{"data":{"id":9,"name":"","app_id":"com.example.other"}}""")
        assertEquals(emptyList<String>(), tabTitles())
    }
}
