/*
 * Outcome of a data operation: either success, or failure with a message.
 */
package unnamed;

public interface ResultCallback {

    void onSuccess();

    void onFailure(String message);
}
