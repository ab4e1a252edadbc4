/*
 * Immutable snapshot of the three password fields, all empty by default.
 */
package cn.galbedex.ziyou.activity.updatePwd

data class UpdatePwdViewState(
    val oldPwd: String = "",
    val newPwd: String = "",
    val newPwdNext: String = ""
) {
    /**
     * True only when all three fields are non-empty.
     */
    val isSubmitEnable
        get() = oldPwd.isNotEmpty() && newPwd.isNotEmpty() && newPwdNext.isNotEmpty()
}
