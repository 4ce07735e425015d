/*
 * Supplies a fixed list of fragments to a pager, one page per list entry. Each time a page is
 * attached, it copies the adapter position, pager indexes, cell list and click listener from the
 * list's fragment onto the fragment the manager returns. Because every page reports POSITION_NONE,
 * each data change rebuilds all pages. Titles come from an optional list.
 */
package com.yy.yinfu.home.template.viewPagerCell;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    public ViewPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    List<Fragment> fragments;
    List<String> titles;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The manager can hand back a fragment it restored by tag instead of the list entry, so
        // state is copied from the list entry at the same position; every list entry must be a
        // ViewPagerItemFragment or these casts throw.
        ViewPagerItemFragment fragment = (ViewPagerItemFragment) super.instantiateItem(container, position);
        ViewPagerItemFragment holder = (ViewPagerItemFragment) fragments.get(position);
        fragment.setCurrentAdapterPosition(holder.getCurrentAdapterPosition());
        fragment.setCurrentPagerIndex(holder.getCurrentPagerIndex());
        fragment.setPagerCellList(holder.getPagerCellList());
        fragment.setCurrentPagerIndexForPagerItem(holder.getCurrentPagerIndexForPagerItem());
        fragment.setMPagerItemClickListener(holder.getMPagerItemClickListener());
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager re-instantiate pages after
        // notifyDataSetChanged, so the copying above runs again with fresh state.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles the superclass title is used; otherwise titles must have an entry for
        // every fragment position.
        if (titles == null)
            return super.getPageTitle(position);
        else
            return titles.get(position);
    }
}
