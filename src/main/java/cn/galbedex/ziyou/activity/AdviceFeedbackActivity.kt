/*
 * Collects a feedback text, a contact phone and pictures, with all values held in
 * AdviceFeedBackModel's state. Each edit, picture change or submit tap becomes a dispatched
 * action; observeState then draws the state back into the views, and observeEvent shows the toasts
 * and the loading dialog. Pictures come from PictureSelector through onActivityResult and are
 * added one action at a time.
 */
package cn.galbedex.ziyou.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import cn.galbedex.common.net.base.BaseNetActivity
import cn.galbedex.mall.utils.toast
import cn.galbedex.mvi_core.observeEvent
import cn.galbedex.mvi_core.observeState
import cn.galbedex.ziyou.R
import cn.galbedex.ziyou.activity.advicefeedback.AdviceFeedBackModel
import cn.galbedex.ziyou.activity.advicefeedback.AdviceFeedBackViewAction
import cn.galbedex.ziyou.activity.advicefeedback.AdviceFeedBackViewEvent
import cn.galbedex.ziyou.activity.advicefeedback.AdviceFeedBackViewState
import cn.galbedex.ziyou.databinding.ActivityAdviceFeedbackBinding
import cn.galbedex.ziyou.databinding.ViewToolbarBinding
import cn.galbedex.ziyou.utils.GlideEngine
import cn.galbedex.ziyou.view.BGASortableNinePhotoLayout
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia

/**
 * 意见反馈: the text (with a counter), a contact phone and up to the grid's number of pictures.
 */
class AdviceFeedbackActivity : BaseNetActivity(), BGASortableNinePhotoLayout.Delegate {
    private lateinit var binding: ActivityAdviceFeedbackBinding

    /**
     * Scoped to this activity, so the state survives a configuration change and is drawn back by
     * the observers.
     */
    private val viewModel by viewModels<AdviceFeedBackModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdviceFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewToolbarBinding.bind(binding.root.findViewById(R.id.rl_toolbar)).apply {
            ivBack.setOnClickListener { finish() }
            tvTitle.text = "意见反馈"
        }

        // The whole current text is dispatched after every change, not just the typed part.
        binding.etInputAdvice.onTextChanged { viewModel.dispatch(AdviceFeedBackViewAction.UpdateAdvice(it)) }
        binding.etUserPhone.onTextChanged { viewModel.dispatch(AdviceFeedBackViewAction.UpdatePhoneNum(it)) }
        binding.snplMomentAddPhotos.setDelegate(this)
        binding.btnFeedbackFinish.setOnClickListener { viewModel.dispatch(AdviceFeedBackViewAction.Submit) }

        // observeState calls the action right away and again on each change while the activity is
        // STARTED; changes to other fields do not call it.
        viewModel.viewStates.observeState(this, AdviceFeedBackViewState::advice) { advice ->
            binding.tvInputNum.text = "${advice.length}/$MAX_ADVICE_LENGTH"
            binding.etInputAdvice.showText(advice)
        }
        viewModel.viewStates.observeState(this, AdviceFeedBackViewState::phoneNum) { binding.etUserPhone.showText(it) }
        // The grid is redrawn from the state's list, which is how additions and removals become
        // visible.
        viewModel.viewStates.observeState(this, AdviceFeedBackViewState::advicePics) { binding.snplMomentAddPhotos.setData(it) }
        // The model decides when submit is enabled; this only mirrors it.
        viewModel.viewStates.observeState(this, AdviceFeedBackViewState::isSubmitEnable) { binding.btnFeedbackFinish.isEnabled = it }

        // Each event of a batch is handled in order, and batches sent while the activity is
        // stopped are not shown later.
        viewModel.viewEvents.observeEvent(this) { event ->
            when (event) {
                is AdviceFeedBackViewEvent.ShowToast -> toast(event.message)
                is AdviceFeedBackViewEvent.ShowLoadingDialog -> showDialog()
                is AdviceFeedBackViewEvent.DismissLoadingDialog -> dissDialog()
            }
        }
    }

    override fun onClickAddNinePhotoItem(sortableNinePhotoLayout: BGASortableNinePhotoLayout, view: View, position: Int, models: ArrayList<String>) {
        // Limits the picker to the free slots: with room for 9 and 3 already shown, up to 6 more
        // can be chosen.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(sortableNinePhotoLayout.maxItemCount - models.size)
            .forResult(REQUEST_PICS)
    }

    override fun onClickDeleteNinePhotoItem(sortableNinePhotoLayout: BGASortableNinePhotoLayout, view: View, position: Int, model: String, models: ArrayList<String>) {
        // Only the model is changed; the grid updates through the advicePics observer.
        viewModel.dispatch(AdviceFeedBackViewAction.removePic(position))
    }

    override fun onClickNinePhotoItem(sortableNinePhotoLayout: BGASortableNinePhotoLayout, view: View, position: Int, model: String, models: ArrayList<String>) {
        // Builds LocalMedia from each shown path and opens the preview at the tapped position.
        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .startActivityPreview(position, false, ArrayList(models.map { LocalMedia.generateLocalMedia(this, it) }))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or a reply without data adds nothing.
        if (requestCode == REQUEST_PICS && resultCode == RESULT_OK && data != null) {
            PictureSelector.obtainSelectorList(data).forEach {
                // Each chosen picture becomes its own addPic action, in the order the picker
                // returns them.
                viewModel.dispatch(AdviceFeedBackViewAction.addPic(it.realPath))
            }
        }
    }

    private fun EditText.onTextChanged(action: (String) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Reporting only after the change is done means the model receives the finished text.
            override fun afterTextChanged(s: Editable?) = action(s.toString())
        })
    }

    /** Sets the text only when it differs, so typing keeps its cursor. */
    private fun EditText.showText(value: String) {
        // An observer echoing the text the user just typed would otherwise call setText, which
        // moves the cursor and fires the watcher again.
        if (text.toString() != value) setText(value)
    }

    companion object {
        private const val REQUEST_PICS = 101
        private const val MAX_ADVICE_LENGTH = 200
    }
}
