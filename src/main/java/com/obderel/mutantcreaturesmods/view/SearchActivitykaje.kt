package com.obderel.mutantcreaturesmods.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.obderel.mutantcreaturesmods.R
import com.obderel.mutantcreaturesmods.adskaje.AdManager
import com.obderel.mutantcreaturesmods.databinding.SearchBinding
import com.obderel.mutantcreaturesmods.view.adapter.MainItemAdapter
import com.obderel.mutantcreaturesmods.view.adapter.viewholder.EmptyViewHolder
import com.obderel.mutantcreaturesmods.viewmodelkaje.ResourceViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Search screen: a query field, the result list and a banner. The results come from
 * ResourceViewModel.items and are shown by SearchResultsObserver; a tapped result goes through
 * ResourceClickHandler.
 */
class SearchActivitykaje : AppCompatActivity() {

    lateinit var binding: SearchBinding
    val resourceViewModel: ResourceViewModel by viewModel()
    val adManager: AdManager by inject()
    /**
     * The adapter is built without a lock on its first read, in onCreate on the main thread.
     */
    val pagingAdapter: MainItemAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MainItemAdapter(this, adManager, resourceViewModel.baseUrlWrapper, ResourceClickHandler(SearchActivityWrapper(this)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before anything below runs, since the listeners and observers reach
        // the views through activity.binding.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_search, null, false)
        setContentView(binding.root)
        setSupportActionBar(binding.searchToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        adManager.getBanner(binding.frameBanner, this)

        pagingAdapter.setupRecyclerView(binding.rvItem)
        // Rows are recycled, so the retry click is set every time an empty row attaches rather
        // than once.
        binding.rvItem.addOnChildAttachStateChangeListener(EmptyRowRetryBinder(this))
        binding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.btnSearch.setOnClickListener { onSearchAction(this) }
        binding.swrItem.setOnRefreshListener(SearchRefreshListener(this))
        resourceViewModel.items.observe(this, SearchResultsObserver(this))
        resourceViewModel.state.observe(this, SearchNavigationObserver(this))
        // lifecycleScope cancels this collection when the activity is destroyed.
        lifecycleScope.launch { RefreshIndicatorCollector(this@SearchActivitykaje).collect() }
    }

    /**
     * Up closes this screen instead of navigating to a parent activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        /** Submits the text of the search field. */
        @JvmStatic
        fun onSearchAction(activity: SearchActivitykaje) {
            submitQuery(activity, activity.binding.etSearch.text?.toString().orEmpty())
        }

        /** Runs the last submitted query again. */
        @JvmStatic
        fun retrySearch(activity: SearchActivitykaje) {
            // This uses the query stored by the view model, not the field's text, so an edited but
            // unsubmitted field does not change what is retried.
            submitQuery(activity, activity.resourceViewModel.searchQuery)
        }

        /** The spinner runs until SearchResultsObserver receives the results. */
        private fun submitQuery(activity: SearchActivitykaje, query: String) {
            activity.binding.swrItem.isRefreshing = true
            activity.resourceViewModel.postEvent(ResourceViewModel.UiEvent.SubmitSearchQuery(query))
        }
    }
}

/** Lets the single empty row, shown when a search finds nothing or fails, run the last query again on a tap. */
class EmptyRowRetryBinder(private val activity: SearchActivitykaje) : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {
        if (activity.binding.rvItem.getChildViewHolder(view) is EmptyViewHolder) {
            view.setOnClickListener(SearchRetryClickListener(activity))
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) = Unit
}

/** What ResourceClickHandler reaches the search screen through. */
class SearchActivityWrapper(val activity: SearchActivitykaje)

/**
 * Called when the interstitial flow of a tapped result ends (the ad was skipped, closed or failed);
 * the cached resource is then opened through SearchNavigationObserver.
 */
class ItemClickCallback(private val handler: ResourceClickHandler) : (Boolean) -> Unit {
    /**
     * adShown is ignored: the resource opens whether or not an ad appeared.
     */
    override fun invoke(adShown: Boolean) {
        handler.wrapper.activity.resourceViewModel.postEvent(ResourceViewModel.UiEvent.OpenEvent)
    }
}
