package com.ixsalin.iptv.android.fragments;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class LiveClassicFragment extends Fragment {

    /** Follows the address's redirects (network I/O: not on the main thread) and returns where they end. */
    public static URL getFinalUrl(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setInstanceFollowRedirects(true);
        // Up to 15 s to connect and 15 s waiting for data; a timeout is thrown as an IOException.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            // Reading the response code makes the request and follows the redirects; getURL() then
            // holds the final address.
            connection.getResponseCode();
            return connection.getURL();
        } finally {
            connection.disconnect();
        }
    }

    /** The report entry shows when the config's report_app is "true". */
    public static boolean isReportAppEnabled(com.ixsalin.iptv.android.models.RemoteConfigModel config) {
        // A null config counts as off. The match ignores case, so "TRUE" also counts.
        return config != null && "true".equalsIgnoreCase(config.getReport_app());
    }
}
