package com.prilevex.core.block.builder;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Settings every block of the mod is built from.
 */
public class Props {
    /**
     * Takes no settings, so every block built from Props gets the same behaviour properties.
     */
    public BlockBehaviour.Properties toProperties() {
        return BlockBehaviour.Properties.m_284310_();
    }
}
