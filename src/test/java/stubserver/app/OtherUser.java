package stubserver.app;

/** Test support: a second registered user of the stand-in, as another device would make (for invite codes). */
public final class OtherUser {

    private OtherUser() {
    }

    public static String register(AppServer server, String deviceKey) {
        return server.state().register(deviceKey, "test").uid;
    }
}
