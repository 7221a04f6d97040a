/*
 * Binds a chapter row made of a title text, a nested list and a plain View, holding each as a
 * final field next to the root. bind resolves the three ids in order and either builds the binding
 * or throws with the first missing name; inflate only creates the tree before delegating to bind.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemChapterBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final TextView chapterName;

    @NonNull
    public final AutoRecyclerView itemList;

    /**
     * Typed as plain View, so a view of any class under top_line satisfies the lookup.
     */
    @NonNull
    public final View topLine;

    private ItemChapterBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView chapterName,
            @NonNull AutoRecyclerView itemList, @NonNull View topLine) {
        this.rootView = rootView;
        this.chapterName = chapterName;
        this.itemList = itemList;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false whatever the flag says, because attaching during inflation would
        // make the inflater return the parent; the flag is applied through the addView below
        // instead.
        View root = inflater.inflate(R.layout.item_chapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChapterBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.chapter_name;
            TextView chapterName = rootView.findViewById(id);
            if (chapterName == null) {
                break missingId;
            }

            id = R.id.item_list;
            AutoRecyclerView itemList = rootView.findViewById(id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = rootView.findViewById(id);
            if (topLine == null) {
                break missingId;
            }

            // The cast assumes the inflated root is an AutoLinearLayout; any other root class
            // throws ClassCastException here.
            return new ItemChapterBinding((AutoLinearLayout) rootView, chapterName, itemList, topLine);
        }
        // Reached only through a break, with id still naming the first of chapter_name, item_list
        // and top_line that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
