package com.caltarel.meishi.domain.entity.user;

/**
 * Login methods; order matters to any code relying on ordinal().
 */
public enum LoginType {
    Default, //默认
    Local,
    Mobile, //手机号
    Email, //邮箱
    NickName, //昵称
    Platform, //第三方平台
    Auto
}
