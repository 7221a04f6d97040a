package lib.core.app.view.support.host;

/**
 * The page that a presenter (a BaseDelegate such as ArtisanBase) is bound to; the application's
 * createPresenter hook receives it.
 */
public interface DelegateHost {
}
