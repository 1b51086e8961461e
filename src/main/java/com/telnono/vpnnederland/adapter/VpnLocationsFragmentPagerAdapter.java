/*
 * Builds a two-tab pager whose first page is a RecommendedFragment and second an
 * AllServersFragment, each titled from a string resource. The constructor creates both fragments
 * once and keys them by title in an insertion-ordered map. getItem, getPageTitle and getCount all
 * read that map, so a tab's position is its insertion order.
 */
package com.telnono.vpnnederland.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telnono.vpnnederland.R;
import com.telnono.vpnnederland.fragment.AllServersFragment;
import com.telnono.vpnnederland.fragment.RecommendedFragment;
import com.brimerex.android.common.context.ApplicationContextHolder;

import java.util.LinkedHashMap;
import java.util.Map;

public class VpnLocationsFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * The order of the puts decides tab positions; if both titles resolved to the same text, the
     * second put would replace the first and getCount would return 1.
     */
    private Map<String, Fragment> fragmentsMap = new LinkedHashMap<String, Fragment>();

    public VpnLocationsFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);

        fragmentsMap.put(
                getStringResource(R.string.vpn_locations_fragment_tab_recommended_title),
                new RecommendedFragment()
        );
        fragmentsMap.put(
                getStringResource(R.string.vpn_locations_fragment_tab_all_title),
                new AllServersFragment()
        );
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is the recommended fragment and 1 is all servers; any position outside 0..1
        // throws ArrayIndexOutOfBoundsException.
        return fragmentsMap.get(fragmentsMap.keySet().toArray()[position]);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (String) fragmentsMap.keySet().toArray()[position];
    }

    @Override
    public int getCount() {
        return fragmentsMap.values().size();
    }

    private String getStringResource(int id) {
        return ApplicationContextHolder.getContext().getString(id);
    }

}
