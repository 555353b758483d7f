package talvalin.framework.httpserver.internal;

import talvalin.framework.httpserver.DefaultErrorHandler;
import talvalin.framework.httpserver.ErrorHandler;
import talvalin.framework.ioc.Produce;
import talvalin.framework.ioc.Producer;

/**
 * The ioc-producer for default error handler
 */
@Producer("minor")
@Produce({DefaultErrorHandler.class})
public class HttpServerProducer {

    /**
     * Can be overridden by application
     */
    public ErrorHandler getDefaultErrorHandler(DefaultErrorHandler impl) {
        // Overrides may return a different ErrorHandler. This one hands back the injected default
        // unchanged.
        return impl;
    }
}
