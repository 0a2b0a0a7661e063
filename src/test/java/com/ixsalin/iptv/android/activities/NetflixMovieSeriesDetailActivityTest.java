/*
 * Runs the detail activity against a MockWebServer whose dispatcher records every request. The
 * dispatcher answers player_api.php paths with the current portalAnswer, or HTTP 500 when it is
 * null, and answers every other path with a status-ok body. start opens the screen for a
 * connection, an item and adapter position 3, then waits until loading has ended either in content
 * or in the error text. The tests check the info request paths, the shown fields, error handling,
 * the play and trailer intents, favourite storage with its cloud posts and events, and D-pad
 * focus.
 */
package com.ixsalin.iptv.android.activities;

import static com.ixsalin.iptv.android.TestUtil.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.TestUtil;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.SeriesModel;
import com.ixsalin.iptv.android.models.VodModel;
import com.ixsalin.iptv.android.utils.PrefManager;
import com.pro.media.player.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import events.FavouriteChangedEvent;
import events.FavouriteUpdateEvent;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class NetflixMovieSeriesDetailActivityTest {
    /**
     * The %s is the trailer value, which the tests set to empty or to an id.
     */
    private static final String MOVIE = "{\"info\":{\"tmdb_id\":\"1001\",\"name\":\"The Long Night\",\"movie_image\":\"\",\"director\":\"A. Director\","
            + "\"releasedate\":\"2021-03-04\",\"genre\":\"Drama\",\"cast\":\"Ann Actor\",\"plot\":\"A night that does not end.\","
            + "\"youtube_trailer\":\"%s\",\"duration_secs\":\"5400\",\"rating\":\"8\"}}";
    /**
     * The seasons are out of order and include a season 0 that has no episodes, and only the first
     * season-1 episode has a container extension.
     */
    private static final String SERIES = "{\"info\":{\"name\":\"Harbour Town\",\"plot\":\"Life in a port.\"},"
            + "\"seasons\":[{\"season_number\":0,\"name\":\"Specials\"},{\"season_number\":2,\"name\":\"S2\"},{\"season_number\":1,\"name\":\"S1\"}],"
            + "\"episodes\":{\"1\":[{\"id\":\"2011\",\"title\":\"Arrival\",\"season\":1,\"container_extension\":\"mkv\"},"
            + "{\"id\":\"2012\",\"title\":\"The Storm\",\"season\":1}],\"2\":[{\"id\":\"2021\",\"title\":\"Return\",\"season\":2}]}}";

    /**
     * Copy-on-write because the dispatcher adds from MockWebServer's threads while the test thread
     * reads.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /**
     * Events arrive on whichever thread posts them, so this list also has to take concurrent adds.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();
    private MockWebServer server;
    /**
     * Read by the dispatcher on each request, so changing it between start calls changes the
     * answer to later info requests.
     */
    private String portalAnswer;
    private NetflixMovieSeriesDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        TestUtil.resetDatabase();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                // contains also matches "/vod/player_api.php", the path the code-login server
                // uses.
                if (request.getPath().contains("/player_api.php")) {
                    return portalAnswer == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(portalAnswer);
                }
                return new MockResponse().setBody("{\"status\":\"ok\"}");
            }
        });
        server.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        server.shutdown();
        TestUtil.resetDatabase();
    }

    @Subscribe
    public void onEvent(FavouriteUpdateEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(FavouriteChangedEvent event) {
        events.add(event);
    }

    private String portal() {
        // server.url("/") ends in a slash; removing it lets app paths such as "/player_api.php"
        // join without a double slash.
        return server.url("/").toString().replaceAll("/$", "");
    }

    private ConnectionInfoModel connection(String username, String password) {
        ConnectionInfoModel connection = new ConnectionInfoModel();
        connection.setFriendly_name("Home");
        connection.setDomain_url(portal());
        connection.setUsername(username);
        connection.setPassword(password);
        return connection;
    }

    private static VodModel movie() {
        return new Gson().fromJson("{\"connection_id\":7,\"stream_id\":\"101\",\"name\":\"Long Night\",\"container_extension\":\"mp4\"}", VodModel.class);
    }

    private static SeriesModel series() {
        return new Gson().fromJson("{\"connection_id\":7,\"series_id\":\"201\",\"name\":\"Harbour\"}", SeriesModel.class);
    }

    /**
     * The adapter position 3 comes back in FavouriteUpdateEvent.adapterPos.
     */
    private void start(ConnectionInfoModel connection, BaseModel item) {
        Intent intent = new Intent(MyApplication.getContext(), NetflixMovieSeriesDetailActivity.class)
                .putExtra("connectionInfoModel", connection).putExtra("media_model", item).putExtra("adapterpos", 3);
        activity = Robolectric.buildActivity(NetflixMovieSeriesDetailActivity.class, intent).setup().get();
        // Waits for either outcome, so one helper serves both the success and the failure tests.
        waitUntil(() -> view(R.id.pb).getVisibility() == View.GONE || view(R.id.tv_error).getVisibility() == View.VISIBLE);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * The vod_id in the request is the model's stream_id "101", and the credentials come from the
     * connection.
     */
    @Test
    public void movieInfoIsLoadedFromThePortalAndShown() {
        portalAnswer = String.format(MOVIE, "dQw4w9WgXcQ");
        start(connection("demo", "demo123"), movie());

        String path = requests.get(0).getPath();
        assertEquals("/player_api.php?username=demo&password=demo123&action=get_vod_info&vod_id=101", path);
        assertEquals(View.VISIBLE, view(R.id.ll_main).getVisibility());
        assertEquals("The Long Night", text(R.id.tv_name));
        assertEquals("A. Director", text(R.id.tv_directedBy));
        assertEquals("2021-03-04", text(R.id.tv_releaseDate));
        assertEquals("Drama", text(R.id.tv_genre));
        assertEquals("Ann Actor", text(R.id.tv_cast));
        // duration_secs 5400 is one hour and thirty minutes, shown as "01:30:00".
        assertEquals("01:30:00", text(R.id.tv_duration));
        assertEquals("A night that does not end.", text(R.id.tv_description));
        // A rating of "8" shows as 4 stars on the bar.
        assertEquals(4f, ((RatingBar) view(R.id.rb)).getRating(), 0f);
        assertEquals(View.VISIBLE, view(R.id.llPlay).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.llTrailer).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.cl_btn_add_favourite).getVisibility());
        assertEquals(View.GONE, view(R.id.cl_btn_remove_favourite).getVisibility());
    }

    @Test
    public void failedRequestShowsTheErrorText() {
        // Covers an HTTP 500 (null answer) and an answer whose info is an empty array, and each
        // round restarts the screen.
        for (String answer : new String[]{null, "{\"info\":[],\"movie_data\":[]}"}) {
            portalAnswer = answer;
            start(connection("demo", "demo123"), movie());
            assertEquals(View.VISIBLE, view(R.id.tv_error).getVisibility());
            assertEquals(activity.getString(R.string.str_error_unknown), text(R.id.tv_error));
            assertEquals(View.GONE, view(R.id.ll_main).getVisibility());
        }
    }

    /**
     * Only the seasons that have episodes are shown, sorted by number and labelled "Season N"
     * rather than by their names.
     */
    @Test
    public void seriesShowsSeasonsWithEpisodesAndTheChosenSeasonsEpisodes() {
        portalAnswer = SERIES;
        start(connection("demo", "demo123"), series());
        assertTrue(requests.get(0).getPath().endsWith("action=get_series_info&series_id=201"));

        RecyclerView seasons = (RecyclerView) view(R.id.hgSeason);
        assertEquals(View.VISIBLE, seasons.getVisibility());
        // Season 0 has no episodes and is left out, which leaves 2 of the 3 seasons.
        assertEquals(2, seasons.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        // Position 0 is season 1 even though season 2 comes first in the answer.
        assertEquals("Season 1", ((TextView) seasons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_season)).getText());
        // The episode list is the first child of the browse_row_fragment container.
        ListView episodes = (ListView) ((android.view.ViewGroup) view(R.id.browse_row_fragment)).getChildAt(0);
        assertEquals(2, episodes.getAdapter().getCount());
        assertEquals("Arrival", episodes.getAdapter().getItem(0));

        seasons.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The change to season 2's episodes is only seen after the looper clock has moved on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(1, episodes.getAdapter().getCount());
        assertEquals("Return", episodes.getAdapter().getItem(0));
    }

    /**
     * Empty credentials send no request and show the item's own data, and a code-login connection
     * takes its server, username and password from codelogindata, not from domain_url.
     */
    @Test
    public void withoutCredentialsTheItemsOwnInfoShowsAndCodeLoginUsesItsServer() {
        start(connection("", ""), movie());
        assertTrue(requests.isEmpty());
        assertEquals(View.VISIBLE, view(R.id.llPlay).getVisibility());
        // The director field falls back to "N/A" when the item has no director.
        assertEquals("N/A", text(R.id.tv_directedBy));

        // The quotes are escaped three times because this JSON sits as a string value inside the
        // outer connection JSON.
        String servers = "{\\\"serverInfo\\\":{\\\"movie\\\":{\\\"url\\\":\\\"" + portal() + "/vod\\\",\\\"username\\\":\\\"code\\\","
                + "\\\"passowrd\\\":\\\"c0de\\\",\\\"type\\\":\\\"%s\\\"}}}";
        portalAnswer = String.format(MOVIE, "");
        ConnectionInfoModel codeLogin = new Gson().fromJson("{\"domain_url\":\"http://unused\",\"codelogindata\":\"" + String.format(servers, "Xtream") + "\"}",
                ConnectionInfoModel.class);
        start(codeLogin, movie());
        // The path comes from the server entry's url plus "/player_api.php", with its username
        // "code" and password "c0de".
        assertEquals("/vod/player_api.php?username=code&password=c0de&action=get_vod_info&vod_id=101", requests.get(0).getPath());
        assertEquals("The Long Night", text(R.id.tv_name));

        // The same server entry with type M3U makes no info request.
        ConnectionInfoModel direct = new Gson().fromJson("{\"codelogindata\":\"" + String.format(servers, "M3U") + "\"}", ConnectionInfoModel.class);
        start(direct, movie());
        // requests is never cleared between starts, so the count stays at the single request from
        // the code-login start.
        assertEquals(1, requests.size());
    }

    /**
     * Play opens an ACTION_VIEW intent on domain/movie/username/password/stream_id.extension, sent
     * to the movie-player package from preferences.
     */
    @Test
    public void playHandsTheStreamToThePreferredPlayer() {
        MyApplication.getInstance().getSharedPreferences(PrefManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(PrefManager.KEY_MOVIE_PLAYER, "org.videolan.vlc").commit();
        portalAnswer = String.format(MOVIE, "");
        start(connection("demo", "demo123"), movie());
        view(R.id.tv_btn_play).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(portal() + "/movie/demo/demo123/101.mp4", play.getDataString());
        assertEquals("org.videolan.vlc", play.getPackage());
    }

    @Test
    public void trailerOpensTheInstalledYouTubeAppOrExplainsWhyNot() {
        portalAnswer = String.format(MOVIE, "");
        start(connection("demo", "demo123"), movie());
        view(R.id.tv_btn_trailer).performClick();
        // An empty trailer value gives the trailer-error toast.
        assertEquals(activity.getString(R.string.str_trailer_error), ShadowToast.getTextOfLatestToast());

        portalAnswer = String.format(MOVIE, "dQw4w9WgXcQ");
        start(connection("demo", "demo123"), movie());
        view(R.id.tv_btn_trailer).performClick();
        // With a trailer value set but the app's package not installed, the click only shows a
        // toast.
        assertEquals("Please install youtube from Store", ShadowToast.getTextOfLatestToast());

        // After the test installs this package, the same button starts an intent aimed at it.
        PackageInfo youtube = new PackageInfo();
        youtube.packageName = "com.google.android.youtube.tv";
        shadowOf(activity.getPackageManager()).installPackage(youtube);
        view(R.id.tv_btn_trailer).performClick();
        Intent trailer = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.google.android.youtube.tv", trailer.getPackage());
        // The watch URL ends with the trailer value from the info answer.
        assertEquals("https://www.youtube.com/watch?v=dQw4w9WgXcQ", trailer.getDataString());
    }

    /**
     * Requires two server requests, the info load and then the cloud post, before the add is
     * checked.
     */
    @Test
    public void favouriteAddAndRemoveAreStoredPostedAndSynced() throws Exception {
        // The about_name value appears as a part value in the cloud form.
        MyApplication.getInstance().getPrefManager().setRemoteConfig("{\"about_name\":\"Player\",\"cloud_recent_fav\":\"true\","
                + "\"cloud_recent_fav_url\":\"" + server.url("/cloud") + "\"}");
        portalAnswer = String.format(MOVIE, "");
        start(connection("demo", "demo123"), movie());

        view(R.id.tv_btn_add_favourite).performClick();
        waitUntil(() -> requests.size() == 2);
        assertEquals(1, favourites());
        assertEquals(View.VISIBLE, view(R.id.cl_btn_remove_favourite).getVisibility());
        assertEquals(View.GONE, view(R.id.cl_btn_add_favourite).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.iv_favourite).getVisibility());
        // The FavouriteUpdateEvent is posted before the FavouriteChangedEvent.
        FavouriteUpdateEvent added = (FavouriteUpdateEvent) events.get(0);
        assertTrue(added.added);
        // 3 is the adapterpos that start put in the intent.
        assertEquals(3, added.adapterPos);
        assertTrue(events.get(1) instanceof FavouriteChangedEvent);
        String form = requests.get(1).getBody().readUtf8();
        assertTrue(requests.get(1).getPath().equals("/cloud"));
        // A blank line followed by the value and a line break is how a multipart part value
        // appears, so "\r\n\r\nadd\r\n" matches a part whose value is add.
        assertTrue(form, form.contains("favorite_101") && form.contains("\r\n\r\nadd\r\n") && form.contains("\r\n\r\nPlayer\r\n"));

        // removed while the add's sync answer is in, which is handled after the removal is stored
        Thread.sleep(500);
        // The remove button only shows after the add, because the buttons swap.
        view(R.id.tv_btn_remove_favourite).performClick();
        Thread.sleep(500);
        waitUntil(() -> requests.size() == 3);
        assertEquals(0, favourites());
        assertEquals(View.VISIBLE, view(R.id.cl_btn_add_favourite).getVisibility());
        // Index 2 is the first event from the removal, after the two posted by the add.
        assertFalse(((FavouriteUpdateEvent) events.get(2)).added);
        assertTrue(requests.get(2).getBody().readUtf8().contains("\r\n\r\ndel\r\n"));
    }

    private int favourites() {
        // connection_id 7 and stream '101' are the values from movie(), so this counts only the
        // row for this item.
        try (Cursor c = AppDatabase.getInstance(activity).getReadableDatabase().rawQuery(
                "SELECT COUNT(*) FROM favourites WHERE connection_id = 7 AND stream_id = '101' AND type = 'movie'", null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void dpadMovesFocusBetweenFavouriteAndSeasons() {
        // Inserting a trailer value makes the trailer row take part in the focus moves checked
        // below.
        portalAnswer = SERIES.replace("\"plot\"", "\"youtube_trailer\":\"x\",\"plot\"");
        start(connection("demo", "demo123"), series());
        View seasons = view(R.id.hgSeason);
        view(R.id.cl_btn_add_favourite).requestFocus();

        // onKeyDown returns true when the screen handles the key itself: DOWN from the
        // add-favourite button goes to the seasons row.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)));
        assertTrue(seasons.hasFocus());
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_DPAD_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP)));
        assertTrue(view(R.id.cl_btn_add_favourite).hasFocus());
        // A second UP from the add-favourite button moves to the trailer row.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_DPAD_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP)));
        assertTrue(view(R.id.llTrailer).hasFocus());
        // Loading series info in this screen leaves the application's SeriesInfoModel unset.
        assertNull(MyApplication.getInstance().getSeriesInfoModel());
    }
}
