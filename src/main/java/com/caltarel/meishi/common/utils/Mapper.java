/*
 * Converts both ways: transform turns B into A, and transformTo turns A into B.
 */
package com.caltarel.meishi.common.utils;

public interface Mapper<A, B> {

    A transform(B value);
    B transformTo(A value);
}
