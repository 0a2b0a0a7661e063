/*
 * Collects a playlist name, username, password and portal URL, checks them locally, and logs in to
 * the portal's auth endpoint to save a new connection. A login click runs validateInputs, then
 * checkDuplicatePlaylist reads every saved connection in the background, then requestAuthToken
 * resolves the URL and posts the credentials through authCallback, which writes a
 * ConnectionInfoModel and a linked XstreamUserInfoModel to AppDatabase. When an online user and
 * the host's online config exist, addPlaylistCallback then posts the playlist online before the
 * playlist screen opens. The fields portalUrl, username, password and playlistName are written by
 * earlier steps and read by later callbacks, so the steps must run in this order. A separate
 * button refetches the remote config and replaces its DNS list.
 */
package com.ixsalin.iptv.android.fragments.logins;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.pro.media.player.R;
import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.activities.PlaylistLoginActivity;
import com.ixsalin.iptv.android.activities.SplashActivity;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.fragments.LiveClassicFragment;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.DnsModel;
import com.ixsalin.iptv.android.models.OnlineUserModel;
import com.ixsalin.iptv.android.models.RemoteConfigModel;
import com.ixsalin.iptv.android.models.XstreamUserInfoModel;
import com.ixsalin.iptv.android.utils.UtilMethods;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import callbacks.ApiRequestCallback;

import analytics.AnalyticsTracker;
import analytics.SessionManager;

import tasks.AsyncTaskCompat;
import tasks.HttpRequestTask;

import loaders.RemoteConfigFetcher;
import helpers.StringUtils;

/**
 * One onClick handles both the login and the show-playlist buttons, choosing by view id.
 */
public class LoginPortal1StreamFragment extends Fragment implements View.OnClickListener {
    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_PARAM2 = "param2";
    public static final String TAG = "LoginPortalFragment";

    public String arg1;
    public String arg2;
    public SessionManager sessionManager;
    public PlaylistLoginActivity activity;
    /**
     * Stays empty until an auth reply carries a non-empty token; saveConnectionModel stores
     * whatever value it holds.
     */
    public String oneStreamToken = "";
    public String playlistName;
    public String portalUrl;
    public String username;
    public String password;
    public String xstreamTimeZone = "";
    /**
     * These three defaults are set again before each login in requestAuthToken, so values from an
     * earlier attempt never carry over.
     */
    public String epgMode = "Normal";
    public String epgOffset = "0";
    public String groupNumbering = "Yes";
    /**
     * -1 means no expiry; any other value is in seconds once authCallback has parsed the reply.
     */
    public long expiryDate = -1L;
    /**
     * Read once at construction, read again in bindViews, and replaced after a successful DNS
     * refresh.
     */
    public RemoteConfigModel remoteConfig = MyApplication.getRemoteConfig();

    public TextView showPlaylistButton, rememberText, headerTitle;
    public TextView loginButton;
    public EditText friendlyNameInput, usernameInput, passwordInput, urlInput;
    public LinearLayout profileSelectionLayout, defaultProfileLayout, topScrollLayout;
    public ProgressBar progressBar;
    public static boolean sharedFlag = false;
    public boolean authFlag = false;
    public String authUrl = "";

    /**
     * Arguments go into the Bundle so they survive fragment recreation; onCreate reads them back.
     */
    public static LoginPortal1StreamFragment newInstance(String arg1, String arg2) {
        LoginPortal1StreamFragment fragment = new LoginPortal1StreamFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, arg1);
        args.putString(ARG_PARAM2, arg2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManager = SessionManager.Instance.getInstance();
        // The host must be a PlaylistLoginActivity, or this cast throws; later steps use its
        // strings, database context and online config.
        activity = (PlaylistLoginActivity) getActivity();

        if (getArguments() != null) {
            arg1 = getArguments().getString(ARG_PARAM1);
            arg2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_login_portal_fragment, container, false);
        bindViews(root);
        // Loaded here so authCallback.onSuccess already knows whether to post the playlist online.
        loadOnlineUser();
        setupDnsRefresh(root);
        AnalyticsTracker.getInstance().logEvent("LOGIN ","Login With One stream Portal");
        return root;
    }

    public final void bindViews(View root) {
        remoteConfig = MyApplication.getRemoteConfig();
        friendlyNameInput = root.findViewById(R.id.et_xstream_name);
        usernameInput = root.findViewById(R.id.et_xstream_username);
        passwordInput = root.findViewById(R.id.et_xstream_password);
        urlInput = root.findViewById(R.id.et_xstream_url);
        loginButton = root.findViewById(R.id.btn_xstream_login);
        showPlaylistButton = root.findViewById(R.id.btn_xstream_show_playlist);
        progressBar = root.findViewById(R.id.progress_xstream);
        defaultProfileLayout = root.findViewById(R.id.ll_default_profile_selection);
        profileSelectionLayout = root.findViewById(R.id.sf_linear);
        topScrollLayout = root.findViewById(R.id.ll_top_scroll);
        rememberText = root.findViewById(R.id.txt_remember);
        headerTitle = root.findViewById(R.id.txt_header_title);
        headerTitle.setText("One Stream API");
        loginButton.setOnClickListener(this);
        showPlaylistButton.setOnClickListener(this);

        // The default-profile row appears only when the remote flag equals "true" in any case;
        // otherwise its selection is never read.
        if (isMultiProfileAutoLogin(remoteConfig)) {
            defaultProfileLayout.setVisibility(View.VISIBLE);
             rememberText.setOnClickListener(v -> onDefaultProfileClick(v));
                    profileSelectionLayout.setOnClickListener(v -> onProfileSectionClick(v));

        } else {
            defaultProfileLayout.setVisibility(View.GONE);
        }



    }

    /**
     * Tapping the text flips the same selected state as tapping the row, and saveConnectionModel
     * and authCallback read that state to mark the new connection as default.
     */
    private void onDefaultProfileClick(View view) {
                    profileSelectionLayout.setSelected(!profileSelectionLayout.isSelected());

            }

            /**
             * Each tap flips the state, so two taps leave the row unselected again.
             */
            private void onProfileSectionClick(View view) {
                    profileSelectionLayout.setSelected(!profileSelectionLayout.isSelected());

            }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_xstream_login:
                // Nothing is logged or requested unless every check passes.
                if (validateInputs()) {
                    AnalyticsTracker.getInstance().logScreen(this, "login");
                    AnalyticsTracker.logActivityEvent("Login With OneStream Portal", requireActivity());
                    checkDuplicatePlaylist();
                }
                break;
            case R.id.btn_xstream_show_playlist:
                openPlaylistList();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, which sets an error on that field and
     * focuses it. Username emptiness is tested before spaces, but password spaces are tested
     * before emptiness. URL checks are substring tests only: "example.com:8080" fails for lacking
     * "http", and "http//host" passes that test but fails for lacking ":".
     */
    public final boolean validateInputs() {
        if (friendlyNameInput.getText().toString().length() <= 0) {
            friendlyNameInput.setError(activity.getString(R.string.login_enter_friendly_name));
            friendlyNameInput.requestFocus();
            return false;
        }
        if(usernameInput.getText().toString().length() <= 0){
            usernameInput.setError(activity.getString(R.string.login_enter_user_name));
            usernameInput.requestFocus();
            return false;
        }
        if(usernameInput.getText().toString().contains(" ")){
            usernameInput.setError(activity.getString(R.string.login_enter_user_namevalid));
            usernameInput.requestFocus();
            return false;
        }
        if(passwordInput.getText().toString().contains(" ")){
            passwordInput.setError(activity.getString(R.string.login_enter_pass_valid));
            passwordInput.requestFocus();
            return false;
        }
        if(passwordInput.getText().toString().length() <= 0){
            passwordInput.setError(activity.getString(R.string.login_enter_password));
            passwordInput.requestFocus();
            return false;
        }

        if(urlInput.getText().toString().contains(" ")){
            urlInput.setError(activity.getString(R.string.login_enter_valid_url));
            urlInput.requestFocus();
            return false;
        }

        if(urlInput.getText().toString().length() <= 0){
            urlInput.setError(activity.getString(R.string.login_enter_valid_url));
            urlInput.requestFocus();
            return false;
        }

        if(!urlInput.getText().toString().contains("http")) {
            urlInput.setError(activity.getString(R.string.str_error_url_contain_http));
            urlInput.requestFocus();
            return false;
        }

        if(!urlInput.getText().toString().contains(":")) {
            urlInput.setError(activity.getString(R.string.login_enter_valid_url));
            urlInput.requestFocus();
            return false;
        }
        return true;
    }

    @SuppressLint("StaticFieldLeak")
    public final void checkDuplicatePlaylist() {
        new AsyncTaskCompat<Void, Void>() {
            List<ConnectionInfoModel> connections;
            ArrayList<String> friendlyNames;

            @Override
            public Void doInBackground(Void... params) {
                connections = AppDatabase.getInstance(activity).getAllConnections();
                return null;
            }
            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // With no saved connections there is nothing to compare, so login goes ahead
                // directly.
                if (connections != null && !connections.isEmpty()) {
                    friendlyNames = new ArrayList<>();
                    for (ConnectionInfoModel connection : connections) {
                        friendlyNames.add(connection.getFriendly_name());
                    }
                    // Names are compared without case.
                    if (friendlyNames != null && !friendlyNames.isEmpty()) {
                        boolean match = false;
                        for (String name : friendlyNames) {
                            // Text is compared as typed with no trimming, so "Home " does not
                            // match a saved "Home", while "home" does.
                            if (name.equalsIgnoreCase(friendlyNameInput.getText().toString())) {
                                match = true;
                                break;
                            }
                        }
                        if (match) {
                            friendlyNameInput.setError(activity.getString(R.string.already_playlist_exist_error));
                            friendlyNameInput.requestFocus();
                            Toast.makeText(activity, "" + activity.getString(R.string.already_playlist_exist_error), Toast.LENGTH_LONG).show();
                        } else {
                            requestAuthToken();
                        }
                    } else {
                        requestAuthToken();
                    }
                } else {
                    requestAuthToken();
                }
            }
        }.execute();
    }

    @SuppressLint("StaticFieldLeak")
    public final void requestAuthToken() {
        portalUrl = UtilMethods.normalizeUrl(urlInput.getText().toString());
        if(!portalUrl.contains("http")){
            portalUrl = "http://" + portalUrl;
        }
        // The auth path is appended before the URL is resolved and split off again afterwards
        portalUrl = portalUrl + "/play/b2c/v1/auth";
        new AsyncTaskCompat<Void, Void>() {
            // Keeps the unresolved auth URL so that any failure to resolve falls back to it.
            String fallbackPortalUrl = portalUrl;
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                loginButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.requestFocus();
            }
            @Override
            public Void doInBackground(Void... params) {
                try {
                    // Runs on the background thread; any exception, including a malformed URL,
                    // restores the fallback.
                    portalUrl = LiveClassicFragment.getFinalUrl(new URL(portalUrl)).toString();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    portalUrl = fallbackPortalUrl;
                }
                return null;
            }
            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Read on the main thread after resolution; authCallback builds its request body
                // from these fields, so they must be set before the request at the end of this
                // method.
                playlistName = friendlyNameInput.getText().toString();
                username = usernameInput.getText().toString();
                password = passwordInput.getText().toString();
                epgMode = "Normal";
                epgOffset = "0";
                groupNumbering = "Yes";

                if(portalUrl.contains("/play/b2c/v1/auth")){
                    authUrl = portalUrl;
                    portalUrl = portalUrl.replace("/play/b2c/v1/auth","") ;
                } else
                    authUrl = portalUrl + "/play/b2c/v1/auth";
                UtilMethods.log("auth1234_",authUrl);
                new HttpRequestTask(activity, 11111, authUrl, null, authCallback).execute();
            }
        }.execute();
    }

    /**
     * Expects portalUrl to be the base without the auth path; the connection is marked default
     * only when the option is on and the row is selected.
     */
    public final void saveConnectionModel() {
        ConnectionInfoModel connection = new ConnectionInfoModel();
        connection.setFriendly_name(playlistName);
        connection.setDomain_url(UtilMethods.normalizeUrl(portalUrl));
        connection.setUsername(username);
        connection.setPassword(password);
        connection.setType("onestream");
        connection.setEpg_mode(epgMode);
        connection.setEpg_offset(epgOffset);
        connection.setGroup_channel_numbering(groupNumbering);
        connection.setOnline(false);
        connection.setExpire_date(expiryDate);
        connection.setOneStream(true);
        connection.setXstreamTimeZone(xstreamTimeZone);
        connection.setOneStreamToken(oneStreamToken);
        connection.setIs_default_login_profile(isMultiProfileAutoLogin(remoteConfig) && profileSelectionLayout.isSelected());
        AppDatabase.getInstance(activity).insertConnection(connection);
    }

    /**
     * A single instance serves every login attempt, so errorMessage persists between calls;
     * onSuccess clears it after showing it.
     */
    public ApiRequestCallback authCallback = new ApiRequestCallback() {
        String errorMessage = null;
        String extraValue = null;
        boolean accountReady = false;

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public RequestBody getRequestBody() {
            // Sends the credentials as multipart form fields read from the fragment at request
            // time.
            return new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", username)
                    .addFormDataPart("password", password)
                    .build();
        }

        @Override
        public void onResponse(final String rawData) {
            if (rawData != null) {
                try {
                    JSONObject portalAuth = new JSONObject(rawData);
                    if (portalAuth.has("auth_token")) {
                        final String oneStreamToken = portalAuth.getString("auth_token");
                        final String expiryDateStr = portalAuth.getString("exp");

                        // An exp value whose text contains "null" means the account has no expiry,
                        // and expiryDate stays -1.
                        if (expiryDateStr == null || expiryDateStr.contains("null"))
                            expiryDate = -1;
                        else {
                            // The pattern expects a literal ".000000Z" suffix, as in
                            // "2030-01-01T00:00:00.000000Z".
                            String dateFormat = "yyyy-MM-dd'T'HH:mm:ss.000000'Z'";
                            expiryDate = UtilMethods.parseDateToMillis(expiryDateStr, dateFormat);
                            // parseDateToMillis returns milliseconds; dividing by 1000 stores
                            // seconds, which is the unit compared against the clock below and
                            // saved as the expiry date. For example, 1700000000000 ms becomes
                            // 1700000000.
                            expiryDate = expiryDate / 1000;
                        }

                        // An expiry at or before now, both in seconds, is rejected: expiry
                        // 1700000000 against a clock of 1700000001 gives the no-longer-active
                        // error, and -1 skips the check.
                        if (expiryDate != -1 && expiryDate <= (System.currentTimeMillis() / 1000)) {
                            errorMessage = activity.getString(R.string.str_error_account_no_longer_active);
                        } else if (StringUtils.isNullOrEmpty(oneStreamToken)) {
                            errorMessage = activity.getString(R.string.str_error_account_no_longer_active);
                        } else {
                            // The outer field is assigned here so saveConnectionModel stores this
                            // token.
                            LoginPortal1StreamFragment.this.oneStreamToken = oneStreamToken;
                            // The auth reply supplies only the token and expiry, so apart from
                            // username, URL and expiry these fields get fixed text.
                            XstreamUserInfoModel xstreamModel = new XstreamUserInfoModel();
                            xstreamModel.setUser_name(username);
                            xstreamModel.setAccount_status("N/A");
                            xstreamModel.setIs_trial("No");
                            xstreamModel.setActive_connection("1");
                            xstreamModel.setCreated_at("N/A");
                            xstreamModel.setTimezone("N/A");
                            xstreamModel.setUrl(portalUrl);
                            xstreamModel.setPort("N/A");
                            xstreamModel.setHttps_port("N/A");
                            xstreamModel.setServer_protocol("N/A");
                            xstreamModel.setRtmp_port("N/A");
                            xstreamModel.setTimestamp_now("N/A");
                            xstreamModel.setTime_now("N/A");
                            xstreamModel.setExpiry_date(String.valueOf(expiryDate));
                            accountReady = true;
                            // Only one profile may be the default login profile
                            if (isMultiProfileAutoLogin(remoteConfig) && profileSelectionLayout.isSelected()) {
                                // Clears the default flag on every saved connection before the new
                                // one is saved as default.
                                List<ConnectionInfoModel> connections = AppDatabase.getInstance(activity).getAllConnections();
                                if (connections != null && !connections.isEmpty()) {
                                    for (ConnectionInfoModel connection : connections) {
                                        AppDatabase.getInstance(activity).setDefaultLoginProfile(connection, false);
                                    }
                                }
                            }
                            // The connection must be inserted first, because its id is then looked
                            // up by name and URL to link the user info row.
                            saveConnectionModel();
                            xstreamModel.setConnection_id(AppDatabase.getInstance(activity).getConnectionId(playlistName, portalUrl));
                            AppDatabase.getInstance(activity).insertXstreamUserInfo(xstreamModel);
                        }
                    } else {
                        // A response without auth_token is treated as a failed login, as is one
                        // that is not JSON or lacks the expiry.
                        errorMessage = activity.getString(R.string.str_error_unknown);
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                    errorMessage = activity.getString(R.string.str_error_unknown);
                }
            }
        }

        @Override
        public void onResponseStream(InputStream inputStream) {
        }

        @Override
        public void onStart() {
            loginButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.requestFocus();
        }

        @Override
        public void onSuccess() {
            // The outcome depends only on errorMessage, which onResponse sets on each failure it
            // detects.
            UtilMethods.log("test123_", String.valueOf(errorMessage));
            if (errorMessage == null) {
                sessionManager.setLoginType("OneStream");
                // The online post needs a stored online user with an id and the host's online
                // config; without them the playlist is only saved locally.
                if(onlineUser != null && onlineUser.getUserId() != null && activity.onlineConfig != null){
                    UtilMethods.log("online123_add_xstream", String.valueOf(activity.onlineConfig.getOnlineAddXstreamList()));
                    new HttpRequestTask(activity, 11111, activity.onlineConfig.getOnlineAddXstreamList(), null, addPlaylistCallback).execute();
                }else {
                    Toast.makeText(activity, "Playlist added successfully.", Toast.LENGTH_SHORT).show();
                    openPlaylistList();
                }
            } else {
                // Restores the login button so the user can correct the input and retry.
                loginButton.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                loginButton.requestFocus();
                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                errorMessage = null;
            }
        }

        @Override
        public void onError(String message, int statusCode) {
            progressBar.setVisibility(View.GONE);
            loginButton.setVisibility(View.VISIBLE);
            loginButton.requestFocus();
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }

    };

    /**
     * Sets the host's showPlaylists flag, then asks it to open fragment index 2.
     */
    public final void openPlaylistList() {
        activity.showPlaylists = true;
        activity.openFragment(2);
    }

    /**
     * Static so callbacks can call it; a null config or a missing value gives false, and "TRUE"
     * counts as true.
     */
    public static boolean isMultiProfileAutoLogin(RemoteConfigModel config) {
        return config != null && config.getMulti_profile_auto_login() != null && config.getMulti_profile_auto_login().equalsIgnoreCase("true");
    }

    public OnlineUserModel onlineUser;
    public final void loadOnlineUser() {
        // Called at view creation and again after each DNS refresh.
        onlineUser = MyApplication.getInstance().getPrefManager().getOnlineUser();
    }
    /**
     * Posts the newly saved playlist to the online list using the same shared fields as the login;
     * the local connection is already saved whatever the result.
     */
    public ApiRequestCallback addPlaylistCallback = new ApiRequestCallback() {
        boolean hasError;
        String status = "";
        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public RequestBody getRequestBody() {
            // onlineUser is non-null here because authCallback.onSuccess sends this request only
            // after checking it.
            return new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("userid", onlineUser.getUserId())
                    .addFormDataPart("url", portalUrl)
                    .addFormDataPart("name", playlistName)
                    .addFormDataPart("pwd", password)
                    .addFormDataPart("username", username)
                    .build();
        }

        @Override
        public void onResponse(String rawData) {
            try {
                // A reply that is not JSON is logged and leaves hasError and status at their
                // previous values.
                JSONObject root = new JSONObject(rawData);
                if (root.has("error")) {
                    hasError = root.getBoolean("error");
                }
                if (root.has("status")) {
                    status = root.getString("status");
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onResponseStream(InputStream inputStream) {

        }

        @Override
        public void onStart() {
        }

        // An answer with its error flag set is handled as a failed request.
        @Override
        public void onSuccess() {
            // hasError is reset before the error path so a later request on this shared instance
            // starts clean.
            if (hasError) {
                hasError = false;
                onError(status, 0);
                return;
            }
            Toast.makeText(activity, "Playlist added successfully.", Toast.LENGTH_SHORT).show();
            openPlaylistList();
        }

        @Override
        public void onError(String message, int statusCode) {
            // Opens the playlists even on failure, since the connection is already stored locally,
            // then shows a fixed message that ignores the given one.
            openPlaylistList();
            Toast.makeText(activity, activity.getString(R.string.str_can_not_add_to_online_server), Toast.LENGTH_LONG).show();
        }
    };
    /**
     * The button must exist in this layout; findViewById on the button with its own id returns the
     * button itself.
     */
    public final void setupDnsRefresh(View rootView) {
        if (rootView != null) {
            View btnRefreshDns = rootView.findViewById(R.id.btnRefreshDns);
            btnRefreshDns.findViewById(R.id.btnRefreshDns).setOnClickListener(view -> refreshDnsList(btnRefreshDns, view));
        }
    }

    private void refreshDnsList(View btnRefreshDns,View view) {
        // Disabled and dimmed to half opacity so the fetch cannot be started twice; both onSuccess
        // and onError restore it.
        btnRefreshDns.setClickable(false);
        btnRefreshDns.setFocusable(false);
        btnRefreshDns.setAlpha(0.5f);

        // The URL comes from the current remoteConfig, which onSuccess later replaces with the
        // stored copy.
        new RemoteConfigFetcher().fetch(requireContext(), remoteConfig.getMain_config_url(), new ApiRequestCallback() {
            boolean decodeFailed;

            @Override
            public HashMap<String, String> getHeaders() {
                return null;
            }

            @Override
            public RequestBody getRequestBody() {
                return null;
            }

            @Override
            public void onResponse(String s) {
                if(remoteConfig != null){
                    // enc_level -1 skips all processing; 0 parses the text as it is; 2 decodes it
                    // twice before parsing.
                    long enc_level = remoteConfig.getEnc_level();
                    if(s != null && !s.equalsIgnoreCase("") && enc_level != -1) {
                        // The raw, still-encoded response is saved before any decoding.
                        SplashActivity.saveConfigResponse(s,requireContext());
                        // The config payload is Base64-encoded enc_level times
                        for(int i=0; i<enc_level; i++){
                            try {
                                byte[] data = Base64.decode(s, Base64.DEFAULT);
                                s = new String(data, StandardCharsets.UTF_8);
                            }
                            catch (Exception ex){
                                ex.printStackTrace();
                                // If any Base64 round fails, the refresh stops here, the DNS
                                // list is left as it was and the refresh is reported as failed.
                                decodeFailed = true;
                                return;
                            }
                        }
                        UtilMethods.log("config123_ssss",s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // The list is replaced only when app_dns is a JSON array; entries
                            // without "url" are skipped and a missing title or id becomes "".
                            // Three entries with one lacking "url" give a list of two.
                            if(jsonObject.has("app_dns")) {
                                Object dnsObj = jsonObject.get("app_dns");
                                if (dnsObj instanceof JSONArray) {
                                    JSONArray dnsArray = jsonObject.getJSONArray("app_dns");
                                    ArrayList<DnsModel> dnsModels = new ArrayList<>();
                                    if(dnsArray != null) {
                                        for(int k=0; k<dnsArray.length(); k++){
                                            JSONObject cn = dnsArray.getJSONObject(k);
                                            if(cn.has("url")){
                                                DnsModel dnsModel = new DnsModel.Builder()
                                                        .withDnsTitle(cn.has("dns_title") ? cn.getString("dns_title")  : "")
                                                        .withUrl(cn.getString("url"))
                                                        .withDnsID(cn.has("dns_id") ? cn.getString("dns_id")  : "")
                                                        .build();
                                                dnsModels.add(dnsModel);
                                            }
                                        }
                                    }
                                    // Only the in-memory config changes here; onSuccess persists
                                    // it. A parse error inside the loop leaves the old list,
                                    // because the new one is set only after the loop.
                                    remoteConfig.setDnsArray(dnsModels);
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onResponseStream(InputStream inputStream) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                // A decode failure flagged in onResponse takes the error path, which also restores
                // the button.
                if (decodeFailed) {
                    onError(null, 0);
                    return;
                }
                // When the fragment is detached it returns before requireContext could throw, so
                // the button is not restored and the config is not persisted.
                if(!isAdded()) return;
                Toast.makeText(requireContext(), "DNS Refreshed Successfully", Toast.LENGTH_SHORT).show();
                btnRefreshDns.setClickable(true);
                btnRefreshDns.setFocusable(true);
                btnRefreshDns.setAlpha(1f);
                // The whole config, with its new DNS list, is stored as Gson JSON and then read
                // back through MyApplication so the field matches the stored copy.
                MyApplication.getInstance().getPrefManager().setRemoteConfig((new Gson().toJson(remoteConfig)));
                remoteConfig = MyApplication.getRemoteConfig();
                loadOnlineUser();
            }

            @Override
            public void onError(String s, int i) {
                // The button is restored before the attachment check, so its state resets even
                // when no message can be shown.
                btnRefreshDns.setClickable(true);
                btnRefreshDns.setFocusable(true);
                btnRefreshDns.setAlpha(1f);
                if(!isAdded()) return;
                Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }, null);

    }

}
