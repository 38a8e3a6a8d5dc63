/*
 * Generic base for full-width dialog fragments whose layout is a ViewBinding of type VB, inflated
 * from the class's generic argument. The binding lives from onCreateView to onDestroyView.
 * initView runs after that in onActivityCreated, and onStart then stretches the window and ties
 * the back key and cancel behaviour to onBackPressed. Callers pass one Serializable argument with
 * setParam before showing through showF, and subclasses read it back with getParam.
 */
package com.cymetix.makemoney.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar
import com.cymetix.makemoney.R
import com.cymetix.makemoney.utils.ToastKit
import com.cymetix.makemoney.utils.ViewBindingUtil

import java.io.Serializable

/**
 *  Dialog 基类
 */
abstract class BaseBindingDialog<VB:ViewBinding>: DialogFragment() {

    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since the backing field is null
     * then.
     */
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding= ViewBindingUtil.inflateWithGeneric(this,this.layoutInflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding=null
    }

    override fun onStart() {
        super.onStart()

        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // Width becomes the full display width read just above, while height keeps whatever the
        // window attributes already hold.
        dialog?.window?.setLayout(
            displayMetrics.widthPixels,
            dialog?.window?.attributes?.height!!
        )
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Only the back key's down event can be consumed, and only when onBackPressed returns
        // true.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                return@setOnKeyListener onBackPressed()
            }
            false
        }

        // onBackPressed is read here on each start, so a subclass returning true makes the dialog
        // ignore outside touches and cancel requests.
        dialog?.setCanceledOnTouchOutside(!onBackPressed())
        dialog?.setCancelable(!onBackPressed())

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.initView()

    }

    /**
     * 将onBackPressed重写，返回true可拦截返回键，禁止关闭当前窗口
     */
    open fun onBackPressed(): Boolean {
        return false
    }


    /**
     * 初始化沉浸式
     */
    protected open fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarColorTransformEnable(true)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .navigationBarEnable(false)
            .init()
    }

    /**
     * 初始化视图
     */
    abstract fun initView()

    /**
     * 显示弹窗,防止狂按
     */
    open fun showF(manager: FragmentManager) {
        // isAdded turns true once show commits, so a second quick call is skipped; the tag is the
        // class's simple name.
        if (!isAdded) {
            show(manager, javaClass.simpleName)
        }
    }

    /**
     *弹出吐司
     */
    fun showToast(msg: String) {
        ToastKit.show(requireActivity(), msg)
    }

    /**
     * 获取参数
     */
    fun <T> getParam(): T? {
        // Returns the Serializable stored under "param" cast to T, or null when there are no
        // arguments or no such entry.
        arguments?.let {
            it.getSerializable("param")?.let { d ->
                try {
                    return d as T
                } catch (e: Exception) {

                }
            }
        }
        return null
    }

    /**
     * 设置参数
     */
    fun setParam(t: Serializable): DialogFragment {
        // Arguments are only replaced before the fragment is added; returning this lets the call
        // chain into showF.
        if (!isAdded) {
            arguments = Bundle().apply {
                putSerializable("param", t)
            }
        }
        return this
    }


    override fun onPause() {
        super.onPause()
    }

}
