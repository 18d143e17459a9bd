/*
 * Produces CreationExtras lazily: the supplied producer wins when it exists and returns a value,
 * otherwise the activity's default ViewModel creation extras are returned instead.
 */
package gov.elviria.m3.emv.app.phone.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelExtrasProvider3(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
