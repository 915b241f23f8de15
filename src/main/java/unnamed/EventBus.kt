package unnamed

/** The app's posting names for greenrobot's default bus (EventBus.getDefault()). */
typealias EventBus = org.greenrobot.eventbus.EventBus
typealias EventDispatcher = org.greenrobot.eventbus.EventBus
typealias AppEventBus = org.greenrobot.eventbus.EventBus
