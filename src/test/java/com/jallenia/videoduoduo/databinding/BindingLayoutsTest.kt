/*
 * Inflates every layout in the generated DataBinderMapperImpl lookup, of which 51 are expected,
 * and checks three things for each. The binding class must be named after the layout file in
 * CamelCase plus BindingImpl. DataBindingUtil.getBinding on the root must return that same
 * binding. Every instance field of the binding's superclass must be non-null after inflation.
 */
package com.jallenia.videoduoduo.databinding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jallenia.videoduoduo.DataBinderMapperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /** Every layout of the mapper inflates into its own *BindingImpl, with each view field set. */
    @Test
    fun everyLayoutBindsAllItsViews() {
        // Inflating under AppTheme lets layouts that use theme attributes resolve them.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.bnnshortvideo.flash.R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys
        assertEquals(51, layouts.size)
        for ((tag, layoutId) in layouts) {
            // For example, "layout/activity_main_0" becomes "activity_main".
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
            // For example, "activity_main" becomes "ActivityMain", so the class must be
            // "ActivityMainBindingImpl".
            val camel = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            assertEquals(name, "${camel}BindingImpl", binding.javaClass.simpleName)
            assertSame(name, binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            // The superclass is the *Binding class that declares the view fields; the Impl's own
            // fields are not checked.
            for (field in binding.javaClass.superclass.declaredFields) {
                if (Modifier.isStatic(field.modifiers)) continue
                assertNotNull("$name.${field.name}", field.get(binding))
            }
        }
    }
}
