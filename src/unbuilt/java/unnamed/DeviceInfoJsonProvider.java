/*
 * Builds a JSON snapshot of device and install identifiers read from a DeviceRegistry when the
 * LazyHolder factory method is called.
 */
package unnamed;

import org.json.JSONObject;

public final class DeviceInfoJsonProvider implements LazyHolder.Factory
{
    public final DeviceRegistry source;
    
    @Override
    public final Object buildDeviceInfo() {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId", this.source.config.appId);
            // A header without device_id yields an empty string rather than no key.
            jsonObject.put("did", this.source.header.optString("device_id", ""));
            jsonObject.put("bdDid", this.source.getBdDid());
            jsonObject.put("ssid", this.source.getSsid());
            jsonObject.put("installId", this.source.getInstallId());
            jsonObject.put("uuid", this.source.getUuid());
            jsonObject.put("uuidType", this.source.getUuidType());
        }
        catch (final Throwable t) {}
        return jsonObject;
    }
    
    public DeviceInfoJsonProvider(final DeviceRegistry source) {
        this.source = source;
    }
}
