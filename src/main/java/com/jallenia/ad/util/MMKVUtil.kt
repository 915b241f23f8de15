package com.jallenia.ad.util

// The ad module's name for the app's key-value store.
typealias MMKVUtil = unnamed.AppPreferences
