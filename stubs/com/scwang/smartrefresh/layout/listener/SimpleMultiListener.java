/*
 * Stand-in for the SmartRefreshLayout 1.x API (com.scwang.smartrefresh.layout), which no registry here
 * serves. Written from this app's callers, not from the library's code: the listener that
 * SmartRefreshLayout.setOnMultiListener takes; the same as SimpleMultiPurposeListener.
 */
package com.scwang.smartrefresh.layout.listener;

public class SimpleMultiListener extends SimpleMultiPurposeListener {
}
