// App server stand-in: Web pages: JS-bridge endpoints, browse/search-to-earn tasks (issue 15: J29, J39, J49, J50).
package stubserver.app;

final class WebTaskRoutes {

    private WebTaskRoutes() {
    }

    static void install(AppServer server) {
    }
}
