/*
 * Adds to ListAdapter the two calls that a sectioned list needs to draw its headers.
 */
package app.core.base.view.list.header;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * List adapter whose rows are grouped under section headers: rows with the same header id share
 * one header view.
 */
public interface HeaderAdapter extends ListAdapter {
    /**
     * Builds the header view for the section of this position, or reuses convertView, as getView
     * does for rows.
     */
    View getHeaderView(int position, View convertView, ViewGroup parent);

    long getHeaderId(int position);
}
