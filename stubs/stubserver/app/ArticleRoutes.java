// App server stand-in: Article store: feed, article content, related, digg/favorite, share (issue 16: J09, J10, J16, J55).
package stubserver.app;

final class ArticleRoutes {

    private ArticleRoutes() {
    }

    static void install(AppServer server) {
    }
}
