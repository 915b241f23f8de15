/*
 * Builds one payload from a batch of events and hands it to the host's interceptor or to its
 * handler. The payload gets a JSON object derived from the device id, the app id, and only the
 * CustomEvent entries, then is normalized, validated and checksummed in that order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class EventFlushTask implements Runnable {

    public final List events;
    public final EventHost host;

    @Override
    public final void run() {
        EventCallback eventCallback = host.interceptor;
        // A null or empty batch does nothing, and lastFlushTime stays unchanged.
        if (events != null && events.size() > 0) {
            EventPayload eventPayload = new EventPayload();
            EventHost eventHost = host;
            EventConfig eventConfig2 = eventHost.interceptor;
            JSONObject dataExtraOfCount = JsonUtils.toJsonObject(eventHost.deviceInfo.getDeviceId());
            HeaderListener headerListener2 = eventConfig2.context.headerListener;
            // The header listener may add fields to the JSON object before it is attached.
            if (headerListener2 != null) {
                headerListener2.onHeaders(dataExtraOfCount);
            }
            eventPayload.json = dataExtraOfCount;
            eventPayload.appId = host.appInfo.appId;
            ArrayList arrayList = new ArrayList();
            for (Event event : (List<Event>) events) {
                if (event instanceof CustomEvent) {
                    arrayList.add((CustomEvent) event);
                }
            }
            eventPayload.customEvents = arrayList;
            eventPayload.normalize();
            eventPayload.validate();
            eventPayload.checksum = eventPayload.computeChecksum();
            // When an interceptor exists and returns true, the whole batch, including non-custom
            // events, goes to the dispatcher queue, lastFlushTime is reset to 0 and no message is
            // sent.
            if (eventCallback != null && eventCallback.handle(eventPayload)) {
                EventHost eventHost2 = host;
                eventHost2.lastFlushTime = 0;
                eventHost2.getDispatcher().queue.enqueueAll(events);
                return;
            }
            host.lastFlushTime = System.currentTimeMillis();
            // Message 8 carries the original list, not just the custom events.
            host.handler.obtainMessage(8, events).sendToTarget();
        }
    }

    public EventFlushTask(EventHost eventHost, List events2) {
        host = eventHost;
        events = events2;
    }
}
