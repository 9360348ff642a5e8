/*
 * Covers MainActivity's update, review, consent, permission, back and menu handling through
 * testing hooks. AppUpdateManagerFactory hands out a FakeAppUpdateManager. ReviewManagerFactory,
 * UserMessagingPlatform and IronSource expose testing setters and counters. Each test sets those
 * hooks before launch, because the activity reads them while it starts. stop resets the shared
 * review and consent settings after every test so they do not leak into the next.
 */
package com.obderel.mutantcreaturesmods.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.ump.ConsentInformation.ConsentStatus
import com.google.android.ump.UserMessagingPlatform
import com.ironsource.mediationsdk.IronSource
import com.obderel.mutantcreaturesmods.R
import com.obderel.mutantcreaturesmods.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** MainActivity's extras: update check, review, consent, permission, back press, menu. */
@RunWith(RobolectricTestRunner::class)
class MainActivityExtrasTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The cast fails unless the factory gives a FakeAppUpdateManager. The tests rely on it being
     * the one the activity talks to.
     */
    private val update get() = AppUpdateManagerFactory.create(app) as FakeAppUpdateManager

    @Before
    fun start() {
        server = StubServer.start(0)
        System.setProperty("app.base.url", server.baseUrl())
    }

    @After
    fun stop() {
        server.stop()
        stopKoin()
        ReviewManagerFactory.setReviewAvailableForTesting(false)
        UserMessagingPlatform.setConsentFormAvailableForTesting(false)
        UserMessagingPlatform.setConsentStatusForTesting(ConsentStatus.NOT_REQUIRED)
    }

    private fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { MainScreenStart.settle() }

    private fun offerUpdate(priority: Int, staleness: Int? = null) {
        // Offers version code 2 at the given priority; a null staleness means no day count is
        // known.
        update.setUpdateAvailable(2)
        update.setUpdatePriority(priority)
        update.setClientVersionStalenessDays(staleness)
    }

    /** The RESTART action of a snackbar among the activity's views, if any. */
    private fun snackbarAction(activity: Activity): TextView? {
        // Depth-first search of the view tree for a TextView reading exactly RESTART, the
        // snackbar's action label.
        fun find(v: View): TextView? = when {
            v is TextView && v.text.toString() == "RESTART" -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)
    }

    @Test
    fun aDownloadedFlexibleUpdateShowsRestartWhichCompletesIt() {
        offerUpdate(1)
        val activity = launch().get()
        // Priority 1 takes the flexible flow, so its confirmation dialog is up right after launch.
        assertTrue(update.isConfirmationDialogVisible)
        update.userAcceptsUpdate()
        update.downloadStarts()
        update.downloadCompletes()
        MainScreenStart.settle()
        // Once the download completes, the snackbar offers RESTART, and clicking it installs the
        // update.
        snackbarAction(activity)!!.performClick()
        assertTrue(update.isInstallSplashScreenVisible)
    }

    @Test
    fun priorityFiveStartsTheImmediateFlow() {
        offerUpdate(5)
        launch()
        // Priority 5 goes straight to the immediate flow.
        assertTrue(update.isImmediateFlowVisible)
    }

    @Test
    fun priorityFourStartsTheFlexibleFlowBeforeFiveDaysOfStaleness() {
        // Priority 4 with 4 days of staleness is expected to stay flexible.
        offerUpdate(4, staleness = 4)
        launch()
        assertFalse(update.isImmediateFlowVisible)
        assertTrue(update.isConfirmationDialogVisible)
    }

    @Test
    fun aDestroyedScreenStopsListeningAndTheNextResumeOffersRestart() {
        offerUpdate(1)
        val first = launch()
        update.userAcceptsUpdate()
        update.downloadStarts()
        // The screen is destroyed before the download completes. Its listener must be gone, so it
        // shows no snackbar, while a fresh launch finds the downloaded update and offers RESTART.
        first.pause().stop().destroy()
        update.downloadCompletes()
        MainScreenStart.settle()
        assertNull(snackbarAction(first.get()))
        assertTrue(snackbarAction(launch().get()) != null)
    }

    @Test
    fun aNonOkUpdateFlowResultIsLogged() {
        val activity = launch().get()
        // A cancelled result for request code 500 must write exactly one log entry under
        // ERRORAPPUDATE.
        shadowOf(activity).callOnActivityResult(500, Activity.RESULT_CANCELED, null)
        assertEquals(1, ShadowLog.getLogsForTag("ERRORAPPUDATE").size)
    }

    @Test
    fun anAvailableReviewIsLaunchedAfterTheTabsLoad() {
        ReviewManagerFactory.setReviewAvailableForTesting(true)
        launch()
        // With a review available, one launch runs the review flow exactly once.
        assertEquals(1, ReviewManagerFactory.getLaunchCountForTesting())
    }

    @Test
    fun aFailedReviewRequestLaunchesNothing() {
        // With no availability set, the review request fails and nothing is launched.
        launch()
        assertEquals(0, ReviewManagerFactory.getLaunchCountForTesting())
    }

    @Test
    fun anAvailableConsentFormIsLoadedAndShown() {
        UserMessagingPlatform.setConsentStatusForTesting(ConsentStatus.REQUIRED)
        UserMessagingPlatform.setConsentFormAvailableForTesting(true)
        // With consent required and a form available, launch loads and shows the form, which
        // leaves consent obtained.
        assertEquals(ConsentStatus.OBTAINED, launch().get().consentInformation.consentStatus)
    }

    @Test
    fun noConsentFormIsShownWhenNoneIsAvailableOrConsentIsNoLongerRequired() {
        UserMessagingPlatform.setConsentStatusForTesting(ConsentStatus.REQUIRED)
        // Required but with no form, the status stays required.
        assertEquals(ConsentStatus.REQUIRED, launch().get().consentInformation.consentStatus)
        UserMessagingPlatform.setConsentStatusForTesting(ConsentStatus.OBTAINED)
        UserMessagingPlatform.setConsentFormAvailableForTesting(true)
        // Count taken before the second launch; no new form may show once consent is obtained.
        val shown = UserMessagingPlatform.getFormsShownForTesting()
        launch()
        assertEquals(shown, UserMessagingPlatform.getFormsShownForTesting())
    }

    @Test
    fun theStoragePermissionIsAskedWhenNotHeld() {
        val request = shadowOf(launch().get()).lastRequestedPermission
        // Without the permission held, launch asks for WRITE_EXTERNAL_STORAGE alone, with request
        // code 112.
        assertEquals(listOf("android.permission.WRITE_EXTERNAL_STORAGE"), request.requestedPermissions.toList())
        assertEquals(112, request.requestCode)
    }

    @Test
    fun theStoragePermissionIsNotAskedWhenHeld() {
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
        assertNull(shadowOf(launch().get()).lastRequestedPermission)
    }

    @Test
    fun aSecondBackPressWithin2000MsClosesTheScreen() {
        val activity = launch().get()
        activity.onBackPressed()
        // The first press only shows a hint; a second within 2000 ms finishes the screen.
        assertEquals("Please Press again to Exit", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSecondBackPressAfter2000MsOnlyShowsTheHintAgain() {
        val activity = launch().get()
        activity.onBackPressed()
        // 2100 ms leaves a 100 ms margin past the 2000 ms window.
        Thread.sleep(2100) // the app reads the wall clock
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theSearchItemOpensSearchAndPauseAndResumeReachIronSource() {
        val controller = launch()
        val activity = controller.get()
        shadowOf(activity).clickMenuItem(R.id.menu_search)
        assertEquals(SearchActivitykaje::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The activity is handed to IronSource on resume and cleared on pause.
        assertEquals(activity, IronSource.getResumedActivityForTesting())
        controller.pause()
        assertNull(IronSource.getResumedActivityForTesting())
    }
}
