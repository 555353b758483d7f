// Plays the ioc container: loads every ioclet and keeps the factories of the type names it is given.
package talvalin.framework.httpserver;

import java.util.*;
import talvalin.framework.ioc.TypeKey;
import talvalin.framework.ioc.ioclet.*;

/**
 * The same object is the catalog that ioclets fill and the AdvancedIoc that factories read during
 * setup, so both share one factory map.
 */
public class Example implements Catalog, AdvancedIoc {
    private final Set<TypeKey> names = new HashSet<>();
    private final Map<TypeKey, Factory<?>> factories = new HashMap<>();
    /**
     * Key from the latest accept call; add files its factory under it, so accept must come right
     * before each add.
     */
    private TypeKey accepted;

    public Example(String... names) {
        for (String name : names) {
            this.names.add(new TypeKey(name));
        }
        // ServiceLoader finds every Ioclet registered on the classpath.
        for (Ioclet ioclet : ServiceLoader.load(Ioclet.class)) {
            System.out.println(ioclet.getProducerId() + " (" + ioclet.getRank() + ")");
            ioclet.addFactories(this);
        }
        // Setup waits until every ioclet has added, so a factory can look up factories from any
        // ioclet.
        for (Factory<?> factory : factories.values()) {
            factory.setup(this);
        }
    }

    public boolean accept(Entry entry) {
        accepted = entry.getKey();
        // The key is recorded even when refused; only requested names return true.
        return names.contains(accepted);
    }

    public void add(Factory<?> factory) {
        factories.put(accepted, factory);
    }

    @SuppressWarnings("unchecked")
    public <T> Factory<T> factory(TypeKey key) {
        // Returns null for a key that was never added.
        return (Factory<T>) factories.get(key);
    }

    public static void main(String[] args) {
        Example ioc = new Example(args);
        for (String name : args) {
            // A name with no factory makes factory return null, so get throws
            // NullPointerException.
            System.out.println(name + ": " + ioc.factory(new TypeKey(name)).get(null));
        }
    }
}
