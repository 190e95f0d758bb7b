/*
 * Shows one form field from a TempateBean in one of three prebuilt sections of an inflated layout,
 * and the bean's type picks the section. Every constructor calls initViews, which inflates the
 * layout into this view and caches each section's container, title, required mark and input, so
 * setData works only after construction. For types 1 and 2, the input is filled with the bean's
 * value, and a watcher writes each later edit back into that same bean; the caller reads the
 * result from the bean. Type 3 passes the bean's extend list to the TrainColumView instead of
 * using a text input.
 */
package com.vallavel.gaogao.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.vallavel.gaogao.R
import com.vallavel.gaogao.model.TempateBean
import com.torverio.base.view.BaseView
import com.torverio.base.widget.DelEditText

class TempSignView : LinearLayout {
    private var baseActivity: BaseView? = null
    private var oneContainer: LinearLayout? = null
    private var oneTitle:TextView ?= null
    private var oneRequiredMark:TextView?= null
    private var oneEditText:DelEditText?= null

    private var twoContainer: LinearLayout? = null
    private var twoTitle:TextView ?= null
    private var twoRequiredMark:TextView?= null
    private var twoEditText:DelEditText?= null

    private var threeContainer: LinearLayout?=null
    private var threeTitle:TextView ?=null
    private var threeRequiredMark:TextView?= null
    private var trainView: TrainColumView?=null

    constructor(context: Context) : super(context) {
        initViews(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context, attrs, defStyleAttr)
    }

    private fun initViews(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // baseActivity stays null unless the hosting context is a BaseView.
        if (context is BaseView)
            baseActivity = context
        // This view is the root, so the layout's children attach under it, and the findViewById
        // calls below can find them.
        LinearLayout.inflate(context, R.layout.widget_temp_sign, this)
        oneContainer = findViewById(R.id.ll_one)
        oneTitle = findViewById(R.id.tv_one)
        oneRequiredMark = findViewById(R.id.tv_one_required)
        oneEditText = findViewById(R.id.et_one)

        twoContainer = findViewById(R.id.ll_two)
        twoTitle = findViewById(R.id.tv_two)
        twoRequiredMark = findViewById(R.id.tv_two_required)
        twoEditText = findViewById(R.id.et_two)

        threeContainer = findViewById(R.id.ll_three)
        threeTitle = findViewById(R.id.tv_three)
        threeRequiredMark = findViewById(R.id.tv_three_required)
        trainView = findViewById(R.id.train_temp)

    }

    /**
     * Only the section whose number equals item.type is made visible. Any other type changes
     * nothing here. The required mark is only ever switched to visible in this method, when
     * required is 1.
     */
    fun setData(item: TempateBean) {
        if (item.type == 1) {
            oneContainer?.visibility = View.VISIBLE
            if (item.required == 1) {
                oneRequiredMark?.visibility = View.VISIBLE
            }
            oneTitle?.text = item.title
            oneEditText?.hint = "请输入${item.title}"
            // The text is set before the watcher is added, so this initial fill does not reach the
            // watcher.
            oneEditText?.setText(item.value)
            //给数据填充
            oneEditText?.addTextChangedListener(OneValueWatcher(item, this))
        }

        if (item.type == 2) {
            twoContainer?.visibility = View.VISIBLE
            if (item.required == 1) {
                twoRequiredMark?.visibility = View.VISIBLE
            }
            twoTitle?.text = item.title
            twoEditText?.hint = "请输入${item.title}"
            twoEditText?.setText(item.value)
            //给数据填充
            twoEditText?.addTextChangedListener(TwoValueWatcher(item, this))

        }

        if (item.type == 3) {
            threeContainer?.visibility = View.VISIBLE
            if (item.required == 1) {
                threeRequiredMark?.visibility = View.VISIBLE
            }
            threeTitle?.text = item.title
            // At runtime, extend must hold an ArrayList, because this cast throws
            // ClassCastException for any other list type.
            trainView?.showTemplateExtends(item.extend as ArrayList<TempateBean.ExtendBean>)
        }
    }

    /**
     * Reads the input through the outer view instead of the Editable argument and stores the
     * trimmed text, so typing "  12 " leaves bean.value as "12".
     */
    private class OneValueWatcher(private val bean: TempateBean, val view: TempSignView) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            bean.value = view.oneEditText?.text.toString().trim()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
    /**
     * Works like OneValueWatcher, but reads the second section's input and writes into the bean
     * given to the type 2 branch.
     */
    private class TwoValueWatcher(private val bean: TempateBean, val view: TempSignView) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            bean.value = view.twoEditText?.text.toString().trim()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
}
