/*
 * Replacement (stubs/) of the app's own REST server: registers every path the app calls, by group.
 * Not the maker's code.
 */
package standin.rest;

final class Routes {
  private Routes() {}

  static void registerAll(RestServer server) {
    AccountRoutes.register(server);
    DeviceRoutes.register(server);
    CloudRoutes.register(server);
  }
}
