// Part of the stand-in backend (see StubServer): the endpoints of the info screens.
package stubserver;

final class InfoRoutes {
    static void register(StubServer server) {
    }
}
