/*
 * A presentation-layer Tag that adds nothing to TagModel; both constructors just defer to it.
 */
package com.caltarel.meishi.presentation.model.general;

import com.caltarel.meishi.domain.entity.general.TagModel;

/**
 * @描述: 标签
 */

public class Tag extends TagModel{
    public Tag(String title, String color) {
        super(title, color);
    }

    public Tag() {
    }
}
