/*
 * Adds nothing to HorizontalDirectionalShape; subclasses add their properties through
 * addProperties.
 */
package com.prilevex.content.blocks.block.directional;

import com.prilevex.core.block.base.HorizontalDirectionalShape;
import com.prilevex.core.block.builder.Props;

/**
 * Plain horizontal directional block.
 */
public class HorizontalDirectional extends HorizontalDirectionalShape {
    public HorizontalDirectional(Props props) {
        super(props);
    }
}
