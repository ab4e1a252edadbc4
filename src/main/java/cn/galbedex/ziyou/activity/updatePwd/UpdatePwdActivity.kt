/*
 * Screen for changing the password. Each edit in the three input fields is sent as an action to
 * UpdatePwdModel, and the activity observes the resulting state to refill those fields and to
 * enable or dim the confirm button. One-off events from the model show toasts and open or close
 * the loading dialog. Submitting does not use the model's state: the activity reads the fields
 * directly, validates them and calls HttpManager.updatePwd. When a non-null response arrives, it
 * shows the response message and closes the screen.
 */
package cn.galbedex.ziyou.activity.updatePwd

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import cn.galbedex.common.net.HttpManager
import cn.galbedex.common.net.base.BaseNetActivity
import cn.galbedex.common.net.callback.IBaseHttpCallBack
import cn.galbedex.common.net.model.BaseNetModel
import cn.galbedex.common.net.model.request.RequestUpdatePwd
import cn.galbedex.common.utils.ToastUtils
import cn.galbedex.mall.utils.toast
import cn.galbedex.mvi_core.observeEvent
import cn.galbedex.mvi_core.observeState
import cn.galbedex.ziyou.R
import cn.galbedex.ziyou.databinding.ActivityUpdatePwdBinding
import cn.galbedex.ziyou.databinding.ViewToolbarBinding

class UpdatePwdActivity:BaseNetActivity() {
    /**
     * Assigned in onCreate before initView and initViewStates run, since both of them read it.
     */
    private lateinit var binding: ActivityUpdatePwdBinding
    
    // 获取 ViewModel
    private val viewModel by viewModels<UpdatePwdModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdatePwdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 绑定 Toolbar
        ViewToolbarBinding.bind(binding.root.findViewById(R.id.rl_toolbar)).apply {
            ivBack.setOnClickListener { finish() }
            tvTitle.text = "修改密码"
        }

        initView()
        // Runs after initView, so each setText in the state observers fires the TextWatcher
        // registered there, which dispatches the same text back to the model.
        initViewStates()
        
        // 初始化事件监听
        initViewEvents()
    }

    /**
     * 订阅事件（Toast、弹窗等一次性操作）
     */
    private fun initViewEvents() {
        // Toasts and showing or dismissing the loading dialog are handled as events, so they are
        // kept separate from the field values held in state.
        viewModel.viewEvents.observeEvent(this) { event ->
            when (event) {
                is UpdatePwdViewEvent.ShowToast -> toast(event.message)
                is UpdatePwdViewEvent.ShowLoadingDialog -> showDialog()
                is UpdatePwdViewEvent.DismissLoadingDialog -> dissDialog()
            }
        }
    }

    /**
     * 输入框监听
     */
    private fun initView() {
        // 原密码输入监听（通过 dispatch 发送 Action）
        binding.etOldPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Dispatching from afterTextChanged sends the full field text on every edit, not only
            // the changed characters.
            override fun afterTextChanged(s: Editable?) {
                // 发送 UpdateOldPwd Action 到 ViewModel
                viewModel.dispatch(UpdatePwdViewAction.UpdateOldPwd(s.toString()))
            }
        })
        // 新密码输入监听
        binding.etNewPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.dispatch(UpdatePwdViewAction.UpdateNewPwd(s.toString()))
            }
        })
        // 确认新密码输入监听
        binding.etNewPwdNext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.dispatch(UpdatePwdViewAction.UpdateNewPwdNext(s.toString()))
            }
        })
        // 提交按钮点击
        binding.tvConfirm.setOnClickListener {
            // The confirm button calls submitPwd directly instead of dispatching an action, so
            // validation happens against the current field text.
            submitPwd() // 由 Activity 处理校验和提交
        }
    }

    /**
     * 订阅状态
     */
    private fun initViewStates() {
        // 订阅原密码状态
        viewModel.viewStates.observeState(this, UpdatePwdViewState::oldPwd) { oldPwd ->
            binding.etOldPwd.setText(oldPwd)
            // Moves the cursor to the end after setText replaces the content, so typing continues
            // where the user left off.
            binding.etOldPwd.setSelection(oldPwd.length)
        }
        // 订阅新密码状态
        viewModel.viewStates.observeState(this, UpdatePwdViewState::newPwd) { newPwd ->
            binding.etNewPwd.setText(newPwd)
            binding.etNewPwd.setSelection(newPwd.length)
        }
        // 订阅确认新密码状态
        viewModel.viewStates.observeState(this, UpdatePwdViewState::newPwdNext) { newPwdNext ->
            binding.etNewPwdNext.setText(newPwdNext)
            binding.etNewPwdNext.setSelection(newPwdNext.length)
        }
        // 订阅按钮可用状态
        viewModel.viewStates.observeState(this, UpdatePwdViewState::isSubmitEnable) { isEnable ->
            binding.tvConfirm.isEnabled = isEnable
            // A disabled button stays visible at half opacity instead of being hidden.
            binding.tvConfirm.alpha = if (isEnable) 1f else 0.5f
        }
    }

    /**
     * 提交密码（Activity 处理校验并发起网络请求）
     */
    private fun submitPwd() {
        // Trimming means trailing or leading spaces are ignored, so "abc123 " and "abc123" compare
        // equal.
        val newPwd = binding.etNewPwd.text.toString().trim()
        val newPwdNext = binding.etNewPwdNext.text.toString().trim()

        // 校验1：两次密码是否一致
        if (newPwd != newPwdNext) {
            ToastUtils.show(this, "两次密码输入不一致")
            return
        }
        // 校验2：密码格式是否合法
        if (!Regex("^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{6,12}\$").matches(newPwd)) {
            ToastUtils.show(this, "密码需包含数字或字母，长度为6-12位")
            return
        }

        val param = RequestUpdatePwd().apply {
            // The old password gets no check here beyond trimming, so an empty field is sent as
            // is.
            oldPassword = binding.etOldPwd.text.toString().trim() // 从输入框获取原密码
            password = binding.etNewPwd.text.toString().trim() // 从输入框获取新密码
        }
        // The call's return value is passed to addDisposable from BaseNetActivity.
        addDisposable(HttpManager.updatePwd(param, object : IBaseHttpCallBack {
            override fun onSucess(url: String?, response: BaseNetModel<*>?) {
                // If the response is null, nothing is shown and the screen stays open.
                response?.let {
                    ToastUtils.show(this@UpdatePwdActivity, it.message)
                    finish()
                }
            }
            override fun onFinish() {}
        }))
    }

}
