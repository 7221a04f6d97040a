/*
 * FragmentStatePagerAdapter over caller-supplied fragment and title lists, serving the fragment
 * and title at each position. With keepFragments true, destroyItem skips the superclass call, so
 * pages that leave the window are not torn down. setPrimaryItem tags the current page's view, or a
 * BaseFragment's rootView, with its position before passing on. setTitle edits the titles list in
 * place and refreshes.
 */
package com.soltatro.library.widget.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.soltatro.library.ui.base.fragment.BaseFragment;

import java.util.List;

public class TabFragmentAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;
    /**
     * Stays false with the three-argument constructor, so pages are destroyed normally.
     */
    private boolean keepFragments;

    public TabFragmentAdapter(FragmentManager fragmentManager, List<Fragment> list, List<String> titles) {
        super(fragmentManager);
        this.fragments = list;
        this.titles = titles;
    }

    public TabFragmentAdapter(FragmentManager fragmentManager, List<Fragment> list, List<String> titles, boolean keepFragments) {
        super(fragmentManager);
        this.fragments = list;
        this.keepFragments = keepFragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void setTitle(int index, String title) {
        if (index >= 0 && index < titles.size()) {
            // Writes into the caller's list, since titles is held by reference. Out-of-range
            // indexes are ignored.
            titles.set(index, title);
            notifyDataSetChanged();
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (!keepFragments) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public int getCount() {
        // A null fragment list shows no pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null titles list gives an empty title for every page. Otherwise the index must be
        // within the titles list.
        return titles == null ? "" : titles.get(position);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object != null) {
            if (object instanceof View) {
                ((View) object).setTag(position);
            }
            // For BaseFragment pages, the position tag goes on the fragment's rootView. A null
            // rootView is skipped.
            if (object instanceof BaseFragment) {
                View view = ((BaseFragment) object).rootView;
                if (view != null)
                    view.setTag(position);
            }
        }
        super.setPrimaryItem(container, position, object);
    }
}
