package stubserver.app;

/**
 * Test support: a second registered user of the stand-in, as another device would make (for invite codes); the
 * account cancel that the account cancel web page submits.
 */
public final class OtherUser {

    private OtherUser() {
    }

    public static String register(AppServer server, String deviceKey) {
        return server.state().register(deviceKey, "test").uid;
    }

    /** Applies for cancelling the account (v17/User/applyCancel, as the cancel page submits it); gives the cancel id. */
    public static String applyCancel(AppServer server, String uid) {
        AppServer.Call call = new AppServer.Call("v17/User/applyCancel.json", java.util.Map.of(), server.state().user(uid));
        return (String) ((java.util.Map<?, ?>) server.handler("v17/User/applyCancel.json").handle(call)).get("id");
    }
}
