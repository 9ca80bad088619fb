/*
 * Adds nothing to Listable; it only gives these requests a type of their own.
 */
package com.caltarel.meishi.domain.entity.general;

public class DynamicListable extends Listable {
}
