/*
 * Gives a chooser the Activity that it starts its screens from.
 */
package app.webview.chooser;

import android.app.Activity;

/**
 * The page that a chooser such as PhotoPickPresenter opens its screens from.
 */
public interface ChooserHost {
    Activity getActivity();
}
