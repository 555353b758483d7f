// The types an ioc-producer produces.
package talvalin.framework.ioc;

public @interface Produce {
    Class<?>[] value();
}
