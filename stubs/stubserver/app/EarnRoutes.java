// App server stand-in: Earn tasks: simple ad, lottery, steps, meal and water, AI agent, XianWan, integral wall (issue 20: J30, J31, J33-J38).
package stubserver.app;

final class EarnRoutes {

    private EarnRoutes() {
    }

    static void install(AppServer server) {
    }
}
