// Handles the http server's errors.
package talvalin.framework.httpserver;

public interface ErrorHandler {
}
