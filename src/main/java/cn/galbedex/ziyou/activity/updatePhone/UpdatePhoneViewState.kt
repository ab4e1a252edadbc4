package cn.galbedex.ziyou.activity.updatePhone

data class UpdatePhoneViewState(
    val phoneNum: String = "",
    val newPhoneNum: String = "",
    val phoneCode: String = "",
    val newPhoneCode: String = ""
) {
    /**
     * Checks only for non-empty text, so whitespace or malformed numbers and codes still pass.
     */
    fun isSubmitEnable() = phoneNum.isNotEmpty() && newPhoneNum.isNotEmpty() && phoneCode.isNotEmpty() && newPhoneCode.isNotEmpty()
    fun isCanGetOldCode() = phoneNum.isNotEmpty()
    fun isCanGetNewCode() = newPhoneNum.isNotEmpty()
}
