/*
 * Called back once a share has succeeded; it carries no result.
 */
package unnamed;

public interface ShareCallback {

    void onShareSuccess();
}
