/*
 * Feeds a caller-supplied list of fragments to a classic ViewPager through a fragment manager, one
 * page per list entry. Because every object is reported as having no position, the pager treats
 * each page as changed whenever it is notified of a data change.
 */
package com.vallavel.gaogao.adapter.tag;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PagerFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments ;

    public PagerFragmentAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments ;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE for every object makes notifyDataSetChanged run destroyItem and then
        // instantiateItem for each current page instead of keeping it in place.
        return POSITION_NONE;
    }
}
