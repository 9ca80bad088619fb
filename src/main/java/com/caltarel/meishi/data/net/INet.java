package com.caltarel.meishi.data.net;

/**
 * 服务接口
 */
public interface INet {

}
