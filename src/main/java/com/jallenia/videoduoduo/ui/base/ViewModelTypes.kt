package com.jallenia.videoduoduo.ui.base

import java.lang.reflect.ParameterizedType

/**
 * The view model class a screen names as its first type argument (BaseActivity<VM, DB> and the
 * fragment bases), read from the nearest generic superclass that names a concrete one.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM> viewModelClassOf(screen: Any): Class<VM> {
    var type: Class<*>? = screen.javaClass
    while (type != null) {
        val superType = type.genericSuperclass
        if (superType is ParameterizedType) {
            val arg = superType.actualTypeArguments.firstOrNull()
            val cls = when (arg) {
                is Class<*> -> arg
                is ParameterizedType -> arg.rawType as Class<*>
                else -> null
            }
            if (cls != null && BaseViewModel::class.java.isAssignableFrom(cls)) return cls as Class<VM>
        }
        type = type.superclass
    }
    return BaseViewModel::class.java as Class<VM>
}

/** Whether [screen] declares EventBus subscriber methods (so it may register). */
internal fun hasSubscribers(screen: Any): Boolean {
    var type: Class<*>? = screen.javaClass
    while (type != null && !type.name.startsWith("android")) {
        if (type.declaredMethods.any { it.isAnnotationPresent(org.greenrobot.eventbus.Subscribe::class.java) }) return true
        type = type.superclass
    }
    return false
}
