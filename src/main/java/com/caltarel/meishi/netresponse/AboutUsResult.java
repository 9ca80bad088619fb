/*
 * Four contact strings held in one DataContent under obj.
 */
package com.caltarel.meishi.netresponse;

public class AboutUsResult extends BaseResult {

	public static final class DataContent{

		public String tel, tel_bd;
		public String email, email_ad;

	}

	public DataContent obj;

}
