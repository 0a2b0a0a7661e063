/*
 * Builds and shows modal dialogs from static methods. Each method inflates a layout, finds its
 * views and wires click and focus handlers, then shows the dialog; most dialogs fill the window.
 * The handlers either report the choice to a DialogListeners callback or act directly by writing
 * preferences, starting activities or finishing the calling Activity. The recording dialogs
 * validate input and pass it to PlayerLauncher.scheduleRecording or to sendRecordingToPlugin,
 * which forwards it by Intent. Static fields carry state between calls: appContext must be set by
 * a recording dialog before deleteScheduleAsync runs, loadingDialog links showLoadingDialog to
 * dismissLoadingDialog, and the sort dialog writes AppConstants.sortType.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.pro.media.player.R;
import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.activities.CategoryListActivity;
import com.ixsalin.iptv.android.activities.DashBoardActivity;
import com.ixsalin.iptv.android.activities.LiveTVActivity;
import com.ixsalin.iptv.android.activities.LiveTVActivity247;
import com.ixsalin.iptv.android.activities.MovieSeriesActivity;
import com.ixsalin.iptv.android.activities.SettingsFragmentActivity;
import com.ixsalin.iptv.android.activities.SplashActivity;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.fragments.DashboardTwelveFragment;
import com.ixsalin.iptv.android.fragments.LiveEPGFragment;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.LiveChannelModel;
import com.ixsalin.iptv.android.models.LiveChannelModel247;
import com.ixsalin.iptv.android.models.RecordingScheduleModel;
import com.ixsalin.iptv.android.models.RemoteConfigModel;
import com.ixsalin.iptv.android.receivers.OTGReceiver;
import com.ixsalin.iptv.android.utils.UtilMethods;
import com.ixsalin.iptv.android.views.FlowLayout;

import java.text.DateFormat;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

import ads.RewardedVideoAd;

import app.vod.list.StorageListAdapter;

import common.AppConstants;
import common.PopupStrings;

import documents.DocumentFileHelper;

import tasks.AsyncTaskCompat;

import device.TvDetector;

/**
 * Only static members are declared, so every field below is process-wide and outlives whichever
 * dialog or Activity last set it.
 */
public class DialogHelper {

    public static final String TAG = "CustomDialogs";
    /**
     * Null until showRecordingDialog or showLiveRecordingDialog has run; each later opening of
     * either one overwrites it with that dialog's application context.
     */
    public static Context appContext;
    /**
     * Pattern with minute precision and no seconds field: day, month and four-digit year, then
     * 24-hour hours and minutes. It is shared by the recording dialogs' time parsing, formatTime
     * and isWithinSchedule, and it is not final, so changing it changes all three at once.
     */
    public static String DATE_FORMAT = "dd-MM-yyyy HH:mm";
    /**
     * Built from the package name when the class is first loaded, so MyApplication.getContext()
     * must already return a context at that moment; the package prefix keeps the action string
     * distinct to this app.
     */
    public static final String usbPermissionAction =  MyApplication.getContext().getPackageName() + ".otgusb.USB_PERMISSION";
    public static boolean usbPermissionRequested=false;
    public static OTGReceiver otgReceiver;
    public static PendingIntent usbPendingIntent;
    public static UsbManager usbManager;
    /**
     * The last view that gained focus through a listener installed by setFocusScaleListener. The
     * focus-loss branch scales and deselects this view, not the view that reported the loss.
     */
    public static View focusedView;
    /**
     * A 1% enlargement, for example a 200-pixel-wide tile shows as 202 pixels while focused;
     * FOCUS_SCALE_NORMAL puts it back to its layout size.
     */
    public static final float FOCUS_SCALE_UP = 1.01f;
    public static final float FOCUS_SCALE_NORMAL = 1.0f;
    /**
     * Kept static because showStorageDialog passes its click handler into the adapter's own
     * constructor, where a local holding that adapter could not yet be referenced. Each new
     * storage dialog replaces it.
     */
    public static StorageListAdapter storageAdapter = null;
    public static ArrayList<RecordingScheduleModel> recordingSchedules;
    /**
     * Set by each showLoadingDialog call; null until the first call, and not cleared when the
     * dialog is dismissed.
     */
    public static Dialog loadingDialog;

    /**
     * Installs a focus listener on view, replacing any listener it had. On gain the listener grows
     * the view to FOCUS_SCALE_UP; on loss it shrinks focusedView back to FOCUS_SCALE_NORMAL and
     * clears its selection. clearAnimation cancels whatever animation the view is still running
     * before a new one starts.
     */
    public static void setFocusScaleListener(final View view) {
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v.clearAnimation();
                    // Recorded before scaling, so that a later focus loss on any view wired
                    // through this helper can find the view to shrink.
                    focusedView = v;
                    ViewScaleUtils.animateScaleX(v, FOCUS_SCALE_UP);
                    ViewScaleUtils.animateScaleY(focusedView, FOCUS_SCALE_UP);
                } else {
                    v.clearAnimation();
                    // Null only if no view has gained focus through this helper yet; nothing in
                    // this class sets it back to null.
                    if (focusedView != null) {
                        ViewScaleUtils.animateScaleX(focusedView, FOCUS_SCALE_NORMAL);
                        ViewScaleUtils.animateScaleY(focusedView, FOCUS_SCALE_NORMAL);
                        // Selection is cleared on loss only; the gain branch leaves the selected
                        // state as it was.
                        focusedView.setSelected(false);
                    }
                }
            }
        });
    }

    /**
     * Shows message with OK and Cancel. OK calls onYes and Cancel calls onNo, each before
     * dismissing, so the listener receives a dialog that is still showing. A null listener leaves
     * both buttons just dismissing. The Context is cast to Activity when the dialog is shown, so
     * it must be an Activity.
     */
    public static void showConfirmDialog(Context mContext, String message, final DialogListeners.ConfirmListener confirmListener) {
        final Dialog dialog = new Dialog(mContext, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_delete_alert);

        final TextView textInstruction = dialog.findViewById(R.id.text_instruction);
        final TextView btnOk = dialog.findViewById(R.id.btn_ok);
        final TextView btnCancel = dialog.findViewById(R.id.btn_cancel);

        textInstruction.setText(message);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null)
                    confirmListener.onNo(dialog);
                dialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmListener != null)
                    confirmListener.onYes(dialog);
                dialog.dismiss();
            }
        });

        // Stretches the dialog window over the whole screen; the same two lines end almost every
        // dialog method in this class, and the dialog's layout decides how much of that area is
        // visibly used.
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // A dialog shown on an Activity that is finishing may fail to attach to a window that is
        // going away. In that case the dialog is built but never shown, and neither listener
        // method runs.
        if (!((Activity) mContext).isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Uses the same layout as showConfirmDialog, but the message comes from a string resource with
     * name substituted by String.format, and only OK reaches the listener. Cancel just dismisses,
     * so the caller hears nothing when the user declines. Unlike showConfirmDialog, it shows
     * without checking whether the Activity is finishing.
     */
    public static void showDeleteDialog(Context mContext, String name, final DialogListeners.DeleteListener deleteListener) {
        final Dialog dialog = new Dialog(mContext, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_delete_alert);

        final TextView textInstruction = dialog.findViewById(R.id.text_instruction);
        final TextView btnOk = dialog.findViewById(R.id.btn_ok);
        final TextView btnCancel = dialog.findViewById(R.id.btn_cancel);

        textInstruction.setText(String.format(mContext.getString(R.string.are_you_sure_want_to_delete_s), name));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deleteListener != null)
                    deleteListener.onDelete(dialog);
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.show();
    }

    /**
     * Lets the user pick the mobile or TV layout. setTvLayoutSelected is written as soon as the
     * dialog opens and again on each row click, so the choice is stored before OK is pressed, and
     * Cancel does not restore the earlier value. OK only tells the listener that a choice was
     * made; the choice itself is available from the preference.
     */
    public static void showDeviceTypeDialog(Context mContext, final DialogListeners.DeviceTypeListener deviceTypeListener) {
        final Dialog dialog = new Dialog(mContext, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_device_type);

        final LinearLayout mobileLayout = dialog.findViewById(R.id.ll_mobile);
        final LinearLayout tvLayout = dialog.findViewById(R.id.ll_tv);
        final TextView btnOk = dialog.findViewById(R.id.btn_ok);
        final TextView btnCancel = dialog.findViewById(R.id.btn_cancel);
        final TextView textIns = dialog.findViewById(R.id.text_ins);

        String layout;
        // The starting selection follows PlayerLauncher.isTv rather than the stored preference,
        // which is overwritten here to match. The device type source is written on the mobile
        // paths (here and on the mobile row), never on the TV paths.
        if (PlayerLauncher.isTv(mContext)) {
            MyApplication.getInstance().getPrefManager().setTvLayoutSelected(true);
            mobileLayout.setSelected(false);
            tvLayout.setSelected(true);
            layout = mContext.getString(R.string.setting_tv_layout);
        } else {
            MyApplication.getInstance().getPrefManager().setTvLayoutSelected(false);
            MyApplication.getInstance().getPrefManager().setDeviceTypeSource("showDeviceTypeDialog");
            mobileLayout.setSelected(true);
            tvLayout.setSelected(false);
            layout = mContext.getString(R.string.setting_mobile_layout);
        }

        // Locale.US fixes only the formatting rules of String.format; the inserted layout name
        // still comes from the current resources in the device language.
        textIns.setText(String.format(Locale.US, mContext.getString(R.string.str_device_type_dialog), layout));

        mobileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.getInstance().getPrefManager().setTvLayoutSelected(false);
                MyApplication.getInstance().getPrefManager().setDeviceTypeSource("showDeviceTypeDialog ll mob");
                mobileLayout.setSelected(true);
                tvLayout.setSelected(false);

            }
        });
        tvLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().getPrefManager().setTvLayoutSelected(true);
                mobileLayout.setSelected(false);
                tvLayout.setSelected(true);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deviceTypeListener != null)
                    deviceTypeListener.onDeviceTypeSelected(dialog);
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.show();
    }

    /**
     * Yes marks the app as exited in preferences and then closes every Activity in the task
     * through finishAffinity, which needs context to be an Activity. What No does depends on
     * whether a provider was selected when the dialog opened.
     */
    public static void showExitDialog(final Context context) {
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_exit);

        final TextView textExit = dialog.findViewById(R.id.text_exit);
        final TextView btnYes = dialog.findViewById(R.id.btn_yes);
        final TextView btnNo = dialog.findViewById(R.id.btn_no);

        // Read once, when the dialog opens. When it is non-null, No is relabelled and clears the
        // provider and restarts from SplashActivity. When it is null, No only dismisses.
        final String providerId = MyApplication.getInstance().getPrefManager().getSelectedProvider();
        if (providerId != null) {
            btnNo.setText(context.getString(R.string.str_change_provider));
        }

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (providerId != null) {
                    // Cleared before the start call, so the preference is already null by the time
                    // SplashActivity is launched.
                    MyApplication.getInstance().getPrefManager().setSelectedProvider(null);
                    context.startActivity(new Intent(context, SplashActivity.class));
                }
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Written before finishAffinity, so the flag is already stored when the task's
                // activities start finishing.
                MyApplication.getInstance().getPrefManager().setAppExited(true);
                dialog.dismiss();
                ((Activity) context).finishAffinity();
            }
        });

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.show();
    }

    /**
     * Reuses the exit layout with a message supplied by the caller. Both buttons dismiss before
     * calling the listener, which is the reverse of showConfirmDialog, so onYes and onNo receive a
     * dialog that is already dismissed.
     */
    public static void showConfirmExitDialog(final Context mContext, String message, DialogListeners.YesNoListener yesNoListener) {
        final Dialog dialog = new Dialog(mContext, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_exit);

        final TextView textExit = dialog.findViewById(R.id.text_exit);
        final TextView btnYes = dialog.findViewById(R.id.btn_yes);
        final TextView btnNo = dialog.findViewById(R.id.btn_no);

        textExit.setText(message);

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (yesNoListener != null)
                    yesNoListener.onNo(dialog);
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (yesNoListener != null)
                    yesNoListener.onYes(dialog);
            }
        });

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.show();
    }

    /**
     * Asks for an EPG URL. OK passes the raw text to onSubmit only when it is non-empty; otherwise
     * it marks the field with an error and keeps the dialog open. Cancel hides the keyboard,
     * dismisses and then calls onCancel.
     */
    public static void showEpgDialog(final Context context, final DialogListeners.EpgListener epgListener) {
        UtilMethods.log("m3uepg123_","showM3uEpgDialog");
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_epg);

        final EditText epgUrlInput = dialog.findViewById(R.id.et_epg_url);
        final TextView btnOk = dialog.findViewById(R.id.btn_ok);
        final TextView btnCancel = dialog.findViewById(R.id.btn_cancel);

        // Raises the soft keyboard straight away, so the URL can be typed without first tapping
        // the field.
        UtilMethods.showKeyboard(context, epgUrlInput);

        UtilMethods.log("m3uepg123_",epgUrlInput.getText().toString());

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilMethods.hideKeyboard(context, epgUrlInput);
                dialog.dismiss();
                if (epgListener != null)
                    epgListener.onCancel(dialog);
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final String url = epgUrlInput.getText().toString();
                // Only empty text is refused. The text is neither trimmed nor checked as a URL, so
                // a single space passes and is submitted as it is.
                if (url.length() > 0) {
                    // The keyboard is hidden before the listener runs and before dismissal, while
                    // epgUrlInput is still attached to a showing window.
                    UtilMethods.hideKeyboard(context, epgUrlInput);
                    if (epgListener != null)
                        epgListener.onSubmit(dialog, url);
                    dialog.dismiss();
                } else {
                    epgUrlInput.setError(context.getString(R.string.str_enter_epg_url));
                }
            }
        });

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.show();
    }

    /**
     * Non-cancelable, so back and outside taps do nothing and only the two buttons close it. Only
     * OK reaches the listener, whose onConfirm takes no dialog argument; Cancel just dismisses.
     */
    public static void showXstreamConfirmDialog(Context mContext, String message, final DialogListeners.ConfirmOnlyListener confirmOnlyListener) {
        final Dialog dialog = new Dialog(mContext, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_xstream_multi);
        dialog.setCancelable(false);

        final TextView textInstruction = dialog.findViewById(R.id.text_instruction);
        final TextView btnOk = dialog.findViewById(R.id.btn_ok);
        final TextView btnCancel = dialog.findViewById(R.id.btn_cancel);

        // Gives OK the initial focus, so the centre key on a remote confirms at once.
        btnOk.requestFocus();
        textInstruction.setText(message);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmOnlyListener != null)
                    confirmOnlyListener.onConfirm();
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.show();
    }

    /**
     * Offers six screen layouts as images; clicking image n reports FlowLayout.SCREEN_LAYOUT_n and
     * dismisses, for example type4 reports SCREEN_LAYOUT_4. Back and the header back icon both
     * close the dialog and finish the calling Activity, so context must be an Activity, and
     * leaving that way never reaches the listener.
     */
    public static void showStreamTypeDialog(Context context, final DialogListeners.ScreenTypeListener screenTypeListener) {
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog) {
            // Overriding onBackPressed bypasses the setCancelable(false) below, so back still
            // closes the dialog, and it finishes the Activity as well.
            @Override
            public void onBackPressed() {
                dismiss();
                ((Activity) context).finish();
            }
        };
        dialog.setContentView(R.layout.dialog_xstream_multi_layout);
        dialog.setCancelable(false);
        final ImageView type1 = dialog.findViewById(R.id.type_1);
        final ImageView type2 = dialog.findViewById(R.id.type_2);
        final ImageView type3 = dialog.findViewById(R.id.type_3);
        final ImageView type4 = dialog.findViewById(R.id.type_4);
        final ImageView type5 = dialog.findViewById(R.id.type_5);
        final ImageView type6 = dialog.findViewById(R.id.type_6);
        final ImageView headerBackIcon = dialog.findViewById(R.id.header_back_icon);

        // Each image grows slightly while focused, which is what marks the current choice when
        // moving with a D-pad.
        setFocusScaleListener(type1);
        setFocusScaleListener(type2);
        setFocusScaleListener(type3);
        setFocusScaleListener(type4);
        setFocusScaleListener(type5);
        setFocusScaleListener(type6);

        headerBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
                dialog.dismiss();
            }
        });

        // Initial focus on the first layout, so remote navigation starts from it.
        type1.requestFocus();
        type1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (screenTypeListener != null)
                    screenTypeListener.onScreenTypeSelected(FlowLayout.SCREEN_LAYOUT_1);

                dialog.dismiss();
            }
        });
        type2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (screenTypeListener != null)
                    screenTypeListener.onScreenTypeSelected(FlowLayout.SCREEN_LAYOUT_2);

                dialog.dismiss();
            }
        });
        type3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (screenTypeListener != null)
                    screenTypeListener.onScreenTypeSelected(FlowLayout.SCREEN_LAYOUT_3);

                dialog.dismiss();
            }
        });
        type4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (screenTypeListener != null)
                    screenTypeListener.onScreenTypeSelected(FlowLayout.SCREEN_LAYOUT_4);

                dialog.dismiss();
            }
        });
        type5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (screenTypeListener != null)
                    screenTypeListener.onScreenTypeSelected(FlowLayout.SCREEN_LAYOUT_5);

                dialog.dismiss();
            }
        });
        type6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (screenTypeListener != null)
                    screenTypeListener.onScreenTypeSelected(FlowLayout.SCREEN_LAYOUT_6);

                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.show();
    }

    /**
     * Checks the typed password against the parental password stored in preferences. A match calls
     * onConfirm and dismisses. A mismatch clears the field, shows an error and puts focus back.
     * Empty input shows a different error. Cancel hides the keyboard, calls onCancel and
     * dismisses.
     */
    public static void showParentalControlDialog(final Context context, final DialogListeners.ParentalDialogCallback parentalDialogCallback) {
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_parental_control);

        final EditText text = dialog.findViewById(R.id.et_password);
        final TextView btnOk = dialog.findViewById(R.id.btn_ok);
        final TextView btnCancel = dialog.findViewById(R.id.btn_cancel);

        text.requestFocus();

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilMethods.hideKeyboard(context, btnCancel);
                if (parentalDialogCallback != null)
                    parentalDialogCallback.onCancel(dialog);
                dialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final String password = text.getText().toString();

                if (!TextUtils.isEmpty(password)) {
                    // String.equals with a null argument is false, so while no parental password
                    // is stored, no input is ever accepted.
                    if (password.equals(MyApplication.getInstance().getPrefManager().getParentalPassword())) {
                        if (parentalDialogCallback != null)
                            parentalDialogCallback.onConfirm(dialog);
                        dialog.dismiss();
                    } else {
                        text.setError(context.getString(R.string.str_error_incorrect_parental_password));
                        text.setText("");
                        text.requestFocus();
                    }
                } else {
                    text.setError(context.getString(R.string.str_enter_parental_password));
                    text.requestFocus();
                }
            }
        });

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.show();
    }

    /**
     * A two-choice picker that reuses the update layout, replacing its title and button text.
     * selected holds -1 until a row is clicked, then 1 for the Play Store row or 2 for the APK
     * row. It is a one-element array so the anonymous listeners can change it.
     */
    public static void showInstallMethodDialog(final Context context, final DialogListeners.UpdateByListener updateByListener) {
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_update_by);

        final LinearLayout playStoreLayout = dialog.findViewById(R.id.ll_by_playstore);
        final LinearLayout apkLayout = dialog.findViewById(R.id.ll_by_apk);
        final TextView updateButton = dialog.findViewById(R.id.btn_update);
        final TextView txtupdatetitle = dialog.findViewById(R.id.txtupdatetitle);
        txtupdatetitle.setText("Install By");
        updateButton.setText("Install Now");
        final TextView cancelButton = dialog.findViewById(R.id.btn_cancel);
        final int[] selected = {-1};

        playStoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playStoreLayout.setSelected(true);
                apkLayout.setSelected(false);
                selected[0] = 1;
            }
        });

        apkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playStoreLayout.setSelected(false);
                apkLayout.setSelected(true);
                selected[0] = 2;
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (updateByListener != null)
                    updateByListener.onCancel(dialog);
            }
        });
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Example: tapping the APK row and then the button dismisses and calls
                // onMethodSelected with 2; tapping the button first only shows the toast and
                // leaves the dialog open.
                if (selected[0] != -1) {
                    dialog.dismiss();
                    if (updateByListener != null)
                        updateByListener.onMethodSelected(dialog, selected[0]);
                } else {
                    Toast.makeText(context, context.getString(R.string.str_select_any_method), Toast.LENGTH_LONG).show();
                }

            }
        });

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.show();
    }

    /**
     * Yes/No prompt showing the restart layout's built-in text. Each button calls the listener
     * before dismissing; the dialog itself restarts nothing.
     */
    public static void showRestartDialog(final Context mContext, DialogListeners.ConfirmListener confirmListener) {
        final Dialog dialog = new Dialog(mContext, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_restart);

        final TextView textExit = dialog.findViewById(R.id.text_exit);
        final TextView btnYes = dialog.findViewById(R.id.btn_yes);
        final TextView btnNo = dialog.findViewById(R.id.btn_no);

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null)
                    confirmListener.onNo(dialog);
                dialog.dismiss();
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmListener != null)
                    confirmListener.onYes(dialog);
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.show();
    }

    /**
     * Same as showRestartDialog, except that text replaces the layout's message.
     */
    public static void showRestartDialogWithText(final Context mContext, DialogListeners.ConfirmListener confirmListener, String text) {
        final Dialog dialog = new Dialog(mContext, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_restart);

        final TextView textExit = dialog.findViewById(R.id.text_exit);
        final TextView btnYes = dialog.findViewById(R.id.btn_yes);
        final TextView btnNo = dialog.findViewById(R.id.btn_no);

        textExit.setText(text);

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null)
                    confirmListener.onNo(dialog);
                dialog.dismiss();
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmListener != null)
                    confirmListener.onYes(dialog);
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.show();
    }

    /**
     * Explains that write access is needed for path, inserted into a string resource. OK dismisses
     * and starts the SD card access request through PlayerLauncher on the calling Activity. Cancel
     * only dismisses, and no callback reports either outcome to the caller.
     */
    public static void showSdPermissionDialog(final Context context, String path) {
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_sd_permission);

        final TextView textInstruction = dialog.findViewById(R.id.text_instruction);
        final TextView btnOk = dialog.findViewById(R.id.btn_ok);
        final TextView btnCancel = dialog.findViewById(R.id.btn_cancel);

        textInstruction.setText(String.format(context.getString(R.string.dialog_ins_write_access_required_sd_card), path));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                PlayerLauncher.requestSdCardAccess((Activity) context);
            }
        });

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.show();
    }

    /**
     * Works like showParentalControlDialog, but checks the input against the settings passcode
     * from the remote configuration instead of the stored parental password. On empty input it
     * sets the error without moving focus back to the field.
     */
    public static void showPasscodeDialog(final Context context, final DialogListeners.ParentalDialogCallback parentalDialogCallback) {
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_setting_passcode);

        final EditText text = dialog.findViewById(R.id.et_password);
        final TextView btnOk = dialog.findViewById(R.id.btn_ok);
        final TextView btnCancel = dialog.findViewById(R.id.btn_cancel);

        text.requestFocus();

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilMethods.hideKeyboard(context, btnCancel);
                if (parentalDialogCallback != null)
                    parentalDialogCallback.onCancel(dialog);
                dialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final String password = text.getText().toString();

                if (!TextUtils.isEmpty(password)) {

                    // A null passcode from the remote configuration makes equals false for every
                    // input, so nothing is accepted until one is configured.
                    if (password.equals(MyApplication.getRemoteConfig().getApp_settings_passcode())) {
                        if (parentalDialogCallback != null)
                            parentalDialogCallback.onConfirm(dialog);
                        dialog.dismiss();
                    } else {
                        text.setError(context.getString(R.string.str_error_incorrect_passcode));
                        text.setText("");
                        text.requestFocus();
                    }
                } else {
                    text.setError(context.getString(R.string.str_enter_passcode));
                }
            }
        });

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.show();
    }

    /**
     * Non-cancelable code entry. The only ways out are Close, which dismisses and calls onClose,
     * and Submit with non-empty input, which calls onSubmit with the code and dismisses.
     */
    public static void showSmartTvCodeDialog(final Context context, final DialogListeners.SmartTvCodeListener smartTvCodeListener) {
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.dialog_smarttvprocode);

        final EditText codeInput = dialog.findViewById(R.id.et_code);
        final TextView btnSubmit = dialog.findViewById(R.id.btn_submit);
        final TextView btnCloseApp = dialog.findViewById(R.id.btn_close_app);
        btnCloseApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (smartTvCodeListener != null) {
                    smartTvCodeListener.onClose(dialog);
                }
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uppercased with the default locale before the check, so "ab12" is submitted as
                // "AB12". The length test runs on the uppercased text and whitespace is kept, so a
                // lone space counts as a code.
                String code = codeInput.getText().toString().toUpperCase();

                if (code.length() > 0) {
                    if (smartTvCodeListener != null) {
                        smartTvCodeListener.onSubmit(dialog, code);
                    }
                    dialog.dismiss();
                } else {
                    codeInput.setError(context.getString(R.string.str_enter_code));
                }
            }
        });

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.show();
    }

    /**
     * Shows four sort options and preselects the one in AppConstants.sortType, after reloading it
     * from preferences for the media type and the calling screen. The codes are 1 for default, 2
     * for latest or recently added, 3 for A to Z and 4 for Z to A. A row click writes
     * AppConstants.sortType at once, so Cancel leaves the global value changed even though the
     * listener hears nothing.
     */
    public static void showSortByDialog(Context mContext, final DialogListeners.SortByListener sortByListener, @Nullable String mediatype) {
        final Dialog dialog = new Dialog(mContext, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_sort_by);

        final LinearLayout defaultLayout = dialog.findViewById(R.id.ll_default);
        final LinearLayout azLayout = dialog.findViewById(R.id.ll_az);
        final LinearLayout zaLayout = dialog.findViewById(R.id.ll_za);
        final LinearLayout latestLayout = dialog.findViewById(R.id.ll_latest);
        final TextView btnOk = dialog.findViewById(R.id.btn_ok);
        final TextView btnCancel = dialog.findViewById(R.id.btn_cancel);
        final TextView txtlatestrecentlyadded = dialog.findViewById(R.id.txtlatestrecentlyadded);

        // The latest row is made visible only for MovieSeriesActivity, where it is relabelled as
        // recently added; on other screens it keeps the visibility the layout gives it.
        if (mContext instanceof MovieSeriesActivity) {
            latestLayout.setVisibility(View.VISIBLE);
            txtlatestrecentlyadded.setText(mContext.getResources().getString(R.string.str_recently_added));
        }

        // First pass: "movie" and "series" load their general sort type. Any other value, null or
        // empty leaves AppConstants.sortType at whatever an earlier dialog or screen stored there.
        if (mediatype != null && !mediatype.equals("")){
            if (mediatype.equals("movie")) {
                AppConstants.sortType = MyApplication.getInstance().getPrefManager().getMovieSortType();
            } else if (mediatype.equals("series")) {
                AppConstants.sortType = MyApplication.getInstance().getPrefManager().getSeriesSortType();
            }
        }
        UtilMethods.log("currently_selecte before", String.valueOf(AppConstants.sortType));
        // Second pass by calling screen, which can override the first. From CategoryListActivity
        // with "epg", the live category sort type is loaded; from LiveTVActivity with "epg", the
        // live sort type is loaded. This branch reads mediatype without a null check, so callers
        // from CategoryListActivity must pass one.
        if (mContext instanceof CategoryListActivity) {
            Log.e(TAG, "showSortingDialog: mContext isn of cat & mediatype = " + mediatype);
            if (mediatype.equals("movie")) {
                AppConstants.sortType = MyApplication.getInstance().getPrefManager().getMovieCategorySortType();
            } else if (mediatype.equals("series")) {
                AppConstants.sortType = MyApplication.getInstance().getPrefManager().getSeriesCategorySortType();
            } else if (mediatype.equals("live") || mediatype.equals("epg") || mediatype.equals("catch_up")) {
                AppConstants.sortType = MyApplication.getInstance().getPrefManager().getLiveCategorySortType();
            } else if (mediatype.equals("24_7")) {
                AppConstants.sortType = MyApplication.getInstance().getPrefManager().getChannel247CategorySortType();
            }
        } else if (mContext instanceof LiveTVActivity) {
            Log.e(TAG, "showSortingDialog: mContext not isn of cat");
            if (mediatype != null &&(mediatype.equals("live") || mediatype.equals("epg") || mediatype.equals("catch_up"))) {
                AppConstants.sortType = MyApplication.getInstance().getPrefManager().getLiveSortType();
            }
        } else if (mContext instanceof LiveTVActivity247) {
            Log.e(TAG, "showSortingDialog: mContext not isn of cat");
            if (mediatype != null &&mediatype.equals("24_7")) {
                AppConstants.sortType = MyApplication.getInstance().getPrefManager().getChannel247SortType();
            }
        } else {
            Log.e(TAG, "showSortingDialog: mContext not isn of cat and LiveTVActivity");
        }

        UtilMethods.log("currently_selecte after", String.valueOf(AppConstants.sortType));


        // A value outside 1 to 4 leaves every row unselected, and the dialog opens with no visible
        // choice.
        if (AppConstants.sortType == 3) {
            azLayout.setSelected(true);
        } else if (AppConstants.sortType == 4) {
            zaLayout.setSelected(true);
        } else if (AppConstants.sortType == 1) {
            defaultLayout.setSelected(true);
        } else if (AppConstants.sortType == 2) {
            latestLayout.setSelected(true);
        }

        // Holds 0 until a row is clicked in this dialog. It is kept apart from
        // AppConstants.sortType, which already holds a value before any click, so OK can tell a
        // real choice from the preselection.
        final int[] sortValue = new int[]{0};

        defaultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row handler selects its own row and clears the other three, so at most one
                // row shows as selected after any click.
                defaultLayout.setSelected(true);
                azLayout.setSelected(false);
                zaLayout.setSelected(false);
                latestLayout.setSelected(false);
                sortValue[0] = 1;
                AppConstants.sortType = 1;
            }
        });

        azLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                defaultLayout.setSelected(false);
                azLayout.setSelected(true);
                zaLayout.setSelected(false);
                latestLayout.setSelected(false);
                sortValue[0] = 3;
                AppConstants.sortType = 3;
            }
        });

        zaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                defaultLayout.setSelected(false);
                azLayout.setSelected(false);
                zaLayout.setSelected(true);
                latestLayout.setSelected(false);
                sortValue[0] = 4;
                AppConstants.sortType = 4;
            }
        });

        latestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                defaultLayout.setSelected(false);
                azLayout.setSelected(false);
                zaLayout.setSelected(false);
                latestLayout.setSelected(true);
                sortValue[0] = 2;
                AppConstants.sortType = 2;
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before checking the listener, so OK always closes the dialog even when
                // nothing is reported.
                dialog.dismiss();
                if (sortByListener != null) {
                    Log.e(TAG, "onClick: onSortData :" + sortValue[0]);
                    // Example: A to Z is preselected and the user presses OK without touching a
                    // row, so sortValue is still 0 and onSortSelected is not called. Clicking Z to
                    // A first and then OK reports 4.
                    if (sortValue[0] != 0) {
                        sortByListener.onSortSelected(dialog, sortValue[0]);
                    }
                }
            }
        });

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.show();
    }

    /**
     * Collects a name and either a duration for an immediate recording or start and end times for
     * a scheduled one, for a 24/7 channel model. Two header tabs switch the mode, held in
     * isSchedule, and OK validates according to that mode. Scheduled recordings become a
     * RecordingScheduleModel passed to PlayerLauncher.scheduleRecording; immediate ones go to
     * sendRecordingToPlugin.
     */
    public static void showRecordingDialog(final Context mContext, final LiveChannelModel247 liveChannelModel, String channelName, final String url, final ConnectionInfoModel connectionInfo) {
        // Kept so deleteScheduleAsync can reach the database later: the application context of
        // whichever context opened a recording dialog last.
        appContext = mContext.getApplicationContext();
        final Dialog dialog = new Dialog(mContext, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_start_recording);

        final TextView headerSimple = dialog.findViewById(R.id.header_simple_recording);
        final TextView headerSchedule = dialog.findViewById(R.id.header_schedule_recording);
        final EditText nameInput = dialog.findViewById(R.id.et_name);
        final EditText durationInput = dialog.findViewById(R.id.et_duration);
        final TextView startTime = dialog.findViewById(R.id.et_start_time);
        final TextView endTime = dialog.findViewById(R.id.et_end_time);
        final LinearLayout llScheduleField = dialog.findViewById(R.id.ll_schedule_recording_field);
        final TextView btnOk = dialog.findViewById(R.id.btn_ok);
        final TextView btnCancel = dialog.findViewById(R.id.btn_cancel);
        final TextView btnChangeDirectory = dialog.findViewById(R.id.btn_change_directory);
        final TextView textRecordingPath = dialog.findViewById(R.id.text_recording_path);
        // One-element array so that the anonymous listeners can flip the mode; false means a
        // simple recording with a duration, true means a scheduled one.
        final boolean[] isSchedule = {false};

        // Starts with focus on the simple tab, so its focus handler also runs and the dialog opens
        // in simple mode.
        headerSimple.requestFocus();

        headerSchedule.setSelected(false);
        headerSimple.setSelected(true);
        llScheduleField.setVisibility(View.GONE);
        durationInput.setVisibility(View.VISIBLE);

        // The click and focus handlers perform the same switch, so on a remote just moving focus
        // onto a tab changes the mode. Each switch also rewires the next-focus ids, so D-pad
        // navigation skips the fields hidden in that mode.
        headerSimple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headerSchedule.setSelected(false);
                view.setSelected(true);
                llScheduleField.setVisibility(View.GONE);
                durationInput.setVisibility(View.VISIBLE);
                isSchedule[0] = false;
                nameInput.setNextFocusDownId(R.id.et_duration);
                durationInput.setNextFocusDownId(R.id.btn_change_directory);
                btnChangeDirectory.setNextFocusDownId(R.id.btn_ok);
            }
        });
        headerSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headerSimple.setSelected(false);
                view.setSelected(true);
                llScheduleField.setVisibility(View.VISIBLE);
                durationInput.setVisibility(View.GONE);
                isSchedule[0] = true;
                nameInput.setNextFocusDownId(R.id.et_start_time);
                startTime.setNextFocusRightId(R.id.et_end_time);
            }
        });

        headerSimple.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean onFocus) {
                if (onFocus) {
                    headerSchedule.setSelected(false);
                    view.setSelected(true);
                    llScheduleField.setVisibility(View.GONE);
                    durationInput.setVisibility(View.VISIBLE);
                    isSchedule[0] = false;
                    nameInput.setNextFocusDownId(R.id.et_duration);
                    durationInput.setNextFocusDownId(R.id.btn_change_directory);
                    btnChangeDirectory.setNextFocusDownId(R.id.btn_ok);
                }
            }
        });
        headerSchedule.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean onFocus) {
                if (onFocus) {
                    headerSimple.setSelected(false);
                    view.setSelected(true);
                    llScheduleField.setVisibility(View.VISIBLE);
                    durationInput.setVisibility(View.GONE);
                    isSchedule[0] = true;
                    nameInput.setNextFocusDownId(R.id.et_start_time);
                    startTime.setNextFocusRightId(R.id.et_end_time);
                }
            }
        });

        // isSchedule[0] is still false at this point because no listener has run, so this sets up
        // the simple-mode focus chain for the first layout pass.
        if (isSchedule[0]) {
            nameInput.setNextFocusDownId(R.id.et_start_time);
            startTime.setNextFocusRightId(R.id.et_end_time);
        } else {
            nameInput.setNextFocusDownId(R.id.et_duration);
            durationInput.setNextFocusDownId(R.id.btn_change_directory);
            btnChangeDirectory.setNextFocusDownId(R.id.btn_ok);
        }

        UtilMethods.log("recording_dialog1212_name", String.valueOf(channelName));

        String channelNametext = PlayerLauncher.toRecordingName(channelName);
        UtilMethods.log("recording_dialog1212_name1111", String.valueOf(channelNametext));
        // The default name is the channel name as converted by toRecordingName, with every ".mp4"
        // removed because OK appends the extension again.
        nameInput.setText(channelNametext.replace(".mp4", ""));

        String storagepath = MyApplication.getInstance().getPrefManager().getRecordingStoragePath();
        UtilMethods.log("recording_dialog1212_storage_path", String.valueOf(storagepath));
        // Shows the stored path as the initial value; chooseRecordingDirectory receives this view,
        // so a newly chosen directory can be displayed in it.
        textRecordingPath.setText(storagepath);


        startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picked value is written into the view's text, which OK later reads back and
                // parses.
                PlayerLauncher.pickDateTime(mContext, startTime);
            }
        });
        endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerLauncher.pickDateTime(mContext, endTime);
            }
        });
        btnChangeDirectory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerLauncher.chooseRecordingDirectory(mContext, textRecordingPath, null);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilMethods.hideKeyboard(mContext, btnCancel);
                dialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("StaticFieldLeak")
            public void onClick(View view) {
                // Replaces each run of characters other than letters, digits, & and . with one
                // underscore, so "BBC One HD!" becomes "BBC_One_HD_". Only an empty field fails
                // the length check; input made only of such characters still yields "_".
                final String name = nameInput.getText().toString().replaceAll("[^a-zA-Z0-9&.]+", "_");
                if (name.length() == 0) {
                    nameInput.setError(mContext.getString(R.string.dialog_enter_name));
                    return;
                }

                if (isSchedule[0]) {
                    String startTimeStr = startTime.getText().toString();
                    String endTimeStr = endTime.getText().toString();
                    // Both times are checked for emptiness before any parsing, so an unset field
                    // gets its own error message instead of reaching parseDateToMillis.
                    if (TextUtils.isEmpty(startTimeStr)) {
                        startTime.setError(mContext.getString(R.string.dialog_enter_start_time));
                        return;
                    }
                    if (TextUtils.isEmpty(endTimeStr)) {
                        endTime.setError(mContext.getString(R.string.dialog_enter_end_time));
                        return;
                    }

                    // The field text must follow the DATE_FORMAT pattern for this parse. A start
                    // earlier than the current time is refused, and the dialog stays open.
                    long start = UtilMethods.parseDateToMillis(startTime.getText().toString() ,DATE_FORMAT);
                    if (start < System.currentTimeMillis()) {
                        startTime.setError("Start time should be grater than current time.");
                        return;
                    }

                    long end =  UtilMethods.parseDateToMillis(endTime.getText().toString(), DATE_FORMAT);
                    // Only end < start is rejected, so an end equal to the start passes with a
                    // zero-length window before adjustment.
                    if (end < start) {
                        endTime.setError("End time should be grater than start time.");
                        return;
                    }

                    RecordingScheduleModel recordingScheduleModel = new RecordingScheduleModel();
                    Format formatter = PlayerLauncher.getDateTimeFormat(mContext);
                    Log.e(TAG, "onPostExecute: before time:" + formatter.format(recordingScheduleModel.getEndTime()));
                    Log.e(TAG, "onPostExecute: after time:" + formatter.format(LiveEPGFragment.adjustRecordingEndTime(recordingScheduleModel.getEndTime())));
                    recordingScheduleModel.setConnection_id(liveChannelModel.getConnection_id());
                    recordingScheduleModel.setShowName(name + ".mp4");
                    recordingScheduleModel.setChannelName(liveChannelModel.getName());
                    recordingScheduleModel.setStartTime(start);
                    // Only the end time goes through LiveEPGFragment.adjustRecordingEndTime; the
                    // start is stored exactly as parsed.
                    recordingScheduleModel.setEndTime(LiveEPGFragment.adjustRecordingEndTime(end));
                    recordingScheduleModel.setUrl(url);
                    recordingScheduleModel.setRecordpath(MyApplication.getInstance().getPrefManager().getRecordingStoragePath());
                    recordingScheduleModel.setPkgname(MyApplication.getContext().getPackageName());
                    recordingScheduleModel.setStatus(mContext.getString(R.string.recording_panding));

                    // The final flag is true when the stored path does not start with "/", that
                    // is, when it is not a plain file-system path.
                    PlayerLauncher.scheduleRecording(mContext, recordingScheduleModel, connectionInfo, !MyApplication.getInstance().getPrefManager().getRecordingStoragePath().startsWith("/"));
                    dialog.dismiss();
                } else {
                    final String time = durationInput.getText().toString();
                    // Empty text counts as 0 minutes and is rejected below, as is a number too
                    // large for an int.
                    int minutes = 0;
                    try {
                        minutes = time.equals("") ? 0 : Integer.parseInt(time);
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    }

                    if (minutes == 0) {
                        durationInput.setError(mContext.getString(R.string.dialog_duration_error));
                        return;
                    }

                    sendRecordingToPlugin(mContext, name + ".mp4", url, minutes, connectionInfo, !MyApplication.getInstance().getPrefManager().getRecordingStoragePath().startsWith("/"));
                    dialog.dismiss();
                }

            }
        });

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.show();
    }

    /**
     * Same flow and checks as showRecordingDialog, for a regular live channel model. On TV devices
     * the save label is shown, the path text may take two lines without its background, and the
     * change-directory button is hidden, so the path cannot be changed from this dialog there.
     */
    public static void showLiveRecordingDialog(final Context mContext, final LiveChannelModel channelModel, String channelName, final String url, final ConnectionInfoModel connectionInfo) {
        appContext = mContext.getApplicationContext();
        final Dialog dialog = new Dialog(mContext, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_start_recording);

        final TextView headerSimple = dialog.findViewById(R.id.header_simple_recording);
        final TextView headerSchedule = dialog.findViewById(R.id.header_schedule_recording);
        final EditText nameInput = dialog.findViewById(R.id.et_name);
        final EditText durationInput = dialog.findViewById(R.id.et_duration);

        final TextView textRecordingTitle = dialog.findViewById(R.id.textRecordingSaveLabel);
        // Hidden first and shown again below only on TV devices, so on other devices the label
        // never appears.
        textRecordingTitle.setVisibility(View.GONE);

        final TextView startTime = dialog.findViewById(R.id.et_start_time);
        final TextView endTime = dialog.findViewById(R.id.et_end_time);
        final LinearLayout llScheduleField = dialog.findViewById(R.id.ll_schedule_recording_field);
        final TextView btnOk = dialog.findViewById(R.id.btn_ok);
        final TextView btnCancel = dialog.findViewById(R.id.btn_cancel);
        final TextView btnChangeDirectory = dialog.findViewById(R.id.btn_change_directory);
        final TextView textRecordingPath = dialog.findViewById(R.id.text_recording_path);
        final boolean[] isSchedule = {false};

        headerSimple.requestFocus();

        headerSchedule.setSelected(false);
        headerSimple.setSelected(true);
        llScheduleField.setVisibility(View.GONE);
        durationInput.setVisibility(View.VISIBLE);

        if (TvDetector.isTvDevice()){
            textRecordingTitle.setVisibility(View.VISIBLE);
            textRecordingPath.setMaxLines(2);
            textRecordingPath.setBackground(null);
            btnChangeDirectory.setVisibility(View.GONE);
        }else {
            textRecordingTitle.setVisibility(View.GONE);
        }



        headerSimple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headerSchedule.setSelected(false);
                view.setSelected(true);
                llScheduleField.setVisibility(View.GONE);
                durationInput.setVisibility(View.VISIBLE);
                isSchedule[0] = false;
                nameInput.setNextFocusDownId(R.id.et_duration);
                durationInput.setNextFocusDownId(R.id.btn_change_directory);
                btnChangeDirectory.setNextFocusDownId(R.id.btn_ok);
            }
        });
        headerSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headerSimple.setSelected(false);
                view.setSelected(true);
                llScheduleField.setVisibility(View.VISIBLE);
                durationInput.setVisibility(View.GONE);
                isSchedule[0] = true;
                nameInput.setNextFocusDownId(R.id.et_start_time);
                startTime.setNextFocusRightId(R.id.et_end_time);
            }
        });

        headerSimple.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean onFocus) {
                if (onFocus) {
                    headerSchedule.setSelected(false);
                    view.setSelected(true);
                    llScheduleField.setVisibility(View.GONE);
                    durationInput.setVisibility(View.VISIBLE);
                    isSchedule[0] = false;
                    nameInput.setNextFocusDownId(R.id.et_duration);
                    durationInput.setNextFocusDownId(R.id.btn_change_directory);
                    btnChangeDirectory.setNextFocusDownId(R.id.btn_ok);
                }
            }
        });
        headerSchedule.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean onFocus) {
                if (onFocus) {
                    headerSimple.setSelected(false);
                    view.setSelected(true);
                    llScheduleField.setVisibility(View.VISIBLE);
                    durationInput.setVisibility(View.GONE);
                    isSchedule[0] = true;
                    nameInput.setNextFocusDownId(R.id.et_start_time);
                    startTime.setNextFocusRightId(R.id.et_end_time);
                }
            }
        });

        // isSchedule[0] is still false here, so the simple-mode focus chain is what applies when
        // the dialog first lays out.
        if (isSchedule[0]) {
            nameInput.setNextFocusDownId(R.id.et_start_time);
            startTime.setNextFocusRightId(R.id.et_end_time);
        } else {
            nameInput.setNextFocusDownId(R.id.et_duration);
            durationInput.setNextFocusDownId(R.id.btn_change_directory);
            btnChangeDirectory.setNextFocusDownId(R.id.btn_ok);
        }

        UtilMethods.log("recording_dialog1212_name", String.valueOf(channelName));

        String channelNametext = PlayerLauncher.toRecordingName(channelName);
        UtilMethods.log("recording_dialog1212_name1111", String.valueOf(channelNametext));
        nameInput.setText(channelNametext.replace(".mp4", ""));

        String storagepath = MyApplication.getInstance().getPrefManager().getRecordingStoragePath();
        UtilMethods.log("recording_dialog1212_storage_path", String.valueOf(storagepath));
        textRecordingPath.setText(storagepath);


        startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerLauncher.pickDateTime(mContext, startTime);
            }
        });
        endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerLauncher.pickDateTime(mContext, endTime);
            }
        });
        btnChangeDirectory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerLauncher.chooseRecordingDirectory(mContext, textRecordingPath, null);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilMethods.hideKeyboard(mContext, btnCancel);
                dialog.dismiss();

            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("StaticFieldLeak")
            public void onClick(View view) {
                final String name = nameInput.getText().toString().replaceAll("[^a-zA-Z0-9&.]+", "_");
                if (name.length() == 0) {
                    nameInput.setError(mContext.getString(R.string.dialog_enter_name));
                    return;
                }

                if (isSchedule[0]) {
                    String startTimeStr = startTime.getText().toString();
                    String endTimeStr = endTime.getText().toString();
                    if (TextUtils.isEmpty(startTimeStr)) {
                        startTime.setError(mContext.getString(R.string.dialog_enter_start_time));
                        return;
                    }
                    if (TextUtils.isEmpty(endTimeStr)) {
                        endTime.setError(mContext.getString(R.string.dialog_enter_end_time));
                        return;
                    }

                    long start = UtilMethods.parseDateToMillis(startTime.getText().toString() ,DATE_FORMAT);
                    if (start < System.currentTimeMillis()) {
                        startTime.setError("Start time should be grater than current time.");
                        return;
                    }

                    long end =  UtilMethods.parseDateToMillis(endTime.getText().toString(), DATE_FORMAT);
                    if (end < start) {
                        endTime.setError("End time should be grater than start time.");
                        return;
                    }

                    RecordingScheduleModel recordingScheduleModel = new RecordingScheduleModel();
                    Format formatter = PlayerLauncher.getDateTimeFormat(mContext);
                    Log.e(TAG, "onPostExecute: before time:" + formatter.format(recordingScheduleModel.getEndTime()));
                    Log.e(TAG, "onPostExecute: after time:" + formatter.format(LiveEPGFragment.adjustRecordingEndTime(recordingScheduleModel.getEndTime())));
                    recordingScheduleModel.setConnection_id(channelModel.getConnection_id());
                    recordingScheduleModel.setShowName(name + ".mp4");
                    recordingScheduleModel.setChannelName(channelModel.getName());
                    recordingScheduleModel.setStartTime(start);
                    recordingScheduleModel.setEndTime(LiveEPGFragment.adjustRecordingEndTime(end));
                    recordingScheduleModel.setUrl(url);
                    recordingScheduleModel.setRecordpath(MyApplication.getInstance().getPrefManager().getRecordingStoragePath());
                    recordingScheduleModel.setPkgname(MyApplication.getContext().getPackageName());
                    recordingScheduleModel.setStatus(mContext.getString(R.string.recording_panding));

                    // The final flag follows the same rule as in showRecordingDialog: true when
                    // the stored path does not begin with "/".
                    PlayerLauncher.scheduleRecording(mContext, recordingScheduleModel, connectionInfo, !MyApplication.getInstance().getPrefManager().getRecordingStoragePath().startsWith("/"));
                    dialog.dismiss();
                } else {
                    final String time = durationInput.getText().toString();
                    int minutes = 0;
                    try {
                        minutes = time.equals("") ? 0 : Integer.parseInt(time);
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    }

                    if (minutes == 0) {
                        durationInput.setError(mContext.getString(R.string.dialog_duration_error));
                        return;
                    }

                    sendRecordingToPlugin(mContext, name + ".mp4", url, minutes, connectionInfo, !MyApplication.getInstance().getPrefManager().getRecordingStoragePath().startsWith("/"));
                    dialog.dismiss();
                }

            }
        });

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.show();
    }

    /**
     * If the recording plugin is installed, builds one explicit ACTION_SEND Intent per matching
     * activity and opens a chooser over them. Each Intent carries the file name, URL, minutes,
     * calling package, recording path and an OTG flag. If the plugin is missing, it opens
     * SettingsFragmentActivity with extras naming the plugin request and the connection instead.
     */
    public static void sendRecordingToPlugin(Context mContext, String recordingFileName, String url, int minutes, ConnectionInfoModel connectionInfoModel,boolean isPathOtgSelected) {

        Log.e(TAG, "abc called : sendplugintorecordnow: ");

        boolean installed = UtilMethods.isAppInstalled(mContext, AppConstants.recordingPluginPackage);
        if (installed) {
            List<Intent> targetedShareIntents = new ArrayList<Intent>();
            PackageManager packageManager = mContext.getPackageManager();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("*/*");
            // Lists every activity that accepts ACTION_SEND for any MIME type. Only activities
            // whose package name contains the plugin package are kept, so ordinary share targets
            // are dropped.
            List<ResolveInfo> resInfo = packageManager.queryIntentActivities(shareIntent, 0);
            for (int i = 0; i < resInfo.size(); i++) {
                ResolveInfo resolveInfo = resInfo.get(i);
                String packageName = resolveInfo.activityInfo.packageName;
                Log.e("Package Name", packageName);
                if (packageName.contains(AppConstants.recordingPluginPackage)) {

                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("*/*");
                    // The extra keys and value types are the contract with the receiving app: keep
                    // their spelling, including "recoding_file_name", and their types, such as the
                    // int minute and the string "true".
                    intent.putExtra("recoding_file_name", recordingFileName);
                    intent.putExtra("downloadUrl", url);
                    intent.putExtra("minute", minutes);
                    intent.putExtra("pkgname", mContext.getPackageName());
                    intent.putExtra("getdirectrecord", "true");
                    // The OTG flag sent comes from DashBoardActivity, not from the
                    // isPathOtgSelected parameter.
                    intent.putExtra("ispathotgselected", DashBoardActivity.isOtgPathSelected());
                    intent.putExtra("path", MyApplication.getInstance().getPrefManager().getRecordingStoragePath());
                    intent.setPackage(packageName);
                    targetedShareIntents.add(intent);
                }
            }
            // Empty when the plugin exposes no matching ACTION_SEND activity; then nothing is
            // launched and only a console line is printed.
            if (targetedShareIntents.isEmpty()) {
                System.out.println("Do not Have Intent");
            } else {
                // remove(0) takes the first Intent as the chooser's target and leaves the rest for
                // EXTRA_INITIAL_INTENTS. With two matches, one goes to createChooser and one stays
                // in the array.
                Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Choose app to share");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
                mContext.startActivity(chooserIntent);
            }
        } else {
            // Reached only when the plugin is not installed. The extras, including req_tag 12 and
            // the connection model, tell SettingsFragmentActivity which request opened it.
            Intent settingsIntent = new Intent(mContext, SettingsFragmentActivity.class);
            settingsIntent.putExtra("req_name", PopupStrings.recordingPlugin);
            settingsIntent.putExtra("req_tag", 12);
            settingsIntent.putExtra("connectionInfoModel", connectionInfoModel);
            settingsIntent.putExtra("reqfor", "Recording Plugin");
            mContext.startActivity(settingsIntent);

        }
    }

    /**
     * Offers clear cache, restart, report and cancel, and each button delegates to one of the
     * public static helpers below. The dialog is shown only while the calling Activity is not
     * destroyed.
     */
    public static void showChannelReportDialog(final Context context, final DialogListeners.ConfirmListener confirmListener) {
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_channel_report_alert);

        final TextView btnclearcache = dialog.findViewById(R.id.btn_clearcache);
        final TextView btnCancel = dialog.findViewById(R.id.btn_cancel);
        final TextView btnrestartapp = dialog.findViewById(R.id.btn_restart_app);
        final TextView btnReport = dialog.findViewById(R.id.btn_report_channel);

        btnclearcache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearCache(dialog, context, v);
            }
        });
        btnrestartapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restartApp(dialog, context, v);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReportCancelClick(context, btnCancel, confirmListener, dialog, v);
            }
        });
        btnReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onReportConfirmClick(confirmListener, dialog, view);
            }
        });

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // Casts context to Activity, so it must be one; a destroyed Activity has no window for the
        // dialog to attach to.
        if (!((Activity) context).isDestroyed()) {
            dialog.show();
        }
    }

    /**
     * Dismisses the dialog and clears the cache. v is not used.
     */
    public static void clearCache(Dialog dialog, Context context,View v) {
        dialog.dismiss();
        DashboardTwelveFragment.clearCache(context);
    }

    /**
     * Dismisses, starts SplashActivity, and then finishes every Activity in the task with
     * finishAffinity. The start comes before the finish so that a new screen is already on its way
     * as the old task closes; context must be an Activity.
     */
    public static void restartApp(Dialog dialog, Context context,View v) {
        dialog.dismiss();
        context.startActivity(new Intent(context, SplashActivity.class));
        ((Activity) context).finishAffinity();
    }

    /**
     * Hides the keyboard from btnCancel's window, tells the listener the report was declined, and
     * then dismisses.
     */
    public static void onReportCancelClick(Context context, TextView btnCancel, DialogListeners.ConfirmListener confirmListener, Dialog dialog, View v) {
        UtilMethods.hideKeyboard(context, btnCancel);
        if (confirmListener != null) {
            confirmListener.onNo(dialog);
        }
        dialog.dismiss();
    }

    /**
     * Calls onYes while the dialog is still showing, then dismisses it; a null listener only
     * dismisses.
     */
    public static void onReportConfirmClick(DialogListeners.ConfirmListener confirmListener, Dialog dialog, View view) {
        if (confirmListener != null) {
            confirmListener.onYes(dialog);
        }
        dialog.dismiss();
    }

    /**
     * Asks whether to resume playback or start over. A remember option, clickable on its label or
     * on its row, works as a checkbox. When it is on, the answer is also saved as the remembered
     * playback choice, "resume" or "startover", after the listener has been called. Back cancels
     * the dialog and finishes the calling Activity.
     */
    public static void showResumeDialog(final Context context, String title, String message, final DialogListeners.ConfirmListener confirmListener) {
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                ((Activity) context).finish();
            }
        };
        dialog.setContentView(R.layout.dialog_resume_alert);

        final TextView textInstruction = dialog.findViewById(R.id.text_instruction);
        final TextView tvTitle = dialog.findViewById(R.id.header_simple_recording);
        final TextView btnResume = dialog.findViewById(R.id.btn_resume);
        final TextView btnStartOver = dialog.findViewById(R.id.btn_startover);

        final LinearLayout sfLinear = dialog.findViewById(R.id.sf_linear);

        final TextView txtremember = dialog.findViewById(R.id.txt_remember);

        // The label and the row both flip the row's selected state, so clicking either one toggles
        // the option.
        txtremember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sfLinear.isSelected()) {
                    sfLinear.setSelected(false);
                } else {
                    sfLinear.setSelected(true);
                }
            }
        });


        sfLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSelected(sfLinear, v);
            }
        });

        tvTitle.setText(title);
        textInstruction.setText(message);
        btnStartOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null)
                    confirmListener.onNo(dialog);

                // The preferences are written only when the remember option is on; otherwise this
                // choice applies to this playback alone.
                if (sfLinear.isSelected()) {
                    MyApplication.getInstance().getPrefManager().setRememberPlaybackChoice(true);

                    MyApplication.getInstance().getPrefManager().setPlaybackChoice("startover");
                }
                dialog.dismiss();
            }
        });
        btnResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmListener != null)
                    confirmListener.onYes(dialog);
                if (sfLinear.isSelected()) {
                    MyApplication.getInstance().getPrefManager().setRememberPlaybackChoice(true);
                    MyApplication.getInstance().getPrefManager().setPlaybackChoice("resume");
                }
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.show();
    }

    /**
     * Flips the selected state of sfLinear, which stands for the checked state of the remember
     * option in showResumeDialog.
     */
    public static void toggleSelected(LinearLayout sfLinear, View v) {
        if (sfLinear.isSelected()) {
            sfLinear.setSelected(false);
        } else {
            sfLinear.setSelected(true);
        }
    }

    /**
     * Non-cancelable Yes/No prompt showing the layout's own text; each button calls the listener
     * before dismissing.
     */
    public static void showDeclinePermissionDialog(Context mContext, final DialogListeners.DeclinePermissionListener confirmListener) {
        final Dialog dialog = new Dialog(mContext, R.style.ThemeDialog);

        dialog.setCancelable(false);

        dialog.setContentView(R.layout.dialog_decline_permission);

        final TextView textMsg = dialog.findViewById(R.id.text_msg);
        final TextView btnYes = dialog.findViewById(R.id.btn_yes);
        final TextView btnNo = dialog.findViewById(R.id.btn_no);

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null)
                    confirmListener.onNo(dialog);
                dialog.dismiss();
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmListener != null)
                    confirmListener.onYes(dialog);
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.show();
    }

    /**
     * Non-cancelable choice between leaving multiscreen and picking another layout. Each button
     * calls its listener method before dismissing, and back cannot close it.
     */
    public static void showExitMultiscreenDialog(Context mContext, final DialogListeners.ExitMultiscreenListener confirmListener) {
        final Dialog dialog = new Dialog(mContext, R.style.ThemeDialog);

        dialog.setCancelable(false);

        dialog.setContentView(R.layout.dialog_exit_multiscreen);

        final TextView btnExit = dialog.findViewById(R.id.btn_exit);
        final TextView btnChangeLayout = dialog.findViewById(R.id.btn_change_layout);

        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null)
                    confirmListener.onExit();
                dialog.dismiss();
            }
        });
        btnChangeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmListener != null)
                    confirmListener.onChangeLayout();
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.show();
    }

    /**
     * Returns the shown, non-cancelable dialog so the caller can close it when its work ends.
     * onShow hands over the progress bar and percentage text before the dialog appears, which is
     * how the caller updates them. Cancel calls onCancel and then dismisses.
     */
    public static Dialog showProgressDialog(Context mContext, final DialogListeners.ProgressListener progressListener) {
        final Dialog dialog = new Dialog(mContext, R.style.ThemeDialog);

        dialog.setCancelable(false);

        dialog.setContentView(R.layout.dialog_percentage_progress);

        final ProgressBar progressBar = dialog.findViewById(R.id.percentage_progressBar);
        final TextView txtProgress = dialog.findViewById(R.id.text_progress_percentage);
        final TextView btnCancel = dialog.findViewById(R.id.btn_cancel);

        // Runs before show, so the listener can set initial progress values before anything is
        // drawn.
        if (progressListener != null)
            progressListener.onShow(dialog, progressBar, txtProgress);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (progressListener != null)
                    progressListener.onCancel(dialog);
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.show();

        return dialog;
    }

    /**
     * Behaves like showInstallMethodDialog, with selected set to 1 for Play Store and 2 for APK,
     * but the title and button text stay as the layout defines them.
     */
    public static void showInstallMethodSelector(final Context context, final DialogListeners.UpdateByListener updateByListener) {
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_update_by);

        final LinearLayout playStoreLayout = dialog.findViewById(R.id.ll_by_playstore);
        final LinearLayout apkLayout = dialog.findViewById(R.id.ll_by_apk);
        final TextView updateButton = dialog.findViewById(R.id.btn_update);
        final TextView cancelButton = dialog.findViewById(R.id.btn_cancel);
        final int[] selected = {-1};

        playStoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playStoreLayout.setSelected(true);
                apkLayout.setSelected(false);
                selected[0] = 1;
            }
        });

        apkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playStoreLayout.setSelected(false);
                apkLayout.setSelected(true);
                selected[0] = 2;
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (updateByListener != null)
                    updateByListener.onCancel(dialog);
            }
        });
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (selected[0] != -1) {
                    dialog.dismiss();
                    if (updateByListener != null)
                        updateByListener.onMethodSelected(dialog, selected[0]);
                } else {
                    Toast.makeText(context, context.getString(R.string.str_select_any_method), Toast.LENGTH_LONG).show();
                }

            }
        });

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.show();
    }

    /**
     * Non-cancelable update prompt driven by the remote config stored in preferences. With force
     * update on, Remind Me is hidden and Update is the only way out. With no config, the layout's
     * message stays and Remind Me is shown.
     */
    public static void showVersionUpdateDialog(Context context, final DialogListeners.VersionUpdateListener versionUpdateListener) {
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_version);

        final TextView textMsg = dialog.findViewById(R.id.text_msg);
        final TextView btnRemindMe = dialog.findViewById(R.id.btn_remind_me);
        final TextView btnUpdate = dialog.findViewById(R.id.btn_update);

        final RemoteConfigModel model = MyApplication.getInstance().getPrefManager().getRemoteConfig();

        if (model != null) {
            textMsg.setText(model.getVersion_message());
        }

        if (model != null && model.isVersion_force_update()) {
            btnRemindMe.setVisibility(View.GONE);
        } else {
            btnRemindMe.setVisibility(View.VISIBLE);
        }

        btnRemindMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (versionUpdateListener != null) {
                    versionUpdateListener.onRemindLater(dialog);
                }
                dialog.dismiss();
            }
        });
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (versionUpdateListener != null) {
                    versionUpdateListener.onUpdate(dialog);
                }
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Shown only while the calling Activity is not destroyed; context must be an Activity for
        // this cast.
        if (!((Activity) context).isDestroyed()) {
            dialog.show();
        }
    }

    /**
     * Both buttons dismiss first and then report allow or deny to the listener; the dialog
     * requests no permission by itself.
     */
    public static void showAskPermissionDialog(final Context context, final DialogListeners.AskPermissionListener askPermissionListener) {
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_askpermission);

        final TextView textExit = dialog.findViewById(R.id.text_exit);
        final TextView btnYes = dialog.findViewById(R.id.btn_yes);
        final TextView btnNo = dialog.findViewById(R.id.btn_no);

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (askPermissionListener != null)
                    askPermissionListener.onDeny(dialog);
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (askPermissionListener != null)
                    askPermissionListener.onAllow(dialog);
            }
        });

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.show();
    }

    /**
     * Shows a non-cancelable loading dialog with a looping Lottie animation and msg. It uses the
     * default dialog theme and skips the full-window sizing the other dialogs apply. Each call
     * replaces loadingDialog, so dismissLoadingDialog closes only the most recent one.
     */
    public static void showLoadingDialog(Context context, String msg) {
        loadingDialog = new Dialog(context);
        loadingDialog.setContentView(R.layout.dialog_loading);
        final LottieAnimationView lavLoading = loadingDialog.findViewById(R.id.lav_loading);
        // INFINITE with RESTART repeats the animation indefinitely, jumping back to the first
        // frame at each repetition.
        lavLoading.setRepeatCount(LottieDrawable.INFINITE);
        lavLoading.setRepeatMode(LottieDrawable.RESTART);
        lavLoading.playAnimation();
        TextView textLoading = loadingDialog.findViewById(R.id.txt_loading);
        textLoading.setText(msg);

        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * Does nothing if no loading dialog was ever shown. The reference stays set afterwards, so a
     * repeated call targets the same dialog again.
     */
    public static void dismissLoadingDialog() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    /**
     * Shows the header and reward texts with Watch and Cancel buttons; when context is null,
     * nothing is built or shown. Both buttons only dismiss the dialog.
     */
    public static void showRewardedVideoDialog(Context context, String header, String reward, final RewardedVideoAd rewardedVideoAd) {
        if (context != null) {
            final Dialog dialog = new Dialog(context, R.style.ThemeDialog);
            dialog.setContentView(R.layout.dialog_watch_rewarded_video);

            final TextView textReward = dialog.findViewById(R.id.text_reward);
            final TextView textHeader = dialog.findViewById(R.id.text_header);
            final TextView btnWatch = dialog.findViewById(R.id.btn_watch);
            final TextView btnCancel = dialog.findViewById(R.id.btn_cancel);

            textReward.setText(reward);
            textHeader.setText(header);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            btnWatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            Window window = dialog.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

            dialog.show();
        }
    }

    /**
     * A small folder browser. It opens on the storage roots with the path label "/storage" and OK
     * hidden, and each item click refills items in place and refreshes the adapter. OK appears
     * once a folder has been opened, and it passes the path label text to onStorageSelected.
     */
    public static void showStorageDialog(final Context context, String title, final DialogListeners.StorageSelectListener storageSelectListener) {
        final Dialog dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_storage);

        final VerticalGridView recyclerView = dialog.findViewById(R.id.recycler_storage);
        final TextView tvTitle = dialog.findViewById(R.id.text_title);
        final TextView tvPath = dialog.findViewById(R.id.text_current_folder);
        final TextView btnOk = dialog.findViewById(R.id.btn_ok);
        final TextView btnCancel = dialog.findViewById(R.id.btn_cancel);

        tvTitle.setText(title);

        tvPath.setText("/storage");

        StorageBrowser browser = new StorageBrowser(context);


        ArrayList<StorageBrowser.StorageItem> items = browser.getStorageRoots();
        btnOk.setVisibility(View.GONE);

        // items is the same list the adapter displays, so clearing and refilling it and then
        // calling notifyDataSetChanged is how the visible list changes. The assignment completes
        // before any click can arrive, so getStorageAdapter returns this adapter inside the
        // handler.
        storageAdapter = new StorageListAdapter(context, items, new StorageListAdapter.OnBind() {
            @Override
            public void onItemClick(StorageListAdapter.Holder holder, int position) {
                final StorageBrowser.StorageItem model = items.get(position);

                // There are three cases. The internal storage root lists its files. The "root"
                // entry returns to the storage roots and hides OK again. Any other path is opened
                // only after the SD access check.
                if (model.getFilePath().equals(Environment.getExternalStorageDirectory().getAbsolutePath())) {
                    Log.e(TAG, "onClick: if");
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath();
                    tvPath.setText(path);
                    items.clear();

                    ArrayList<StorageBrowser.StorageItem> fileList = browser.listFiles(path,false);
                    items.addAll(fileList);

                    if (getStorageAdapter() != null) {
                        getStorageAdapter().notifyDataSetChanged();
                    }

                    btnOk.setVisibility(View.VISIBLE);
                } else if (model.getFilePath().equals("root")) {
                    Log.e(TAG, "onClick: else if");
                    btnOk.setVisibility(View.GONE);

                    tvPath.setText("/storage");
                    items.clear();

                    ArrayList<StorageBrowser.StorageItem> fileList = browser.getStorageRoots();
                    items.addAll(fileList);

                    if (getStorageAdapter() != null) {
                        getStorageAdapter().notifyDataSetChanged();
                    }

                } else {
                    Log.e(TAG, "onClick: else ");
                    // Stays true unless a tree URI is stored and DocumentFileHelper can open it,
                    // so with no stored URI every path outside internal storage leads to the
                    // permission dialog.
                    boolean sdAccessMissing=true;
                    String externaluri = MyApplication.getInstance().getPrefManager().getExternalStorageUri();
                    UtilMethods.log("per123_external_uri",String.valueOf(externaluri));
                    if (externaluri!=null) {
                        DocumentFileHelper documentFileHelper = DocumentFileHelper.fromTreeUri(context, Uri.parse(externaluri));
                        UtilMethods.log("per123_document",String.valueOf(documentFileHelper));
                        if (documentFileHelper==null){
                            sdAccessMissing=true;
                        }else {
                            sdAccessMissing=false;
                        }
                    }
                    UtilMethods.log("per123_",String.valueOf(sdAccessMissing));
                    UtilMethods.log("per123_model.getFile_path()",String.valueOf(model.getFilePath()));

                    // Paths outside internal storage need granted SD card access first
                    if (!model.getFilePath().contains(Environment.getExternalStorageDirectory().getAbsolutePath()) && sdAccessMissing) {
                        UtilMethods.log("per123_","ifff");
                        // The browser list is left unchanged here, so after access is granted the
                        // user clicks the same entry again to open it.
                        DialogHelper.showSdPermissionDialog(context, model.getFilePath());
                    } else {
                        btnOk.setVisibility(View.VISIBLE);
                        String path = model.getFilePath();
                        tvPath.setText(path);
                        items.clear();

                        ArrayList<StorageBrowser.StorageItem> fileList = browser.listFiles(path,false);
                        items.addAll(fileList);

                        if (getStorageAdapter() != null) {
                            getStorageAdapter().notifyDataSetChanged();
                        }
                    }

                }
            }
        });


        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        recyclerView.setAdapter(storageAdapter);


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (storageSelectListener != null)
                    storageSelectListener.onStorageSelected(tvPath.getText().toString());
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.show();
    }

    /**
     * Shows title with Cancel and OK, each of which dismisses before calling onCancel or onOk. The
     * window type is switched to an overlay type before showing.
     */
    public static void showRecordingNoInternetDialog(final Context mContext, String title, final DialogListeners.RecordingNoInternetListener confirmListener) {
        final Dialog dialog = new Dialog(mContext, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_recording_no_internet_);

        final TextView textInstruction = dialog.findViewById(R.id.text_instruction);
        final TextView btnCancel = dialog.findViewById(R.id.btn_cancel);
        final TextView btnOk = dialog.findViewById(R.id.btn_ok);

        textInstruction.setText(title);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (confirmListener != null)
                    confirmListener.onCancel(dialog);
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (confirmListener != null)
                    confirmListener.onOk(dialog);
            }
        });


        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Shown as an overlay window, so the type depends on the platform version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setType(WindowManager.LayoutParams.TYPE_TOAST);
        }
        // Trace: on API 26 or later the first check sets TYPE_TOAST and this one replaces it with
        // TYPE_APPLICATION_OVERLAY. On 23 to 25, TYPE_TOAST stays. Below 23, only the last check
        // applies. TYPE_APPLICATION_OVERLAY windows need the draw-over-other-apps permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        dialog.show();
    }

  /**
   * Both buttons dismiss and then call confirmListener without a null check, so unlike most
   * dialogs here, a listener must be passed.
   */
  public static void showRefreshDataWarningDialog(final Context mContext, String title, final DialogListeners.YesNoListener confirmListener) {
        final Dialog dialog = new Dialog(mContext, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_refreshdatawarning);
        final TextView textMsg = dialog.findViewById(R.id.text_msg);
        final TextView btnNo = dialog.findViewById(R.id.btn_no);
        final TextView btnYes = dialog.findViewById(R.id.btn_yes);

        textMsg.setText(title);

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                confirmListener.onNo(dialog);
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                confirmListener.onYes(dialog);
            }
        });

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Writes the auto-boot preference itself, false for No and true for Yes, before calling
     * onChoiceMade. That callback carries only the dialog, so the answer is available only from
     * the preference.
     */
    public static void showAutoBootDialog(final Context mContext, final DialogListeners.AutoBootListener autoBootListener) {
        final Dialog dialog = new Dialog(mContext, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_auto_boot);

        final TextView textExit = dialog.findViewById(R.id.text_exit);
        final TextView btnYes = dialog.findViewById(R.id.btn_yes);
        final TextView btnNo = dialog.findViewById(R.id.btn_no);

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().getPrefManager().setAutoBootEnabled(false);
                dialog.dismiss();
                if (autoBootListener != null) {
                    autoBootListener.onChoiceMade(dialog);
                }
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.getInstance().getPrefManager().setAutoBootEnabled(true);
                dialog.dismiss();
                if (autoBootListener != null) {
                    autoBootListener.onChoiceMade(dialog);
                }
            }
        });

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.show();
    }

    /**
     * Returns false when the new start or new end lies strictly inside the existing window
     * (startTime, endTime), or the new window covers the existing one, and true otherwise. For
     * example, an existing 10:00–11:00 with a new 10:30–12:00 or 10:00–11:00 gives false, while a
     * new 11:00–12:00 gives true because the bounds are exclusive. A parse failure also returns
     * false.
     */
    public static boolean isWithinSchedule(long startTime, long endTime, long startTimeNew, long endTimeNew) {
        boolean isWithinSchedule = true;
        try {

            // Each time is formatted with DATE_FORMAT and parsed back, which drops seconds and
            // milliseconds. For example, 10:00:45 becomes 10:00:00, so two times within the same
            // minute compare as equal.
            Date endDate = new SimpleDateFormat(DATE_FORMAT).parse(formatTime(endTime));
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(endDate);
            // All four values get the same one-day shift before any comparison, so their order
            // relative to one another is what is compared.
            endCalendar.add(Calendar.DATE, 1);

            Date startDate = new SimpleDateFormat(DATE_FORMAT).parse(formatTime(startTime));
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(startDate);
            startCalendar.add(Calendar.DATE, 1);


            Date newStartDate = new SimpleDateFormat(DATE_FORMAT).parse(formatTime(startTimeNew));
            Calendar newStartCalendar = Calendar.getInstance();
            newStartCalendar.setTime(newStartDate);
            newStartCalendar.add(Calendar.DATE, 1);

            Date newEndDate = new SimpleDateFormat(DATE_FORMAT).parse(formatTime(endTimeNew));
            Calendar newEndCalendar = Calendar.getInstance();
            newEndCalendar.setTime(newEndDate);
            newEndCalendar.add(Calendar.DATE, 1);

            boolean newStartInside = newStartCalendar.getTime().after(startCalendar.getTime()) && newStartCalendar.getTime().before(endCalendar.getTime());
            boolean newEndInside = newEndCalendar.getTime().after(startCalendar.getTime()) && newEndCalendar.getTime().before(endCalendar.getTime());
            // A new window that covers the existing one, or equals it, has neither end inside it.
            boolean isCovering = !newStartCalendar.getTime().after(startCalendar.getTime()) && !newEndCalendar.getTime().before(endCalendar.getTime());

            if (newStartInside || newEndInside || isCovering) {
                isWithinSchedule = false;
            }
        } catch (ParseException e) {
            isWithinSchedule = false;
            e.printStackTrace();
        }
        return isWithinSchedule;

    }

    /**
     * Deletes the schedule row with scheduleId through AsyncTaskCompat and returns at once, with
     * no completion callback. The database is reached through getAppContext, so a recording dialog
     * must have been opened earlier in the process.
     */
    @SuppressLint("StaticFieldLeak")
    public static void deleteScheduleAsync(final long scheduleId) {
        new AsyncTaskCompat<Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                AppDatabase.getInstance(getAppContext()).deleteRecordingSchedule(scheduleId);
                return null;
            }
        }.execute(new Void[0]);
    }

    /**
     * Formats epoch milliseconds with DATE_FORMAT in the default time zone and locale, dropping
     * seconds, so 12:34:59 prints as 12:34. A new SimpleDateFormat on each call means no formatter
     * instance is shared between callers.
     */
    public static String formatTime(long timeInMill) {
        DateFormat format = new SimpleDateFormat(DATE_FORMAT);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMill);
        return format.format(calendar.getTime());

    }

    /**
     * Null until the first storage dialog has been built; after that, the adapter of the latest
     * one.
     */
    public static StorageListAdapter getStorageAdapter() {
        return storageAdapter;
    }

    /**
     * Null until showRecordingDialog or showLiveRecordingDialog has run in this process.
     */
    public static Context getAppContext() {
        return appContext;
    }
}
