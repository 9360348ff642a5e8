package com.obderel.mutantcreaturesmods.view

import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.obderel.mutantcreaturesmods.R
import com.obderel.mutantcreaturesmods.stub.StubServer
import com.obderel.mutantcreaturesmods.view.adapter.MainItemAdapter
import com.obderel.mutantcreaturesmods.view.adapter.viewholder.ResourceState
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's start under Robolectric (its host here): the server's stand-in on this machine, the
 * app from its manifest, MainActivity launched and left to load; then what the screen shows is
 * printed. scripts/start.sh runs it; the test suite does not.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenStart {
    @Test
    fun start() {
        // The port comes from the stub.server.port property, or 0 when it is unset.
        val server = StubServer.start(Integer.getInteger("stub.server.port", 0))
        System.setProperty("app.base.url", server.baseUrl())
        // The server and Koin are stopped even if the launch throws.
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            settle()
            println(describe(activity))
        } finally {
            server.stop()
            stopKoin()
        }
    }

    companion object {
        /** Lets the main looper and the app's background work (network, database) run for a while. */
        fun settle() = repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        fun describe(activity: MainActivity): String = buildString {
            appendLine("==== what the main screen shows ====")
            appendLine("Toolbar: " + activity.findViewById<Toolbar>(R.id.main_tb)!!.title)
            val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)!!
            appendLine("Tabs: " + (0 until tabs.tabCount).joinToString(" | ") { tabs.getTabAt(it)!!.text.toString() })
            // The list or its adapter may be absent, for example when no tab was added, so the
            // rows are then skipped.
            val adapter = activity.findViewById<RecyclerView>(R.id.rv_item)?.adapter as MainItemAdapter?
            appendLine("Rows of the open tab:")
            adapter?.snapshot()?.items?.forEach {
                appendLine(
                    when (it) {
                        is ResourceState.ResourceModel -> "  " + it.dto.name + " - " + it.dto.desc +
                            (if (it.dto.rewarded && !it.dto.unlocked) " [locked]" else "")
                        is ResourceState.Empty -> "  (ad)"
                        is ResourceState.Loading -> "  (loading)"
                    }
                )
            }
            appendLine("==== end ====")
        }
    }
}
