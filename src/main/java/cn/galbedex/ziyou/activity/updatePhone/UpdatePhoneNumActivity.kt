/*
 * Drives a screen for changing the phone number. Text edits and button clicks become
 * UpdatePhoneViewAction values sent to UpdatePhoneModel through dispatch. The model's view states
 * are mapped back onto text fields and button enablement, and its view events show a toast or
 * toggle a loading dialog. The activity holds no form data of its own: the model owns it, and the
 * activity only forwards input and renders.
 */
package cn.galbedex.ziyou.activity.updatePhone

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import cn.galbedex.common.net.base.BaseNetActivity
import cn.galbedex.mall.utils.toast
import cn.galbedex.mvi_core.observeEvent
import cn.galbedex.mvi_core.observeState
import cn.galbedex.ziyou.R
import cn.galbedex.ziyou.databinding.ActivityUpdatePhoneBinding
import cn.galbedex.ziyou.databinding.ViewToolbarBinding

/**
 * 修改手机号码页面
 */
class UpdatePhoneNumActivity: BaseNetActivity() {
    /**
     * viewModels scopes the model to this activity and creates it lazily on first access. It
     * survives configuration changes such as rotation, so entered values are kept.
     */
    private val viewModel by viewModels<UpdatePhoneModel>()
    /**
     * This is lateinit because the binding can only be inflated inside onCreate, where
     * layoutInflater is usable. Reading it before then throws.
     */
    private lateinit var binding: ActivityUpdatePhoneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdatePhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar is an included layout found by id inside the inflated root. It is bound
        // separately because its views are not fields of the screen binding.
        val toolbar = ViewToolbarBinding.bind(binding.root.findViewById(R.id.rl_toolbar))
        toolbar.ivBack.setOnClickListener { finish() }
        toolbar.tvTitle.text = "修改手机号"

        // All three setup steps look views up with findViewById, so they must run after
        // setContentView.
        initView()
        initViewStates()
        initViewEvents()
    }

    private fun initViewEvents() {
        viewModel.viewEvents.observeEvent(this) {
            // Each event maps to exactly one UI side effect: a toast with the event's message, or
            // showing or hiding the loading dialog.
            when (it) {
                is UpdatePhoneViewEvent.ShowToast -> this.toast(it.message)
                is UpdatePhoneViewEvent.ShowLoadingDialog -> showLoadingDialog()
                is UpdatePhoneViewEvent.DismissLoadingDialog -> dismissLoadingDialog()
            }
        }
    }

    private fun showLoadingDialog() {
        showDialog()
    }

    private fun dismissLoadingDialog() {
        dissDialog()
    }

    private fun initViewStates() {
        // Each observer selects one UpdatePhoneViewState property by reference and updates only
        // the views tied to it.
        viewModel.viewStates.observeState(this, UpdatePhoneViewState::phoneCode) {
            findViewById<EditText>(R.id.et_old_phone_code).setText(it)
            // setText puts the cursor at the start, so the selection is moved to the end of the
            // new text to keep typing natural.
            findViewById<EditText>(R.id.et_old_phone_code).setSelection(it.length)
        }
        viewModel.viewStates.observeState(this, UpdatePhoneViewState::newPhoneNum) {
            findViewById<EditText>(R.id.et_new_phone_num).setText(it)
            findViewById<EditText>(R.id.et_new_phone_num).setSelection(it.length)
        }
        viewModel.viewStates.observeState(this, UpdatePhoneViewState::isSubmitEnable) {
            findViewById<TextView>(R.id.tv_confirm).isEnabled = it
            // A disabled button is also drawn at half opacity so its state is visible, and an
            // enabled one is fully opaque.
            findViewById<TextView>(R.id.tv_confirm).alpha = if (it) 1.0f else 0.5f
        }
        viewModel.viewStates.observeState(this, UpdatePhoneViewState::isCanGetOldCode) {
            findViewById<TextView>(R.id.tv_get_code_old).isEnabled = it
            findViewById<TextView>(R.id.tv_get_code_old).alpha = if (it) 1.0f else 0.5f
        }
        viewModel.viewStates.observeState(this, UpdatePhoneViewState::isCanGetNewCode) {
            findViewById<TextView>(R.id.tv_get_code_new).isEnabled = it
            findViewById<TextView>(R.id.tv_get_code_new).alpha = if (it) 1.0f else 0.5f
        }
    }

    private fun initView() {
        findViewById<EditText>(R.id.et_old_phone_num).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each field sends its full current text after every change, so the model always holds
            // the latest content.
            override fun afterTextChanged(s: Editable?) {
                viewModel.dispatch(UpdatePhoneViewAction.UpdatePhoneNum(s.toString()))
            }
        })
        findViewById<EditText>(R.id.et_old_phone_code).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.dispatch(UpdatePhoneViewAction.UpdatePhoneCode(s.toString()))
            }
        })
        findViewById<EditText>(R.id.et_new_phone_num).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.dispatch(UpdatePhoneViewAction.UpdateNewPhoneNum(s.toString()))
            }
        })
        findViewById<EditText>(R.id.et_new_phone_code).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.dispatch(UpdatePhoneViewAction.UpdateNewPhoneCode(s.toString()))
            }
        })
        // Clicks carry no data. Confirm relies on the values the model has already gathered from
        // the text watchers.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            viewModel.dispatch(UpdatePhoneViewAction.Confirm)
        }
        findViewById<TextView>(R.id.tv_get_code_old).setOnClickListener {
            viewModel.dispatch(UpdatePhoneViewAction.GetCode)
        }
        // The old-number button sends GetCode and this one sends GetNewCode. Their enabled states
        // come from isCanGetOldCode and isCanGetNewCode.
        findViewById<TextView>(R.id.tv_get_code_new).setOnClickListener {
            viewModel.dispatch(UpdatePhoneViewAction.GetNewCode)
        }
    }

}
