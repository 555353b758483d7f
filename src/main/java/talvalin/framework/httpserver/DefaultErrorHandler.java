// The default error handler.
package talvalin.framework.httpserver;

public class DefaultErrorHandler implements ErrorHandler {
}
