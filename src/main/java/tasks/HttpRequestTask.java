/*
 * doInBackground returns null or an error message and keeps the status in errorCode;
 * onPostExecute, on the main thread, uses both to pick onSuccess or onError. Headers and body are
 * taken from the callback on the worker thread.
 */
package tasks;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import callbacks.ApiRequestCallback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One HTTP request on okhttp3: POST when the callback gives a body, else GET. The answer is handed
 * to onResponseStream and onResponse off the main thread, then onSuccess (or onError) runs on it.
 */
public class HttpRequestTask extends AsyncTaskCompat<Void, String> {
    /**
     * One client shared by every task, so they share its connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public final Context context;
    public final int requestCode;
    public final String url;
    public final ApiRequestCallback callback;
    /**
     * Written on the worker thread before the result is posted, read in onPostExecute; stays 0 on
     * success.
     */
    private int errorCode;

    public HttpRequestTask(Context context, int requestCode, String url, Object extra, ApiRequestCallback callback) {
        this.context = context;
        this.requestCode = requestCode;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onPreExecute() {
        callback.onStart();
    }

    /** Returns null on success, else the error message. */
    @Override
    public String doInBackground(Void... params) {
        try {
            Request.Builder request = new Request.Builder().url(url);
            Map<String, String> headers = callback.getHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    request.header(header.getKey(), header.getValue());
                }
            }
            RequestBody body = callback.getRequestBody();
            if (body != null) {
                request.post(body);
            }
            try (Response response = CLIENT.newCall(request.build()).execute()) {
                // Any status outside 200 to 299 is an error carrying that status code.
                if (!response.isSuccessful()) {
                    errorCode = response.code();
                    return "HTTP " + response.code() + " " + response.message();
                }
                // The body is read once into memory so the stream and the text see the same bytes.
                byte[] data = response.body().bytes();
                callback.onResponseStream(new ByteArrayInputStream(data));
                callback.onResponse(new String(data, StandardCharsets.UTF_8));
                return null;
            }
        } catch (Exception ex) {
            // -1 covers network failures and any exception thrown by the callback's header, body
            // or response methods.
            errorCode = -1;
            return String.valueOf(ex.getMessage());
        }
    }

    @Override
    public void onPostExecute(String error) {
        if (error == null) {
            callback.onSuccess();
        } else {
            callback.onError(error, errorCode);
        }
    }
}
