package com.ixsalin.iptv.android.activities;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.mode_code.ModelServerinfo;

import vn.BaseActivity;

public class FetchDataActivity extends BaseActivity {

    /** A code login keeps its servers in the connection's codelogindata. */
    public static boolean isCodeLogin(ConnectionInfoModel connection) {
        // Null or empty codelogindata means a portal login.
        return !TextUtils.isEmpty(connection.getCodelogindata());
    }

    public static String getCodeLoginApiUrl(boolean movie, ConnectionInfoModel connection) {
        // The server URL plus "/player_api.php", e.g. "B" gives "B/player_api.php".
        return getCodeLoginServer(movie, connection).getUrl() + "/player_api.php";
    }

    /** A code login whose show server is no Xtream portal plays a series as one stream. */
    public static boolean hasDirectSeriesPlayback(ConnectionInfoModel connection) {
        // The type check ignores case, so "xtream" also counts as Xtream; the result is always
        // false for a login without code.
        return isCodeLogin(connection) && !"Xtream".equalsIgnoreCase(getCodeLoginServer(false, connection).getType());
    }

    /** The code login's movie or show server. */
    public static ModelServerinfo.Server getCodeLoginServer(boolean movie, ConnectionInfoModel connection) {
        // The JSON is parsed again on every call and never cached; movie true picks the movie
        // server, false picks the show server.
        ModelServerinfo.ServerInfo servers = new Gson().fromJson(connection.getCodelogindata(), ModelServerinfo.class).getServerInfo();
        return movie ? servers.getMovie() : servers.getShow();
    }
}
