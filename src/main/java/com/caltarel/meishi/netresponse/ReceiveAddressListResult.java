/*
 * Result listing OrderReceiveAddress entries in obj, the same type the order preview result nests.
 */
package com.caltarel.meishi.netresponse;

import java.util.ArrayList;

public class ReceiveAddressListResult extends BaseResult {

    public ArrayList<OrderReceiveAddress> obj;
}
