/*
 * Both info loads go through load, which picks the credentials, appends the query to apiUrl and
 * gives HttpRequestTask a new callback. That callback parses in onResponse, on the worker thread,
 * into its own fields, and onSuccess, later on the main thread, reports what they hold, so parsing
 * always comes first. The listener gets onLoadStarted, then on an HTTP success the raw stream and
 * text off the main thread, and last one result or error. A bad apiUrl skips the request and
 * reports an error at once. fetch only forwards a URL and a callback.
 */
package loaders;

import android.content.Context;
import android.widget.ProgressBar;

import com.ixsalin.iptv.android.activities.FetchDataActivity;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.MediaInfoModel;
import com.ixsalin.iptv.android.models.SeriesInfoModel;
import com.ixsalin.iptv.android.models.mode_code.ModelServerinfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;

import callbacks.ApiRequestCallback;
import callbacks.ContentLoadListener;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;
import tasks.HttpRequestTask;

/**
 * Fetches the remote config, and a movie's or series' info from the connection's portal
 * (player_api.php).
 */
public class RemoteConfigFetcher {

    /** The raw answer reaches the callback's onResponse; the caller decodes it. */
    public void fetch(Context context, String url, ApiRequestCallback callback, Object extra) {
        new HttpRequestTask(context, 11111, url, extra, callback).execute();
    }

    public void loadMovieInfo(Context context, ConnectionInfoModel connection, ContentLoadListener listener, ProgressBar progressBar,
                              String itemId, SeriesInfoModel seriesInfo, BaseModel item, String apiUrl) {
        // The true flag asks for get_vod_info with vod_id, picks the movie server for code logins
        // and the movie field names when parsing.
        load(context, connection, listener, apiUrl, true, "get_vod_info", "vod_id", itemId);
    }

    public void loadSeriesInfo(Context context, ConnectionInfoModel connection, ContentLoadListener listener, ProgressBar progressBar,
                               String itemId, SeriesInfoModel seriesInfo, BaseModel item, String apiUrl) {
        load(context, connection, listener, apiUrl, false, "get_series_info", "series_id", itemId);
    }

    private void load(Context context, ConnectionInfoModel connection, ContentLoadListener listener, String apiUrl, boolean movie,
                      String action, String idName, String itemId) {
        String username = connection.getUsername();
        String password = connection.getPassword();
        // For a code login the connection's own credentials are replaced by those of the server
        // FetchDataActivity picks for movies or series.
        if (FetchDataActivity.isCodeLogin(connection)) {
            ModelServerinfo.Server server = FetchDataActivity.getCodeLoginServer(movie, connection);
            username = server.getUsername();
            password = server.getPassowrd();
        }
        HttpUrl url = HttpUrl.parse(apiUrl);
        // HttpUrl.parse gives null for text that is not an http or https address; the listener
        // then gets code -1 without onLoadStarted.
        if (url == null) {
            listener.onLoadError("Invalid address " + apiUrl, -1, false);
            return;
        }
        // addQueryParameter encodes each value and appends it after any query apiUrl already has;
        // for movie id 42 the tail is username=…&password=…&action=get_vod_info&vod_id=42.
        String address = url.newBuilder().addQueryParameter("username", username).addQueryParameter("password", password)
                .addQueryParameter("action", action).addQueryParameter(idName, itemId).build().toString();
        // A new callback object per load, so its parse fields never carry over from an earlier
        // request.
        new HttpRequestTask(context, 11111, address, null, new ApiRequestCallback() {
            MediaInfoModel mediaInfo;
            SeriesInfoModel series;
            String error;

            @Override
            public HashMap<String, String> getHeaders() {
                return null;
            }

            @Override
            public RequestBody getRequestBody() {
                return null;
            }

            @Override
            public void onStart() {
                listener.onLoadStarted();
            }

            @Override
            public void onResponseStream(InputStream inputStream) {
                listener.onStreamResponse(inputStream);
            }

            @Override
            public void onResponse(String response) {
                // Runs on the worker thread; the raw text reaches the listener whether or not
                // parsing succeeds.
                listener.onResponse(response);
                try {
                    JSONObject root = new JSONObject(response);
                    JSONObject info = root.optJSONObject("info");
                    // An answer without an info object sets error and returns before any model is
                    // built.
                    if (info == null) {
                        error = "No info for " + itemId;
                        return;
                    }
                    mediaInfo = mediaInfo(info, movie);
                    // A JSONException in the series part sets error, so the media info already
                    // built is not reported.
                    if (!movie) series = seriesInfo(root);
                } catch (JSONException ex) {
                    error = ex.getMessage();
                }
            }

            @Override
            public void onSuccess() {
                // A failed parse is reported with code 0 even though the HTTP request succeeded.
                if (error != null) {
                    listener.onLoadError(error, 0, false);
                } else if (movie) {
                    listener.onMediaInfoLoaded(mediaInfo);
                } else {
                    listener.onSeriesInfoLoaded(mediaInfo, series);
                }
            }

            @Override
            public void onError(String message, int code) {
                // HTTP failures carry the status code; exceptions, including ones onResponse
                // throws other than JSONException, carry -1.
                listener.onLoadError(message, code, false);
            }
        }).execute();
    }

    private static MediaInfoModel mediaInfo(JSONObject info, boolean movie) {
        MediaInfoModel m = new MediaInfoModel();
        m.setName(info.optString("name", null));
        m.setTmdb_id(info.optString("tmdb_id", null));
        // Movies take the poster from movie_image and the date from releasedate; series use cover
        // and releaseDate.
        m.setPoster_image(info.optString(movie ? "movie_image" : "cover", null));
        JSONArray backdrops = info.optJSONArray("backdrop_path");
        m.setBack_image(backdrops != null && backdrops.length() > 0 ? backdrops.optString(0) : null);
        m.setDirector(info.optString("director", null));
        m.setRelease_date(info.optString(movie ? "releasedate" : "releaseDate", null));
        m.setGenre(info.optString("genre", null));
        m.setCasts(info.optString("cast", null));
        m.setPlot(info.optString("plot", null));
        m.setYoutube_id(info.optString("youtube_trailer", null));
        m.setDuration(info.optString("duration_secs", null));
        // Rating falls back to empty text; every other missing field is null.
        m.setRating(info.optString("rating", ""));
        return m;
    }

    /** The seasons, and the episodes listed by season number. */
    private static SeriesInfoModel seriesInfo(JSONObject root) throws JSONException {
        SeriesInfoModel series = new SeriesInfoModel();
        JSONArray seasons = root.optJSONArray("seasons");
        // No seasons array gives no seasons; a season without season_number throws and fails the
        // whole parse.
        for (int i = 0; seasons != null && i < seasons.length(); i++) {
            JSONObject season = seasons.getJSONObject(i);
            series.getSeasonList().add(new SeriesInfoModel.Seasons(season.getString("season_number"), season.optString("name")));
        }
        JSONObject episodes = root.optJSONObject("episodes");
        // Each key of episodes maps to an array of episodes; a value that is not an array makes
        // getJSONArray throw.
        for (Iterator<String> keys = episodes != null ? episodes.keys() : null; keys != null && keys.hasNext(); ) {
            JSONArray list = episodes.getJSONArray(keys.next());
            for (int i = 0; i < list.length(); i++) {
                JSONObject e = list.getJSONObject(i);
                JSONObject info = e.optJSONObject("info");
                // id and season are required; title and container_extension default to empty text,
                // and the image is null when info or its movie_image is missing.
                series.getEpisodesList().add(new SeriesInfoModel.Episodes(e.getString("id"), e.getString("season"), e.optString("title"),
                        e.optString("container_extension"), info != null ? info.optString("movie_image", null) : null));
            }
        }
        return series;
    }
}
