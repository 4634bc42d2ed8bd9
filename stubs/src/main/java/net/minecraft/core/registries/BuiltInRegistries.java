// Stand-in for Minecraft 1.20.1's BuiltInRegistries: the registries the mod fills.
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BuiltInRegistries {
    /**
     * Minecraft's block and item registries default to air for an unknown id, but here such an id
     * gives null.
     */
    public static final Registry<Block> f_256975_ = new MappedRegistry<>();
    public static final Registry<Item> f_257033_ = new MappedRegistry<>();
    public static final Registry<BlockEntityType<?>> f_257049_ = new MappedRegistry<>();
    public static final Registry<ParticleType<?>> f_257034_ = new MappedRegistry<>();
}
