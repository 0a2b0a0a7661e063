/*
 * Robolectric tests of the one-stream portal login form, run against a MockWebServer that plays
 * the portal, the online account service and the config host. The dispatcher answers from the
 * answers map, keyed by method and path, and records every POST in order in posts. Each test first
 * stores remote config JSON and canned answers, then calls start(), which runs the splash activity
 * and follows the intent it starts into PlaylistLoginActivity. login() fills the form with the
 * mock server's root URL, clicks login and waits for the toast. The database is reset before and
 * after each test so saved connections cannot leak between tests.
 */
package com.ixsalin.iptv.android.fragments.logins;

import static com.ixsalin.iptv.android.TestUtil.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.TestUtil;
import com.ixsalin.iptv.android.activities.PlaylistLoginActivity;
import com.ixsalin.iptv.android.activities.SplashActivity;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.utils.PrefManager;
import com.pro.media.player.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class LoginPortal1StreamFragmentTest {
    /**
     * Keys look like "POST /play/b2c/v1/auth". A concurrent map is used because the dispatcher
     * reads it on server threads while the test thread writes to it.
     */
    private final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    /**
     * Each entry is the path, a newline, then the body. Tests read index 0 as the auth call and
     * index 1 as the online add call.
     */
    private final List<String> posts = new CopyOnWriteArrayList<>();
    private MockWebServer server;
    private PlaylistLoginActivity activity;
    private LoginPortal1StreamFragment fragment;

    @Before
    public void setUp() throws Exception {
        // Clears connections left over from an earlier test, which would otherwise trip the
        // duplicate friendly-name check.
        TestUtil.resetDatabase();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only POST bodies are recorded, so the GET of the config URL never shows up in
                // posts.
                if (request.getMethod().equals("POST")) {
                    posts.add(request.getPath() + "\n" + request.getBody().readUtf8());
                }
                MockResponse answer = answers.get(request.getMethod() + " " + request.getPath());
                // Any route without a canned answer gets 405, so a missing or removed answer
                // reaches the app as an HTTP error.
                return answer != null ? answer : new MockResponse().setResponseCode(405);
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        TestUtil.resetDatabase();
    }

    /**
     * The fragment keeps its own copy of the remote config (see where remoteConfig is reassigned
     * below), so this must run before start() to take effect.
     */
    private void config(String json) {
        MyApplication.getInstance().getPrefManager().setRemoteConfig(json);
    }

    private void answerAuth(String json) {
        answers.put("POST /play/b2c/v1/auth", new MockResponse().setBody(json));
    }

    /** The launcher, then the activity it opens, with the login fragment in it. */
    private void start() {
        // The login activity is built from the intent the splash activity started, so it receives
        // the same intent the app would give it.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        activity = Robolectric.buildActivity(PlaylistLoginActivity.class, next).setup().get();
        fragment = (LoginPortal1StreamFragment) shownFragment();
    }

    private Fragment shownFragment() {
        // Idling the main looper commits pending fragment transactions; without it the lookup can
        // still return the previous fragment.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private void fill(String name, String user, String pass, String url) {
        fragment.friendlyNameInput.setText(name);
        fragment.usernameInput.setText(user);
        fragment.passwordInput.setText(pass);
        fragment.urlInput.setText(url);
    }

    private String login(String name, String user, String pass) {
        // Clearing old toasts keeps an earlier toast from satisfying the wait below.
        ShadowToast.reset();
        // The portal URL is the mock server root, so the auth POST lands on /play/b2c/v1/auth
        // there.
        fill(name, user, pass, server.url("/").toString());
        fragment.loginButton.performClick();
        // The login result comes back asynchronously, so the test polls until a toast appears and
        // returns its text.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private ConnectionInfoModel saved(String name) {
        for (ConnectionInfoModel c : AppDatabase.getInstance(activity).getAllConnections()) {
            if (c.getFriendly_name().equals(name)) return c;
        }
        return null;
    }

    private static String future(SimpleDateFormat format) {
        // Milliseconds are dropped before one day (86,400,000 ms) is added: 5,123 ms becomes
        // 5,000, then 86,405,000. The pattern prints a fixed zero fraction, so parsing the text
        // gives back exactly this value.
        return format.format(System.currentTimeMillis() / 1000 * 1000 + 86_400_000L);
    }

    @Test
    public void fieldChecksRunInOrderAndFocusTheFirstFailingField() {
        start();
        // Each row holds name, user, password, url, the field expected to get the error and focus,
        // and the message. Rows show the check order: a password with a space fails before the
        // empty URL is looked at, and "httphost" gets the generic URL message, not the http-scheme
        // one.
        Object[][] cases = {
                {"", "u", "p", "http://h:1", fragment.friendlyNameInput, R.string.login_enter_friendly_name},
                {"n", "", "p", "http://h:1", fragment.usernameInput, R.string.login_enter_user_name},
                {"n", "u x", "p", "http://h:1", fragment.usernameInput, R.string.login_enter_user_namevalid},
                {"n", "u", "p x", "", fragment.passwordInput, R.string.login_enter_pass_valid},
                {"n", "u", "", "http://h:1", fragment.passwordInput, R.string.login_enter_password},
                {"n", "u", "p", "http://h :1", fragment.urlInput, R.string.login_enter_valid_url},
                {"n", "u", "p", "", fragment.urlInput, R.string.login_enter_valid_url},
                {"n", "u", "p", "ftp://h:1", fragment.urlInput, R.string.str_error_url_contain_http},
                {"n", "u", "p", "httphost", fragment.urlInput, R.string.login_enter_valid_url},
        };
        for (Object[] c : cases) {
            fill((String) c[0], (String) c[1], (String) c[2], (String) c[3]);
            EditText field = (EditText) c[4];
            // The same field appears in several rows, so its old error is cleared so that the
            // assertion reads only this click's error.
            field.setError(null);
            fragment.loginButton.performClick();
            assertEquals(activity.getString((Integer) c[5]), String.valueOf(field.getError()));
            assertTrue(field.isFocused());
        }
        // After idling, no POST means every failing check stopped the login before any request.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(posts.isEmpty());
    }

    @Test
    public void duplicateFriendlyNameIsRefused() {
        start();
        ConnectionInfoModel old = new ConnectionInfoModel();
        old.setFriendly_name("Home");
        AppDatabase.getInstance(activity).insertConnection(old);
        String toast = login("Home", "demo", "secret");
        assertEquals(activity.getString(R.string.already_playlist_exist_error), toast);
        // The duplicate-name message goes both to the toast and to the friendly-name field's
        // error.
        assertEquals(toast, String.valueOf(fragment.friendlyNameInput.getError()));
        assertTrue(posts.isEmpty());
    }

    @Test
    public void loginSavesTheConnectionAndShowsThePlaylists() throws Exception {
        // Matches the portal's exp format in UTC; Locale.US keeps the digits ASCII.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000000'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String exp = future(format);
        answerAuth("{\"auth_token\":\"tok42\",\"exp\":\"" + exp + "\"}");
        // With auto login off, the saved connection must not become the default profile.
        config("{\"multi_profile_auto_login\":\"false\"}");
        start();

        assertEquals("Playlist added successfully.", login("Home", "demo", "secret"));

        assertTrue(posts.get(0).startsWith("/play/b2c/v1/auth\n"));
        // The auth request is multipart: each part carries its value's Content-Length, 4 for
        // "demo" and 6 for "secret".
        assertTrue(posts.get(0).contains("name=\"username\"\r\nContent-Length: 4\r\n\r\ndemo"));
        assertTrue(posts.get(0).contains("name=\"password\"\r\nContent-Length: 6\r\n\r\nsecret"));
        ConnectionInfoModel saved = saved("Home");
        // server.url("/") ends with a slash; the stored domain is expected without it.
        String portal = server.url("/").toString().replaceAll("/$", "");
        assertEquals(portal, saved.getDomain_url());
        assertEquals("onestream", saved.getType());
        assertEquals("tok42", saved.getOneStreamToken());
        // The expiry is stored in seconds, so the parsed milliseconds are divided by 1000.
        assertEquals(format.parse(exp).getTime() / 1000, saved.getExpire_date());
        assertFalse(saved.isIs_default_login_profile());
        // A user row must also be written to xstream_user_info, linked by the connection's uid,
        // holding the username and portal URL.
        try (Cursor c = AppDatabase.getInstance(activity).getReadableDatabase().rawQuery(
                "SELECT user_name, url FROM xstream_user_info WHERE connection_id = ?", new String[]{String.valueOf(saved.getUid())})) {
            assertTrue(c.moveToFirst());
            assertEquals("demo", c.getString(0));
            assertEquals(portal, c.getString(1));
        }
        // After success the activity shows a list fragment whose first item is the new playlist's
        // name.
        ListView list = (ListView) shownFragment().getView();
        assertEquals("Home", list.getAdapter().getItem(0));
    }

    @Test
    public void expiredAccountMissingTokenAndHttpErrorShowTheirMessage() {
        start();
        // Each row is an auth response body (null means HTTP 500) and the expected toast: a past
        // exp or an empty token give the inactive-account message, a body lacking a token or exp
        // or not JSON gives the unknown error, and a 500 shows the status line.
        String[][] cases = {
                {"{\"auth_token\":\"t\",\"exp\":\"2001-01-01T00:00:00.000000Z\"}", activity.getString(R.string.str_error_account_no_longer_active)},
                {"{\"auth_token\":\"\",\"exp\":null}", activity.getString(R.string.str_error_account_no_longer_active)},
                {"{\"error\":\"bad credentials\"}", activity.getString(R.string.str_error_unknown)},
                {"{\"auth_token\":\"t\"}", activity.getString(R.string.str_error_unknown)},
                {"not json", activity.getString(R.string.str_error_unknown)},
                {null, "HTTP 500 Server Error"},
        };
        for (String[] c : cases) {
            answers.put("POST /play/b2c/v1/auth", c[0] == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(c[0]));
            assertEquals(c[1], login("Home", "demo", "secret"));
            // Each failure must restore the button and hide the progress bar, or the next row's
            // click would not run.
            assertEquals(View.VISIBLE, fragment.loginButton.getVisibility());
            assertEquals(View.GONE, fragment.progressBar.getVisibility());
        }
        // No failure may save a connection or leave the login form.
        assertTrue(AppDatabase.getInstance(activity).getAllConnections().isEmpty());
        assertTrue(shownFragment() instanceof LoginPortal1StreamFragment);
    }

    @Test
    public void newPlaylistIsAlsoPostedToTheOnlineAccount() {
        answerAuth("{\"auth_token\":\"tok\",\"exp\":null}");
        answers.put("POST /online/add", new MockResponse().setBody("{\"error\":false,\"status\":\"added\"}"));
        // Pointing onlineAddXstreamList at the mock server makes a successful login also POST the
        // playlist there.
        config("{\"onlineAddXstreamList\":\"" + server.url("/online/add") + "\"}");
        activity = null;
        // The online user is written straight into the preferences and committed, so it is in
        // place before the activity starts.
        MyApplication.getInstance().getSharedPreferences(PrefManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(PrefManager.KEY_ONLINE_USER, "{\"userId\":\"u7\"}").commit();
        start();

        assertEquals("Playlist added successfully.", login("Home", "demo", "secret"));
        String online = posts.get(1);
        assertTrue(online.startsWith("/online/add\n"));
        for (String part : new String[]{"userid\"\r\nContent-Length: 2\r\n\r\nu7", "name\"\r\nContent-Length: 4\r\n\r\nHome",
                "pwd\"\r\nContent-Length: 6\r\n\r\nsecret", "username\"\r\nContent-Length: 4\r\n\r\ndemo", "url\""}) {
            assertTrue(part, online.contains(part));
        }

        // Without its answer the online add gets 405, which should produce the can-not-add toast.
        answers.remove("POST /online/add");
        // Reopens the login form, which the cast on the next line relies on.
        activity.openFragment(1);
        fragment = (LoginPortal1StreamFragment) shownFragment();
        assertEquals(activity.getString(R.string.str_can_not_add_to_online_server), login("Work", "demo", "secret"));
        // Even when the online add fails, the app still moves on to the playlists list.
        assertTrue(shownFragment() instanceof PlaylistLoginActivity.PlaylistsFragment);
    }

    @Test
    public void refreshDnsStoresTheDecodedDnsList() {
        // The second entry has no url; the stored list expected below holds only the first, so
        // such entries are dropped.
        String payload = "{\"app_dns\":[{\"url\":\"http://dns.example:8080\",\"dns_title\":\"Main\"},{\"dns_title\":\"no url\"}]}";
        String encoded = payload;
        // Encoded twice to match enc_level 2, which the app undoes by decoding twice.
        for (int i = 0; i < 2; i++) encoded = Base64.encodeToString(encoded.getBytes(), Base64.NO_WRAP);
        answers.put("GET /config", new MockResponse().setBody(encoded));
        config("{\"main_config_url\":\"" + server.url("/config") + "\",\"enc_level\":2}");
        start();
        View button = activity.findViewById(R.id.btnRefreshDns);

        button.performClick();
        // While the refresh runs, the button is dimmed to half alpha and made unclickable; both
        // come back once the success toast shows.
        assertEquals(0.5f, button.getAlpha(), 0f);
        assertFalse(button.isClickable());
        waitUntil(() -> "DNS Refreshed Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1f, button.getAlpha(), 0f);
        assertTrue(button.isClickable());
        String stored = storedConfig();
        // The decoded list is saved into the remote config as dnsArray, with dnsTitle, url and an
        // empty dnsID.
        assertTrue(stored, stored.contains("\"dnsArray\":[{\"dnsTitle\":\"Main\",\"url\":\"http://dns.example:8080\",\"dnsID\":\"\"}]"));
        // The raw encoded body is kept as fetched, under PREFS_CONFIG.
        assertEquals(encoded, activity.getSharedPreferences(SplashActivity.PREFS_CONFIG, Context.MODE_PRIVATE)
                .getString(SplashActivity.PREFS_CONFIG, null));

        // a failed Base64 round leaves the DNS list as it was
        config("{\"main_config_url\":\"" + server.url("/config") + "\",\"enc_level\":3}");
        // config() replaced the stored JSON, so the fragment's copy is refreshed by hand. Three
        // decode rounds on a twice-encoded body make one round fail.
        fragment.remoteConfig = MyApplication.getRemoteConfig();
        ShadowToast.reset();
        button.performClick();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        // config() wrote JSON without dnsArray, and the failed refresh must not add one.
        assertFalse(storedConfig().contains("dnsArray"));
    }

    /**
     * Returns the remote config JSON from the app preferences, or an empty string if none is
     * stored.
     */
    private String storedConfig() {
        return MyApplication.getInstance().getSharedPreferences(PrefManager.PREFS_NAME, Context.MODE_PRIVATE)
                .getString(PrefManager.KEY_REMOTE_CONFIG, "");
    }

    @Test
    public void defaultProfileRowTogglesAndMakesTheNewConnectionTheOnlyDefault() {
        config("{\"multi_profile_auto_login\":\"false\"}");
        start();
        // With auto login "false", the default-profile row is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_default_profile_selection).getVisibility());

        // Upper-case "TRUE" still shows the row, as the check after the restart confirms.
        config("{\"multi_profile_auto_login\":\"TRUE\"}");
        answerAuth("{\"auth_token\":\"tok\",\"exp\":null}");
        ConnectionInfoModel old = new ConnectionInfoModel();
        old.setFriendly_name("Old");
        old.setIs_default_login_profile(true);
        AppDatabase.getInstance(MyApplication.getContext()).insertConnection(old);
        start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_default_profile_selection).getVisibility());
        // Clicking the label selects the row, and each click on the row flips it, so after these
        // three clicks it ends up selected.
        fragment.rememberText.performClick();
        assertTrue(fragment.profileSelectionLayout.isSelected());
        fragment.profileSelectionLayout.performClick();
        assertFalse(fragment.profileSelectionLayout.isSelected());
        fragment.profileSelectionLayout.performClick();

        login("New", "demo", "secret");
        // The new connection becomes the default and the old one loses that flag; an exp of null
        // is stored as -1.
        assertTrue(saved("New").isIs_default_login_profile());
        assertEquals(-1, saved("New").getExpire_date());
        assertFalse(saved("Old").isIs_default_login_profile());
    }

    @Test
    public void showPlaylistsListsTheSavedNames() {
        start();
        ConnectionInfoModel saved = new ConnectionInfoModel();
        saved.setFriendly_name("Living room");
        AppDatabase.getInstance(activity).insertConnection(saved);
        // The button sets showPlaylists on the activity and shows the list fragment built from
        // saved connection names.
        fragment.showPlaylistButton.performClick();
        assertTrue(activity.showPlaylists);
        ListView list = (ListView) shownFragment().getView();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Living room", list.getAdapter().getItem(0));
        assertNull(MyApplication.getInstance().getPrefManager().getOnlineUser());
    }
}
