/*
 * Shows a paged list of ResourceState entries in a RecyclerView, mixing resource rows, native ad
 * slots and an empty-list view. getItemViewType maps each state to a view type, and
 * onCreateViewHolder builds the matching holder for that type. onBindViewHolder then checks the
 * state again and casts the holder to match, so these two mappings must stay in step. The
 * activity, ad manager and URL builder passed to the constructor are handed on to the holders it
 * creates. setupRecyclerView attaches the adapter, and diffCallback decides which rows
 * PagingDataAdapter keeps when new pages arrive.
 */
package com.obderel.mutantcreaturesmods.view.adapter;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.Glide;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookExtras;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import kotlin.NoWhenBranchMatchedException;
import com.obderel.mutantcreaturesmods.R;
import com.obderel.mutantcreaturesmods.adskaje.AdLoadListener;
import com.obderel.mutantcreaturesmods.adskaje.AdManager;
import com.obderel.mutantcreaturesmods.adskaje.NativeAdLoadedListener;
import com.obderel.mutantcreaturesmods.apikaje.ImageUrlBuilder;
import com.obderel.mutantcreaturesmods.databinding.CategoryItemBinding;
import com.obderel.mutantcreaturesmods.databinding.LayoutEmptyListBinding;
import com.obderel.mutantcreaturesmods.databinding.NativeAdBinding;
import com.obderel.mutantcreaturesmods.databinding.NativeAdLayoutBinding;
import com.obderel.mutantcreaturesmods.databinding.NativeAdSmallBinding;
import com.obderel.mutantcreaturesmods.model.RawResourceDto;
import com.obderel.mutantcreaturesmods.util.ResourceUtilsKt;
import com.obderel.mutantcreaturesmods.view.adapter.viewholder.AdViewHolder;
import com.obderel.mutantcreaturesmods.view.adapter.viewholder.EmptyViewHolder;
import com.obderel.mutantcreaturesmods.view.adapter.viewholder.ItemClickListener;
import com.obderel.mutantcreaturesmods.view.adapter.viewholder.ResourceState;
import com.obderel.mutantcreaturesmods.view.adapter.viewholder.ResourceViewHolder;
import com.obderel.mutantcreaturesmods.view.adapter.viewholder.SpacingItemDecoration;
import com.obderel.mutantcreaturesmods.view.adapter.viewholder.ViewType;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MainItemAdapter extends PagingDataAdapter<ResourceState, RecyclerView.ViewHolder> {
    public final FragmentActivity activity;
    public final ImageUrlBuilder baseUrlProvider;
    public final AdManager adsManager;
    /**
     * Invoked with a row's dto when its container is clicked; onBindViewHolder wraps it in an
     * ItemClickListener for each resource row.
     */
    public final Function1<RawResourceDto, Unit> onItemClickCallback;

    public MainItemAdapter(FragmentActivity activity, AdManager adsManager, ImageUrlBuilder baseUrl,
                           Function1<? super RawResourceDto, Unit> onItemClickCallback) {
        // diffCallback is a static field, so it is already initialized when any instance is
        // constructed and is non-null here.
        super(diffCallback);
        this.activity = activity;
        Intrinsics.checkNotNullParameter(adsManager, "adsManager");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        this.adsManager = adsManager;
        this.baseUrlProvider = baseUrl;
        // The unchecked cast only drops the wildcard: a function that accepts any supertype of
        // RawResourceDto can also take a RawResourceDto.
        this.onItemClickCallback = (Function1<RawResourceDto, Unit>) onItemClickCallback;
    }

    /**
     * Call once per RecyclerView, because each call adds another SpacingItemDecoration (built with
     * 24) on top of any already present; the LinearLayoutManager built from a Context lays rows
     * out vertically.
     */
    public final void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setAdapter( this );
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new SpacingItemDecoration(24));
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // getItem(position) can return null for a page slot not loaded yet.
        ResourceState resourceState = this.getItem(position);
        // A null slot, which is a placeholder for a page not loaded yet, gets the ad view type,
        // the same type as Empty.
        if (resourceState != null) {
            if (resourceState instanceof ResourceState.ResourceModel) {
                viewType = ViewType.Item;
            } else if (Intrinsics.areEqual(resourceState, ResourceState.Loading.INSTANCE)) {
                // Loading maps to 3, which onCreateViewHolder turns into an EmptyViewHolder on the
                // empty-list layout.
                viewType = 3;
            } else if (Intrinsics.areEqual(resourceState, ResourceState.Empty.INSTANCE)) {
                // Empty states get the ad view type, so they are shown as native ad slots rather
                // than as an empty view.
                viewType = ViewType.Ad;
            } else {
                // Reached only by a ResourceState subtype that is not listed above; it throws
                // rather than returning a type.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            viewType = ViewType.Ad;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The state is looked up again instead of reading the holder's type, so the casts below
        // depend on getItemViewType having given this position the matching type.
        ResourceState state = this.getItem(position);
        // Null placeholder states bind nothing at all.
        if (state != null) {
            if (state instanceof ResourceState.ResourceModel) {
                ResourceViewHolder resourceViewHolder = (ResourceViewHolder) viewHolder;
                ResourceState.ResourceModel model = (ResourceState.ResourceModel) state;
                RawResourceDto dto = model.dto;
                Function1<RawResourceDto, Unit> onItemClickCallback = this.onItemClickCallback;
                boolean isFromSearch = model.isFromSearch;
                Intrinsics.checkNotNullParameter(dto, "dto");
                Intrinsics.checkNotNullParameter(onItemClickCallback, "onItemClickCallback");
                resourceViewHolder.binding.setDto(dto);
                // Only the first image is shown, and dto.getImages() must hold at least one entry,
                // or get(0) throws.
                String imageUrl = resourceViewHolder.baseUrlWrapper.buildImageUrl(dto.getImages().get(0));
                Log.d("IMAGEURL", imageUrl + " " + dto.getName());
                // Loads imageUrl as a Drawable into itemImage, tied to the lifecycle of the screen
                // that shows the row.
                Glide.with(resourceViewHolder.binding.itemImage).load(imageUrl).into(resourceViewHolder.binding.itemImage);
                // Each bind sets a fresh listener, which replaces the one left from whatever row
                // this recycled holder showed before.
                resourceViewHolder.binding.itemContainer.setOnClickListener(new ItemClickListener(onItemClickCallback, dto));
                CheckBox categoryCheckBox = resourceViewHolder.binding.categoryCheckBox;
                // The category label's visibility follows isFromSearch through toVisibility, so
                // the category shows only for search results.
                categoryCheckBox.setVisibility(ResourceUtilsKt.toVisibility(isFromSearch));
                categoryCheckBox.setText(dto.getCategory());
            } else if (state instanceof ResourceState.Empty) {
                // For an Empty state, a new native ad request is built and sent every time this
                // position is bound.
                AdViewHolder adViewHolder = (AdViewHolder)viewHolder;
                LayoutInflater inflater = LayoutInflater.from(adViewHolder.context);
                AdManager adsManager = adViewHolder.adsManager;
                FragmentActivity activity = adViewHolder.activity;
                NativeAdLayoutBinding binding = adViewHolder.binding;

                // The medium layout is inflated against the ad root for its layout params but is
                // not attached; the small layout is inflated with no parent.
                NativeAdBinding mediumAdBinding = NativeAdBinding.inflate(inflater, binding.getRoot(), false );
                NativeAdSmallBinding smallAdBinding = NativeAdSmallBinding.inflate(inflater);

                Objects.requireNonNull(adsManager);
                Intrinsics.checkNotNullParameter(binding, "adBinding");
                Intrinsics.checkNotNullParameter(mediumAdBinding, "mediumAdBinding");
                Intrinsics.checkNotNullParameter(smallAdBinding, "smallAdBinding");
                // The loader uses the ad manager's context and native ad unit, not the holder's
                // context.
                AdLoader.Builder builder = new AdLoader.Builder(adsManager.context, adsManager.nativeAdUnit());
                // NativeAdLoadedListener is given the container binding and both candidate
                // layouts, together with the ad manager.
                builder.forNativeAd(new NativeAdLoadedListener(adsManager, binding, mediumAdBinding, smallAdBinding));
                VideoOptions options = new VideoOptions.Builder().build();
                // Default VideoOptions are wrapped into the native ad options.
                builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(options).build());
                // The mediation extras always ask for the banner-style native format
                // ("native_banner" set to true in the bundle).
                Bundle bundle = new FacebookExtras().setNativeBanner(true).build();
                AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(FacebookAdapter.class, bundle)
                        .build();
                // AdLoadListener receives the container binding and the activity; build() then
                // loadAd() sends this one request.
                builder.withAdListener(new AdLoadListener(adsManager, binding, activity)).build().loadAd(request);
            } else if (Intrinsics.areEqual(state, ResourceState.Loading.INSTANCE)) {
                LayoutInflater.from(((EmptyViewHolder) viewHolder).context);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 3: {
                Context context = parent.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                // The layout is inflated with the parent for its layout params but is not
                // attached, and its root must be a LinearLayout or the cast below throws.
                View view = inflater.inflate(R.layout.layout_empty_list, parent, false);
                Objects.requireNonNull(view, "rootView");
                return new EmptyViewHolder(context, new LayoutEmptyListBinding((LinearLayout) view));
            }
            case ViewType.Ad: {
                FragmentActivity activity = this.activity;
                AdManager adsManager = this.adsManager;
                Context context = parent.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                // The ad container's root view must be a FrameLayout for the cast in the holder's
                // binding.
                View view = inflater.inflate(R.layout.native_ad_layout, parent, false);
                Objects.requireNonNull(view, "rootView");
                // The holder keeps the adapter's activity and ad manager, which onBindViewHolder
                // later reads back from it.
                return new AdViewHolder(activity, adsManager, context, new NativeAdLayoutBinding((FrameLayout) view) );
            }
            case ViewType.Item: {
                // Inflated through data binding from layout_item as a CategoryItemBinding; the row
                // holder gets the adapter's URL builder, which it uses to build image URLs.
                CategoryItemBinding itemBinding = ViewDataBinding.inflateInternal(inflater, R.layout.layout_item, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(itemBinding, "LayoutItemBinding.inflat\u2026tInflater, parent, false)");
                return new ResourceViewHolder(itemBinding, this.baseUrlProvider);
                }
        }
        // Reached for any view type outside the three cases above.
        throw new IllegalStateException("Unknown View!");
    }

    /**
     * Two resource models match only when both their id and their unlocked flag are equal. For
     * example, id 5 with unlocked false against id 5 with unlocked true counts as a different item
     * rather than a changed one. Empty matches any Empty, and Loading never matches anything, not
     * even itself.
     */
    public static final DiffUtil.ItemCallback<ResourceState> diffCallback = new DiffUtil.ItemCallback<ResourceState>() {
        @Override
        public boolean areItemsTheSame(ResourceState oldItem, ResourceState newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            if (oldItem instanceof ResourceState.ResourceModel) {
                if (!(newItem instanceof ResourceState.ResourceModel
                ) || ((ResourceState.ResourceModel) oldItem).dto.getId() != ((ResourceState.ResourceModel) newItem).dto.getId()
                        || ((ResourceState.ResourceModel) oldItem).dto.getUnlocked() != ((ResourceState.ResourceModel) newItem).dto.getUnlocked()) {
                    return false;
                }
                return true;
            }
            if (oldItem instanceof ResourceState.Empty) {
                return ((newItem instanceof ResourceState.ResourceModel)) == false && (newItem instanceof ResourceState.Empty);
            }
            return false;
        }

        @Override
        public boolean areContentsTheSame(ResourceState oldItem, ResourceState newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            if (oldItem instanceof ResourceState.ResourceModel) {
                if (!(newItem instanceof ResourceState.ResourceModel)
                        || ((ResourceState.ResourceModel) oldItem).dto.getId() != ((ResourceState.ResourceModel) newItem).dto.getId()
                        || ((ResourceState.ResourceModel) oldItem).dto.getUnlocked() != ((ResourceState.ResourceModel) newItem).dto.getUnlocked()) {
                    return false;
                }
                return true;
            }
            if (oldItem instanceof ResourceState.Empty) {
                return ((newItem instanceof ResourceState.ResourceModel)) == false && (newItem instanceof ResourceState.Empty);
            }
            return false;
        }

    };
}
