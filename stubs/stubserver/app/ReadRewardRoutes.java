// App server stand-in: Reading reward timer, gold eggs and red packets (issue 17: J23, J24).
package stubserver.app;

final class ReadRewardRoutes {

    private ReadRewardRoutes() {
    }

    static void install(AppServer server) {
    }
}
