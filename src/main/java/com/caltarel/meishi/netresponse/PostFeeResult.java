/*
 * Adds one float, postage, to what BaseResult carries.
 */
package com.caltarel.meishi.netresponse;

public class PostFeeResult extends BaseResult {

    public float postage;
}
