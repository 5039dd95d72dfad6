// App server stand-in: Home shell: pop-ups, exit retention, and the common reward endpoints toGetReward/toDouble/nextVideo/recordNum (issue 13: J04-J08).
package stubserver.app;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void install(AppServer server) {
    }
}
