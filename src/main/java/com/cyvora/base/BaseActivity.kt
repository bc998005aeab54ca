/*
 * Base activity that builds a data-binding layout from the subclass's layout id and makes itself
 * the binding's lifecycle owner. It then calls initView, so binding is already usable there, and
 * MultiLang.checkErrorLang runs after that. The soft keyboard is hidden on every pause, and also
 * on a touch-down that lands outside the focused EditText.
 */
package com.cyvora.base

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cyvora.util.net.MultiLang

/**
 * activity基类，在其中封装databinding、键盘隐藏等控制
 */
abstract class BaseActivity<SV : ViewDataBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate, so reading it before super.onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SV

    abstract fun setContentLayoutId(): Int
    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must produce a binding of type SV, or a later use fails with ClassCastException.
        binding = DataBindingUtil.setContentView(this, setContentLayoutId())
        binding.run {
            // With a lifecycle owner set, LiveData bound in the layout updates the views while the
            // activity is active.
            lifecycleOwner = this@BaseActivity
        }

        initView()

        MultiLang.checkErrorLang()
    }


    override fun onPause() {
        super.onPause()
        hideKeyBoard(this)
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * 强制隐藏输入法键盘
     */
    fun hideKeyBoard(activity: Activity) {
        val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive && activity.currentFocus != null) {
            if (activity.currentFocus!!.windowToken != null) {
                imm.hideSoftInputFromWindow(
                    activity.currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    override fun dispatchTouchEvent(me: MotionEvent?): Boolean {

        if (me == null)
            return super.dispatchTouchEvent(me)

        if (me.action == MotionEvent.ACTION_DOWN) {  //把操作放在用户点击的时候
            val v = currentFocus       //得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据，所以就自动隐藏了输入框
            if (isShouldHideKeyboard(v, me)) { //判断用户点击的是否是输入框以外的区域
                hideKeyBoard(this)   //收起键盘
            }
        }
        // The event always goes on to super, so hiding the keyboard does not consume the tap.
        return super.dispatchTouchEvent(me)
    }

    /**
     * 判断用户是否点击了输入框以外的区域
     */
    fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // The bounds are strict and in window coordinates: an EditText at (100,200) sized
            // 300x80 keeps the keyboard for a touch at (150,250), but hides it for (50,250) or for
            // a touch exactly on x=100.
            if (event.x > left && event.x < right
                && event.y > top && event.y < bottom
            ) { // 保留点击EditText的事件
                return false
            } else {
                return true
            }
        }
        // If the focus is not an EditText, or nothing has focus, the keyboard is left as it is.
        return false
    }
}
