/*
 * Host-activity callbacks that the step fragments use to send and check codes, submit a password,
 * start the timer and track agreement.
 */
package cn.tellazo.user.ui.common;

public interface RegOrForgetPwdOrUpdateNumStepCall {
    //去发送验证码
    void toSendSms(String mobile);
    //去验证验证码
    void toCalidateCode(String mobile, String code);
    //输入密码成功
    void toInputPwd(String mobile, String code, String pwd);
    //启动计时器
    void startTime();
    //获取用户是否同意协议
    boolean getAgreement();
    //设置用户是否同意协议
    void setAgreement(boolean isAgreement);
}
