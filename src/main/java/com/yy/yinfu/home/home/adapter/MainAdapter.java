/*
 * Feeds a ViewPager fragments from a caller's list, one page per list entry, with optional page
 * titles.
 */
package com.yy.yinfu.home.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MainAdapter extends FragmentPagerAdapter {

	List<Fragment> fragments;
	List<String> titles;

	/**
	 * The list is stored by reference, not copied, so getCount and getItem read its current
	 * contents.
	 */
	public MainAdapter(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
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
		// With no titles list, the title comes from the base adapter.
		if(titles==null){
			return super.getPageTitle(position);
		}
		return titles.get(position);
	}
}
