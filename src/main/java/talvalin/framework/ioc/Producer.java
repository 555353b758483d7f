// Marks an ioc-producer; the value is its rank.
package talvalin.framework.ioc;

public @interface Producer {
    String value();
}
