// The ioc container as a factory sees it, implemented by the container.
package talvalin.framework.ioc.ioclet;

import talvalin.framework.ioc.TypeKey;

public interface AdvancedIoc {
    <T> Factory<T> factory(TypeKey key);
}
