// Marks a class as generated, naming its generator and source.
package talvalin.framework.assist.codegen;

public @interface Genstamp {
    String generator();
    String timestamp();
    String hashId();
    String comments();
}
