/*
 * Opens the portal login at start and swaps to a list of saved connections when openFragment(2) is
 * called, replacing the whole content each time. It keeps the remote config only when that config
 * names the add-playlist address, so a null onlineConfig means there is none.
 */
package com.ixsalin.iptv.android.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.database.AppDatabase;
import com.ixsalin.iptv.android.fragments.logins.LoginPortal1StreamFragment;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.RemoteConfigModel;

import java.util.ArrayList;
import java.util.List;

import vn.BaseActivity;

/**
 * Hosts the portal login (fragment 1) and the saved playlists (fragment 2).
 */
public class PlaylistLoginActivity extends BaseActivity {
    public boolean showPlaylists;
    /** The config, when it names the online account's add-playlist address. */
    public RemoteConfigModel onlineConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getRemoteConfig must return a config here, since it is read without a null check.
        RemoteConfigModel config = MyApplication.getRemoteConfig();
        if (config.getOnlineAddXstreamList() != null) {
            onlineConfig = config;
        }
        // On recreation the restored fragment stays; only a first start opens the login.
        if (savedInstanceState == null) {
            openFragment(1);
        }
    }

    public void openFragment(int which) {
        // Any value other than 2, including 1, opens the login fragment with two empty arguments.
        Fragment fragment = which == 2 ? new PlaylistsFragment() : LoginPortal1StreamFragment.newInstance("", "");
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    /** The saved playlists' friendly names. */
    public static class PlaylistsFragment extends Fragment {
        /**
         * Reads all connections each time the view is created, so the names follow the database at
         * that moment, in the order it returns them.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            List<String> names = new ArrayList<>();
            for (ConnectionInfoModel connection : AppDatabase.getInstance(requireContext()).getAllConnections()) {
                names.add(connection.getFriendly_name());
            }
            ListView list = new ListView(requireContext());
            list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
            return list;
        }
    }
}
