// A factory that creates its instance on the first get and hands it to every caller.
package talvalin.framework.ioc.ioclet;

public abstract class SingletonFactory<T> implements Factory<T> {
    private T instance;

    public abstract T create(Object message);

    public synchronized T get(Object message) {
        if (instance == null) {
            instance = create(message);
        }
        return instance;
    }
}
