package app.util2;

import android.app.Activity;

import com.soltatro.library.widget.ActionTask;

/**
 * Forwards cancel and confirm to the presenter given at construction. It keeps no other state.
 */
class OwnerDialog extends ActionTask {

    final OwnerPresenter owner;

    OwnerDialog(OwnerPresenter presenter, Activity activity) {
        super(activity);
        owner = presenter;
    }

    @Override
    protected void onCancel() {
        owner.onCancel();
    }

    @Override
    protected void onConfirm() {
        owner.onConfirm();
    }
}
