// Adds a producer's factories to the catalog of the ioc container that loads it.
package talvalin.framework.ioc.ioclet;

public interface Ioclet {
    String getProducerId();
    String getRank();
    void addFactories(Catalog catalog);
}
