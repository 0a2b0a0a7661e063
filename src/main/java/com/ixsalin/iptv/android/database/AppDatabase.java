/*
 * A single shared SQLite helper that holds seven tables: connections, xstream_user_info,
 * recording_schedules, favourites, recent, external_players and reminders. getInstance creates the
 * helper on first use and returns the same one after that. Each data method opens the readable or
 * writable database on demand and runs a query, insert, update or delete. Rows are mapped to and
 * from model objects by hand: booleans are stored as the integers 1 and 0, and after an insert the
 * new row id is written back into the model.
 */
package com.ixsalin.iptv.android.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.ExternalPlayerModel;
import com.ixsalin.iptv.android.models.LiveChannelModelforsc;
import com.ixsalin.iptv.android.models.XstreamUserInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's database: saved connections and their account info.
 */
public class AppDatabase extends SQLiteOpenHelper {
    /**
     * The database file name in the app's databases folder.
     */
    private static final String NAME = "app.db";
    /**
     * The schema version handed to SQLiteOpenHelper; raising it makes the helper call onUpgrade on
     * databases that already exist.
     */
    private static final int VERSION = 1;
    /**
     * The shared instance, read and set only inside the synchronized getInstance.
     */
    private static AppDatabase instance;

    /**
     * It is synchronized so that two threads asking for the first time at once cannot each build a
     * helper.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is kept instead of the caller's, so the static instance does
            // not keep an Activity alive.
            instance = new AppDatabase(context.getApplicationContext());
        }
        return instance;
    }

    private AppDatabase(Context context) {
        super(context, NAME, null, VERSION);
    }

    /**
     * SQLiteOpenHelper calls this only when the database file does not exist yet, and every table
     * is created here in one go.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE connections (uid INTEGER PRIMARY KEY AUTOINCREMENT, friendly_name TEXT, domain_url TEXT,"
                + " username TEXT, password TEXT, type TEXT, epg_mode TEXT, epg_offset TEXT, group_channel_numbering TEXT,"
                + " online INTEGER, expire_date INTEGER, one_stream INTEGER, xstream_time_zone TEXT, one_stream_token TEXT,"
                + " is_default_login_profile INTEGER)");
        // This table has no key, so inserting account info twice for a connection keeps both rows.
        db.execSQL("CREATE TABLE xstream_user_info (connection_id INTEGER, user_name TEXT, account_status TEXT, is_trial TEXT,"
                + " active_connection TEXT, created_at TEXT, timezone TEXT, url TEXT, port TEXT, https_port TEXT,"
                + " server_protocol TEXT, rtmp_port TEXT, timestamp_now TEXT, time_now TEXT, expiry_date TEXT)");
        db.execSQL("CREATE TABLE recording_schedules (uid INTEGER PRIMARY KEY AUTOINCREMENT, connection_id INTEGER,"
                + " show_name TEXT, channel_name TEXT, start_time INTEGER, end_time INTEGER, url TEXT, record_path TEXT,"
                + " pkg_name TEXT, status TEXT, otg INTEGER)");
        // The composite key makes a favourite unique per connection, id and type. setFavourite
        // relies on it to ignore repeated adds.
        db.execSQL("CREATE TABLE favourites (connection_id INTEGER, stream_id TEXT, type TEXT, PRIMARY KEY (connection_id, stream_id, type))");
        // This table has no key, so an item can appear more than once; removeRecent deletes every
        // matching row.
        db.execSQL("CREATE TABLE recent (connection_id INTEGER, stream_id TEXT, type TEXT)");
        db.execSQL("CREATE TABLE external_players (player_name TEXT, player_package_name TEXT)");
        db.execSQL("CREATE TABLE reminders (uid INTEGER PRIMARY KEY AUTOINCREMENT, connection_id INTEGER, name TEXT,"
                + " programme_title TEXT, start_time INTEGER, end_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<ConnectionInfoModel> getAllConnections() {
        List<ConnectionInfoModel> connections = new ArrayList<>();
        // Ordering by uid returns connections in insert order, because AUTOINCREMENT ids only
        // grow. try-with-resources closes the cursor even when getColumnIndexOrThrow throws for a
        // missing column.
        try (Cursor c = getReadableDatabase().query("connections", null, null, null, null, null, "uid")) {
            while (c.moveToNext()) {
                ConnectionInfoModel m = new ConnectionInfoModel();
                m.setUid(c.getLong(c.getColumnIndexOrThrow("uid")));
                m.setFriendly_name(c.getString(c.getColumnIndexOrThrow("friendly_name")));
                m.setDomain_url(c.getString(c.getColumnIndexOrThrow("domain_url")));
                m.setUsername(c.getString(c.getColumnIndexOrThrow("username")));
                m.setPassword(c.getString(c.getColumnIndexOrThrow("password")));
                m.setType(c.getString(c.getColumnIndexOrThrow("type")));
                m.setEpg_mode(c.getString(c.getColumnIndexOrThrow("epg_mode")));
                m.setEpg_offset(c.getString(c.getColumnIndexOrThrow("epg_offset")));
                m.setGroup_channel_numbering(c.getString(c.getColumnIndexOrThrow("group_channel_numbering")));
                // insertConnection stores this as 1 or 0; any value other than 1 reads as false.
                m.setOnline(c.getInt(c.getColumnIndexOrThrow("online")) == 1);
                m.setExpire_date(c.getLong(c.getColumnIndexOrThrow("expire_date")));
                m.setOneStream(c.getInt(c.getColumnIndexOrThrow("one_stream")) == 1);
                m.setXstreamTimeZone(c.getString(c.getColumnIndexOrThrow("xstream_time_zone")));
                m.setOneStreamToken(c.getString(c.getColumnIndexOrThrow("one_stream_token")));
                m.setIs_default_login_profile(c.getInt(c.getColumnIndexOrThrow("is_default_login_profile")) == 1);
                connections.add(m);
            }
        }
        return connections;
    }

    public void insertConnection(ConnectionInfoModel m) {
        ContentValues v = new ContentValues();
        v.put("friendly_name", m.getFriendly_name());
        v.put("domain_url", m.getDomain_url());
        v.put("username", m.getUsername());
        v.put("password", m.getPassword());
        v.put("type", m.getType());
        v.put("epg_mode", m.getEpg_mode());
        v.put("epg_offset", m.getEpg_offset());
        v.put("group_channel_numbering", m.getGroup_channel_numbering());
        v.put("online", m.isOnline() ? 1 : 0);
        v.put("expire_date", m.getExpire_date());
        v.put("one_stream", m.isOneStream() ? 1 : 0);
        v.put("xstream_time_zone", m.getXstreamTimeZone());
        v.put("one_stream_token", m.getOneStreamToken());
        v.put("is_default_login_profile", m.isIs_default_login_profile() ? 1 : 0);
        // insert returns the new row id, or -1 on failure, and that value becomes the model's uid.
        m.setUid(getWritableDatabase().insert("connections", null, v));
    }

    /**
     * The row is found by uid alone. Only the database column changes; the model's own
     * is_default_login_profile field is left as it was.
     */
    public void setDefaultLoginProfile(ConnectionInfoModel m, boolean isDefault) {
        ContentValues v = new ContentValues();
        v.put("is_default_login_profile", isDefault ? 1 : 0);
        getWritableDatabase().update("connections", v, "uid = ?", new String[]{String.valueOf(m.getUid())});
    }

    /** The id of the connection saved under this name and address, -1 when there is none. */
    public long getConnectionId(String friendlyName, String url) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT uid FROM connections WHERE friendly_name = ? AND domain_url = ?",
                new String[]{friendlyName, url})) {
            // moveToFirst is false on an empty result, which gives -1. If several rows match, the
            // first one the cursor yields is returned.
            return c.moveToFirst() ? c.getLong(0) : -1;
        }
    }

    public void insertXstreamUserInfo(XstreamUserInfoModel m) {
        ContentValues v = new ContentValues();
        v.put("connection_id", m.connection_id);
        v.put("user_name", m.user_name);
        v.put("account_status", m.account_status);
        v.put("is_trial", m.is_trial);
        v.put("active_connection", m.active_connection);
        v.put("created_at", m.created_at);
        v.put("timezone", m.timezone);
        v.put("url", m.url);
        v.put("port", m.port);
        v.put("https_port", m.https_port);
        v.put("server_protocol", m.server_protocol);
        v.put("rtmp_port", m.rtmp_port);
        v.put("timestamp_now", m.timestamp_now);
        v.put("time_now", m.time_now);
        v.put("expiry_date", m.expiry_date);
        // The new row id is not kept.
        getWritableDatabase().insert("xstream_user_info", null, v);
    }

    // Recording schedules (DialogHelper's recording dialogs)

    /** Stores the schedule and sets its uid; isOtg is true when its path is not a plain filesystem path. */
    public long insertRecordingSchedule(com.ixsalin.iptv.android.models.RecordingScheduleModel m, boolean isOtg) {
        ContentValues v = new ContentValues();
        v.put("connection_id", m.getConnection_id());
        v.put("show_name", m.getShowName());
        v.put("channel_name", m.getChannelName());
        v.put("start_time", m.getStartTime());
        v.put("end_time", m.getEndTime());
        v.put("url", m.getUrl());
        v.put("record_path", m.getRecordpath());
        v.put("pkg_name", m.getPkgname());
        v.put("status", m.getStatus());
        // The otg column comes from isOtg, not from anything in the model.
        v.put("otg", isOtg ? 1 : 0);
        // setUid followed by getUid returns the new row id, or -1 if the insert failed.
        m.setUid(getWritableDatabase().insert("recording_schedules", null, v));
        return m.getUid();
    }

    public void deleteRecordingSchedule(long uid) {
        // A uid that matches no row deletes nothing.
        getWritableDatabase().delete("recording_schedules", "uid = ?", new String[]{String.valueOf(uid)});
    }

    // Favourites, recent items, external players and reminders (the detail screen and the lists)

    public void setVodFavourite(long connectionId, String streamId, boolean favourite) {
        // Movies are stored under type "movie" and series under "series", so the same id can be a
        // favourite in both.
        setFavourite(connectionId, streamId, "movie", favourite);
    }

    public void setSeriesFavourite(long connectionId, String seriesId, boolean favourite) {
        setFavourite(connectionId, seriesId, "series", favourite);
    }

    private void setFavourite(long connectionId, String id, String type, boolean favourite) {
        if (favourite) {
            ContentValues v = new ContentValues();
            v.put("connection_id", connectionId);
            v.put("stream_id", id);
            v.put("type", type);
            // With the composite key, CONFLICT_IGNORE turns a repeated add into a no-op instead of
            // an error.
            getWritableDatabase().insertWithOnConflict("favourites", null, v, SQLiteDatabase.CONFLICT_IGNORE);
        } else {
            // Removing a favourite that is not stored deletes nothing and raises no error.
            getWritableDatabase().delete("favourites", "connection_id = ? AND stream_id = ? AND type = ?",
                    new String[]{String.valueOf(connectionId), id, type});
        }
    }

    public void removeRecent(long connectionId, String streamId, String type) {
        // Every matching row is removed, since the recent table allows duplicates.
        getWritableDatabase().delete("recent", "connection_id = ? AND stream_id = ? AND type = ?",
                new String[]{String.valueOf(connectionId), streamId, type});
    }

    public List<ExternalPlayerModel> getExternalPlayers() {
        List<ExternalPlayerModel> players = new ArrayList<>();
        // The projection names the columns, so index 0 is the player name and index 1 the package
        // name.
        try (Cursor c = getReadableDatabase().query("external_players", new String[]{"player_name", "player_package_name"},
                null, null, null, null, null)) {
            while (c.moveToNext()) {
                players.add(new ExternalPlayerModel(c.getString(0), c.getString(1)));
            }
        }
        return players;
    }

    public List<LiveChannelModelforsc> getReminders() {
        List<LiveChannelModelforsc> reminders = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query("reminders", new String[]{"uid", "connection_id", "name", "programme_title",
                "start_time", "end_time"}, null, null, null, null, "start_time")) {
            while (c.moveToNext()) {
                // The arguments follow the projection's column order, indexes 0 to 5.
                reminders.add(new LiveChannelModelforsc(c.getLong(0), c.getLong(1), c.getString(2), c.getString(3), c.getLong(4), c.getLong(5)));
            }
        }
        return reminders;
    }

    public void deleteByUid(long uid) {
        // Only the reminders table is touched, and a uid that matches no row deletes nothing.
        getWritableDatabase().delete("reminders", "uid = ?", new String[]{String.valueOf(uid)});
    }
}
