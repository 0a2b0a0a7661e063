/*
 * Groups the callback interfaces through which the app's dialogs report the user's choice to the
 * code that opened them. Most methods receive the Dialog that fired them; ConfirmOnlyListener,
 * ScreenTypeListener, ExitMultiscreenListener and StorageSelectListener do not. Interfaces with
 * one method can be given as lambdas.
 */
package app.dialog;

import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The listeners of DialogHelper's dialogs, one nested interface for each kind of dialog.
 */
public final class DialogListeners {
    /**
     * Private, so only this class can create an instance; callers use just the nested interfaces.
     */
    private DialogListeners() {
    }

    public interface ConfirmListener {
        void onYes(Dialog dialog);

        void onNo(Dialog dialog);
    }

    public interface DeleteListener {
        void onDelete(Dialog dialog);
    }

    public interface DeviceTypeListener {
        void onDeviceTypeSelected(Dialog dialog);
    }

    /**
     * Same shape as ConfirmListener and DeclinePermissionListener but a separate type, so an
     * implementation of one cannot be passed where another is expected.
     */
    public interface YesNoListener {
        void onYes(Dialog dialog);

        void onNo(Dialog dialog);
    }

    public interface EpgListener {
        void onCancel(Dialog dialog);

        void onSubmit(Dialog dialog, String url);
    }

    public interface ConfirmOnlyListener {
        void onConfirm();
    }

    /** Gets one of the FlowLayout.SCREEN_LAYOUT_1 ... SCREEN_LAYOUT_6 constants. */
    public interface ScreenTypeListener {
        void onScreenTypeSelected(int screenLayout);
    }

    /** The parental password and the settings passcode dialogs. */
    public interface ParentalDialogCallback {
        void onConfirm(Dialog dialog);

        void onCancel(Dialog dialog);
    }

    /** Method 1 = Play Store, 2 = APK. */
    public interface UpdateByListener {
        void onCancel(Dialog dialog);

        void onMethodSelected(Dialog dialog, int method);
    }

    public interface SmartTvCodeListener {
        void onClose(Dialog dialog);

        void onSubmit(Dialog dialog, String code);
    }

    /** Sort 1 = default, 2 = latest, 3 = A-Z, 4 = Z-A. */
    public interface SortByListener {
        void onSortSelected(Dialog dialog, int sortType);
    }

    public interface DeclinePermissionListener {
        void onYes(Dialog dialog);

        void onNo(Dialog dialog);
    }

    public interface ExitMultiscreenListener {
        void onExit();

        void onChangeLayout();
    }

    public interface ProgressListener {
        /**
         * Hands over the dialog's progress bar and progress text so the caller can update them.
         */
        void onShow(Dialog dialog, ProgressBar progressBar, TextView textProgress);

        void onCancel(Dialog dialog);
    }

    public interface VersionUpdateListener {
        void onRemindLater(Dialog dialog);

        void onUpdate(Dialog dialog);
    }

    public interface AskPermissionListener {
        void onDeny(Dialog dialog);

        void onAllow(Dialog dialog);
    }

    public interface StorageSelectListener {
        /**
         * Receives the chosen folder path; PlayerLauncher.chooseRecordingDirectory supplies one as
         * a lambda.
         */
        void onStorageSelected(String path);
    }

    public interface RecordingNoInternetListener {
        void onCancel(Dialog dialog);

        void onOk(Dialog dialog);
    }

    public interface AutoBootListener {
        void onChoiceMade(Dialog dialog);
    }
}
