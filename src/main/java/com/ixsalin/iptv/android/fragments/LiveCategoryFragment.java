/*
 * Holds a comparator that sorts season models by their season number read as an integer.
 */
package com.ixsalin.iptv.android.fragments;

import androidx.fragment.app.Fragment;

import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.SeriesInfoModel;

import java.util.Comparator;

public class LiveCategoryFragment extends Fragment {

    /** Orders seasons by their number. */
    public static class BaseModelComparator implements Comparator<BaseModel> {
        @Override
        public int compare(BaseModel a, BaseModel b) {
            // Integer.compare avoids the overflow that subtracting two numbers could cause when
            // one is MAX_VALUE.
            return Integer.compare(number(a), number(b));
        }

        private static int number(BaseModel model) {
            try {
                return Integer.parseInt(((SeriesInfoModel.Seasons) model).getSeason_number());
            } catch (RuntimeException ex) {
                // A null or non-numeric number, or a model that is not a Seasons, sorts last;
                // seasons "3", "12" and "x" sort as 3, 12, then x.
                return Integer.MAX_VALUE;
            }
        }
    }
}
