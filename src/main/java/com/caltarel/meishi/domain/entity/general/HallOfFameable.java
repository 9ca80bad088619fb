/*
 * Declares no members, so it behaves exactly like Listable under its own type.
 */
package com.caltarel.meishi.domain.entity.general;

public class HallOfFameable extends Listable {
}
