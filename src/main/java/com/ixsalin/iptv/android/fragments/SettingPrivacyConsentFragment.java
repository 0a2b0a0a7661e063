/*
 * Shows a single settings row with a switch for the user-consent preference. The switch starts
 * from the value stored in the app's preference manager. Tapping anywhere on the row toggles the
 * switch. Each change is logged as an analytics event and written back to the preferences, so the
 * stored flag follows the switch.
 */
package com.ixsalin.iptv.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.pro.media.player.R;
import com.ixsalin.iptv.android.MyApplication;

import analytics.AnalyticsTracker;

public class SettingPrivacyConsentFragment extends Fragment {

    /**
     * These are the bundle keys newInstance uses to store its two string arguments.
     */
    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_PARAM2 = "param2";

    public String mParam1;
    public String mParam2;
    public SwitchCompat switchUserConsent;
    public LinearLayoutCompat llSubprofile;

    /**
     * Android recreates fragments through this no-argument constructor, so any inputs have to
     * arrive through the arguments bundle.
     */
    public SettingPrivacyConsentFragment() {
        // Required empty public constructor
    }


    public static SettingPrivacyConsentFragment newInstance(String param1, String param2) {
        SettingPrivacyConsentFragment fragment = new SettingPrivacyConsentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the fragment was built directly with the constructor instead of newInstance, the
        // arguments are null and both parameters stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_privacy_consent, container, false);
        initViews(view);
        return view;
    }

    public final void initViews(View view) {
        llSubprofile = view.findViewById(R.id.ll_subprofile);
        switchUserConsent = view.findViewById(R.id.btnSwitchUserConsent);


        // Clicking the whole row toggles the consent switch
        llSubprofile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick toggles the switch the same way a direct tap would, so it fires the
                // checked-change listener below.
                switchUserConsent.performClick();
            }
        });


        // The saved state is applied before the listener is attached. Because of that order,
        // restoring the value does not log an event or write the preference again.
        switchUserConsent.setChecked(MyApplication.getInstance().getPrefManager().isUserConsentEnabled());

        switchUserConsent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switchUserConsent.setChecked(isChecked);
                // Each toggle logs "Enabled" or "Disabled" under USERCONSENT, and then the new
                // value is persisted.
                AnalyticsTracker.getInstance().logEvent("USERCONSENT", isChecked ? "Enabled" : "Disabled");
                MyApplication.getInstance().getPrefManager().setUserConsentEnabled(isChecked);
            }
        });
    }

}
