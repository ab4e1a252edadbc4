package cn.galbedex.ziyou.activity.updatePhone

sealed class UpdatePhoneViewAction {
    //获取验证码
    object GetCode : UpdatePhoneViewAction()
    object GetNewCode : UpdatePhoneViewAction()

    data class UpdatePhoneNum(val phoneNum: String) : UpdatePhoneViewAction()
    data class UpdatePhoneCode(val phoneCode: String) : UpdatePhoneViewAction()
    data class UpdateNewPhoneNum(val newPhoneNum: String) : UpdatePhoneViewAction()
    data class UpdateNewPhoneCode(val newPhoneCode: String) : UpdatePhoneViewAction()

    /**
     * The matching gate is isSubmitEnable in the state, which needs all four fields non-empty.
     */
    object Confirm : UpdatePhoneViewAction()
}
