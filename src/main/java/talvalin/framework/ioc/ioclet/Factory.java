// Produces instances of T once setup has resolved its dependencies.
package talvalin.framework.ioc.ioclet;

public interface Factory<T> {
    void setup(AdvancedIoc ioc);
    T get(Object message);
}
