/*
 * Three media kinds, Image, Video and Text, carrying no data of their own.
 */
package com.caltarel.meishi.domain.entity.general;

public enum MediaType {
    Image, Video, Text
}
