/*
 * Opens each DialogHelper dialog on a Robolectric activity, presses its buttons through the click
 * helper, and checks what the shared Recorder heard, what preferences and static fields hold, and
 * which activity starts. The helpers at the end find the latest dialog, click and then drain the
 * main looper so posted work finishes, read texts and field errors, type text, and lay out a
 * RecyclerView so its rows can be clicked. Most tests let rec.events build up across several
 * dialogs and compare the whole list at the end, so the order of steps matters; the yes/no test
 * clears it per case instead.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.activities.CategoryListActivity;
import com.ixsalin.iptv.android.activities.DashBoardActivity;
import com.ixsalin.iptv.android.activities.LiveTVActivity;
import com.ixsalin.iptv.android.activities.MovieSeriesActivity;
import com.ixsalin.iptv.android.activities.SplashActivity;
import com.ixsalin.iptv.android.utils.PrefManager;
import com.pro.media.player.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import common.AppConstants;

/** DialogHelper's dialogs as an Activity shows them: buttons, checks, and what the listeners and preferences get. */
@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {
    Activity activity;
    /**
     * One recorder serves every listener interface, so any dialog can take it.
     */
    final Recorder rec = new Recorder();

    @Before
    public void setUp() {
        // A fresh DashBoardActivity per test, started through setup, owns the dialogs.
        activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
    }

    @Test
    public void yesNoAndSingleActionDialogsCallTheirListener() {
        // Each row holds the call that shows a dialog, the button to press, and the single event
        // expected, or null when that button tells the listener nothing.
        Object[][] cases = {
                {(Runnable) () -> DialogHelper.showConfirmDialog(activity, "Sure?", rec), R.id.btn_ok, "yes"},
                {(Runnable) () -> DialogHelper.showConfirmDialog(activity, "Sure?", rec), R.id.btn_cancel, "no"},
                {(Runnable) () -> DialogHelper.showDeleteDialog(activity, "News", rec), R.id.btn_ok, "delete"},
                {(Runnable) () -> DialogHelper.showDeleteDialog(activity, "News", rec), R.id.btn_cancel, null},
                {(Runnable) () -> DialogHelper.showConfirmExitDialog(activity, "Leave?", rec), R.id.btn_yes, "yes"},
                {(Runnable) () -> DialogHelper.showConfirmExitDialog(activity, "Leave?", rec), R.id.btn_no, "no"},
                {(Runnable) () -> DialogHelper.showRestartDialog(activity, rec), R.id.btn_yes, "yes"},
                {(Runnable) () -> DialogHelper.showRestartDialog(activity, rec), R.id.btn_no, "no"},
                {(Runnable) () -> DialogHelper.showRestartDialogWithText(activity, rec, "Restart?"), R.id.btn_yes, "yes"},
                {(Runnable) () -> DialogHelper.showRestartDialogWithText(activity, rec, "Restart?"), R.id.btn_no, "no"},
                {(Runnable) () -> DialogHelper.showXstreamConfirmDialog(activity, "Add?", rec), R.id.btn_ok, "confirm"},
                {(Runnable) () -> DialogHelper.showXstreamConfirmDialog(activity, "Add?", rec), R.id.btn_cancel, null},
                {(Runnable) () -> DialogHelper.showDeclinePermissionDialog(activity, rec), R.id.btn_yes, "yes"},
                {(Runnable) () -> DialogHelper.showDeclinePermissionDialog(activity, rec), R.id.btn_no, "no"},
                {(Runnable) () -> DialogHelper.showExitMultiscreenDialog(activity, rec), R.id.btn_exit, "exit"},
                {(Runnable) () -> DialogHelper.showExitMultiscreenDialog(activity, rec), R.id.btn_change_layout, "changeLayout"},
                {(Runnable) () -> DialogHelper.showAskPermissionDialog(activity, rec), R.id.btn_yes, "allow"},
                {(Runnable) () -> DialogHelper.showAskPermissionDialog(activity, rec), R.id.btn_no, "deny"},
                {(Runnable) () -> DialogHelper.showRefreshDataWarningDialog(activity, "Refresh?", rec), R.id.btn_yes, "yes"},
                {(Runnable) () -> DialogHelper.showRefreshDataWarningDialog(activity, "Refresh?", rec), R.id.btn_no, "no"},
                {(Runnable) () -> DialogHelper.showRecordingNoInternetDialog(activity, "Offline", rec), R.id.btn_ok, "ok"},
                {(Runnable) () -> DialogHelper.showRecordingNoInternetDialog(activity, "Offline", rec), R.id.btn_cancel, "cancel"},
                {(Runnable) () -> DialogHelper.showAutoBootDialog(activity, rec), R.id.btn_yes, "choice"},
                {(Runnable) () -> DialogHelper.showVersionUpdateDialog(activity, rec), R.id.btn_remind_me, "remindLater"},
                {(Runnable) () -> DialogHelper.showVersionUpdateDialog(activity, rec), R.id.btn_update, "update"},
                {(Runnable) () -> DialogHelper.showResumeDialog(activity, "Film", "Resume?", rec), R.id.btn_resume, "yes"},
        };
        for (Object[] c : cases) {
            // Clearing first keeps each case's events apart from the one before.
            rec.events.clear();
            ((Runnable) c[0]).run();
            Dialog dialog = latest();
            assertTrue(dialog.isShowing());
            click(dialog, (Integer) c[1]);
            assertFalse(dialog.isShowing());
            // List.of rejects null, so a null expectation is turned into an empty list.
            assertEquals(c[2] == null ? List.of() : List.of(c[2]), rec.events);
        }

        DialogHelper.showDeleteDialog(activity, "News", rec);
        // The delete prompt is built around the name passed in.
        assertEquals("Are you sure you want to delete News?", text(latest(), R.id.text_instruction));
        DialogHelper.showRestartDialogWithText(activity, rec, "Restart now?");
        // The text passed in replaces the restart prompt.
        assertEquals("Restart now?", text(latest(), R.id.text_exit));
        // auto boot stores the choice
        DialogHelper.showAutoBootDialog(activity, rec);
        click(latest(), R.id.btn_no);
        // Reading with a default of true proves the no button wrote false.
        assertFalse(prefs().getBoolean(PrefManager.KEY_AUTO_BOOT, true));
        // a forced update hides "remind me"; the message comes from the stored config
        MyApplication.getInstance().getPrefManager().setRemoteConfig(
                "{\"version_message\":\"Version 2 is out\",\"version_force_update\":true}");
        DialogHelper.showVersionUpdateDialog(activity, rec);
        assertEquals("Version 2 is out", text(latest(), R.id.text_msg));
        assertEquals(View.GONE, latest().findViewById(R.id.btn_remind_me).getVisibility());
        // resume: "remember" stores the choice
        DialogHelper.showResumeDialog(activity, "Film", "Resume?", rec);
        Dialog resume = latest();
        // Remember is ticked before start over, and both the flag and the start over choice are
        // stored.
        click(resume, R.id.txt_remember);
        click(resume, R.id.btn_startover);
        assertTrue(prefs().getBoolean(PrefManager.KEY_REMEMBER_PLAYBACK_CHOICE, false));
        assertEquals("startover", prefs().getString(PrefManager.KEY_PLAYBACK_CHOICE, null));
    }

    @Test
    public void exitDialogExitsOrChangesProvider() {
        DialogHelper.showExitDialog(activity);
        click(latest(), R.id.btn_no); // no provider: only closes
        // getNextStartedActivity gives null when nothing was started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With a provider stored, the no button is labelled Change provider, clears the provider
        // and returns to SplashActivity.
        prefs().edit().putString(PrefManager.KEY_SELECTED_PROVIDER, "p1").commit();
        DialogHelper.showExitDialog(activity);
        assertEquals("Change provider", text(latest(), R.id.btn_no));
        click(latest(), R.id.btn_no);
        assertNull(MyApplication.getInstance().getPrefManager().getSelectedProvider());
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        DialogHelper.showExitDialog(activity);
        // Yes stores the exited flag and finishes the activity.
        click(latest(), R.id.btn_yes);
        assertTrue(prefs().getBoolean(PrefManager.KEY_APP_EXITED, false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void inputDialogsCheckWhatIsEntered() {
        DialogHelper.showEpgDialog(activity, rec);
        Dialog epg = latest();
        // An empty URL sets an error and keeps the dialog open; a filled one reaches onSubmit as
        // typed.
        click(epg, R.id.btn_ok);
        assertEquals("Please enter the EPG URL", error(epg, R.id.et_epg_url));
        assertTrue(epg.isShowing());
        type(epg, R.id.et_epg_url, "http://host/epg.xml");
        click(epg, R.id.btn_ok);
        assertEquals(List.of("submit:http://host/epg.xml"), rec.events);

        // Parental password 1234 is stored first; a wrong entry is flagged and the field emptied,
        // the right one closes the dialog and confirms.
        prefs().edit().putString(PrefManager.KEY_PARENTAL_PASSWORD, "1234").commit();
        DialogHelper.showParentalControlDialog(activity, rec);
        Dialog parental = latest();
        click(parental, R.id.btn_ok);
        assertEquals("Please enter the parental password", error(parental, R.id.et_password));
        type(parental, R.id.et_password, "99");
        click(parental, R.id.btn_ok);
        assertEquals("Incorrect parental password", error(parental, R.id.et_password));
        assertEquals("", text(parental, R.id.et_password));
        type(parental, R.id.et_password, "1234");
        click(parental, R.id.btn_ok);
        assertFalse(parental.isShowing());

        // The passcode comes from the stored remote config, so the parental password is rejected
        // here.
        MyApplication.getInstance().getPrefManager().setRemoteConfig("{\"app_settings_passcode\":\"4321\"}");
        DialogHelper.showPasscodeDialog(activity, rec);
        Dialog passcode = latest();
        click(passcode, R.id.btn_ok);
        assertEquals("Please enter the passcode", error(passcode, R.id.et_password));
        type(passcode, R.id.et_password, "1234");
        click(passcode, R.id.btn_ok);
        assertEquals("Incorrect passcode", error(passcode, R.id.et_password));
        type(passcode, R.id.et_password, "4321");
        click(passcode, R.id.btn_ok);
        DialogHelper.showPasscodeDialog(activity, rec);
        // Cancel reaches the listener as a cancel event.
        click(latest(), R.id.btn_cancel);

        DialogHelper.showSmartTvCodeDialog(activity, rec);
        Dialog code = latest();
        click(code, R.id.btn_submit);
        assertEquals("Please enter the code", error(code, R.id.et_code));
        // The code is upper-cased before submit: ab12 arrives as AB12.
        type(code, R.id.et_code, "ab12");
        click(code, R.id.btn_submit);
        DialogHelper.showSmartTvCodeDialog(activity, rec);
        // Close app reaches the listener as close.
        click(latest(), R.id.btn_close_app);

        // Events from all four dialogs in the order they fired; the two confirms come from the
        // parental and passcode dialogs.
        assertEquals(List.of("submit:http://host/epg.xml", "confirm", "confirm", "cancel", "submit:AB12", "close"), rec.events);
    }

    @Test
    public void choiceDialogsStoreAndHandOnTheChoice() {
        DialogHelper.showDeviceTypeDialog(activity, rec);
        Dialog device = latest();
        // The mobile layout starts selected here.
        assertTrue(device.findViewById(R.id.ll_mobile).isSelected());
        assertEquals("This device uses the mobile layout. Choose the layout to use:", text(device, R.id.text_ins));
        // With a default of true, false here means the dialog wrote the choice as soon as it
        // opened.
        assertFalse(prefs().getBoolean(PrefManager.KEY_TV_LAYOUT_SELECTED, true));
        click(device, R.id.ll_tv);
        click(device, R.id.btn_ok);
        // OK after tapping TV stores true and reports deviceType.
        assertTrue(prefs().getBoolean(PrefManager.KEY_TV_LAYOUT_SELECTED, false));

        // sort: the stored sort type of the calling screen is pre-selected
        prefs().edit().putInt(PrefManager.KEY_SERIES_CATEGORY_SORT_TYPE, 3).putInt(PrefManager.KEY_MOVIE_SORT_TYPE, 2)
                .putInt(PrefManager.KEY_LIVE_SORT_TYPE, 4).commit();
        // Each sort dialog opens from its own screen with its type; stored 3, 2 and 4 mean A-Z,
        // latest and Z-A, as AppConstants.sortType lists.
        Activity categories = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
        DialogHelper.showSortByDialog(categories, rec, "series");
        Dialog sort = latest();
        assertTrue(sort.findViewById(R.id.ll_az).isSelected());
        click(sort, R.id.ll_za);
        click(sort, R.id.btn_ok);
        // Picking Z-A and OK sets the shared sortType to 4 and reports sort:4.
        assertEquals(4, AppConstants.sortType);
        Activity movies = Robolectric.buildActivity(MovieSeriesActivity.class).setup().get();
        DialogHelper.showSortByDialog(movies, rec, "movie");
        // Movies start on latest, labelled Recently added.
        assertTrue(latest().findViewById(R.id.ll_latest).isSelected());
        assertEquals("Recently added", text(latest(), R.id.txtlatestrecentlyadded));
        click(latest(), R.id.btn_ok); // nothing tapped: no sort
        Activity live = Robolectric.buildActivity(LiveTVActivity.class).setup().get();
        DialogHelper.showSortByDialog(live, rec, "live");
        assertTrue(latest().findViewById(R.id.ll_za).isSelected());
        // Live starts on Z-A; picking default reports sort:1.
        click(latest(), R.id.ll_default);
        click(latest(), R.id.btn_ok);

        DialogHelper.showStreamTypeDialog(activity, rec);
        // Tapping a type reports it at once as screen:3, with no OK needed.
        click(latest(), R.id.type_3);
        DialogHelper.showStreamTypeDialog(activity, rec);
        // Back on the stream type dialog finishes the whole activity and reports nothing.
        latest().onBackPressed();
        assertTrue(activity.isFinishing());

        DialogHelper.showInstallMethodDialog(activity, rec);
        Dialog install = latest();
        // Update without a method shows a toast and keeps the dialog open.
        click(install, R.id.btn_update);
        assertEquals("Please select a method", ShadowToast.getTextOfLatestToast());
        assertTrue(install.isShowing());
        click(install, R.id.ll_by_apk);
        // By APK reports method 2; the playstore row in the selector reports method 1.
        click(install, R.id.btn_update);
        DialogHelper.showInstallMethodSelector(activity, rec);
        click(latest(), R.id.ll_by_playstore);
        click(latest(), R.id.btn_update);
        DialogHelper.showInstallMethodSelector(activity, rec);
        // Cancel in the selector reports cancel.
        click(latest(), R.id.btn_cancel);

        // All events of the test in order; the unchanged movie sort left no entry.
        assertEquals(List.of("deviceType", "sort:4", "sort:1", "screen:3", "method:2", "method:1", "cancel"), rec.events);
    }

    @Test
    public void progressLoadingAndRewardedDialogs() {
        // onShow runs as the dialog appears and hands over its progress bar.
        Dialog progress = DialogHelper.showProgressDialog(activity, rec);
        assertTrue(progress.isShowing());
        assertEquals(List.of("show"), rec.events);
        assertNotNull(rec.progressBar);
        // Cancel closes it and tells the listener.
        click(progress, R.id.btn_cancel);
        assertFalse(progress.isShowing());
        assertEquals(List.of("show", "cancel"), rec.events);

        DialogHelper.showLoadingDialog(activity, "Loading channels");
        // The loading dialog lives in the static loadingDialog field, which still holds the dialog
        // after dismissal.
        assertEquals("Loading channels", text(DialogHelper.loadingDialog, R.id.txt_loading));
        assertTrue(DialogHelper.loadingDialog.isShowing());
        DialogHelper.dismissLoadingDialog();
        // dismissLoadingDialog hides it without being handed the dialog.
        assertFalse(DialogHelper.loadingDialog.isShowing());

        // A null listener is accepted; watch still closes the dialog.
        DialogHelper.showRewardedVideoDialog(activity, "Go premium", "1 day free", null);
        Dialog reward = latest();
        assertEquals("Go premium", text(reward, R.id.text_header));
        assertEquals("1 day free", text(reward, R.id.text_reward));
        click(reward, R.id.btn_watch);
        assertFalse(reward.isShowing());
    }

    @Test
    public void sdPermissionAndStorageDialogs() {
        // The instruction names the path passed in.
        DialogHelper.showSdPermissionDialog(activity, "/storage/1A2B-3C4D");
        assertTrue(text(latest(), R.id.text_instruction).contains("/storage/1A2B-3C4D"));
        click(latest(), R.id.btn_ok);
        // OK asks the system for folder access through ACTION_OPEN_DOCUMENT_TREE.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadowOf(activity).getNextStartedActivity().getAction());

        File internal = Environment.getExternalStorageDirectory();
        // mkdirs is false when the folder already exists, hence the isDirectory fallback.
        assertTrue(new File(internal, "Movies").mkdirs() || new File(internal, "Movies").isDirectory());
        DialogHelper.showStorageDialog(activity, "Pick", rec);
        Dialog storage = latest();
        // Browsing starts at /storage with OK hidden; row 0 is the internal storage.
        assertEquals("/storage", text(storage, R.id.text_current_folder));
        assertEquals(View.GONE, storage.findViewById(R.id.btn_ok).getVisibility());
        RecyclerView list = storage.findViewById(R.id.recycler_storage);
        assertEquals("Internal storage", row(list, 0).getText().toString());
        // a volume outside the internal storage (here the test's external files folder) needs SD card access first
        String appFiles = activity.getExternalFilesDirs(null)[0].getAbsolutePath();
        // The volume is the app files path cut before /Android/, and row 1 shows its last path
        // part.
        String volume = appFiles.substring(0, appFiles.indexOf("/Android/"));
        assertEquals(new File(volume).getName(), row(list, 1).getText().toString());
        row(list, 1).performClick();
        idle();
        // Opening that volume shows the SD permission prompt naming it instead of browsing.
        assertTrue(text(latest(), R.id.text_instruction).contains(volume));
        latest().dismiss();
        // Entering the internal storage shows its path, reveals OK, and lists .. above the
        // subfolders.
        row(list, 0).performClick();
        idle();
        assertEquals(internal.getAbsolutePath(), text(storage, R.id.text_current_folder));
        assertEquals(View.VISIBLE, storage.findViewById(R.id.btn_ok).getVisibility());
        assertEquals("..", row(list, 0).getText().toString());
        assertEquals("Movies", row(list, 1).getText().toString());
        row(list, 1).performClick();
        idle();
        row(list, 0).performClick(); // ".." goes back to the volumes
        idle();
        assertEquals("/storage", text(storage, R.id.text_current_folder));
        // Going back into internal storage and then Movies leaves Movies as the current folder,
        // which OK hands to onStorageSelected.
        row(list, 0).performClick();
        idle();
        row(list, 1).performClick();
        idle();
        click(storage, R.id.btn_ok);
        // The chosen path is reported once, as storage: and the absolute Movies path.
        assertEquals(List.of("storage:" + new File(internal, "Movies").getAbsolutePath()), rec.events);
    }

    @Test
    public void channelReportDialogActions() throws Exception {
        File cached = new File(activity.getCacheDir(), "img/poster.jpg");
        // A file inside a new img folder in the cache dir gives clear cache something to delete.
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        DialogHelper.showChannelReportDialog(activity, rec);
        Dialog report = latest();
        // Clear cache removes the img folder itself, not just the file, and closes the dialog.
        click(report, R.id.btn_clearcache);
        assertFalse(report.isShowing());
        assertFalse(cached.getParentFile().exists());

        DialogHelper.showChannelReportDialog(activity, rec);
        // Report reaches the listener as yes, and cancel as no.
        click(latest(), R.id.btn_report_channel);
        DialogHelper.showChannelReportDialog(activity, rec);
        click(latest(), R.id.btn_cancel);
        assertEquals(List.of("yes", "no"), rec.events);

        DialogHelper.showChannelReportDialog(activity, rec);
        // Restart starts SplashActivity and finishes this one.
        click(latest(), R.id.btn_restart_app);
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void focusedViewGrowsAndTheLastFocusedShrinksBack() {
        View first = new View(activity);
        View second = new View(activity);
        // Two plain 10 by 10 views in the activity's content frame, each given DialogHelper's
        // focus listener.
        for (View v : new View[]{first, second}) {
            // Focusable in touch mode, so requestFocus succeeds while Robolectric is in touch
            // mode.
            v.setFocusableInTouchMode(true);
            ((FrameLayout) activity.findViewById(android.R.id.content)).addView(v, 10, 10);
            DialogHelper.setFocusScaleListener(v);
        }
        first.requestFocus();
        // Idling a second lets the scale animation end; a focused view grows to 1.01.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1.01f, first.getScaleX(), 1e-4);
        assertEquals(1.01f, first.getScaleY(), 1e-4);
        first.setSelected(true);
        // When focus moves, the last focused view goes back to 1.0 and loses its selected state.
        second.requestFocus();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1.0f, first.getScaleX(), 1e-4);
        assertFalse(first.isSelected());
        assertEquals(1.01f, second.getScaleY(), 1e-4);
    }

    // helpers

    static Dialog latest() {
        // Robolectric's latest shown dialog, which is the one the call before just opened.
        return ShadowDialog.getLatestDialog();
    }

    static void click(Dialog dialog, int id) {
        // performClick is true only when a click listener is set, so a button without one fails
        // here; idle then runs work the click posted.
        assertTrue(dialog.findViewById(id).performClick());
        idle();
    }

    static void idle() {
        // Runs every task queued on the main looper, so posted dialog work is done before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Dialog dialog, int id) {
        // Works for buttons and edit fields alike, as both are TextViews.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static String error(Dialog dialog, int id) {
        CharSequence error = ((TextView) dialog.findViewById(id)).getError();
        // Null when the field shows no error.
        return error == null ? null : error.toString();
    }

    /**
     * Sets the text directly, with no key events.
     */
    static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    static TextView row(RecyclerView list, int position) {
        // Measuring and laying out at 600 by 600 makes the list bind its rows; a row outside that
        // area has no holder and fails here.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 600);
        return (TextView) list.findViewHolderForAdapterPosition(position).itemView;
    }

    SharedPreferences prefs() {
        // The same preferences file PrefManager names; mode 0 is private.
        return activity.getSharedPreferences(PrefManager.PREFS_NAME, 0);
    }

    /** Records what each listener is told. */
    static class Recorder implements DialogListeners.ConfirmListener, DialogListeners.DeleteListener,
            DialogListeners.DeviceTypeListener, DialogListeners.YesNoListener, DialogListeners.EpgListener,
            DialogListeners.ConfirmOnlyListener, DialogListeners.ScreenTypeListener, DialogListeners.ParentalDialogCallback,
            DialogListeners.UpdateByListener, DialogListeners.SmartTvCodeListener, DialogListeners.SortByListener,
            DialogListeners.DeclinePermissionListener, DialogListeners.ExitMultiscreenListener, DialogListeners.ProgressListener,
            DialogListeners.VersionUpdateListener, DialogListeners.AskPermissionListener, DialogListeners.StorageSelectListener,
            DialogListeners.RecordingNoInternetListener, DialogListeners.AutoBootListener {
        /**
         * Filled in call order and never cleared by itself.
         */
        final List<String> events = new ArrayList<>();
        /**
         * The bar handed to onShow.
         */
        ProgressBar progressBar;

        public void onYes(Dialog d) { events.add("yes"); }
        public void onNo(Dialog d) { events.add("no"); }
        public void onDelete(Dialog d) { events.add("delete"); }
        public void onDeviceTypeSelected(Dialog d) { events.add("deviceType"); }
        public void onCancel(Dialog d) { events.add("cancel"); }
        public void onSubmit(Dialog d, String text) { events.add("submit:" + text); }
        /**
         * Both confirm overloads record confirm, so the lists cannot tell them apart.
         */
        public void onConfirm() { events.add("confirm"); }
        public void onScreenTypeSelected(int layout) { events.add("screen:" + layout); }
        public void onConfirm(Dialog d) { events.add("confirm"); }
        public void onMethodSelected(Dialog d, int method) { events.add("method:" + method); }
        public void onClose(Dialog d) { events.add("close"); }
        public void onSortSelected(Dialog d, int sortType) { events.add("sort:" + sortType); }
        public void onExit() { events.add("exit"); }
        public void onChangeLayout() { events.add("changeLayout"); }
        /**
         * Keeps the bar so a test can check that it was handed over.
         */
        public void onShow(Dialog d, ProgressBar bar, TextView text) { events.add("show"); progressBar = bar; }
        public void onRemindLater(Dialog d) { events.add("remindLater"); }
        public void onUpdate(Dialog d) { events.add("update"); }
        public void onDeny(Dialog d) { events.add("deny"); }
        public void onAllow(Dialog d) { events.add("allow"); }
        public void onStorageSelected(String path) { events.add("storage:" + path); }
        public void onOk(Dialog d) { events.add("ok"); }
        public void onChoiceMade(Dialog d) { events.add("choice"); }
    }
}
