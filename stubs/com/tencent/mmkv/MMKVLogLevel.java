// Stand-in for Tencent MMKV's log level enum (com.tencent.mmkv.MMKVLogLevel); see MMKV.java.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelError
}
