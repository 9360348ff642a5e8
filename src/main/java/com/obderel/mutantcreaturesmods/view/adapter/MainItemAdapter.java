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
import androidx.paging.p0;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o;

import com.bumptech.glide.h;
import com.bumptech.glide.i;
import com.bumptech.glide.util.j;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.shape.e;
import com.google.gson.r;
import com.obderel.mutantcreaturesmods.R;
import com.obderel.mutantcreaturesmods.adskaje.AdLoadListener;
import com.obderel.mutantcreaturesmods.adskaje.AdManager;
import com.obderel.mutantcreaturesmods.adskaje.NativeAdLoadedListener;
import com.obderel.mutantcreaturesmods.apikaje.ImageUrlBuilder;
import com.obderel.mutantcreaturesmods.databinding.LayoutItemBinding;
import com.obderel.mutantcreaturesmods.databinding.NativeAdBinding;
import com.obderel.mutantcreaturesmods.databinding.NativeAdSmallBinding;
import com.obderel.mutantcreaturesmods.model.RawResourceDto;
import com.obderel.mutantcreaturesmods.util.ResourceUtilsKt;
import com.obderel.mutantcreaturesmods.view.adapter.viewholder.AdViewHolder;
import com.obderel.mutantcreaturesmods.view.adapter.viewholder.EmptyViewHolder;
import com.obderel.mutantcreaturesmods.view.adapter.viewholder.ItemClickListener;
import com.obderel.mutantcreaturesmods.view.adapter.viewholder.ResourceState;
import com.obderel.mutantcreaturesmods.view.adapter.viewholder.ResourceViewHolder;
import com.obderel.mutantcreaturesmods.view.adapter.viewholder.SpacingItemDecoration;

import java.util.Objects;

import kotlin.jvm.functions.l;
import kotlin.m;

/**
 * Paged list adapter over ResourceState with three view types: 1 is a resource row, 2 is a native
 * ad slot (Empty or a null placeholder), 3 is the loading row.
 */
public final class MainItemAdapter extends p0 <ResourceState, RecyclerView.d0> {
    public final androidx.fragment.app.o fragmentManager;
    public final ImageUrlBuilder baseUrlProvider;
    public final AdManager adsManager;
    public final l <RawResourceDto, m> onItemClickCallback;

    public MainItemAdapter(androidx.fragment.app.o manager, AdManager adsManager, ImageUrlBuilder baseUrl,
                           l <? super RawResourceDto, m> onItemClickCallback) {
        // All instances share the static diffCallback below to decide which rows changed.
        super(diffCallback, null, null, 6);
        this.fragmentManager = manager;
        e.h(adsManager, "adsManager");
        e.h(baseUrl, "baseUrl");
        this.adsManager = adsManager;
        this.baseUrlProvider = baseUrl;
        this.onItemClickCallback = (l <RawResourceDto, m>) onItemClickCallback;
    }

    public final void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setAdapter( this );
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(new SpacingItemDecoration(24));
    }

    @Override
    public int getItemViewType(int n) {
        int n2;
        // a(n) can return null for a page slot not loaded yet.
        ResourceState resourceState = this.a(n);
        if (resourceState != null) {
            if (resourceState instanceof ResourceState.ResourceModel) {
                n2 = 1;
            } else if (e.d(resourceState, ResourceState.Loading.INSTANCE)) {
                n2 = 3;
            } else if (e.d(resourceState, ResourceState.Empty.INSTANCE)) {
                n2 = 2;
            } else {
                // Any ResourceState other than ResourceModel, Loading or Empty is rejected here.
                throw new r();
            }
        } else {
            // A null placeholder gets the ad view type, but onBindViewHolder binds nothing for
            // null, so that slot stays blank until data arrives.
            n2 = 2;
        }
        return n2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.d0 viewHolder, int n) {
        e.h(viewHolder, "holder");
        ResourceState state = this.a(n);
        if (state != null) {
            if (state instanceof ResourceState.ResourceModel) {
                ResourceViewHolder resourceViewHolder = (ResourceViewHolder) viewHolder;
                ResourceState.ResourceModel model = (ResourceState.ResourceModel) state;
                RawResourceDto dto = model.dto;
                l <RawResourceDto, m> onItemClickCallback = this.onItemClickCallback;
                boolean isFromSearch = model.isFromSearch;
                e.h(dto, "dto");
                e.h(onItemClickCallback, "onItemClickCallback");
                resourceViewHolder.binding.setDto(dto);
                // Only the first image is shown; a dto with an empty image list throws here.
                String imageUrl = resourceViewHolder.imageUrlBuilder.buildImageUrl((String) dto.getImages().get(0));
                Log.d("IMAGEURL", imageUrl + " " + dto.getName());
                View view = resourceViewHolder.binding.itemImage;
                com.bumptech.glide.manager.m retriever = com.bumptech.glide.b.c(view.getContext());
                Objects.requireNonNull(retriever);
                i requestManager;
                // Off the main thread the request is tied to the application context, so it is not
                // cancelled with any screen.
                if (j.h()) {
                    requestManager = retriever.f(view.getContext().getApplicationContext());
                } else {
                    Objects.requireNonNull(view.getContext(),
                            "Unable to obtain a request manager for a view without a Context");
                    Activity activity = com.bumptech.glide.manager.m.a(view.getContext());
                    if (activity != null) {
                        if (activity instanceof androidx.fragment.app.o) {
                            androidx.fragment.app.o fragmentActivity = (androidx.fragment.app.o) activity;
                            // The view-to-fragment map is cleared before filling and again after
                            // the lookup so it never keeps views between binds.
                            retriever.f.clear();
                            com.bumptech.glide.manager.m.c(fragmentActivity.getSupportFragmentManager().L(), retriever.f);
                            View contentView = fragmentActivity.findViewById(android.R.id.content);
                            Fragment fragment = null;
                            // Walk up the view tree to find the fragment owning the view
                            for (; !view.equals(contentView); view = (View) view.getParent()) {
                                fragment = retriever.f.getOrDefault(view, null);
                                if (fragment != null || !(view.getParent() instanceof View)) {
                                    break;
                                }
                            }
                            retriever.f.clear();
                            if (fragment != null) {
                                requestManager = retriever.g(fragment);
                            } else {
                                requestManager = retriever.h(fragmentActivity);
                            }
                        } else {
                            // Same lookup as above, for platform fragments of an activity that is
                            // not a FragmentActivity.
                            retriever.g.clear();
                            retriever.b(activity.getFragmentManager(), retriever.g);
                            View contentView = activity.findViewById(android.R.id.content);
                            android.app.Fragment fragment = null;
                            for (; !view.equals(contentView); view = (View) view.getParent()) {
                                fragment = retriever.g.getOrDefault(view, null);
                                if (fragment != null || !(view.getParent() instanceof View)) {
                                    break;
                                }
                            }
                            retriever.g.clear();
                            if (fragment == null) {
                                requestManager = retriever.e(activity);
                            } else {
                                // A platform fragment found for the view must be attached,
                                // otherwise the load is refused.
                                if (fragment.getActivity() == null) {
                                    throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                                }
                                if (!j.h()) {
                                    if (fragment.getActivity() != null) {
                                        retriever.i.a(fragment.getActivity());
                                    }
                                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                    requestManager = retriever.d(fragment.getActivity(), childFragmentManager, fragment,
                                            fragment.isVisible());
                                } else {
                                    requestManager = retriever.f(fragment.getActivity().getApplicationContext());
                                }
                            }
                        }
                    } else {
                        requestManager = retriever.f(view.getContext().getApplicationContext());
                    }
                }
                Objects.requireNonNull(requestManager);
                // Loads imageUrl as a Drawable into itemImage using the lifecycle-scoped manager
                // chosen above.
                new h<>(requestManager.a_5, requestManager, Drawable.class, requestManager.b).D(imageUrl)
                        .C(resourceViewHolder.binding.itemImage);
                // Holders are recycled, so the click target is replaced on every bind to point at
                // the current dto.
                resourceViewHolder.binding.itemContainer.setOnClickListener(new ItemClickListener(onItemClickCallback, dto));
                CheckBox categoryCheckBox = resourceViewHolder.binding.categoryCheckBox;
                // The category checkbox is shown only for rows coming from search results.
                categoryCheckBox.setVisibility(ResourceUtilsKt.toVisibility(isFromSearch));
                categoryCheckBox.setText(dto.getCategory());
            } else if (state instanceof ResourceState.Empty) {
                // An Empty state is bound to the ad holder; every bind, including rebinds after
                // scrolling, starts a new native ad request.
                AdViewHolder adViewHolder = (AdViewHolder)viewHolder;
                LayoutInflater inflater = LayoutInflater.from(adViewHolder.context);
                AdManager adsManager = adViewHolder.adsManager;
                androidx.fragment.app.o fragmentSkins = adViewHolder.activity;
                androidx.appcompat.widget.m binding = adViewHolder.adBinding;

                // The medium layout is inflated against the ad container for its layout params but
                // not attached; the listener decides where it goes.
                NativeAdBinding mediumAdBinding = NativeAdBinding.inflate(inflater, (FrameLayout) binding.b_4, false );
                NativeAdSmallBinding smallAdBinding = NativeAdSmallBinding.inflate(inflater);

                Objects.requireNonNull(adsManager);
                e.h(binding, "adBinding");
                e.h(mediumAdBinding, "mediumAdBinding");
                e.h(smallAdBinding, "smallAdBinding");
                AdLoader.Builder builder = new AdLoader.Builder(adsManager.context, "ca-app-pub-0000000000000000/0000000000");
                builder.forNativeAd(new NativeAdLoadedListener(adsManager, binding, mediumAdBinding, smallAdBinding));
                VideoOptions options = new VideoOptions.Builder().build();
                builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(options).build());
                // This static flag is set before the bundle reads it, so the mediation extras
                // always ask for the banner-style native format.
                com.google.ads.mediation.facebook.a.a = true;
                Bundle bundle = new Bundle();
                bundle.putBoolean("native_banner", com.google.ads.mediation.facebook.a.a);
                AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(FacebookAdapter.class, bundle)
                        .build();
                // Load failures are reported to AdLoadListener, which gets the activity along with
                // the container.
                builder.withAdListener(new AdLoadListener(adsManager, binding, fragmentSkins)).build().loadAd(request);
            } else if (e.d(state, ResourceState.Loading.INSTANCE)) {
                // The loading row needs no binding; its layout is fixed at creation.
                LayoutInflater.from(((EmptyViewHolder) viewHolder).context);
            }
        }
    }

    @Override
    public RecyclerView.d0 onCreateViewHolder(ViewGroup parent, int viewType) {
        e.h(parent, "parent");
        LayoutInflater vi = LayoutInflater.from(parent.getContext());
        // These numbers must match the values returned by getItemViewType.
        switch (viewType) {
            case 3: {
                Context context = parent.getContext();
                e.g(context, "parent.context");
                View view = vi.inflate(R.layout.layout_empty_list, parent, false);
                Objects.requireNonNull(view, "rootView");
                return new EmptyViewHolder(context, new com.google.android.play.core.appupdate.i((LinearLayout) view));
            }
            case 2: {
                androidx.fragment.app.o fragmentSkins = this.fragmentManager;
                AdManager adsManager = this.adsManager;
                Context context = parent.getContext();
                e.g(context, "parent.context");
                LayoutInflater inflater = vi;
                View view = (View) inflater.inflate(R.layout.native_ad_layout, parent, false);
                Objects.requireNonNull(view, "rootView");
                // The same FrameLayout is passed as both arguments, so the binding's root and ad
                // container are one view.
                return new AdViewHolder(fragmentSkins, adsManager, context, new androidx.appcompat.widget.m((FrameLayout) view, (FrameLayout) view) );
            }
            case 1: {
                LayoutItemBinding itemBinding = (LayoutItemBinding) ViewDataBinding.f(vi, R.layout.layout_item, parent, false, null);
                e.g(itemBinding, "LayoutItemBinding.inflat\u2026tInflater, parent, false)");
                return new ResourceViewHolder(itemBinding, this.baseUrlProvider);
                }
        }
        // Reached only for a view type not produced by getItemViewType.
        throw new IllegalStateException("Unknown View!");
    }

    /**
     * Rows are the same when both are ResourceModel with equal id and unlocked flag, or both are
     * Empty; Loading never matches, so it is rebound after every diff.
     */
    public static final o.e<ResourceState> diffCallback = new o.e<ResourceState>() {
        @Override
        public boolean b(ResourceState oldItem, ResourceState newItem) {
            e.h(oldItem, "oldItem");
            e.h(newItem, "newItem");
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

        // Content equality uses the same rule as item identity, so a change in unlocked makes a
        // row count as a new item, not an update.
        @Override
        public boolean a(ResourceState oldItem, ResourceState newItem) {
            e.h(oldItem, "oldItem");
            e.h(newItem, "newItem");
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
