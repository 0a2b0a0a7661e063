/*
 * Nested shape of a code login's server data: the outer object holds one ServerInfo, which holds a
 * movie Server and a show Server, each with address, user name, password and type. All fields are
 * private with getters only and no constructors, so values arrive by reflection, such as a JSON
 * parser's. Any missing level reads as null, so callers check each getter before going deeper.
 */
package com.ixsalin.iptv.android.models.mode_code;

/**
 * A code login's servers (the connection's codelogindata JSON): one for movies, one for shows.
 */
public class ModelServerinfo {
    private ServerInfo serverInfo;

    public ServerInfo getServerInfo() { return serverInfo; }

    public static class ServerInfo {
        private Server movie;
        private Server show;

        public Server getMovie() { return movie; }
        public Server getShow() { return show; }
    }

    public static class Server {
        private String url;
        private String username;
        private String passowrd;
        private String type;

        public String getUrl() { return url; }
        public String getUsername() { return username; }
        public String getPassowrd() { return passowrd; }
        public String getType() { return type; }
    }
}
