// Stand-in for the Play billing client's product entry in a details query.
package billing;

public final class SkuItem {
    public final String id;

    public SkuItem(String id) {
        this.id = id;
    }
}
