// App server stand-in: Widget, push, notifications, downloads, BI reports (issue 22: J51-J54, J57).
package stubserver.app;

final class SystemRoutes {

    private SystemRoutes() {
    }

    static void install(AppServer server) {
    }
}
