// Part of the stand-in backend (see StubServer): the endpoints of the news screens.
package stubserver;

final class NewsRoutes {
    static void register(StubServer server) {
    }
}
