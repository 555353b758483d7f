// Builds its value on the first get and hands that same value to every later caller.
package talvalin.framework.assist;

public abstract class LazySingleton<T> {
    private T value;

    public abstract T create();

    public synchronized T get() {
        if (value == null) {
            value = create();
        }
        return value;
    }
}
