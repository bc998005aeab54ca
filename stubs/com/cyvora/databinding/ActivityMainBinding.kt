// Stand-in for the data-binding compiler's binding of activity_main (no variables).
package com.cyvora.databinding

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import com.cyvora.R

class ActivityMainBinding(root: View) : ViewDataBinding(null, root, 0) {
    val position: EditText = root.findViewById(R.id.position)!!
    val show: Button = root.findViewById(R.id.show)!!

    override fun onFieldChange(id: Int, o: Any?, f: Int) = false
    override fun setVariable(id: Int, v: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    /**
     * Always false here; the generated binding returns true until its first bindings run.
     */
    override fun hasPendingBindings() = false
}
