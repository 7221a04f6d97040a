/*
 * Adds no behavior of its own; constructing it only hands the host to BaseDelegate.
 */
package com.app.djartisan.binding;

import lib.core.app.view.base.BaseDelegate;
import lib.core.app.view.support.host.DelegateHost;

public class ArtisanBase extends BaseDelegate {

    public ArtisanBase(DelegateHost host) {
        super(host);
    }

}
