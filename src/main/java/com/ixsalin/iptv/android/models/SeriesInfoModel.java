/*
 * Holds a series' seasons and episodes as two separate flat lists. Both are created empty and
 * handed out directly, so callers fill and clear them through the getters. No reference links an
 * episode to a season, and an episode carries its season only as a string.
 */
package com.ixsalin.iptv.android.models;

import java.util.ArrayList;

/**
 * A series' seasons and episodes, as the portal describes them.
 */
public class SeriesInfoModel extends BaseModel {
    /**
     * Final and created empty, so the getters never return null, and they return the lists
     * themselves, not copies.
     */
    private final ArrayList<Seasons> seasonList = new ArrayList<>();
    private final ArrayList<Episodes> episodesList = new ArrayList<>();

    public ArrayList<Seasons> getSeasonList() { return seasonList; }
    public ArrayList<Episodes> getEpisodesList() { return episodesList; }

    /**
     * Immutable, with both values set once by the constructor. season_number is a string, so
     * ordering seasons by it as text puts "10" before "2".
     */
    public static class Seasons extends BaseModel {
        private final String season_number;
        private final String name;

        public Seasons(String season_number, String name) {
            this.season_number = season_number;
            this.name = name;
        }

        public String getSeason_number() { return season_number; }
        public String getName() { return name; }
    }

    /**
     * Immutable episode entry: the constructor sets all five values once, in declaration order,
     * and there are no setters.
     */
    public static class Episodes extends BaseModel {
        private final String id;
        private final String season;
        private final String title;
        private final String container_extension;
        private final String movie_image;

        public Episodes(String id, String season, String title, String container_extension, String movie_image) {
            this.id = id;
            this.season = season;
            this.title = title;
            this.container_extension = container_extension;
            this.movie_image = movie_image;
        }

        public String getId() { return id; }
        public String getSeason() { return season; }
        public String getTitle() { return title; }
        public String getContainer_extension() { return container_extension; }
        public String getMovie_image() { return movie_image; }
    }
}
