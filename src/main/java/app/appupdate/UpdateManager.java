/*
 * Marker interface with no methods; ServiceClient implements it, and tests cast the provided
 * client back to ServiceClient.
 */
package app.appupdate;

public interface UpdateManager {
}
