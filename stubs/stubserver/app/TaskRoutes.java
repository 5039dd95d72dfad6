// App server stand-in: Task center: task lists, sign-in, newcomer tasks (issue 14: J25-J28).
package stubserver.app;

final class TaskRoutes {

    private TaskRoutes() {
    }

    static void install(AppServer server) {
    }
}
