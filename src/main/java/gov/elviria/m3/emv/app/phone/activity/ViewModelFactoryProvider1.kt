/*
 * Zero-argument function that, on each invoke, reads the activity's default
 * ViewModelProvider.Factory at call time instead of capturing it at construction.
 */
package gov.elviria.m3.emv.app.phone.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProvider1(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
