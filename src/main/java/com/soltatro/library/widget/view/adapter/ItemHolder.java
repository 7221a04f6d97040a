package com.soltatro.library.widget.view.adapter;

/**
 * The adapter a {@link GenericViewHolder} is bound by, handed to its onBindWithPayload and
 * onBindExtra hooks.
 */
public interface ItemHolder {
}
