/*
 * Serves a caller-supplied list of fragments to a ViewPager2, one page per list entry, with both
 * the page count and each page taken straight from that list.
 */
package com.vallavel.gaogao.adapter.tag;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FragmentStateListAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public FragmentStateListAdapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments ;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance already stored at this index rather than building a new one, so the
        // list must hold a fragment for every position below the count.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
