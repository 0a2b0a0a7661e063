package callbacks;

import java.io.InputStream;

/**
 * What RemoteConfigFetcher tells the screen that asked for a movie's or series' info.
 */
public interface ContentLoadListener {
    /**
     * The two info callbacks take Object, so implementations must cast to the models named in
     * their comments.
     */
    void onLoadStarted();

    void onResponse(String response);

    /**
     * Same answer as onResponse, as a stream.
     */
    void onStreamResponse(InputStream inputStream);

    /** A MediaInfoModel. */
    void onMediaInfoLoaded(Object mediaInfo);

    /** A MediaInfoModel and a SeriesInfoModel. */
    void onSeriesInfoLoaded(Object mediaInfo, Object seriesInfo);

    void onLoadError(String message, int code, boolean retryWithGet);
}
