/*
 * Empty class with no fields or methods.
 */
package com.caltarel.meishi.mode;

public class CookStepKitchenInfo {

}
