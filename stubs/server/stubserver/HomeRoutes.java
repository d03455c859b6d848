// Part of the stand-in backend (see StubServer): the endpoints of the home screens.
package stubserver;

final class HomeRoutes {
    static void register(StubServer server) {
    }
}
