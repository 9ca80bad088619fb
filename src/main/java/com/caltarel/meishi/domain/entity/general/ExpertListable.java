/*
 * Declares no members, so it behaves exactly like Listable under a separate type.
 */
package com.caltarel.meishi.domain.entity.general;

public class ExpertListable extends Listable {
}
