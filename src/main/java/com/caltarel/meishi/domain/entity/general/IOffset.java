/*
 * Contract for objects that can report a row identifier as a string.
 */
package com.caltarel.meishi.domain.entity.general;

public interface IOffset {

    String getRowId();
}
