// Part of the stand-in backend (see StubServer): the endpoints of the tribe screens.
package stubserver;

final class TribeRoutes {
    static void register(StubServer server) {
    }
}
