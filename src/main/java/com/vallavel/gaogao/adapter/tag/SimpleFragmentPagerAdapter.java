/*
 * Supplies a classic ViewPager with pages from a caller-supplied fragment list through a fragment
 * manager. destroyItem has an empty body and skips the base call. As a result, fragments that
 * scroll out of range keep their views, which uses more memory but avoids a rebuild when the user
 * swipes back.
 */
package com.vallavel.gaogao.adapter.tag;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments ;

    public SimpleFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments ;
    }

    @Override
    public Fragment getItem(int position) {
        // The base class asks for a page here only when no fragment for that position exists yet
        // in the manager.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Intentionally empty: pages are never destroyed
    }
}
