// One test a job of the ioclet, with Example as its container.
package talvalin.framework.httpserver;

import static org.junit.Assert.*;

import org.junit.Test;
import talvalin.framework.ioc.InstanceProducingException;
import talvalin.framework.ioc.TypeKey;
import talvalin.framework.ioc.ioclet.*;

/**
 * Each test builds an Example naming the types whose factories it wants.
 */
public class HttpServerIocletTest {
    private static final String HANDLER = ErrorHandler.class.getName();
    private static final String DEFAULT = DefaultErrorHandler.class.getName();
    private static final TypeKey HANDLER_KEY = new TypeKey(ErrorHandler.class);
    private static final TypeKey DEFAULT_KEY = new TypeKey(DefaultErrorHandler.class);

    @Test
    public void errorHandlerIsTheDefaultSingleton() {
        // Both names are requested, so the interface key and the implementation key each get a
        // factory; the assertSame calls show they hand out one shared instance, however many times
        // get is called.
        Example ioc = new Example(HANDLER, DEFAULT);
        Object handler = ioc.factory(HANDLER_KEY).get(null);
        assertTrue(handler instanceof DefaultErrorHandler);
        assertSame(handler, ioc.factory(DEFAULT_KEY).get(null));
        assertSame(handler, ioc.factory(HANDLER_KEY).get(null));
    }

    @Test
    public void catalogDecidesWhichFactoriesAreAdded() {
        // Only the implementation is named, so accept refuses the interface entry and no factory
        // is stored for it.
        Example ioc = new Example(DEFAULT);
        assertNull(ioc.factory(HANDLER_KEY));
        assertNotNull(ioc.factory(DEFAULT_KEY));
    }

    @Test
    public void errorHandlerFailsWithoutItsImplementation() {
        try {
            // Without the implementation's factory, the interface factory's get throws; the
            // message holds the type name after "Cannot produce ".
            new Example(HANDLER).factory(HANDLER_KEY).get(null);
            fail();
        } catch (InstanceProducingException e) {
            assertTrue(e.getMessage().contains(HANDLER));
        }
    }

    @Test
    public void implementationFailureIsNotWrappedAgain() {
        RuntimeException failure = new InstanceProducingException(null, DefaultErrorHandler.class);
        Example ioc = new Example(HANDLER, DEFAULT);
        // Accepting the implementation key first makes add replace its factory with one that
        // throws failure.
        ioc.accept(Catalog.Entry.of(DEFAULT_KEY, false));
        ioc.add(new Factory<Object>() {
            public void setup(AdvancedIoc ioc) {
            }

            public Object get(Object message) {
                throw failure;
            }
        });
        Factory<ErrorHandler> handlers = ioc.factory(HANDLER_KEY);
        // Setup again so the handler factory looks up the replacement; constructor setup saw the
        // original.
        handlers.setup(ioc);
        try {
            handlers.get(null);
            fail();
        } catch (InstanceProducingException e) {
            // Same object, so the failure is passed on unwrapped.
            assertSame(failure, e);
        }
    }
}
