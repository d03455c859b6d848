// Part of the stand-in backend (see StubServer): the endpoints of the education screens.
package stubserver;

final class EducationRoutes {
    static void register(StubServer server) {
    }
}
