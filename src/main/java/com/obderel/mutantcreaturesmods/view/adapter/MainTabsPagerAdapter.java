/*
 * Builds the main screen's tab pages from a TabConfig. Four tab fragments and their titles are
 * created up front, and the constructor copies the ones the config enables into fragments and
 * pageTitles, which the pager then reads. The two lists are filled together, so index i in each
 * belongs to the same page. Enabled tabs appear in the order Maps, Addons, Texture, Skins, which
 * differs from the order of the tabs list, and a null config yields no pages.
 */
package com.obderel.mutantcreaturesmods.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obderel.mutantcreaturesmods.model.TabConfig;
import com.obderel.mutantcreaturesmods.view.tabs.AddOnsTabFragment;
import com.obderel.mutantcreaturesmods.view.tabs.BaseTabFragment;
import com.obderel.mutantcreaturesmods.view.tabs.MapsTabFragment;
import com.obderel.mutantcreaturesmods.view.tabs.SkinsTabFragment;
import com.obderel.mutantcreaturesmods.view.tabs.TexturesTabFragment;

import java.util.ArrayList;
import java.util.List;

public final class MainTabsPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * All four fragments are created whenever the adapter is built, including those the config
     * leaves out.
     */
    public final List<BaseTabFragment> tabs = java.util.Arrays.asList(new BaseTabFragment[]{
            new MapsTabFragment(), new SkinsTabFragment(), new AddOnsTabFragment(), new TexturesTabFragment()
    });
    public final List<String> tabTitles = java.util.Arrays.asList(new String[]{
            "Maps", "Skins", "Addons", "Texture"
    });
    public final List<Fragment> fragments = new ArrayList();
    public final List<String> pageTitles = new ArrayList();

    public MainTabsPagerAdapter(FragmentManager fragmentManager, TabConfig tabConfig) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        if (tabConfig != null) {
            if (tabConfig.isActiveMaps()) {
                this.fragments.add(this.tabs.get(0));
                this.pageTitles.add(this.tabTitles.get(0));
            }
            if (tabConfig.isActiveAddOns()) {
                this.fragments.add(this.tabs.get(2));
                this.pageTitles.add(this.tabTitles.get(2));
            }
            if (tabConfig.isActiveTextures()) {
                this.fragments.add(this.tabs.get(3));
                this.pageTitles.add(this.tabTitles.get(3));
            }
            if (tabConfig.isActiveSkins()) {
                this.fragments.add(this.tabs.get(1));
                this.pageTitles.add(this.tabTitles.get(1));
            }
        }
        this.notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // position must be below getCount(); out of range throws from the list.
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Uses the same index as getItem, which relies on both lists having been filled in step.
        return this.pageTitles.get(position);
    }
}
