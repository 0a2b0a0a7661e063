package callbacks;

import java.io.InputStream;
import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * What an HttpRequestTask asks of its caller (headers, body) and tells it (start, answer, end).
 */
public interface ApiRequestCallback {
    HashMap<String, String> getHeaders();

    /** A null body makes the request a GET. */
    RequestBody getRequestBody();

    void onStart();

    /**
     * The answer comes as text here and as a stream in onResponseStream, so an implementation
     * provides both.
     */
    void onResponse(String response);

    void onResponseStream(InputStream inputStream);

    void onSuccess();

    void onError(String message, int code);
}
