package com.ixsalin.iptv.android.fragments;

import androidx.fragment.app.Fragment;

/**
 * The live EPG screen; here only the recording end-time rule that DialogHelper applies.
 */
public class LiveEPGFragment extends Fragment {
    /** Recordings run this long past the chosen end, so the programme's last moments are not cut off. */
    public static final long RECORDING_END_MARGIN_MS = 60_000L;

    /** The end time a scheduled recording is stored with: the chosen end plus the margin. */
    public static long adjustRecordingEndTime(long endTime) {
        // Example: a chosen end at 21:00:00 is stored as 21:01:00.
        return endTime + RECORDING_END_MARGIN_MS;
    }
}
