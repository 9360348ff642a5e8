/*
 * Shows one Resource handed over in the launch intent and lets the user download its files, then
 * install or open them. The resource goes into the view model through setResourceItem, and
 * observers of its LiveData wire up the open button, while resourceProperties decides whether the
 * download or the open button is shown. One-shot state events either record a started download,
 * which locks back navigation, or ask for a cached resource to be downloaded. A receiver
 * registered in onCreate and removed in onDestroy matches DownloadManager completions against the
 * recorded id and releases the lock.
 */
package com.obderel.mutantcreaturesmods.view

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.obderel.mutantcreaturesmods.R
import com.obderel.mutantcreaturesmods.adskaje.AdManager
import com.obderel.mutantcreaturesmods.databinding.DownloadBinding as ActivityItemDetailBinding
import com.obderel.mutantcreaturesmods.databinding.NativeAdBinding
import com.obderel.mutantcreaturesmods.databinding.NativeAdSmallBinding
import com.obderel.mutantcreaturesmods.model.Resource
import com.obderel.mutantcreaturesmods.util.getFileExtension
import com.obderel.mutantcreaturesmods.util.modExtensions
import com.obderel.mutantcreaturesmods.util.showActivityToast
import com.obderel.mutantcreaturesmods.util.toVisibility
import com.obderel.mutantcreaturesmods.view.adapter.BaseUrlPagerAdapter
import com.obderel.mutantcreaturesmods.viewmodelkaje.MainViewModel
import com.obderel.mutantcreaturesmods.viewmodelkaje.ResourceViewModel
import com.obderel.mutantcreaturesmods.viewmodelkaje.setResourceItem
import com.obderel.mutantcreaturesmods.viewmodelkaje.startFileDownload
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailActivitykaje : AppCompatActivity() {

    val detailViewModel: ResourceViewModel by viewModel()

    private val adManager: AdManager by inject()

    private val mainViewModel: MainViewModel by viewModel()

    val pagerAdapter by lazy {
        BaseUrlPagerAdapter(
            detailViewModel.baseUrlWrapper,
            supportFragmentManager
        )
    }

    /**
     * Holds the id from the most recent DownloadState only; if several downloads start, only a
     * completion for the last one recorded releases the back-press lock.
     */
    private var downloadId: Long? = 0

    lateinit var binding: ActivityItemDetailBinding

    /**
     * Set true by a DownloadState event and false only by a matching completion broadcast; while
     * it is true, leaving through back or the up arrow is refused with a toast.
     */
    private var isDownloading = false

    override fun onBackPressed() {
        if (isDownloading) {
            showActivityToast(this, getString(R.string.leave))
        }
        else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityItemDetailBinding.inflate(layoutInflater).apply {
                viewModel = detailViewModel
                lifecycleOwner = this@DetailActivitykaje
            }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }
        // The intent must carry a Resource under "RESOURCE", as createIntent puts it; a missing
        // extra makes this cast throw.
        val resource = intent.getSerializableExtra("RESOURCE") as Resource
        detailViewModel.setResourceItem(resource)
        // Setting the content view comes after setResourceItem. The observers attached below then see
        // a resource that is already set.
        setContentView(binding.root)
        binding.apply {
            itemImage.adapter = pagerAdapter
            detailViewModel.resource.observe(this@DetailActivitykaje, ResourceObserver(this@DetailActivitykaje))
            // Kept hidden until the resourceProperties observer decides from the downloaded flag
            // whether it should show.
            btnDownload.visibility = View.INVISIBLE
            btnDownload.setOnClickListener(DownloadButtonListener(this@DetailActivitykaje))
            val inflater = LayoutInflater.from(this@DetailActivitykaje)
            adManager.bindAd(
                bannerContainer = bannerAdContainer,
                nativeBinding = NativeAdBinding.inflate(inflater, null, false),
                smallNativeBinding = NativeAdSmallBinding.inflate(inflater),
                activity = this@DetailActivitykaje
            )
            // Events whose content is null from getContentIfNotHandled are skipped, so nothing in
            // the when block runs for them.
            detailViewModel.state.observe(this@DetailActivitykaje) { event ->
                event?.getContentIfNotHandled()?.let { resourceState ->
                    when (resourceState) {
                        is ResourceViewModel.ResourceState.DownloadState -> {
                            // Later DownloadStates overwrite this, which is why the receiver can
                            // match only the latest download.
                            downloadId = resourceState.downloadId
                            isDownloading = true
                            showActivityToast(
                                this@DetailActivitykaje,
                                getString(R.string.download_started)
                            )
                        }
                        is ResourceViewModel.ResourceState.OpenCachedResourceState -> {
                            // Feeds the resource back into the download path; a null resource
                            // makes startDownload return null and launch nothing.
                            detailViewModel.startDownload(resourceState.resource)
                        }
                    }
                }
            }
            detailViewModel.resource.observe(this@DetailActivitykaje) {resourceItem ->
                btnOpen.setOnClickListener(
                    ResourceClickListener(this@DetailActivitykaje, resourceItem)
                )
                // A file whose extension is in modExtensions gets the install label; any other,
                // for example one with no listed extension, gets the label for opening the
                // download folder.
                btnOpen.text =
                    if (resourceItem.getFileExtension() in modExtensions) getString(R.string.install) else {
                        getString(R.string.open_download_dir)
                    }
            }
            // props is null while the resource has no properties row, which counts as not
            // downloaded.
            detailViewModel.resourceProperties.observe(this@DetailActivitykaje) { props ->
                btnDownload.visibility = (props?.downloaded != true).toVisibility()
                // Uses the same flag as the download button, so when downloaded is true the open
                // button shows and the download button hides.
                btnOpen.visibility = props?.downloaded.toVisibility()
            }
        }

        // Registered for the whole life of the activity so a completion arriving while the screen
        // is paused still clears the lock; onDestroy removes it.
        registerReceiver(
            downloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.detail_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(downloadReceiver)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Routing the up arrow through onBackPressed makes it obey the same download lock as
            // the back key.
            android.R.id.home -> onBackPressed()
            R.id.menu_share -> {
                val intent = detailViewModel.getShareIntent(this)
                startActivity(Intent.createChooser(intent, null))
            }
        }
        // Reports every item as handled, including ids not matched above.
        return true
    }

    // Releases the back-press lock once the tracked download has finished.
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or a missing extra both give -1, which the check below rejects.
            val id = intent?.getLongExtra(
                DownloadManager.EXTRA_DOWNLOAD_ID, -1
            ) ?: -1
            if (id > -1 && id == downloadId) {
                showActivityToast(this@DetailActivitykaje, getString(R.string.download_complete))
                isDownloading = false
                // Lets the view model react to the finished download through its UI event channel.
                detailViewModel.postEvent(ResourceViewModel.UiEvent.UnlockEvent)
            }
        }
    }

    /**
     * Starts the download of [resource]'s files in the view model's scope; each file's
     * DownloadState then arrives through [ResourceViewModel.state].
     */
    private fun ResourceViewModel.startDownload(resource: Resource?): Job? =
        resource?.let { viewModelScope.launch { startFileDownload(it) } }

    /**
     * The owner a ResourceClickListener reads at click time: the activity and the resource it
     * opens.
     */
    class ResourceClickOwner(
        @JvmField
        val activity: DetailActivitykaje,
        @JvmField
        val resource: Resource
    )

    companion object {
        const val DEFAULT_INDEX = 0

        /** The binding of [activity], for the Java listeners of this screen. */
        @JvmStatic
        fun getBinding(activity: DetailActivitykaje): ActivityItemDetailBinding = activity.binding

        /**
         * Builds the only launch shape onCreate accepts: the same "RESOURCE" key it reads back.
         */
        @JvmStatic
        fun createIntent(context: Context, resource: Resource): Intent {
            val intent = Intent(context, DetailActivitykaje::class.java)
            intent.putExtra("RESOURCE", resource)
            return intent
        }
    }
}

/**
 * A plain text share of the resource shown: its name, then its description.
 */
fun ResourceViewModel.getShareIntent(context: Context): Intent {
    // With no resource set yet, both the subject and the text fall back to the app name.
    val shown = resource.value
    // Blank parts are dropped before joining, so name "Zombie" with a blank description gives
    // "Zombie", and both present give name, an empty line, then description.
    val text = listOfNotNull(shown?.name, shown?.desc)
        .filter { it.isNotBlank() }
        .joinToString("\n\n")
        .ifEmpty { context.getString(R.string.app_name) }
    // ACTION_SEND with text/plain lets any app that accepts plain text appear in the chooser the
    // activity builds.
    return Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, shown?.name ?: context.getString(R.string.app_name))
        putExtra(Intent.EXTRA_TEXT, text)
    }
}
