// Stand-ins for the data-binding compiler's output: the layouts' binding mapper, an empty component.
package androidx.databinding

import android.view.View
import com.cyvora.R
import com.cyvora.databinding.ActivityMainBinding

interface DataBindingComponent

class DataBinderMapperImpl : DataBinderMapper() {
    /**
     * Skips the root tag check the generated mapper makes before binding.
     */
    override fun getDataBinder(c: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        if (layoutId == R.layout.activity_main) ActivityMainBinding(view) else null

    override fun getDataBinder(c: DataBindingComponent?, views: Array<View>, layoutId: Int) = null
    override fun getLayoutId(tag: String?) = 0
    override fun convertBrIdToString(id: Int) = null
}
