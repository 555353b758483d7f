/*
 * Builds and registers IoC factories for the HTTP server's error handlers: one for ErrorHandler
 * and one for DefaultErrorHandler, each added only when the catalog accepts its type key. Once set
 * up, the ErrorHandler factory fetches a DefaultErrorHandler from the container's factory and
 * passes it through the shared HttpServerProducer, whose getDefaultErrorHandler returns the
 * handler. Any failure other than InstanceProducingException is wrapped in one that names the
 * requested type.
 */
package talvalin.framework.httpserver.internal;

import talvalin.framework.assist.LazySingleton;
import talvalin.framework.assist.codegen.Genstamp;
import talvalin.framework.httpserver.DefaultErrorHandler;
import talvalin.framework.httpserver.ErrorHandler;
import talvalin.framework.ioc.InstanceProducingException;
import talvalin.framework.ioc.TypeKey;
import talvalin.framework.ioc.ioclet.AdvancedIoc;
import talvalin.framework.ioc.ioclet.Catalog;
import talvalin.framework.ioc.ioclet.Factory;
import talvalin.framework.ioc.ioclet.Ioclet;
import talvalin.framework.ioc.ioclet.SingletonFactory;

@Genstamp(generator = "talvalin.framework.ioc.codegen.generator.IocletGenerator",
        timestamp = "2019-12-14T11:17:11.966Z",
        hashId = "65460508-471a-4e80-ad59-0a861bfbbf9c",
        comments = "Producer: ClassElement{originElement=talvalin.framework.httpserver.internal.HttpServerProducer}")
public final class HttpServerIoclet implements Ioclet {

    /**
     * create supplies the HttpServerProducer that LazySingleton hands out through get, so every
     * ErrorHandler factory from this ioclet uses the same producer holder.
     */
    private final LazySingleton<HttpServerProducer> producer = new LazySingleton<HttpServerProducer>() {
        @Override
        public final HttpServerProducer create() {
            return new HttpServerProducer();
        }
    };

    public final String getProducerId() {
        return "talvalin.framework.httpserver.internal.HttpServerProducer";
    }

    public final String getRank() {
        // Matches the "minor" rank given in HttpServerProducer's @Producer annotation.
        return "minor";
    }

    public Factory<ErrorHandler> getDefaultErrorHandlerFactory0() {
        return new Factory<ErrorHandler>() {
            // Null until setup runs, so get must come after setup; otherwise the resulting
            // NullPointerException is wrapped by the Throwable catch.
            private Factory<DefaultErrorHandler> implFac;

            public final void setup(AdvancedIoc ioc) {
                this.implFac = ioc.factory(new TypeKey(DefaultErrorHandler.class));
            }

            public final ErrorHandler get(Object message) {
                try {
                    return producer.get().getDefaultErrorHandler(
                            this.implFac.get(message)
                    );
                } catch (InstanceProducingException ipe) {
                    // Rethrown unchanged so a failure from the DefaultErrorHandler factory keeps
                    // its own target type instead of being wrapped again.
                    throw ipe;
                } catch (Throwable t) {
                    throw new InstanceProducingException(t, ErrorHandler.class);
                }
            }
        };
    }

    public Factory<DefaultErrorHandler> getDefaultErrorHandlerFactory1() {
        return new SingletonFactory<DefaultErrorHandler>() {
            // DefaultErrorHandler is built with no dependencies, so there is nothing to resolve
            // here.
            public final void setup(AdvancedIoc ioc) {

            }

            public final DefaultErrorHandler create(Object message) {
                try {
                    return new DefaultErrorHandler();
                } catch (InstanceProducingException ipe) {
                    throw ipe;
                } catch (Throwable t) {
                    throw new InstanceProducingException(t, DefaultErrorHandler.class);
                }
            }
        };
    }

    public final void addFactories(Catalog catalog) {
        // Each type is checked separately, so a rejected ErrorHandler key does not stop
        // DefaultErrorHandler from being added.
        if(catalog.accept(Catalog.Entry.of(new TypeKey("talvalin.framework.httpserver.ErrorHandler"),false))){
              catalog.add(getDefaultErrorHandlerFactory0());
        }
        if(catalog.accept(Catalog.Entry.of(new TypeKey("talvalin.framework.httpserver.DefaultErrorHandler"),false))){
              catalog.add(getDefaultErrorHandlerFactory1());
        }
    }
}
