/*
 * Upload-works reply whose only payload is one UserInfoAlterResponse in data.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.UserInfoAlterResponse;

public class UploadWorksResult extends BaseResult {

	public UserInfoAlterResponse data;
}
