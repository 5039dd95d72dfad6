// App server stand-in: Little videos, watch rewards, uploads and rank, guess the song, daily-withdraw luck draw (issue 19: J17-J21, J32).
package stubserver.app;

final class VideoRoutes {

    private VideoRoutes() {
    }

    static void install(AppServer server) {
    }
}
