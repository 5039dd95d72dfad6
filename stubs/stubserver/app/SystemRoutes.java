// App server stand-in: Widget, push, notifications, downloads, BI reports (issue 22: J51-J54, J57).
package stubserver.app;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class SystemRoutes {

    /** One BI event as the server logged it (v18/Bi/collect and v18/bi/tf). */
    public static final class BiEvent {
        public final String path, device, uid, event, extra;
        public final long time;

        BiEvent(String path, String device, String uid, String event, String extra, long time) {
            this.path = path;
            this.device = device;
            this.uid = uid;
            this.event = event;
            this.extra = extra;
            this.time = time;
        }
    }

    private static final Map<AppServer, List<BiEvent>> BI_LOGS = new WeakHashMap<>();

    private SystemRoutes() {
    }

    /** The BI events [server] has logged so far, oldest first. */
    public static List<BiEvent> biEvents(AppServer server) {
        synchronized (BI_LOGS) {
            return new ArrayList<>(BI_LOGS.getOrDefault(server, List.of()));
        }
    }

    static void install(AppServer server) {
        List<BiEvent> log = new ArrayList<>();
        synchronized (BI_LOGS) {
            BI_LOGS.put(server, log);
        }
        AppServer.Handler bi = call -> {
            if (call.param("event").isEmpty()) {
                throw new AppServer.Failure(AppServer.DATA_EMPTY, "event is empty");
            }
            String uid = call.user != null ? call.user.uid : "";
            synchronized (BI_LOGS) {
                log.add(new BiEvent(call.path, call.param("device_id"), uid, call.param("event"), call.param("extra"),
                        System.currentTimeMillis()));
            }
            return null;
        };
        server.route("v18/Bi/collect.json", bi);
        server.route("v18/bi/tf.json", bi);
    }
}
