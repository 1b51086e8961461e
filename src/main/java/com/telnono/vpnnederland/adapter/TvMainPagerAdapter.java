/*
 * Supplies five fixed TV tab fragments to a fragment pager, keyed by each tab's title string
 * resource. Page position, title lookup and getTitlePosition all use the map's insertion order, so
 * the tabs appear in the order they are put in the constructor.
 */
package com.telnono.vpnnederland.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.fragment.tv.AccountDetailsTvFragment;
import com.telnono.vpnnederland.fragment.tv.FeedbackTvFragment;
import com.telnono.vpnnederland.fragment.tv.RecommendedTvFragment;
import com.telnono.vpnnederland.fragment.tv.ServersTvFragment;
import com.telnono.vpnnederland.fragment.tv.SettingsTvFragment;
import com.brimerex.android.common.context.ApplicationContextHolder;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class TvMainPagerAdapter extends FragmentPagerAdapter {
    /**
     * Insertion order is the tab order: Recommended 0, Servers 1, Account 2, Settings 3, Feedback
     * 4.
     */
    private Map<Integer, Fragment> fragmentsMap = new LinkedHashMap<>();

    public TvMainPagerAdapter(FragmentManager manager) {
        super(manager);
        // Each fragment is created once here, and getItem returns that same instance.
        fragmentsMap.put(R.string.tv_tab_recommended, new RecommendedTvFragment());
        fragmentsMap.put(R.string.tv_tab_servers, new ServersTvFragment());
        fragmentsMap.put(R.string.tv_tab_account, new AccountDetailsTvFragment());
        fragmentsMap.put(R.string.tv_tab_settings, new SettingsTvFragment());
        fragmentsMap.put(R.string.tv_tab_feedback, new FeedbackTvFragment());
    }

    @Override
    public Fragment getItem(int pos) {
        return fragmentsMap.get(fragmentsMap.keySet().toArray()[pos]);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The key at this position is the title's string resource id, resolved through the
        // application context.
        return getStringResource((Integer) fragmentsMap.keySet().toArray()[position]);
    }

    @Override
    public int getCount() {
        return fragmentsMap.values().size();
    }

    private String getStringResource(int stringId) {
        return ApplicationContextHolder.getContext().getString(stringId);
    }

    /**
     * Maps a title id back to its tab index, e.g. tv_tab_settings gives 3; an id that is not a key
     * gives -1.
     */
    public int getTitlePosition(Integer stringResourceId) {
        return Arrays.asList(fragmentsMap.keySet().toArray()).indexOf(stringResourceId);
    }
}
