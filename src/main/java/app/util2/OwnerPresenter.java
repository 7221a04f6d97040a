/*
 * The two callbacks an implementer supplies for the dialog's outcome; neither passes any data.
 */
package app.util2;

/**
 * Receives the two answers of an OwnerDialog.
 */
interface OwnerPresenter {
    void onCancel();

    void onConfirm();
}
