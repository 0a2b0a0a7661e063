package analytics;

/**
 * The app's session: how the user logged in.
 */
public class SessionManager {
    private String loginType;

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    /**
     * Holder class: the SessionManager is created on the first getInstance call, once per process.
     */
    public static class Instance {
        private static final SessionManager INSTANCE = new SessionManager();

        public static SessionManager getInstance() {
            return INSTANCE;
        }
    }
}
