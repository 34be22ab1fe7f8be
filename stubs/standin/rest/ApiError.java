/*
 * Replacement (stubs/) of the app's own REST server: an answer other than success, with the code
 * and message the envelope carries. Not the maker's code.
 */
package standin.rest;

public final class ApiError extends Exception {
  public final int code;

  public ApiError(int code, String message) {
    super(message);
    this.code = code;
  }
}
