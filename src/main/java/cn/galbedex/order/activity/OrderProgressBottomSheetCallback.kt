package cn.galbedex.order.activity

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 *
 * @Description:订单进度弹窗的滑动回调
 */
class OrderProgressBottomSheetCallback(
    private val dialogBehavior: BottomSheetBehavior<*>,
    private val activity: DeliveryOrderDetailActivity
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_HIDDEN -> { //弹窗被隐藏时恢复为折叠状态
                dialogBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            BottomSheetBehavior.STATE_SETTLING -> {
                // At -0.28 the sheet is 28% of the way from collapsed to hidden, checked against
                // the offset at the moment the drag is released.
                if (activity.slideOffset <= -0.28) {//向下滑动超过阈值时关闭订单进度弹窗
                    activity.orderProgressDialog?.dismiss()
                }
            }
        }
    }

    /**
     * Stores the latest offset so onStateChanged can read it; between collapsed and hidden the
     * offset runs from 0 down to -1.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        activity.slideOffset = slideOffset
    }

}
