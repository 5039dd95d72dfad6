// App server stand-in: Mine tab, its sub-pages and withdraw (issue 21: J43, J48).
package stubserver.app;

final class MineRoutes {

    private MineRoutes() {
    }

    static void install(AppServer server) {
    }
}
