package loaders;

import android.content.Context;

import callbacks.ApiRequestCallback;
import tasks.HttpRequestTask;

/**
 * Fetches the remote config (and, through the portal, movie and series info).
 */
public class RemoteConfigFetcher {

    /** The raw answer reaches the callback's onResponse; the caller decodes it. */
    public void fetch(Context context, String url, ApiRequestCallback callback, Object extra) {
        new HttpRequestTask(context, 11111, url, extra, callback).execute();
    }
}
