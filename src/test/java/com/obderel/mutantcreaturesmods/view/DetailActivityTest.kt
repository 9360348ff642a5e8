/*
 * Runs DetailActivitykaje under Robolectric against a StubServer whose URL reaches the app through
 * the app.base.url system property. launch refreshes the repository, hands the ads to AdManager
 * and finds the resource by search. It then opens the screen from the intent built by
 * createIntent. The shadowed DownloadManager only records requests, so complete does its job: it
 * copies the requested URL to the chosen destination and broadcasts the completion.
 * MainScreenStart.settle follows each step that posts work, so the asserts see the results of that
 * work.
 */
package com.obderel.mutantcreaturesmods.view

import android.Manifest
import android.app.DownloadManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Environment
import android.view.View
import androidx.core.content.FileProvider
import com.google.android.gms.ads.nativead.NativeAdView
import com.karumi.dexter.DexterActivity
import com.obderel.mutantcreaturesmods.R
import com.obderel.mutantcreaturesmods.adskaje.AdManager
import com.obderel.mutantcreaturesmods.model.Resource
import com.obderel.mutantcreaturesmods.repository.DataRepository
import com.obderel.mutantcreaturesmods.stub.StubServer
import com.obderel.mutantcreaturesmods.viewmodelkaje.startFileDownload
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DetailActivityTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The platform DownloadManager; its shadow records each enqueued request.
     */
    private val manager get() = app.getSystemService(DownloadManager::class.java)!!
    /**
     * Text of the latest toast, read again at each use.
     */
    private val toast get() = ShadowToast.getTextOfLatestToast()

    @Before
    fun startServer() {
        server = StubServer.start(0)
        // Set before any activity is built, so the app's clients point at this server.
        System.setProperty("app.base.url", server.baseUrl())
    }

    @After
    fun stop() {
        server.stop()
        // Koin is global, so stopping it lets the next test start a fresh graph.
        stopKoin()
    }

    /** The detail screen of the named resource, opened as the search screen opens it after MainActivity set the ads. */
    private fun launch(name: String): DetailActivitykaje {
        // Koin is already running here, so the app's own repository and AdManager are used.
        val repo = GlobalContext.get().get<DataRepository>()
        val resource = runBlocking {
            repo.refresh()
            GlobalContext.get().get<AdManager>().setAdModels(repo.getAds())
            // first throws if the search finds no resource with exactly this name.
            repo.doSearch(name).first { it.name == name }
        }
        val intent = DetailActivitykaje.createIntent(app, resource)
        // setup drives the activity to resumed, and settle lets its posted loads finish.
        return Robolectric.buildActivity(DetailActivitykaje::class.java, intent).setup().get().also { MainScreenStart.settle() }
    }

    private fun startDownload(activity: DetailActivitykaje) {
        // With the permission granted up front, the click goes straight to downloading instead of
        // the permission screen.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.binding.btnDownload.performClick()
        MainScreenStart.settle()
    }

    /** The id of the last request enqueued with the DownloadManager. */
    private fun lastId() = manager.query(DownloadManager.Query()).run {
        // Walks the cursor to its end, so the id kept is that of the last row, or -1 if nothing
        // was enqueued.
        var id = -1L
        while (moveToNext()) id = getLong(getColumnIndex(DownloadManager.COLUMN_ID))
        id
    }

    /** Plays the DownloadManager: fetches the file of [id] to its destination, then broadcasts a completion for [reportedId]. */
    private fun complete(id: Long = lastId(), reportedId: Long = id) {
        val request = shadowOf(shadowOf(manager).getRequest(id))
        // Fetches the stub URL at once and writes it to the destination the app chose, creating
        // the folders first.
        File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(URL(request.uri.toString()).readBytes())
        // reportedId can differ from id to imitate the completion of some other download.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, reportedId))
        MainScreenStart.settle()
    }

    /**
     * A launched screen whose last enqueued download has completed.
     */
    private fun downloaded(name: String) = launch(name).also { startDownload(it); complete() }

    @Test
    fun showsTheResourceItsImagesAndANativeAd() {
        val activity = launch("Mutant Arena")
        val b = activity.binding
        assertEquals("Mutant Arena", b.tb.title)
        assertEquals("Mutant Arena", b.tvName.text.toString())
        assertEquals("A stand-in world map: Mutant Arena.", b.tvDescription.text.toString())
        val image = activity.supportFragmentManager.fragments.filterIsInstance<ResourceImageFragment>().single()
        // The image URL is the stub's base URL joined with the path the resource lists.
        assertEquals(server.baseUrl() + "storage/upload/images/maps.png", image.requireArguments().getString("ARG_IMAGE"))
        // A native ad view fills the banner container, since launch gave AdManager its ad models.
        assertTrue(b.bannerAdContainer.getChildAt(0) is NativeAdView)
        assertEquals(View.VISIBLE, b.btnDownload.visibility)
        assertEquals(View.GONE, b.btnOpen.visibility)
    }

    @Test
    fun downloadAsksForStorageThenHoldsBackUntilItsFileIsDone() {
        val activity = launch("Mutant Arena")
        // Denied first, so the click opens Dexter's permission activity rather than starting a
        // download.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.binding.btnDownload.performClick()
        // The system's permission dialog, answered with a refusal
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // A refusal must enqueue nothing and leave the download button showing.
        dexter.onRequestPermissionsResult(shadowOf(dexter).lastRequestedPermission.requestCode,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_DENIED))
        MainScreenStart.settle()
        assertEquals(0, shadowOf(manager).requestCount)
        assertEquals(View.VISIBLE, activity.binding.btnDownload.visibility)

        startDownload(activity)
        assertEquals(1, shadowOf(manager).requestCount)
        val request = shadowOf(shadowOf(manager).getRequest(lastId()))
        assertEquals(server.baseUrl() + "storage/upload/files/mutant_world.zip", request.uri.toString())
        // The file goes to the external cache in a folder named after the resource; the open
        // actions read from there.
        assertEquals(File(app.externalCacheDir, "Mutant Arena/mutant_world.zip").path, request.destination.path)
        assertEquals(app.getString(R.string.download_started), toast)
        // While the download runs, back only shows a toast and keeps the screen.
        activity.onBackPressed()
        assertEquals(app.getString(R.string.leave), toast)
        assertFalse(activity.isFinishing)

        complete()
        // Completion of the screen's own id swaps the buttons and frees back.
        assertEquals(app.getString(R.string.download_complete), toast)
        assertEquals(View.GONE, activity.binding.btnDownload.visibility)
        assertEquals(View.VISIBLE, activity.binding.btnOpen.visibility)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachFileOfAResourceHasItsDownloadStateDelivered() {
        val viewModel = launch("Mutant Arena").detailViewModel
        val states = mutableListOf<Any?>()
        // Records the content of each delivered state; clear drops the value LiveData replays on
        // subscribing.
        viewModel.state.observeForever { states += it.content }
        states.clear()
        runBlocking { viewModel.startFileDownload(Resource(name = "Mutant Arena", files = listOf("mutant_world.zip", "mutant_skin.png"))) }
        MainScreenStart.settle()
        assertEquals(2, shadowOf(manager).requestCount)
        // Two files give two requests and two distinct states, so neither file's state was lost.
        assertEquals(2, states.distinct().size)
    }

    @Test
    fun aCompletionOfAnotherDownloadLeavesBackHeld() {
        val activity = launch("Mutant Arena")
        startDownload(activity)
        // A completion for an id this screen did not enqueue must be ignored.
        complete(reportedId = lastId() + 1)
        activity.onBackPressed()
        assertEquals(app.getString(R.string.leave), toast)
        assertFalse(activity.isFinishing)
        assertEquals(View.GONE, activity.binding.btnOpen.visibility)
    }

    @Test
    fun openInstallsModsInMinecraftAndCopiesOrExtractsOtherFilesFirst() {
        val skin = downloaded("Mutant Enderman Skin")
        // A skin's button opens the download folder. Without the game installed, it still copies
        // the file into Download and shows a toast.
        assertEquals(app.getString(R.string.open_download_dir), skin.binding.btnOpen.text.toString())
        skin.binding.btnOpen.performClick()
        MainScreenStart.settle()
        assertEquals(app.getString(R.string.no_mcpe_installed), toast)
        val storage = Environment.getExternalStorageDirectory()
        assertTrue(File(storage, "Download/Mutant Creatures Mods/Mutant Enderman Skin/mutant_skin.png").isFile)

        // Minecraft, installed
        val minecraft = ComponentName("com.mojang.minecraftpe", "com.mojang.minecraftpe.MainActivity")
        // Registers a launcher activity for the game's package so the app finds it installed.
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(minecraft)
            addIntentFilterForActivity(minecraft, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val addon = downloaded("Mutant Creatures Addon")
        assertEquals(app.getString(R.string.install), addon.binding.btnOpen.text.toString())
        addon.binding.btnOpen.performClick()
        MainScreenStart.settle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(minecraft, opened.component)
        val cached = File(app.externalCacheDir, "Mutant Creatures Addon/mutant_addon.mcpack")
        // An add-on goes to the game as a content URI from the app's FileProvider, whose authority
        // is the package name plus .provider.
        assertEquals(FileProvider.getUriForFile(app, app.packageName + ".provider", cached), opened.data)

        val map = downloaded("Mutant Arena")
        map.binding.btnOpen.performClick()
        MainScreenStart.settle()
        // A map is extracted into the worlds folder before the game is launched.
        assertTrue(File(storage, "games/com.mojang/minecraftWorlds/Mutant Arena/level.dat").isFile)
        assertEquals(minecraft, shadowOf(app).nextStartedActivity.component)
    }

    @Test
    fun shareOffersTheResourcesNameAndDescription() {
        val activity = launch("Mutant Arena")
        shadowOf(activity).clickMenuItem(R.id.menu_share)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text is the name, a blank line, then the description.
        assertEquals("Mutant Arena\n\nA stand-in world map: Mutant Arena.", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
