/*
 * Hands back the activity's ViewModelStore whenever called, reading it at invoke time; the
 * constructor stores only the activity itself.
 */
package gov.elviria.m3.emv.app.phone.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider8(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
