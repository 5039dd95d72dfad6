// App server stand-in: Comments, search, hot rank and topics, follows and author pages, gold sentences (issue 18: J11-J15).
package stubserver.app;

final class CommunityRoutes {

    private CommunityRoutes() {
    }

    static void install(AppServer server) {
    }
}
