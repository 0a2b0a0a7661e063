/*
 * Drives MovieSeriesActivity and UniversalSearchHistoryLiveActivity under Robolectric with an
 * intent that carries a fixed connection, a mode value and parceled movie and series models. The
 * tests check what each card binds, which intent a click starts, which entries the long-press
 * popup lists and what choosing one writes to the favourites and recent tables. Each test starts
 * from a freshly reset database singleton and records FavouriteChangedEvent posts through its
 * EventBus registration. open builds the screen and must run before label or any intent check, and
 * longPress must lay out the popup before entries or click can read it.
 */
package app.vod.list;

import static com.ixsalin.iptv.android.TestUtil.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.TestUtil;
import com.ixsalin.iptv.android.activities.MovieSeriesActivity;
import com.ixsalin.iptv.android.activities.NetflixMovieSeriesDetailActivity;
import com.ixsalin.iptv.android.activities.UniversalSearchHistoryLiveActivity;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.SeriesInfoModel;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import events.FavouriteChangedEvent;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The grid of MovieSeriesActivity and of the history screen: cards, clicks and the long-press menu. */
@RunWith(RobolectricTestRunner.class)
public class VodSeriesListAdapterTest {
    /**
     * JUnit makes a new instance for each test method, so this list only holds the posts of the
     * running test.
     */
    private final List<FavouriteChangedEvent> events = new ArrayList<>();
    /**
     * Set by open; label resolves strings through it and the intent checks read the activities it
     * started, so it is null until open runs.
     */
    private Activity activity;

    /**
     * Clearing the singleton makes AppDatabase.getInstance build a new database for this test's
     * application, and turning cloud_recent_fav off is the baseline that the one cloud test
     * overrides with its own server URL.
     */
    @Before
    public void setUp() throws Exception {
        TestUtil.resetDatabase();
        EventBus.getDefault().register(this);
        MyApplication.getInstance().getPrefManager().setRemoteConfig("{\"cloud_recent_fav\":\"false\"}");
    }

    /**
     * The default EventBus is process-wide, so unregistering stops it from holding and calling
     * this test object in later tests.
     */
    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        TestUtil.resetDatabase();
    }

    /**
     * EventBus's default mode calls this on whichever thread posts the event.
     */
    @Subscribe
    public void onFavouriteChanged(FavouriteChangedEvent event) {
        events.add(event);
    }

    /**
     * The episode list comes from the application's SeriesInfoModel rather than the intent, so
     * open is given no items and media_list is empty.
     */
    @Test
    public void episodeCardsShowAndPlayInTheSeriesPlayer() {
        // commit writes synchronously, so the activity sees the series-player package before it
        // starts.
        prefs().putString(PrefManager.KEY_SERIES_PLAYER, "org.videolan.vlc").commit();
        // external_players has two columns, and the menu labels the entry with the second one, the
        // package, not the name "MX".
        sql("INSERT INTO external_players VALUES (?, ?)", "MX", "com.mxtech.videoplayer.ad");
        SeriesInfoModel info = new SeriesInfoModel();
        // Traced through the asserts for the second episode, "12" is the stream id in the play
        // URL, "2" is the season shown as "Season 2", and "mkv" is the URL extension.
        info.getEpisodesList().add(new SeriesInfoModel.Episodes("11", "1", "Pilot", "mkv", ""));
        info.getEpisodesList().add(new SeriesInfoModel.Episodes("12", "2", "Finale", "mkv", ""));
        MyApplication.getInstance().setSeriesInfoModel(info);
        // The grid lays out both episodes as children because open idles the main looper before
        // returning.
        RecyclerView grid = open(MovieSeriesActivity.class, "media_type", "episodes");

        assertEquals(2, grid.getChildCount());
        View card = grid.getChildAt(1);
        assertEquals("Finale", text(card, R.id.text_name));
        assertEquals("Season 2", text(card, R.id.text_description));
        assertNotNull(((ImageView) card.findViewById(R.id.media_image)).getDrawable());
        card.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://portal.test/series/u/p/12.mkv", play.getDataString());
        assertEquals("org.videolan.vlc", play.getPackage());
        // The episode menu holds play, each listed external player and close, with no info or
        // favourite entries.
        assertEquals(Arrays.asList(label(R.string.longpressed_popup_play), "com.mxtech.videoplayer.ad", label(R.string.popup_close)),
                entries(longPress(card)));
    }

    /**
     * movie("7", true, true) sets both the favourite and parental_control flags, and that is why
     * the heart and the lock show on the first card.
     */
    @Test
    public void aMovieCardShowsItsInfoAndOpensItsDetailScreen() {
        RecyclerView grid = open(MovieSeriesActivity.class, "media_type", "movies", movie("7", true, true), movie("8", false, false));
        View first = grid.getChildAt(0);
        assertEquals("Film 7", text(first, R.id.text_name));
        assertEquals("Action", text(first, R.id.text_description));
        assertEquals(View.VISIBLE, first.findViewById(R.id.img_favourite).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.img_lock).getVisibility());
        // The click on the second card sends that card's model and its position to the detail
        // screen.
        grid.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetflixMovieSeriesDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("http://portal.test", detail.<ConnectionInfoModel>getParcelableExtra("connectionInfoModel").getDomain_url());
        assertEquals("8", detail.<VodModel>getParcelableExtra("media_model").getStream_id());
        // adapterpos is the clicked card's position, 1 here, so the detail screen can report back
        // which card it belongs to.
        assertEquals(1, detail.getIntExtra("adapterpos", -1));
    }

    /**
     * A card shows the heart and lock only when its flags are set and otherwise hides them with
     * GONE, not INVISIBLE.
     */
    @Test
    public void seriesCardsShowHeartAndLockAndTheFocusedOneGrows() {
        RecyclerView grid = open(MovieSeriesActivity.class, "media_type", "series", series("5", true, true), series("6", false, false));
        View first = grid.getChildAt(0);
        View second = grid.getChildAt(1);
        assertEquals("Show 5", text(first, R.id.text_name));
        assertEquals("Drama", text(first, R.id.text_description));
        assertEquals(View.VISIBLE, first.findViewById(R.id.img_favourite).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.img_lock).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.img_favourite).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.img_lock).getVisibility());

        first.requestFocus();
        // Advancing the main looper clock by a second lets the focus animation finish before the
        // scale is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // 1.16 is the scale of the card that holds focus.
        assertEquals(1.16f, first.getScaleX(), 0.001f);
        second.requestFocus();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Moving focus to the second card returns the first to scale 1, so only one card at a time
        // is enlarged.
        assertEquals(1f, first.getScaleY(), 0.001f);
        assertEquals(1.16f, second.getScaleY(), 0.001f);
    }

    /**
     * The movies screen lists a series model as well, and each card's menu follows the model's
     * type, not the screen's mode.
     */
    @Test
    public void movieAndSeriesMenusOfferTheirEntriesAndAnExternalPlayer() {
        prefs().putString(PrefManager.KEY_MOVIE_PLAYER, "org.videolan.vlc").commit();
        // Both players are inserted, but the menu asserted below lists only the one that is not
        // the movie-player preference.
        sql("INSERT INTO external_players VALUES (?, ?)", "VLC", "org.videolan.vlc");
        sql("INSERT INTO external_players VALUES (?, ?)", "MX", "com.mxtech.videoplayer.ad");
        RecyclerView grid = open(MovieSeriesActivity.class, "media_type", "movies", movie("7", false, false), series("5", true, false));

        // The series card, already a favourite, offers info and removal but no play entry and no
        // external players.
        RecyclerView menu = longPress(grid.getChildAt(1));
        assertEquals(Arrays.asList(label(R.string.ongpressed_popup_series_info), label(R.string.str_remove_from_favourite),
                label(R.string.popup_close)), entries(menu));
        // The info entry opens the detail screen with the long-pressed card's position, 1.
        click(menu, label(R.string.ongpressed_popup_series_info));
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("adapterpos", -1));

        menu = longPress(grid.getChildAt(0));
        // The movie card, not a favourite, offers play, info, add and the external players, and
        // close comes last.
        assertEquals(Arrays.asList(label(R.string.longpressed_popup_play), label(R.string.ongpressed_popup_movie_info),
                label(R.string.str_add_to_favourite), "com.mxtech.videoplayer.ad", label(R.string.popup_close)), entries(menu));
        // Choosing an external player plays the stream in that package instead of the preferred
        // one.
        click(menu, "com.mxtech.videoplayer.ad");
        Intent play = shadowOf(activity).getNextStartedActivity();
        // The extension comes from the model's container_extension, mp4, and the path uses the
        // connection's "u" and "p".
        assertEquals("http://portal.test/movie/u/p/7.mp4", play.getDataString());
        assertEquals("com.mxtech.videoplayer.ad", play.getPackage());
    }

    /**
     * Adding through the menu shows the heart, stores one row, posts one event and sends a
     * multipart form to the cloud URL, and removing sends a second form with reqtype del.
     */
    @Test
    public void addingAFavouriteStoresItAndPostsTheCloudForm() throws Exception {
        MockWebServer server = new MockWebServer();
        // The first answer holds back its headers for one second so that the add's sync answer
        // arrives during the later removal, and the second, undelayed answer serves the del post.
        server.enqueue(new MockResponse().setBody("{}").setHeadersDelay(1, TimeUnit.SECONDS));
        server.enqueue(new MockResponse().setBody("{}"));
        server.start();
        try {
            // The friendly name in the form comes from the connection ("Home"), not from
            // about_name.
            MyApplication.getInstance().getPrefManager().setRemoteConfig("{\"about_name\":\"IPTV Player\",\"cloud_recent_fav\":\"true\","
                    + "\"cloud_recent_fav_url\":\"" + server.url("/fav") + "\"}");
            RecyclerView grid = open(MovieSeriesActivity.class, "media_type", "movies", movie("7", false, false));
            View heart = grid.getChildAt(0).findViewById(R.id.img_favourite);
            click(longPress(grid.getChildAt(0)), label(R.string.str_add_to_favourite));
            waitUntil(() -> heart.getVisibility() == View.VISIBLE);

            assertEquals(1, events.size());
            // The row reads "1 7 movie": connection_id 1 from the model JSON, stream id 7 and type
            // movie.
            assertEquals("1 7 movie", DatabaseUtils.stringForQuery(db(), "SELECT connection_id || ' ' || stream_id || ' ' || type FROM favourites", null));
            // Waits up to five seconds for the add's post to reach the server.
            RecordedRequest post = server.takeRequest(5, TimeUnit.SECONDS);
            String form = post.getBody().readUtf8();
            assertEquals("POST", post.getMethod());
            // The form's stream_id is the model's stream id with "favorite_" put in front.
            assertEquals("favorite_7", part(form, "stream_id"));
            assertEquals("movie", part(form, "stream_type"));
            assertEquals("add", part(form, "reqtype"));
            assertEquals("Home", part(form, "friendlyname"));

            // removed while the add's sync answer is in, which is handled after the removal is stored
            RecyclerView menu = longPress(grid.getChildAt(0));
            // 1500 ms is longer than the first answer's one-second header delay, so the add's sync
            // answer is already in when the removal is chosen.
            Thread.sleep(1500);
            click(menu, label(R.string.str_remove_from_favourite));
            Thread.sleep(500);
            waitUntil(() -> heart.getVisibility() == View.GONE);
            // This is the second request the server received, the post made for the removal.
            post = server.takeRequest(5, TimeUnit.SECONDS);
            assertNotNull(post);
            assertEquals("del", part(post.getBody().readUtf8(), "reqtype"));
        } finally {
            server.shutdown();
        }
    }

    /**
     * In the favourites mode a removal also drops the card, so the adapter shrinks from two items
     * to one.
     */
    @Test
    public void aFavouriteRemovedFromTheFavouritesListLeavesIt() {
        // The favourites columns are connection_id, stream_id and type, in the order the cloud
        // test reads them back.
        sql("INSERT INTO favourites VALUES (?, ?, ?)", 1, "7", "movie");
        RecyclerView grid = open(MovieSeriesActivity.class, "media_type", "favourites", movie("7", true, false), movie("8", true, false));
        click(longPress(grid.getChildAt(0)), label(R.string.str_remove_from_favourite));
        // The count is polled because it changes only after later main-looper work, not during the
        // click.
        waitUntil(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals(0, DatabaseUtils.queryNumEntries(db(), "favourites"));
        assertEquals(1, events.size());
    }

    /**
     * Playing a locked item first asks for the parental password and starts playback only once it
     * matches.
     */
    @Test
    public void playingALockedItemInTheHistoryAsksTheParentalPassword() {
        // This stored value is what the dialog input is compared with.
        prefs().putString(PrefManager.KEY_PARENTAL_PASSWORD, "1234").commit();
        RecyclerView grid = open(UniversalSearchHistoryLiveActivity.class, "mode", "universal_history", movie("7", false, true));
        click(longPress(grid.getChildAt(0)), label(R.string.longpressed_popup_play));
        // Nothing is started before the password is confirmed.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_password)).setText("1234");
        // The text set above equals the stored "1234", so OK goes on to start the stream.
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals("http://portal.test/movie/u/p/7.mp4", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /**
     * The history mode adds a "remove from recent" entry before close, and choosing it deletes
     * both the card and the database row.
     */
    @Test
    public void removingFromRecentDeletesTheRowAndTheCard() {
        sql("INSERT INTO recent VALUES (?, ?, ?)", 1, "7", "movie");
        sql("INSERT INTO recent VALUES (?, ?, ?)", 1, "5", "series");
        RecyclerView grid = open(UniversalSearchHistoryLiveActivity.class, "mode", "universal_history", movie("7", false, false), series("5", false, false));
        // The series card sits at index 1, after the movie.
        RecyclerView menu = longPress(grid.getChildAt(1));
        assertEquals(Arrays.asList(label(R.string.ongpressed_popup_series_info), label(R.string.str_add_to_favourite),
                label(R.string.longpressed_popup_remove_from_recent), label(R.string.popup_close)), entries(menu));
        click(menu, label(R.string.longpressed_popup_remove_from_recent));
        waitUntil(() -> grid.getAdapter().getItemCount() == 1);
        // group_concat returns "7" only when the series row is gone, because a remaining row would
        // add a second id.
        assertEquals("7", DatabaseUtils.stringForQuery(db(), "SELECT group_concat(stream_id) FROM recent", null));
    }

    private RecyclerView open(Class<? extends Activity> screen, String key, String value, BaseModel... items) {
        ConnectionInfoModel connection = new ConnectionInfoModel();
        connection.setFriendly_name("Home");
        connection.setDomain_url("http://portal.test");
        connection.setUsername("u");
        connection.setPassword("p");
        // With no items this puts an empty media_list, which the episodes mode does not use.
        Intent intent = new Intent().putExtra("connectionInfoModel", connection).putExtra(key, value)
                .putParcelableArrayListExtra("media_list", new ArrayList<>(Arrays.asList(items)));
        // setup() takes the activity through create, start and resume.
        activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Running the posted main-looper work lets the grid bind and lay out its cards before the
        // test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        // The grid is taken as the first child of the content view, so the cast needs the screen's
        // root view to be the RecyclerView.
        return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Gson.fromJson parses leniently, which accepts the unquoted keys and single quotes; for
     * example, movie("7", true, true) gives "Film 7" in "Action" with extension mp4, marked as a
     * favourite and locked.
     */
    private static VodModel movie(String id, boolean favourite, boolean locked) {
        // The keys are the model's field names, which Gson matches directly.
        return new Gson().fromJson("{connection_id: 1, stream_id: '" + id + "', name: 'Film " + id + "', category_name: 'Action', "
                + "container_extension: 'mp4', favourite: " + favourite
                + ", parental_control: " + locked + "}", VodModel.class);
    }

    /**
     * Series models carry no container_extension, because they are not played from their card.
     */
    private static SeriesModel series(String id, boolean favourite, boolean locked) {
        return new Gson().fromJson("{connection_id: 1, series_id: '" + id + "', name: 'Show " + id + "', category_name: 'Drama', favourite: "
                + favourite + ", parental_control: " + locked + "}", SeriesModel.class);
    }

    /** Long-presses the card and returns the menu it opens, laid out. */
    private static RecyclerView longPress(View card) {
        // The popup seen before the press lets the wait tell when the long press has shown a new
        // one.
        PopupWindow before = shadowOf(MyApplication.getInstance()).getLatestPopupWindow();
        card.performLongClick();
        // Polled because the popup may be shown only after later main-looper work.
        waitUntil(() -> shadowOf(MyApplication.getInstance()).getLatestPopupWindow() != before);
        RecyclerView menu = (RecyclerView) shadowOf(MyApplication.getInstance()).getLatestPopupWindow().getContentView();
        // An exact 480 px width and an unspecified height make the RecyclerView lay out every
        // entry as a child, so entries sees them all through getChildCount.
        menu.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        menu.layout(0, 0, 480, menu.getMeasuredHeight());
        return menu;
    }

    /**
     * Reads each child as a TextView in child order, which after the layout in longPress is the
     * menu's order.
     */
    private static List<String> entries(RecyclerView menu) {
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            // The cast needs every menu row to be a TextView.
            entries.add(((TextView) menu.getChildAt(i)).getText().toString());
        }
        return entries;
    }

    private static void click(RecyclerView menu, String entry) {
        // indexOf gives -1 for a label that is not in the menu, and getChildAt(-1) returns null,
        // so the click then throws NullPointerException.
        menu.getChildAt(entries(menu).indexOf(entry)).performClick();
    }

    /**
     * Returns the value of the named multipart part, or null when no part has that name.
     */
    private static String part(String form, String name) {
        // The match finds the part's name header, skips any further header lines and the blank
        // line, then captures one value line: 'name="reqtype"\r\nContent-Length: 3\r\n\r\nadd\r\n'
        // gives "add".
        Matcher m = Pattern.compile("name=\"" + name + "\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)\r\n").matcher(form);
        return m.find() ? m.group(1) : null;
    }

    /**
     * Needs the activity from open.
     */
    private String label(int id) {
        return activity.getString(id);
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /**
     * Gives an editor on the preference file PrefManager reads, and callers must commit it.
     */
    private static android.content.SharedPreferences.Editor prefs() {
        return MyApplication.getContext().getSharedPreferences(PrefManager.PREFS_NAME, Context.MODE_PRIVATE).edit();
    }

    /**
     * Opens the current singleton, which setUp reset, so it is the same database the screen under
     * test uses.
     */
    private static SQLiteDatabase db() {
        return AppDatabase.getInstance(MyApplication.getContext()).getWritableDatabase();
    }

    private static void sql(String statement, Object... args) {
        db().execSQL(statement, args);
    }
}
