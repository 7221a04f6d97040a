/*
 * Stand-in for RukingFrame's Choice (com.ruking.frame.library), which no registry here serves.
 * Written from this app's callers, not from the library's code: one entry of an RKDialogChoiceList,
 * a title with an optional description and a tag of the caller's.
 */
package com.ruking.frame.library.bean;

public class Choice {
    private final CharSequence title;
    private final CharSequence description;
    private Object tag;

    public Choice(CharSequence title) {
        this(title, null);
    }

    public Choice(CharSequence title, CharSequence description) {
        this.title = title;
        this.description = description;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getDescription() {
        return description;
    }

    public Object getTag() {
        return tag;
    }

    public Choice setTag(Object tag) {
        this.tag = tag;
        return this;
    }
}
