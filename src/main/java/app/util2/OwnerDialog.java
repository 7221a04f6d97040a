package app.util2;

import android.app.Activity;

import com.soltatro.library.widget.ActionTask;

/**
 * Forwards the sheet's two choices, album as cancel and camera as confirm, to the presenter
 * given at construction. It keeps no other state.
 */
class OwnerDialog extends ActionTask {

    final OwnerPresenter owner;

    OwnerDialog(OwnerPresenter presenter, Activity activity) {
        super(activity);
        owner = presenter;
    }

    @Override
    protected void onSelectAlbum() {
        owner.onCancel();
    }

    @Override
    protected void onSelectCamera() {
        owner.onConfirm();
    }
}
