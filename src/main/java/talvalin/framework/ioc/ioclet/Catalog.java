// Where an ioclet adds its factories, implemented by the ioc container.
package talvalin.framework.ioc.ioclet;

import talvalin.framework.ioc.TypeKey;

/**
 * Ioclets offer each factory through an Entry to accept and call add only when it returns true;
 * Example files each added factory under the key of the latest accept.
 */
public interface Catalog {
    boolean accept(Entry entry);
    void add(Factory<?> factory);

    final class Entry {
        private final TypeKey key;
        private final boolean flag;

        private Entry(TypeKey key, boolean flag) {
            this.key = key;
            this.flag = flag;
        }

        /**
         * The constructor is private, so this is the only way to build an Entry.
         */
        public static Entry of(TypeKey key, boolean flag) {
            return new Entry(key, flag);
        }

        public TypeKey getKey() {
            return key;
        }
    }
}
