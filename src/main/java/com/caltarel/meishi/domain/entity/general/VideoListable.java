/*
 * Empty subclass of Listable, giving video list requests a type of their own.
 */
package com.caltarel.meishi.domain.entity.general;

public class VideoListable extends Listable {
}
