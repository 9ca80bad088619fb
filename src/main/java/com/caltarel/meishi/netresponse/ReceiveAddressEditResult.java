/*
 * Adds one String field, obj, to what BaseResult carries.
 */
package com.caltarel.meishi.netresponse;

public class ReceiveAddressEditResult extends BaseResult {

//  添加的地址id
public String obj;
}
