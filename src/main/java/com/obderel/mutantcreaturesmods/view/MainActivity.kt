/*
 * Hosts the main screen: it inflates the layout, titles the toolbar from a stored preference and,
 * once created, refreshes the data repository and stops unless appCheck passes. After that check
 * it builds the tabs from the tab config, gives the ad models to the ad manager, shows a banner,
 * starts the in-app review flow, asks for storage permission and runs the consent update. An
 * in-app update check starts on every resume, and its listener is removed on destroy. IronSource
 * is told of each pause and resume. Leaving needs two back presses within two seconds.
 */
package com.obderel.mutantcreaturesmods.view

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.ironsource.mediationsdk.IronSource
import com.obderel.mutantcreaturesmods.InAppUpdateListener
import com.obderel.mutantcreaturesmods.InAppUpdateManager
import com.obderel.mutantcreaturesmods.R
import com.obderel.mutantcreaturesmods.adskaje.AdManager
import com.obderel.mutantcreaturesmods.databinding.ActivityMainBinding
import com.obderel.mutantcreaturesmods.view.adapter.MainTabsPagerAdapter
import com.obderel.mutantcreaturesmods.viewmodelkaje.MainViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_RESULT_CODE = 0
    }

    private lateinit var binding: ActivityMainBinding
    private val viewModel: MainViewModel by viewModel()
    private val adManager: AdManager by inject()

    /**
     * Starting at 0 means the first back press always shows the toast, because 0 + 2000 is far
     * below the current time.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Assigned in onCreate, and read in onActivityResult, onResume and onDestroy.
     */
    private lateinit var inAppUpdate: InAppUpdateManager
    /**
     * Assigned inside the coroutine before the consent callbacks read it.
     */
    lateinit var consentInformation: ConsentInformation
    private val permissionRequestCode = 112


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for the update manager's request code are handled, and a result other than
        // OK is just logged.
        if (requestCode == inAppUpdate.requestCode) {
            if (resultCode != RESULT_OK) {
                Log.e("ERRORAPPUDATE", "Update flow failed! Result code: $resultCode")
            }
        }
    }


    override fun onBackPressed() {
        // Example: a press at 10000 ms stores 10000. A press at 11500 exits because 12000 > 11500.
        // A press at 12500 instead shows the toast again and stores 12500.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed()
        } else {
            Toast.makeText(baseContext, "Please Press again to Exit", Toast.LENGTH_SHORT).show()
            lastBackPressTime = System.currentTimeMillis()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.mainTb)
        // The default is an empty string, so takeIf turns both a missing key and a stored empty
        // name into null, and the app_name resource is used.
        binding.mainTb.title =
            viewModel.appPreference.preferences.getString("APK_NAME", "")
                ?.takeIf { it.isNotEmpty() } ?: getString(R.string.app_name)
        inAppUpdate = InAppUpdateManager(this)
        // The block runs once the activity reaches the CREATED state.
        lifecycleScope.launchWhenCreated {
            // The server's config, ad rule and ads are fetched again, and the APK record must
            // belong to this app before anything is shown: otherwise the screen stays empty.
            viewModel.dataRepository.refresh()
            if (!viewModel.dataRepository.appCheck()) return@launchWhenCreated
            val config = viewModel.dataRepository.getTabConfig()
            binding.vp.adapter = MainTabsPagerAdapter(supportFragmentManager, config)
            // The tabs are filled from the adapter set on the line above.
            binding.tabLayout.setupWithViewPager(binding.vp)
            // The ad models are passed in before the banner and the other ads are requested.
            adManager.setAdModels(viewModel.dataRepository.getAds())
            adManager.getBanner(binding.bannerAdContainer, this@MainActivity)
            adManager.loadAds()
            // in App Review Flow
            val reviewManager = ReviewManagerFactory.create(this@MainActivity)
            val request = reviewManager.requestReviewFlow()
            // The review dialog is launched only when the request succeeds. A failed request is
            // ignored.
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    reviewManager.launchReviewFlow(this@MainActivity, task.result)
                }
            }
            // The returned flag is not used here.
            _requestPermissions(
                this@MainActivity,
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                permissionRequestCode
            )

            consentInformation = UserMessagingPlatform.getConsentInformation(this@MainActivity)
            val params = ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build()
            // The failure callback is empty, so a failed consent update shows nothing.
            consentInformation.requestConsentInfoUpdate(
                this@MainActivity,
                params,
                object : ConsentInformation.OnConsentInfoUpdateSuccessListener {
                    override fun onConsentInfoUpdateSuccess() {
                        // A form is loaded only when one is available. The load-error callback
                        // below is empty.
                        if (consentInformation.isConsentFormAvailable) {
                            UserMessagingPlatform.loadConsentForm(
                                this@MainActivity,
                                { consentForm ->
                                    // A user who already answered is not asked again
                                    if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                                        consentForm.show(this@MainActivity) { }
                                    }
                                },
                                { }
                            )
                        }
                    }
                },
                {
                }
            )
        }
    }

    /**
     * Returns true when a permission request was sent and false when nothing was asked. Below API
     * 23 the flag stays true, so false is returned without a request. On API 23 and above,
     * activity must be non-null, or the !! throws.
     */
    fun _requestPermissions(
        activity: Activity?,
        permissions: Array<String>,
        requestCode: Int
    ): Boolean {
        var allPermissionsGranted = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The loop stops at the first permission that is not granted. One missing permission
            // is enough to request the whole array.
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(
                        activity!!,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    allPermissionsGranted = false
                    break
                }
            }
        }
        return if (!allPermissionsGranted) {
            ActivityCompat.requestPermissions(activity!!, permissions, requestCode)
            true
        } else {
            false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        inAppUpdate.unregisterListener()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the search item opens another screen, but every item is reported as handled.
        if (item.itemId == R.id.menu_search) startActivity(
            Intent(
                this,
                SearchActivitykaje::class.java
            )
        )
        return true
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        // The update check repeats on every resume, and a new listener is attached to each result.
        inAppUpdate.checkForInAppUpdate().addOnSuccessListener(InAppUpdateListener(inAppUpdate))
        IronSource.onResume(this)
    }
}
