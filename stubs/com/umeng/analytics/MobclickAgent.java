// Stand-in for Umeng's analytics (com.umeng.analytics.MobclickAgent): nothing is sent anywhere,
// an event is dropped.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId, String label) {
    }
}
