/*
 * Gives typed, non-null field access to the views of a full-screen player layout whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout detached, optionally add it to a
 * parent, and hand the root to bind; bind can also be used on a view inflated elsewhere. bind
 * looks each view up by resource id in a fixed order, stops at the first one absent and throws
 * with that id's resource name, and otherwise passes every view to the constructor. The root
 * itself fills both rootView and rlInfo, so those two fields name one object.
 */
package app.player.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pro.media.player.R;

public final class TopBottomFullscreenBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, so bind requires the layout's root element to be a ConstraintLayout or
   * a subclass of it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the ExoPlayer UI PlayerView, so the layout element under this id must be that class
   * or a subclass, or bind fails with ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final PlayerView adPlayerView;

  @NonNull
  public final ImageView btnFastForwardPlayerExtra;

  @NonNull
  public final ImageView btnPlayPausePlayerExtra;

  @NonNull
  public final ImageView btnRewindPlayerExtra;

  @NonNull
  public final ConstraintLayout clAds;

  @NonNull
  public final ConstraintLayout clBottomController;

  @NonNull
  public final ConstraintLayout clBottomNavigationIc;

  @NonNull
  public final ConstraintLayout clChannelName;

  @NonNull
  public final ConstraintLayout clEpgDetails;

  @NonNull
  public final ConstraintLayout clNavigationControl;

  @NonNull
  public final ConstraintLayout clTopProgress;

  @NonNull
  public final ImageView ivFullAspect;

  @NonNull
  public final ImageView ivFullExoOptions;

  @NonNull
  public final ImageView ivFullFav;

  @NonNull
  public final ImageView ivFullLock;

  @NonNull
  public final ImageView ivFullRecording;

  @NonNull
  public final ImageView ivFullReport;

  @NonNull
  public final ImageView ivSwitchPlayer;

  @NonNull
  public final TextView liveClassicChannelName;

  @NonNull
  public final TextView liveClassicCurrentEpgDescription;

  @NonNull
  public final TextView liveClassicCurrentEpgName;

  @NonNull
  public final TextView liveClassicCurrentEpgTime;

  /**
   * Typed as the AppCompat seek bar rather than the platform SeekBar; a layout element under this
   * id that is not an AppCompatSeekBar breaks bind at this lookup.
   */
  @NonNull
  public final AppCompatSeekBar liveClassicEpgProgress;

  @NonNull
  public final TextView liveClassicNextEpgName;

  @NonNull
  public final TextView liveClassicNextEpgTime;

  @NonNull
  public final TextView liveClassicNoEpg;

  @NonNull
  public final TextView liveClassicSecNextEpgName;

  @NonNull
  public final TextView liveClassicSecNextEpgTime;

  @NonNull
  public final ImageView liveFullChannelLogo;

  @NonNull
  public final TextView liveFullChannelNo;

  /**
   * Declared as LinearLayoutCompat, while llEpgDetails, llFullChannelInfo and llP2PInfo use the
   * platform LinearLayout; the two classes are separate, so the XML element for each id must match
   * its own field's type.
   */
  @NonNull
  public final LinearLayoutCompat llCatchupController;

  @NonNull
  public final LinearLayout llEpgDetails;

  @NonNull
  public final LinearLayout llFullChannelInfo;

  @NonNull
  public final LinearLayout llP2PInfo;

  @NonNull
  public final ImageView openChannelList;

  @NonNull
  public final TextView p2pIndicator;

  /**
   * Not looked up by id: bind fills it from the root cast to ConstraintLayout, so it is the very
   * object held in rootView, and changes made through either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout rlInfo;

  /**
   * Held as a plain View, so callers get only View methods; bind accepts any view class under this
   * id, and the same holds for spaceRight and viewP2p.
   */
  @NonNull
  public final View spaceLeft;

  @NonNull
  public final View spaceRight;

  @NonNull
  public final TextView textDownloadSpeed;

  @NonNull
  public final TextView textP2pDownload;

  @NonNull
  public final TextView textP2pInfo;

  @NonNull
  public final TextView textP2pPeers;

  @NonNull
  public final TextView textP2pUpload;

  @NonNull
  public final TextView txtAspectRatio;

  @NonNull
  public final TextView txtCurrentEpgEndTime;

  @NonNull
  public final TextView txtCurrentEpgStartTime;

  @NonNull
  public final View viewP2p;

  /**
   * Stores the references without any check, so code that calls it directly must supply non-null
   * views itself. Many parameters share a type, such as the runs of ImageView and TextView, so
   * swapping two arguments compiles yet wires fields to the wrong views; keep the order in step
   * with the call at the end of bind.
   */
  public TopBottomFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView adPlayerView, @NonNull ImageView btnFastForwardPlayerExtra,
      @NonNull ImageView btnPlayPausePlayerExtra, @NonNull ImageView btnRewindPlayerExtra,
      @NonNull ConstraintLayout clAds, @NonNull ConstraintLayout clBottomController,
      @NonNull ConstraintLayout clBottomNavigationIc, @NonNull ConstraintLayout clChannelName,
      @NonNull ConstraintLayout clEpgDetails, @NonNull ConstraintLayout clNavigationControl,
      @NonNull ConstraintLayout clTopProgress, @NonNull ImageView ivFullAspect,
      @NonNull ImageView ivFullExoOptions, @NonNull ImageView ivFullFav,
      @NonNull ImageView ivFullLock, @NonNull ImageView ivFullRecording,
      @NonNull ImageView ivFullReport, @NonNull ImageView ivSwitchPlayer,
      @NonNull TextView liveClassicChannelName, @NonNull TextView liveClassicCurrentEpgDescription,
      @NonNull TextView liveClassicCurrentEpgName, @NonNull TextView liveClassicCurrentEpgTime,
      @NonNull AppCompatSeekBar liveClassicEpgProgress, @NonNull TextView liveClassicNextEpgName,
      @NonNull TextView liveClassicNextEpgTime, @NonNull TextView liveClassicNoEpg,
      @NonNull TextView liveClassicSecNextEpgName, @NonNull TextView liveClassicSecNextEpgTime,
      @NonNull ImageView liveFullChannelLogo, @NonNull TextView liveFullChannelNo,
      @NonNull LinearLayoutCompat llCatchupController, @NonNull LinearLayout llEpgDetails,
      @NonNull LinearLayout llFullChannelInfo, @NonNull LinearLayout llP2PInfo,
      @NonNull ImageView openChannelList, @NonNull TextView p2pIndicator,
      @NonNull ConstraintLayout rlInfo, @NonNull View spaceLeft, @NonNull View spaceRight,
      @NonNull TextView textDownloadSpeed, @NonNull TextView textP2pDownload,
      @NonNull TextView textP2pInfo, @NonNull TextView textP2pPeers, @NonNull TextView textP2pUpload,
      @NonNull TextView txtAspectRatio, @NonNull TextView txtCurrentEpgEndTime,
      @NonNull TextView txtCurrentEpgStartTime, @NonNull View viewP2p) {
    // Only assigns; no listeners, text or visibility are set, so every view keeps the state the
    // layout gave it until other code changes it.
    this.rootView = rootView;
    this.adPlayerView = adPlayerView;
    this.btnFastForwardPlayerExtra = btnFastForwardPlayerExtra;
    this.btnPlayPausePlayerExtra = btnPlayPausePlayerExtra;
    this.btnRewindPlayerExtra = btnRewindPlayerExtra;
    this.clAds = clAds;
    this.clBottomController = clBottomController;
    this.clBottomNavigationIc = clBottomNavigationIc;
    this.clChannelName = clChannelName;
    this.clEpgDetails = clEpgDetails;
    this.clNavigationControl = clNavigationControl;
    this.clTopProgress = clTopProgress;
    this.ivFullAspect = ivFullAspect;
    this.ivFullExoOptions = ivFullExoOptions;
    this.ivFullFav = ivFullFav;
    this.ivFullLock = ivFullLock;
    this.ivFullRecording = ivFullRecording;
    this.ivFullReport = ivFullReport;
    this.ivSwitchPlayer = ivSwitchPlayer;
    this.liveClassicChannelName = liveClassicChannelName;
    this.liveClassicCurrentEpgDescription = liveClassicCurrentEpgDescription;
    this.liveClassicCurrentEpgName = liveClassicCurrentEpgName;
    this.liveClassicCurrentEpgTime = liveClassicCurrentEpgTime;
    this.liveClassicEpgProgress = liveClassicEpgProgress;
    this.liveClassicNextEpgName = liveClassicNextEpgName;
    this.liveClassicNextEpgTime = liveClassicNextEpgTime;
    this.liveClassicNoEpg = liveClassicNoEpg;
    this.liveClassicSecNextEpgName = liveClassicSecNextEpgName;
    this.liveClassicSecNextEpgTime = liveClassicSecNextEpgTime;
    this.liveFullChannelLogo = liveFullChannelLogo;
    this.liveFullChannelNo = liveFullChannelNo;
    this.llCatchupController = llCatchupController;
    this.llEpgDetails = llEpgDetails;
    this.llFullChannelInfo = llFullChannelInfo;
    this.llP2PInfo = llP2PInfo;
    this.openChannelList = openChannelList;
    this.p2pIndicator = p2pIndicator;
    this.rlInfo = rlInfo;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.textDownloadSpeed = textDownloadSpeed;
    this.textP2pDownload = textP2pDownload;
    this.textP2pInfo = textP2pInfo;
    this.textP2pPeers = textP2pPeers;
    this.textP2pUpload = textP2pUpload;
    this.txtAspectRatio = txtAspectRatio;
    this.txtCurrentEpgEndTime = txtCurrentEpgEndTime;
    this.txtCurrentEpgStartTime = txtCurrentEpgStartTime;
    this.viewP2p = viewP2p;
  }

  /**
   * Returns the outermost view of the layout, which is also the object in rlInfo.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root element's layout parameters are not resolved against any
   * container and the result is left unattached.
   */
  @NonNull
  public static TopBottomFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBottomFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns parent
    // instead of the inflated root and bind would then cast the wrong view. Passing parent still
    // lets the root's layout attributes produce parameters fitted to that parent's type.
    View root = inflater.inflate(R.layout.layoutitem_top_bottom_fullscreen, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException. Adding happens before bind, so if bind then fails, the new view is
    // already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths funnel through bind, so every binding they return has passed the same
    // lookups and checks.
    return bind(root);
  }

  /**
   * Builds a binding over a view that already exists. Each lookup goes through
   * ViewBindings.findChildViewById, which searches below rootView, and its generic result is cast
   * to the local's declared type on assignment, so a view of the wrong class fails with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public static TopBottomFullscreenBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labeled block lets every null check break to the shared error path after it, with id
    // still holding the id tried last. For example, if adPlayerView and
    // btn_fastForward_player_extra are found but btn_playPause_player_extra is not, id equals
    // R.id.btn_playPause_player_extra, the message names that view, and no later lookup runs.
    missingId: {
      // id is reassigned before each lookup; any lookup added here must set id first, or a failure
      // would report the previous view's name.
      id = R.id.adPlayerView;
      // When rootView is not a ViewGroup, findChildViewById returns null for every id, so bind
      // fails right here and names adPlayerView.
      PlayerView adPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (adPlayerView == null) {
        break missingId;
      }

      id = R.id.btn_fastForward_player_extra;
      ImageView btnFastForwardPlayerExtra = ViewBindings.findChildViewById(rootView, id);
      if (btnFastForwardPlayerExtra == null) {
        break missingId;
      }

      id = R.id.btn_playPause_player_extra;
      ImageView btnPlayPausePlayerExtra = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPausePlayerExtra == null) {
        break missingId;
      }

      id = R.id.btn_rewind_player_extra;
      ImageView btnRewindPlayerExtra = ViewBindings.findChildViewById(rootView, id);
      if (btnRewindPlayerExtra == null) {
        break missingId;
      }

      id = R.id.clAds;
      ConstraintLayout clAds = ViewBindings.findChildViewById(rootView, id);
      if (clAds == null) {
        break missingId;
      }

      id = R.id.clBottomController;
      ConstraintLayout clBottomController = ViewBindings.findChildViewById(rootView, id);
      if (clBottomController == null) {
        break missingId;
      }

      id = R.id.cl_bottom_navigation_ic;
      ConstraintLayout clBottomNavigationIc = ViewBindings.findChildViewById(rootView, id);
      if (clBottomNavigationIc == null) {
        break missingId;
      }

      id = R.id.cl_channel_name;
      ConstraintLayout clChannelName = ViewBindings.findChildViewById(rootView, id);
      if (clChannelName == null) {
        break missingId;
      }

      id = R.id.cl_epgdetails;
      ConstraintLayout clEpgDetails = ViewBindings.findChildViewById(rootView, id);
      if (clEpgDetails == null) {
        break missingId;
      }

      id = R.id.cl_navigation_control;
      ConstraintLayout clNavigationControl = ViewBindings.findChildViewById(rootView, id);
      if (clNavigationControl == null) {
        break missingId;
      }

      id = R.id.clTopProgress;
      ConstraintLayout clTopProgress = ViewBindings.findChildViewById(rootView, id);
      if (clTopProgress == null) {
        break missingId;
      }

      id = R.id.iv_full_aspect;
      ImageView ivFullAspect = ViewBindings.findChildViewById(rootView, id);
      if (ivFullAspect == null) {
        break missingId;
      }

      id = R.id.iv_full_exo_options;
      ImageView ivFullExoOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivFullExoOptions == null) {
        break missingId;
      }

      id = R.id.iv_full_fav;
      ImageView ivFullFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFullFav == null) {
        break missingId;
      }

      id = R.id.iv_full_lock;
      ImageView ivFullLock = ViewBindings.findChildViewById(rootView, id);
      if (ivFullLock == null) {
        break missingId;
      }

      id = R.id.iv_full_recording;
      ImageView ivFullRecording = ViewBindings.findChildViewById(rootView, id);
      if (ivFullRecording == null) {
        break missingId;
      }

      id = R.id.iv_full_report;
      ImageView ivFullReport = ViewBindings.findChildViewById(rootView, id);
      if (ivFullReport == null) {
        break missingId;
      }

      id = R.id.iv_switch_player;
      ImageView ivSwitchPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchPlayer == null) {
        break missingId;
      }

      id = R.id.live_classic_channel_name;
      TextView liveClassicChannelName = ViewBindings.findChildViewById(rootView, id);
      if (liveClassicChannelName == null) {
        break missingId;
      }

      id = R.id.live_classic_current_epg_description;
      TextView liveClassicCurrentEpgDescription = ViewBindings.findChildViewById(rootView, id);
      if (liveClassicCurrentEpgDescription == null) {
        break missingId;
      }

      id = R.id.live_classic_current_epg_name;
      TextView liveClassicCurrentEpgName = ViewBindings.findChildViewById(rootView, id);
      if (liveClassicCurrentEpgName == null) {
        break missingId;
      }

      id = R.id.live_classic_current_epg_time;
      TextView liveClassicCurrentEpgTime = ViewBindings.findChildViewById(rootView, id);
      if (liveClassicCurrentEpgTime == null) {
        break missingId;
      }

      id = R.id.live_classic_epg_progress;
      AppCompatSeekBar liveClassicEpgProgress = ViewBindings.findChildViewById(rootView, id);
      if (liveClassicEpgProgress == null) {
        break missingId;
      }

      id = R.id.live_classic_next_epg_name;
      TextView liveClassicNextEpgName = ViewBindings.findChildViewById(rootView, id);
      if (liveClassicNextEpgName == null) {
        break missingId;
      }

      id = R.id.live_classic_next_epg_time;
      TextView liveClassicNextEpgTime = ViewBindings.findChildViewById(rootView, id);
      if (liveClassicNextEpgTime == null) {
        break missingId;
      }

      id = R.id.live_classic_no_epg;
      TextView liveClassicNoEpg = ViewBindings.findChildViewById(rootView, id);
      if (liveClassicNoEpg == null) {
        break missingId;
      }

      id = R.id.live_classic_sec_next_epg_name;
      TextView liveClassicSecNextEpgName = ViewBindings.findChildViewById(rootView, id);
      if (liveClassicSecNextEpgName == null) {
        break missingId;
      }

      id = R.id.live_classic_sec_next_epg_time;
      TextView liveClassicSecNextEpgTime = ViewBindings.findChildViewById(rootView, id);
      if (liveClassicSecNextEpgTime == null) {
        break missingId;
      }

      id = R.id.live_full_channel_logo;
      ImageView liveFullChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (liveFullChannelLogo == null) {
        break missingId;
      }

      id = R.id.live_full_channel_no;
      TextView liveFullChannelNo = ViewBindings.findChildViewById(rootView, id);
      if (liveFullChannelNo == null) {
        break missingId;
      }

      id = R.id.llCatchupController;
      LinearLayoutCompat llCatchupController = ViewBindings.findChildViewById(rootView, id);
      if (llCatchupController == null) {
        break missingId;
      }

      id = R.id.ll_epg_details;
      LinearLayout llEpgDetails = ViewBindings.findChildViewById(rootView, id);
      if (llEpgDetails == null) {
        break missingId;
      }

      id = R.id.ll_full_channel_info;
      LinearLayout llFullChannelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFullChannelInfo == null) {
        break missingId;
      }

      id = R.id.llP2PInfo;
      LinearLayout llP2PInfo = ViewBindings.findChildViewById(rootView, id);
      if (llP2PInfo == null) {
        break missingId;
      }

      id = R.id.open_channel_list;
      ImageView openChannelList = ViewBindings.findChildViewById(rootView, id);
      if (openChannelList == null) {
        break missingId;
      }

      id = R.id.p2pindicator;
      TextView p2pIndicator = ViewBindings.findChildViewById(rootView, id);
      if (p2pIndicator == null) {
        break missingId;
      }

      // Takes the root itself, not a child, so id is left unchanged here. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException, but only once every lookup above
      // has succeeded; an earlier missing view throws the missing-view error first.
      ConstraintLayout rlInfo = (ConstraintLayout) rootView;

      // From here on, a missing view is reported only after the root cast above has passed.
      id = R.id.space_left;
      View spaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceLeft == null) {
        break missingId;
      }

      id = R.id.space_right;
      View spaceRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceRight == null) {
        break missingId;
      }

      id = R.id.text_downloadspeed;
      TextView textDownloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textDownloadSpeed == null) {
        break missingId;
      }

      id = R.id.textp2pdownload;
      TextView textP2pDownload = ViewBindings.findChildViewById(rootView, id);
      if (textP2pDownload == null) {
        break missingId;
      }

      id = R.id.textp2pinfo;
      TextView textP2pInfo = ViewBindings.findChildViewById(rootView, id);
      if (textP2pInfo == null) {
        break missingId;
      }

      id = R.id.textp2ppeers;
      TextView textP2pPeers = ViewBindings.findChildViewById(rootView, id);
      if (textP2pPeers == null) {
        break missingId;
      }

      id = R.id.textp2pupload;
      TextView textP2pUpload = ViewBindings.findChildViewById(rootView, id);
      if (textP2pUpload == null) {
        break missingId;
      }

      id = R.id.txt_aspect_ratio;
      TextView txtAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtAspectRatio == null) {
        break missingId;
      }

      id = R.id.txtCurrentEpgEndTime;
      TextView txtCurrentEpgEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentEpgEndTime == null) {
        break missingId;
      }

      // The end time is looked up before the start time, so when both are missing only
      // txtCurrentEpgEndTime is named.
      id = R.id.txtCurrentEpgStartTime;
      TextView txtCurrentEpgStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentEpgStartTime == null) {
        break missingId;
      }

      id = R.id.view_p2p;
      // This is the final lookup; once it is found, all checks have passed and control reaches the
      // constructor call below.
      View viewP2p = ViewBindings.findChildViewById(rootView, id);
      if (viewP2p == null) {
        break missingId;
      }

      // Reached only when no check broke out, so every argument is non-null; rootView is cast
      // again here and is the same object passed as rlInfo.
      return new TopBottomFullscreenBinding((ConstraintLayout) rootView, adPlayerView,
          btnFastForwardPlayerExtra, btnPlayPausePlayerExtra, btnRewindPlayerExtra, clAds,
          clBottomController, clBottomNavigationIc, clChannelName, clEpgDetails,
          clNavigationControl, clTopProgress, ivFullAspect, ivFullExoOptions, ivFullFav,
          ivFullLock, ivFullRecording, ivFullReport, ivSwitchPlayer, liveClassicChannelName,
          liveClassicCurrentEpgDescription, liveClassicCurrentEpgName, liveClassicCurrentEpgTime,
          liveClassicEpgProgress, liveClassicNextEpgName, liveClassicNextEpgTime, liveClassicNoEpg,
          liveClassicSecNextEpgName, liveClassicSecNextEpgTime, liveFullChannelLogo,
          liveFullChannelNo, llCatchupController, llEpgDetails, llFullChannelInfo, llP2PInfo,
          openChannelList, p2pIndicator, rlInfo, spaceLeft, spaceRight, textDownloadSpeed,
          textP2pDownload, textP2pInfo, textP2pPeers, textP2pUpload, txtAspectRatio,
          txtCurrentEpgEndTime, txtCurrentEpgStartTime, viewP2p);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so the
    // message names the view rather than a bare integer; the exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
