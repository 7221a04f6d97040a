package lib.core.app.view.base;

import lib.core.app.view.support.host.DelegateHost;

/**
 * Presenter bound to one page, the host it was created for.
 */
public class BaseDelegate {

    protected final DelegateHost host;

    public BaseDelegate(DelegateHost host) {
        this.host = host;
    }
}
