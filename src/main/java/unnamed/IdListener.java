/*
 * Callbacks for identifier events: A/B version ids changing, local device and install ids loading,
 * and ids fetched from the remote side.
 */
package unnamed;

public interface IdListener {
  void onAbVidsChange(String vids, String extVids);

  void onIdLoaded(String deviceId, String installId, String ssid);

  void onRemoteIdGet(boolean changed, String deviceId, String installId, String ssid, String bdUserId, String ttUserId, String ssIdSource);
}
