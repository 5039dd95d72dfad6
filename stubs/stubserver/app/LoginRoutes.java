// App server stand-in: Login, phone codes, binding, logout and account cancel (issue 12: J45-J47).
package stubserver.app;

final class LoginRoutes {

    private LoginRoutes() {
    }

    static void install(AppServer server) {
    }
}
