/*
 * ViewPager2 adapter that shows a held list of Fragment instances, returning the same instance for
 * a position instead of building a new one. Each item id is the identity hash of its fragment, and
 * containsItem scans the list for a matching id. This lets the pager tell which fragments remain
 * after setFragments swaps the list and refreshes. The Activity constructors cast their argument
 * to FragmentActivity, so a plain Activity throws ClassCastException there.
 */
package com.soltatro.library.widget.view.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListAdapter extends FragmentStateAdapter {
    private List<Fragment> fragments;

    public FragmentListAdapter(@NonNull Activity fragmentActivity) {
        super((FragmentActivity) fragmentActivity);
        this.fragments = new ArrayList<>();
    }

    public FragmentListAdapter(@NonNull Activity fragmentActivity, List<Fragment> fragments) {
        super((FragmentActivity) fragmentActivity);
        // A null list becomes an empty one. Otherwise the caller's list is kept by reference.
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
    }

    public FragmentListAdapter(@NonNull Fragment fragment) {
        super(fragment);
        this.fragments = new ArrayList<>();
    }

    public FragmentListAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragments = new ArrayList<>();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the identity hash rather than the position, so a fragment keeps its id
        // when the list is reordered or replaced. containsItem must use the same scheme.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        // A linear scan over the current list, returning false for the id of any fragment no
        // longer in it.
        for (Fragment fragment : fragments) {
            if (System.identityHashCode(fragment) == itemId) {
                return true;
            }
        }
        return false;
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
        notifyDataSetChanged();
    }
}
