// Part of the stand-in backend (see StubServer): the endpoints of the shop screens.
package stubserver;

final class ShopRoutes {
    static void register(StubServer server) {
    }
}
