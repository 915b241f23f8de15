// Stand-in for the content SDK's video grid settings (com.bytedance.sdk.dp).
package com.bytedance.sdk.dp;

public class DPWidgetGridParams {
    IDPGridListener listener;

    public static DPWidgetGridParams obtain() {
        return new DPWidgetGridParams();
    }

    public DPWidgetGridParams cardStyle(int style) {
        return this;
    }

    public DPWidgetGridParams listener(IDPGridListener listener) {
        this.listener = listener;
        return this;
    }
}
