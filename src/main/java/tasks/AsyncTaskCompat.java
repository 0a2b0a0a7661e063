/*
 * Threads come from one cached pool shared by every task; onPreExecute runs synchronously inside
 * execute, on the caller's thread.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs doInBackground off the main thread, then onPostExecute on it, as android.os.AsyncTask did.
 */
public abstract class AsyncTaskCompat<Params, Result> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public abstract Result doInBackground(Params... params);

    public void onPreExecute() {
    }

    public void onPostExecute(Result result) {
    }

    @SafeVarargs
    public final void execute(Params... params) {
        onPreExecute();
        EXECUTOR.execute(() -> {
            Result result = doInBackground(params);
            // If doInBackground throws, nothing is posted, so onPostExecute never runs for that
            // call.
            new Handler(Looper.getMainLooper()).post(() -> onPostExecute(result));
        });
    }
}
