/*
 * Base for tabs that show a paged resource list in a RecyclerView; subclasses supply resourceType.
 * The view model is shared with the host activity through Koin, and the Koin-provided ad manager
 * receives the repository's ads when the fragment is created. One lazily built adapter serves
 * every view this fragment creates: each new view rebinds it, wires pull-to-refresh, and mirrors
 * its load states onto the refresh spinner and the append progress bar. Open-cached-resource
 * events start the detail activity.
 */
package com.obderel.mutantcreaturesmods.view.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.obderel.mutantcreaturesmods.R
import com.obderel.mutantcreaturesmods.adskaje.AdManager
import com.obderel.mutantcreaturesmods.databinding.FragmentItemTabBinding
import com.obderel.mutantcreaturesmods.model.ResourceType
import com.obderel.mutantcreaturesmods.util.toVisibility
import com.obderel.mutantcreaturesmods.view.DetailActivitykaje
import com.obderel.mutantcreaturesmods.view.adapter.MainItemAdapter
import com.obderel.mutantcreaturesmods.viewmodelkaje.ResourceViewModel
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class BaseTabFragment : Fragment() {

    companion object {
        const val TAB_INDEX = 0
    }

    abstract val resourceType: ResourceType
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentItemTabBinding
    val viewModel: ResourceViewModel by sharedViewModel()
    val adsManager: AdManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get() }
    /**
     * Built on first access and kept for the fragment's lifetime, so the same adapter is
     * reattached to every new view in onViewCreated.
     */
    val adapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MainItemAdapter(activity, adsManager,viewModel.baseUrlWrapper, RewardedItemClickHandler(this@BaseTabFragment))  }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on the fragment's scope, so ads are assigned once per fragment creation rather than
        // once per view, and the work is cancelled when the fragment is destroyed.
        lifecycleScope.launchWhenCreated {
            adsManager.assignAdModels(viewModel.dataRepository.getAds())
        }

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_item_tab, null, false)
        binding = FragmentItemTabBinding.bind(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Only builds InitRecyclerViewCoroutine; the list load runs once per view, from
        // onViewCreated, so no resume adds a second pager for the same adapter.
        lifecycleScope.launchWhenCreated { InitRecyclerViewCoroutine(this@BaseTabFragment) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.setupRecyclerView(binding.rvItem)
        binding.swrItem.setOnRefreshListener {
                adapter.refresh()
        }
        // Tied to the view lifecycle, so this work is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { InitRecyclerViewCoroutine(this@BaseTabFragment).run() }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            adapter.loadStateFlow.collectLatest { loadStates ->
                binding.swrItem.isRefreshing = loadStates.refresh is LoadState.Loading
                binding.pbAppend.visibility = (loadStates.append is LoadState.Loading).toVisibility()
            }
        }
        // Observed with viewLifecycleOwner, so a recreated view replaces the old view's observer;
        // getContentIfNotHandled keeps each event from opening the detail screen
        // twice.
        viewModel.state.observe(viewLifecycleOwner) {
            when (val res = it?.getContentIfNotHandled()) {
                is ResourceViewModel.ResourceState.OpenCachedResourceState -> {
                    startActivity(DetailActivitykaje.createIntent(requireContext(), res.resource))
                }
                else -> {}
            }
        }
    }

}
