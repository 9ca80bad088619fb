/*
 * Empty marker interface that gives several repository contracts one common supertype.
 */
package com.caltarel.meishi.domain.respository;

public interface IRepository {
}
