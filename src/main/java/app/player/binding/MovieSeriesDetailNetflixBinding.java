/*
 * Wraps one inflated layout in an object whose final fields point at its child views. inflate
 * builds the view tree from a layout resource, can add it to a parent, and then passes it to bind.
 * bind looks up each required child by id beneath the root and calls the constructor only after
 * all of them are found, so a finished instance never holds a null view. If any lookup fails, bind
 * throws instead of returning a partial object, and the message names the first absent id in its
 * fixed lookup order. getRoot returns the top-level FrameLayout that the caller displays.
 */
package app.player.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pro.media.player.R;
import com.ixsalin.iptv.android.views.LiveHorizontalGridView;

/**
 * Implements ViewBinding through getRoot. Every other public member is either a final view
 * reference or a static factory. Nothing here ties an instance to a lifecycle, so a holder that
 * keeps one alive also keeps the whole view tree reachable.
 */
public final class MovieSeriesDetailNetflixBinding implements ViewBinding {
    /**
     * This is the layout's top-level view. bind takes it from its argument rather than finding it
     * by id, so the root element needs no id of its own. bind casts it to FrameLayout, so the
     * layout's root element must stay a FrameLayout or a subclass. Otherwise bind fails with
     * ClassCastException before the constructor runs.
     */
    @NonNull
    public final FrameLayout root;
    /**
     * This is the first view bind looks up. If it is absent together with any other view, the
     * error always names this one, because the lookup chain stops at the first null and checks
     * nothing after it.
     */
    @NonNull
    public final ConstraintLayout browseRowContainer;
    /**
     * This field refers only to the container view itself. A fragment placed in it is reached
     * through a FragmentManager using the container's id, not through this binding.
     */
    @NonNull
    public final FragmentContainerView browseRowFragment;
    /**
     * bind requires both the add and the remove favourite containers to exist in the layout at the
     * same time. Code that shows only one of them must act on these existing views, for example
     * through setVisibility, because deleting either element from the layout makes bind throw.
     */
    @NonNull
    public final LinearLayoutCompat clBtnAddFavourite;
    @NonNull
    public final LinearLayoutCompat clBtnRemoveFavourite;
    /**
     * The field is typed ConstraintLayout, and bind's lookup assigns the found view to that type.
     * The layout element with this id must therefore be a ConstraintLayout or a subclass, or bind
     * throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final ConstraintLayout clControlDes;
    /**
     * Like every field here, these FrameLayouts may sit at any depth beneath the root, not only
     * among its direct children. ViewBindings.findChildViewById searches each child's whole
     * subtree.
     */
    @NonNull
    public final FrameLayout frameBack;
    @NonNull
    public final FrameLayout frameFavourite;
    /**
     * A Guideline takes no space and draws nothing. Holding a reference lets code move the anchor
     * at runtime, for example with setGuidelinePercent, which shifts every view constrained to it
     * in the parent ConstraintLayout.
     */
    @NonNull
    public final Guideline glSeparator;
    @NonNull
    public final Guideline glSeparator1;
    @NonNull
    public final Guideline glSeparator2;
    /**
     * The type comes from a project view package. bind assigns the found view to this type, so if
     * the element with this id in the layout is any other class, bind fails with
     * ClassCastException rather than reporting a missing view.
     */
    @NonNull
    public final LiveHorizontalGridView hgSeason;
    /**
     * These are plain ImageView references. Subclasses such as AppCompatImageView, which the
     * AppCompat inflater substitutes for ImageView tags, still satisfy the lookup and the
     * assignment.
     */
    @NonNull
    public final ImageView imageBackdrop;
    @NonNull
    public final ImageView ivFavourite;
    @NonNull
    public final ImageView ivPoster;
    /**
     * Fields typed LinearLayout, like this one, need an android.widget.LinearLayout or a subclass
     * in the layout. LinearLayoutCompat does not extend LinearLayout, so changing one of these
     * elements to LinearLayoutCompat requires changing the field type as well.
     */
    @NonNull
    public final LinearLayout llCast;
    @NonNull
    public final LinearLayout llDirectedBy;
    @NonNull
    public final LinearLayout llDuration;
    @NonNull
    public final LinearLayout llGenre;
    /**
     * Despite the ll prefix it shares with the LinearLayout fields, this field is declared
     * ConstraintLayout. Casting it to LinearLayout throws, and its children are placed by
     * constraints, not in linear order.
     */
    @NonNull
    public final ConstraintLayout llMain;
    @NonNull
    public final LinearLayout llMovieInfo;
    /**
     * llPlay is a LinearLayoutCompat, while llPlays just below is a plain LinearLayout. The names
     * differ by one letter and the types differ as well, so passing one where the other's type is
     * required does not compile.
     */
    @NonNull
    public final LinearLayoutCompat llPlay;
    @NonNull
    public final LinearLayout llPlays;
    @NonNull
    public final LinearLayout llPlot;
    @NonNull
    public final LinearLayout llReleaseDate;
    @NonNull
    public final LinearLayout llSeriesBtn;
    @NonNull
    public final LinearLayoutCompat llTrailer;
    @NonNull
    public final ProgressBar pb;
    /**
     * The field is typed ImageView, so through it only image APIs such as setImageDrawable or
     * setImageResource apply; it offers no setText.
     */
    @NonNull
    public final ImageView previewTitle;
    @NonNull
    public final RatingBar rb;
    /**
     * The binding sets no text, listener, visibility or focus on any view. Every behaviour of
     * these button labels and their containers is applied by the code that holds the binding.
     */
    @NonNull
    public final TextView tvBtnAddFavourite;
    @NonNull
    public final TextView tvBtnEpisodes;
    @NonNull
    public final TextView tvBtnPlay;
    @NonNull
    public final TextView tvBtnPlaywithcast;
    @NonNull
    public final TextView tvBtnRemoveFavourite;
    @NonNull
    public final TextView tvBtnSeasons;
    @NonNull
    public final TextView tvBtnTrailer;
    @NonNull
    public final TextView tvCast;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvDirectedBy;
    @NonNull
    public final TextView tvDuration;
    /**
     * bind requires this view like every other one, so the layout must contain it even on screens
     * that never show an error. Its visibility and text are left entirely to the caller.
     */
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvGenre;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPlot;
    @NonNull
    public final TextView tvReleaseDate;
    /**
     * bind looks up the six txtLable TextViews last, in the order cast, director, duration, genre,
     * plot, rdate. When several are absent, the exception names the earliest of them in that
     * order.
     */
    @NonNull
    public final TextView txtLableCast;
    @NonNull
    public final TextView txtLableDirector;
    @NonNull
    public final TextView txtLableDuration;
    @NonNull
    public final TextView txtLableGenre;
    @NonNull
    public final TextView txtLablePlot;
    @NonNull
    public final TextView txtLableRdate;

    public MovieSeriesDetailNetflixBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout browseRowContainer, @NonNull FragmentContainerView browseRowFragment, @NonNull LinearLayoutCompat clBtnAddFavourite, @NonNull LinearLayoutCompat clBtnRemoveFavourite, @NonNull ConstraintLayout clControlDes, @NonNull FrameLayout frameBack, @NonNull FrameLayout frameFavourite, @NonNull Guideline glSeparator, @NonNull Guideline glSeparator1, @NonNull Guideline glSeparator2, @NonNull LiveHorizontalGridView hgSeason, @NonNull ImageView imageBackdrop, @NonNull ImageView ivFavourite, @NonNull ImageView ivPoster, @NonNull LinearLayout llCast, @NonNull LinearLayout llDirectedBy, @NonNull LinearLayout llDuration, @NonNull LinearLayout llGenre, @NonNull ConstraintLayout llMain, @NonNull LinearLayout llMovieInfo, @NonNull LinearLayoutCompat llPlay, @NonNull LinearLayout llPlays, @NonNull LinearLayout llPlot, @NonNull LinearLayout llReleaseDate, @NonNull LinearLayout llSeriesBtn, @NonNull LinearLayoutCompat llTrailer, @NonNull ProgressBar pb, @NonNull ImageView previewTitle, @NonNull RatingBar rb, @NonNull TextView tvBtnAddFavourite, @NonNull TextView tvBtnEpisodes, @NonNull TextView tvBtnPlay, @NonNull TextView tvBtnPlaywithcast, @NonNull TextView tvBtnRemoveFavourite, @NonNull TextView tvBtnSeasons, @NonNull TextView tvBtnTrailer, @NonNull TextView tvCast, @NonNull TextView tvDescription, @NonNull TextView tvDirectedBy, @NonNull TextView tvDuration, @NonNull TextView tvError, @NonNull TextView tvGenre, @NonNull TextView tvName, @NonNull TextView tvPlot, @NonNull TextView tvReleaseDate, @NonNull TextView txtLableCast, @NonNull TextView txtLableDirector, @NonNull TextView txtLableDuration, @NonNull TextView txtLableGenre, @NonNull TextView txtLablePlot, @NonNull TextView txtLableRdate) {
        this.root = rootView;
        this.browseRowContainer = browseRowContainer;
        this.browseRowFragment = browseRowFragment;
        this.clBtnAddFavourite = clBtnAddFavourite;
        this.clBtnRemoveFavourite = clBtnRemoveFavourite;
        this.clControlDes = clControlDes;
        this.frameBack = frameBack;
        this.frameFavourite = frameFavourite;
        this.glSeparator = glSeparator;
        this.glSeparator1 = glSeparator1;
        this.glSeparator2 = glSeparator2;
        this.hgSeason = hgSeason;
        this.imageBackdrop = imageBackdrop;
        this.ivFavourite = ivFavourite;
        this.ivPoster = ivPoster;
        this.llCast = llCast;
        this.llDirectedBy = llDirectedBy;
        this.llDuration = llDuration;
        this.llGenre = llGenre;
        this.llMain = llMain;
        this.llMovieInfo = llMovieInfo;
        this.llPlay = llPlay;
        this.llPlays = llPlays;
        this.llPlot = llPlot;
        this.llReleaseDate = llReleaseDate;
        this.llSeriesBtn = llSeriesBtn;
        this.llTrailer = llTrailer;
        this.pb = pb;
        this.previewTitle = previewTitle;
        this.rb = rb;
        this.tvBtnAddFavourite = tvBtnAddFavourite;
        this.tvBtnEpisodes = tvBtnEpisodes;
        this.tvBtnPlay = tvBtnPlay;
        this.tvBtnPlaywithcast = tvBtnPlaywithcast;
        this.tvBtnRemoveFavourite = tvBtnRemoveFavourite;
        this.tvBtnSeasons = tvBtnSeasons;
        this.tvBtnTrailer = tvBtnTrailer;
        this.tvCast = tvCast;
        this.tvDescription = tvDescription;
        this.tvDirectedBy = tvDirectedBy;
        this.tvDuration = tvDuration;
        this.tvError = tvError;
        this.tvGenre = tvGenre;
        this.tvName = tvName;
        this.tvPlot = tvPlot;
        this.tvReleaseDate = tvReleaseDate;
        this.txtLableCast = txtLableCast;
        this.txtLableDirector = txtLableDirector;
        this.txtLableDuration = txtLableDuration;
        this.txtLableGenre = txtLableGenre;
        this.txtLablePlot = txtLablePlot;
        this.txtLableRdate = txtLableRdate;
    }

    /**
     * Looks up 51 child views in a fixed order, each nested inside the success of the one before,
     * so control reaches the constructor only when every lookup returned non-null. For example, if
     * tv_cast and tv_error are both absent, the chain stops at tv_cast because it is looked up
     * earlier. The exception then names tv_cast's resource, and tv_error is never checked.
     */
    @NonNull
    public static MovieSeriesDetailNetflixBinding bind(@NonNull View rootView) {
        // id holds the id currently looked up, so the error can name the missing view
        int id = R.id.browse_row_container;
        // findChildViewById returns null when rootView is not a ViewGroup, so passing a leaf view
        // makes this first lookup fail, and bind throws naming browse_row_container. It also
        // searches only beneath the root, so the root's own id never matches.
        ConstraintLayout browseRowContainer = ViewBindings.findChildViewById(rootView, R.id.browse_row_container);
        if (browseRowContainer != null) {
            id = R.id.browse_row_fragment;
            // The generic return type is inferred from the declared local type, so the cast
            // happens at this assignment. A view with this id but of an unrelated class throws
            // ClassCastException here, before the null check runs.
            FragmentContainerView browseRowFragment = ViewBindings.findChildViewById(rootView, R.id.browse_row_fragment);
            if (browseRowFragment != null) {
                id = R.id.cl_btn_add_favourite;
                // These containers are LinearLayoutCompat, which is not a subclass of
                // LinearLayout. The layout element must be LinearLayoutCompat or a subclass of it
                // for the assignment to succeed.
                LinearLayoutCompat clBtnAddFavourite = ViewBindings.findChildViewById(rootView, R.id.cl_btn_add_favourite);
                if (clBtnAddFavourite != null) {
                    id = R.id.cl_btn_remove_favourite;
                    LinearLayoutCompat clBtnRemoveFavourite = ViewBindings.findChildViewById(rootView, R.id.cl_btn_remove_favourite);
                    if (clBtnRemoveFavourite != null) {
                        id = R.id.clControlDes;
                        ConstraintLayout clControlDes = ViewBindings.findChildViewById(rootView, R.id.clControlDes);
                        if (clControlDes != null) {
                            id = R.id.frame_back;
                            FrameLayout frameBack = ViewBindings.findChildViewById(rootView, R.id.frame_back);
                            if (frameBack != null) {
                                id = R.id.frame_favourite;
                                FrameLayout frameFavourite = ViewBindings.findChildViewById(rootView, R.id.frame_favourite);
                                if (frameFavourite != null) {
                                    id = R.id.glSeparator;
                                    // Guidelines are Views, so they are found by id exactly like
                                    // visible children, even though they render nothing.
                                    Guideline glSeparator = ViewBindings.findChildViewById(rootView, R.id.glSeparator);
                                    if (glSeparator != null) {
                                        id = R.id.glSeparator1;
                                        Guideline glSeparator1 = ViewBindings.findChildViewById(rootView, R.id.glSeparator1);
                                        if (glSeparator1 != null) {
                                            id = R.id.glSeparator2;
                                            Guideline glSeparator2 = ViewBindings.findChildViewById(rootView, R.id.glSeparator2);
                                            if (glSeparator2 != null) {
                                                id = R.id.hgSeason;
                                                LiveHorizontalGridView hgSeason = ViewBindings.findChildViewById(rootView, R.id.hgSeason);
                                                if (hgSeason != null) {
                                                    id = R.id.image_backdrop;
                                                    // If two descendants share an id, the first child of
                                                    // the root whose subtree contains that id wins, and
                                                    // findViewById's depth-first search decides within
                                                    // that subtree. The other view is never bound.
                                                    ImageView imageBackdrop = ViewBindings.findChildViewById(rootView, R.id.image_backdrop);
                                                    if (imageBackdrop != null) {
                                                        id = R.id.iv_favourite;
                                                        ImageView ivFavourite = ViewBindings.findChildViewById(rootView, R.id.iv_favourite);
                                                        if (ivFavourite != null) {
                                                            id = R.id.iv_poster;
                                                            ImageView ivPoster = ViewBindings.findChildViewById(rootView, R.id.iv_poster);
                                                            if (ivPoster != null) {
                                                                id = R.id.ll_cast;
                                                                LinearLayout llCast = ViewBindings.findChildViewById(rootView, R.id.ll_cast);
                                                                if (llCast != null) {
                                                                    id = R.id.ll_directedBy;
                                                                    LinearLayout llDirectedBy = ViewBindings.findChildViewById(rootView, R.id.ll_directedBy);
                                                                    if (llDirectedBy != null) {
                                                                        id = R.id.ll_duration;
                                                                        LinearLayout llDuration = ViewBindings.findChildViewById(rootView, R.id.ll_duration);
                                                                        if (llDuration != null) {
                                                                            id = R.id.ll_genre;
                                                                            LinearLayout llGenre = ViewBindings.findChildViewById(rootView, R.id.ll_genre);
                                                                            if (llGenre != null) {
                                                                                id = R.id.ll_main;
                                                                                ConstraintLayout llMain = ViewBindings.findChildViewById(rootView, R.id.ll_main);
                                                                                if (llMain != null) {
                                                                                    id = R.id.llMovieInfo;
                                                                                    LinearLayout llMovieInfo = ViewBindings.findChildViewById(rootView, R.id.llMovieInfo);
                                                                                    if (llMovieInfo != null) {
                                                                                        id = R.id.llPlay;
                                                                                        LinearLayoutCompat llPlay = ViewBindings.findChildViewById(rootView, R.id.llPlay);
                                                                                        if (llPlay != null) {
                                                                                            id = R.id.llPlays;
                                                                                            LinearLayout llPlays = ViewBindings.findChildViewById(rootView, R.id.llPlays);
                                                                                            if (llPlays != null) {
                                                                                                id = R.id.ll_plot;
                                                                                                LinearLayout llPlot = ViewBindings.findChildViewById(rootView, R.id.ll_plot);
                                                                                                if (llPlot != null) {
                                                                                                    id = R.id.ll_releaseDate;
                                                                                                    LinearLayout llReleaseDate = ViewBindings.findChildViewById(rootView, R.id.ll_releaseDate);
                                                                                                    if (llReleaseDate != null) {
                                                                                                        id = R.id.ll_series_btn;
                                                                                                        LinearLayout llSeriesBtn = ViewBindings.findChildViewById(rootView, R.id.ll_series_btn);
                                                                                                        if (llSeriesBtn != null) {
                                                                                                            id = R.id.llTrailer;
                                                                                                            LinearLayoutCompat llTrailer = ViewBindings.findChildViewById(rootView, R.id.llTrailer);
                                                                                                            if (llTrailer != null) {
                                                                                                                id = R.id.pb;
                                                                                                                ProgressBar pb = ViewBindings.findChildViewById(rootView, R.id.pb);
                                                                                                                if (pb != null) {
                                                                                                                    id = R.id.preview_title;
                                                                                                                    ImageView previewTitle = ViewBindings.findChildViewById(rootView, R.id.preview_title);
                                                                                                                    if (previewTitle != null) {
                                                                                                                        id = R.id.rb;
                                                                                                                        RatingBar rb = ViewBindings.findChildViewById(rootView, R.id.rb);
                                                                                                                        if (rb != null) {
                                                                                                                            id = R.id.tv_btn_add_favourite;
                                                                                                                            TextView tvBtnAddFavourite = ViewBindings.findChildViewById(rootView, R.id.tv_btn_add_favourite);
                                                                                                                            if (tvBtnAddFavourite != null) {
                                                                                                                                id = R.id.tv_btn_episodes;
                                                                                                                                TextView tvBtnEpisodes = ViewBindings.findChildViewById(rootView, R.id.tv_btn_episodes);
                                                                                                                                if (tvBtnEpisodes != null) {
                                                                                                                                    id = R.id.tv_btn_play;
                                                                                                                                    TextView tvBtnPlay = ViewBindings.findChildViewById(rootView, R.id.tv_btn_play);
                                                                                                                                    if (tvBtnPlay != null) {
                                                                                                                                        id = R.id.tv_btn_playwithcast;
                                                                                                                                        TextView tvBtnPlaywithcast = ViewBindings.findChildViewById(rootView, R.id.tv_btn_playwithcast);
                                                                                                                                        if (tvBtnPlaywithcast != null) {
                                                                                                                                            id = R.id.tv_btn_remove_favourite;
                                                                                                                                            TextView tvBtnRemoveFavourite = ViewBindings.findChildViewById(rootView, R.id.tv_btn_remove_favourite);
                                                                                                                                            if (tvBtnRemoveFavourite != null) {
                                                                                                                                                id = R.id.tv_btn_seasons;
                                                                                                                                                TextView tvBtnSeasons = ViewBindings.findChildViewById(rootView, R.id.tv_btn_seasons);
                                                                                                                                                if (tvBtnSeasons != null) {
                                                                                                                                                    id = R.id.tv_btn_trailer;
                                                                                                                                                    TextView tvBtnTrailer = ViewBindings.findChildViewById(rootView, R.id.tv_btn_trailer);
                                                                                                                                                    if (tvBtnTrailer != null) {
                                                                                                                                                        id = R.id.tv_cast;
                                                                                                                                                        TextView tvCast = ViewBindings.findChildViewById(rootView, R.id.tv_cast);
                                                                                                                                                        if (tvCast != null) {
                                                                                                                                                            id = R.id.tv_description;
                                                                                                                                                            TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
                                                                                                                                                            if (tvDescription != null) {
                                                                                                                                                                id = R.id.tv_directedBy;
                                                                                                                                                                TextView tvDirectedBy = ViewBindings.findChildViewById(rootView, R.id.tv_directedBy);
                                                                                                                                                                if (tvDirectedBy != null) {
                                                                                                                                                                    id = R.id.tv_duration;
                                                                                                                                                                    TextView tvDuration = ViewBindings.findChildViewById(rootView, R.id.tv_duration);
                                                                                                                                                                    if (tvDuration != null) {
                                                                                                                                                                        id = R.id.tv_error;
                                                                                                                                                                        TextView tvError = ViewBindings.findChildViewById(rootView, R.id.tv_error);
                                                                                                                                                                        if (tvError != null) {
                                                                                                                                                                            id = R.id.tv_genre;
                                                                                                                                                                            TextView tvGenre = ViewBindings.findChildViewById(rootView, R.id.tv_genre);
                                                                                                                                                                            if (tvGenre != null) {
                                                                                                                                                                                id = R.id.tv_name;
                                                                                                                                                                                TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
                                                                                                                                                                                if (tvName != null) {
                                                                                                                                                                                    id = R.id.tv_plot;
                                                                                                                                                                                    TextView tvPlot = ViewBindings.findChildViewById(rootView, R.id.tv_plot);
                                                                                                                                                                                    if (tvPlot != null) {
                                                                                                                                                                                        id = R.id.tv_releaseDate;
                                                                                                                                                                                        TextView tvReleaseDate = ViewBindings.findChildViewById(rootView, R.id.tv_releaseDate);
                                                                                                                                                                                        if (tvReleaseDate != null) {
                                                                                                                                                                                            id = R.id.txt_lable_cast;
                                                                                                                                                                                            TextView txtLableCast = ViewBindings.findChildViewById(rootView, R.id.txt_lable_cast);
                                                                                                                                                                                            if (txtLableCast != null) {
                                                                                                                                                                                                id = R.id.txt_lable_director;
                                                                                                                                                                                                TextView txtLableDirector = ViewBindings.findChildViewById(rootView, R.id.txt_lable_director);
                                                                                                                                                                                                if (txtLableDirector != null) {
                                                                                                                                                                                                    id = R.id.txt_lable_duration;
                                                                                                                                                                                                    TextView txtLableDuration = ViewBindings.findChildViewById(rootView, R.id.txt_lable_duration);
                                                                                                                                                                                                    if (txtLableDuration != null) {
                                                                                                                                                                                                        id = R.id.txt_lable_genre;
                                                                                                                                                                                                        TextView txtLableGenre = ViewBindings.findChildViewById(rootView, R.id.txt_lable_genre);
                                                                                                                                                                                                        if (txtLableGenre != null) {
                                                                                                                                                                                                            id = R.id.txt_lable_plot;
                                                                                                                                                                                                            TextView txtLablePlot = ViewBindings.findChildViewById(rootView, R.id.txt_lable_plot);
                                                                                                                                                                                                            if (txtLablePlot != null) {
                                                                                                                                                                                                                id = R.id.txt_lable_rdate;
                                                                                                                                                                                                                TextView txtLableRdate = ViewBindings.findChildViewById(rootView, R.id.txt_lable_rdate);
                                                                                                                                                                                                                if (txtLableRdate != null) {
                                                                                                                                                                                                                    // Reached only with all 51 child references
                                                                                                                                                                                                                    // non-null. The cast here is the only check on the
                                                                                                                                                                                                                    // root's type. The arguments must stay in the
                                                                                                                                                                                                                    // constructor's parameter order, which the compiler
                                                                                                                                                                                                                    // cannot check wherever neighbouring parameters
                                                                                                                                                                                                                    // share a type.
                                                                                                                                                                                                                    return new MovieSeriesDetailNetflixBinding((FrameLayout) rootView, browseRowContainer, browseRowFragment, clBtnAddFavourite, clBtnRemoveFavourite, clControlDes, frameBack, frameFavourite, glSeparator, glSeparator1, glSeparator2, hgSeason, imageBackdrop, ivFavourite, ivPoster, llCast, llDirectedBy, llDuration, llGenre, llMain, llMovieInfo, llPlay, llPlays, llPlot, llReleaseDate, llSeriesBtn, llTrailer, pb, previewTitle, rb, tvBtnAddFavourite, tvBtnEpisodes, tvBtnPlay, tvBtnPlaywithcast, tvBtnRemoveFavourite, tvBtnSeasons, tvBtnTrailer, tvCast, tvDescription, tvDirectedBy, tvDuration, tvError, tvGenre, tvName, tvPlot, tvReleaseDate, txtLableCast, txtLableDirector, txtLableDuration, txtLableGenre, txtLablePlot, txtLableRdate);
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only when one of the lookups above returned null. id still holds the id of that
        // failed lookup, so the message names the missing view's resource. getResourceName throws
        // Resources.NotFoundException if the id is unknown to rootView's resources, which replaces
        // this NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with attachToRoot false even when attachToParent is true. parent is passed only so
     * the root's layout_ attributes become LayoutParams of the parent's type, and the view is then
     * added with addView. When attachToParent is true, parent must be non-null, or addView throws
     * NullPointerException.
     */
    @NonNull
    public static MovieSeriesDetailNetflixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated root itself. With true it would return
        // parent, and bind would then search parent's children instead of this layout's root.
        View view = inflater.inflate(R.layout.fragment_movie_series_detail_netflix, parent, false);
        // addView runs before bind. If bind then throws, the view stays attached to parent and no
        // binding is returned.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs on the new root, so its lookups cover only this layout's views, even after the
        // root has joined parent's hierarchy.
        return bind(view);
    }

    /**
     * With a null parent, LayoutInflater has no parent from which to build LayoutParams, so the
     * root element's layout_width and layout_height are not applied. The code that later adds the
     * view has to supply LayoutParams.
     */
    @NonNull
    public static MovieSeriesDetailNetflixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the same FrameLayout object on every call. It is the view to pass to setContentView
     * or to return from a fragment's onCreateView.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }
}
