package com.prilevex.content.blocks.block;

import com.prilevex.content.blocks.block.directional.SlabDirectionalWaterlogged;
import com.prilevex.core.block.builder.Props;

/**
 * Boards laid flat in the top or the bottom half of the block.
 */
public class BoardsHorizontal extends SlabDirectionalWaterlogged {
    /**
     * Adds no properties: its state is DIRECTION, TYPE_UPDOWN and WATERLOGGED from its parents.
     */
    public BoardsHorizontal(Props props) {
        super(props);
    }
}
