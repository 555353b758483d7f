// Names a type in the ioc; a key made from a class equals the key made from its name.
package talvalin.framework.ioc;

public final class TypeKey {
    private final String className;

    public TypeKey(Class<?> type) {
        this(type.getName());
    }

    public TypeKey(String className) {
        this.className = className;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TypeKey && className.equals(((TypeKey) o).className);
    }

    @Override
    public int hashCode() {
        return className.hashCode();
    }
}
