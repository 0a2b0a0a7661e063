/*
 * Puts a movie's or series' title on the detail screen and shows or hides its panels. Both title
 * methods end in loadSeriesTitle, which hides the image view and fills the text view, taking the
 * fallback only when the name is null; an empty name is shown as it is.
 */
package common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsalin.iptv.android.models.MediaInfoModel;

/**
 * The detail screen's title and controls. No title artwork is fetched: the title shows as text.
 */
public class MediaViewHelper {

    public void loadMovieTitle(MediaInfoModel mediaInfo, Context context, ImageView titleImage, TextView titleText, String fallback) {
        // mediaInfo must not be null; only its name is read.
        loadSeriesTitle(mediaInfo.getName(), context, titleImage, titleText, fallback);
    }

    public void loadSeriesTitle(String name, Context context, ImageView titleImage, TextView titleText, String fallback) {
        titleImage.setVisibility(View.GONE);
        titleText.setText(name != null ? name : fallback);
        titleText.setVisibility(View.VISIBLE);
    }

    public void showView(ConstraintLayout view) {
        view.setVisibility(View.VISIBLE);
    }

    public void hideView(ConstraintLayout view) {
        view.setVisibility(View.GONE);
    }
}
