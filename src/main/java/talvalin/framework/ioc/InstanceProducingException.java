// Thrown when an instance of a type cannot be produced.
package talvalin.framework.ioc;

public class InstanceProducingException extends RuntimeException {
    public InstanceProducingException(Throwable cause, Class<?> type) {
        super("Cannot produce " + type.getName(), cause);
    }
}
