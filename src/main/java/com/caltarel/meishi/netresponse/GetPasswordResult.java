/*
 * Declares nothing beyond BaseResult, giving a separate result type that has only the inherited
 * members.
 */
package com.caltarel.meishi.netresponse;

public class GetPasswordResult extends BaseResult {
}
