/*
 * Adds no fields, so everything it carries comes from BaseResult.
 */
package com.caltarel.meishi.netresponse;

public class NewsOperationResult extends BaseResult {
}
