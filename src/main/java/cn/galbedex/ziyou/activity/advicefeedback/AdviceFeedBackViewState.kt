/*
 * Holds the feedback form's input, and recomputes both flags from it on every read.
 */
package cn.galbedex.ziyou.activity.advicefeedback

import android.content.Context

data class AdviceFeedBackViewState(
        val advice: String = "",
        val advicePics: ArrayList<String> = ArrayList(),
        val phoneNum: String = "",
        var context: Context? = null
) {

    /**
     * True only with advice text and a phone string of exactly 11 characters.
     */
    val isSubmitEnable: Boolean
        get() = this.advice.isNotEmpty() && this.phoneNum.isNotEmpty() && this.phoneNum.length == 11

    /**
     * Four or more pictures give true; three give false.
     */
    val isPicTip: Boolean
        get() = advicePics.size > 3

}
