package com.prilevex.core.block.builder;

/**
 * Which offset model a block's states are drawn with: XYZ shifts down and sideways, XZ only
 * sideways.
 */
public enum SpecialOffsetType {
    /**
     * PrilevexClient treats every value except XYZ as XZ.
     */
    XYZ, XZ
}
