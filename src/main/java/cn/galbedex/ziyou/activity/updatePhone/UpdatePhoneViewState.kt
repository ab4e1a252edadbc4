/*
 * Immutable form values for changing the phone number; the flags below are getters, so they are
 * recomputed on every read.
 */
package cn.galbedex.ziyou.activity.updatePhone

data class UpdatePhoneViewState(
    val phoneNum: String = "",
    val newPhoneNum: String = "",
    val phoneCode: String = "",
    val newPhoneCode: String = ""
) {
    /**
     * Any blank field, such as newPhoneCode "", disables submit.
     */
    val isSubmitEnable get() = phoneNum.isNotEmpty() && newPhoneNum.isNotEmpty() && phoneCode.isNotEmpty() && newPhoneCode.isNotEmpty()
    val isCanGetOldCode get() = phoneNum.isNotEmpty()
    val isCanGetNewCode get() = newPhoneNum.isNotEmpty()
}
