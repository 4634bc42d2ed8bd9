/*
 * Registers each of the mod's blocks at startup, along with a block item under the same id, then
 * the enchanting table's block entity type and the animal particle. onInitialize applies each
 * constructor in BLOCKS to a fresh Props and passes the block to register. register builds the id
 * from the class name and registers the item first and then the block. The enchanting table is
 * registered apart from the list because its block is needed to build ENCHANTING_TABLE, and both
 * the table entity's constructor and the client renderer read that field afterwards.
 */
package com.prilevex;

import com.prilevex.content.blocks.block.BoardsHorizontal;
import com.prilevex.content.blocks.block.Layer;
import com.prilevex.content.blocks.block.Slab;
import com.prilevex.content.blocks.block.SlabLessLayers;
import com.prilevex.content.blocks.block.VerticalSlab;
import com.prilevex.content.blocks.block.decor.HorizontalDirectionalToggle3;
import com.prilevex.content.blocks.block.decor.HorizontalDirectionalToggle3OffsetY;
import com.prilevex.content.blocks.block.decor.HorizontalDirectionalToggle4;
import com.prilevex.content.blocks.block.decor.HorizontalDirectionalToggle4OffsetY;
import com.prilevex.content.blocks.block.decor.HorizontalDirectionalToggle5;
import com.prilevex.content.blocks.block.decor.HorizontalDirectionalToggle5Corner;
import com.prilevex.content.blocks.block.decor.HorizontalDirectionalToggle5OffsetY;
import com.prilevex.content.blocks.block.decor.HorizontalDirectionalToggle6;
import com.prilevex.content.blocks.block.decor.HorizontalDirectionalToggle6OffsetY;
import com.prilevex.content.blocks.block.decor.HorizontalDirectionalWaterloggedToggle2;
import com.prilevex.content.blocks.block.decor.HorizontalDirectionalWaterloggedToggle2OffsetY;
import com.prilevex.content.blocks.block.decor.HorizontalDirectionalWaterloggedToggle3;
import com.prilevex.content.blocks.block.decor.HorizontalDirectionalWaterloggedToggle3OffsetY;
import com.prilevex.content.blocks.block.decor.HorizontalDirectionalWaterloggedToggle4;
import com.prilevex.content.blocks.block.decor.HorizontalDirectionalWaterloggedToggle4OffsetY;
import com.prilevex.content.blocks.block.decor.HorizontalDirectionalWaterloggedToggle5;
import com.prilevex.content.blocks.block.decor.HorizontalDirectionalWaterloggedToggle5OffsetY;
import com.prilevex.content.blocks.block.decor.ModdedEnchantingTable;
import com.prilevex.content.blocks.block.plants.LichenMoss;
import com.prilevex.content.blocks.particles.AnimalParticleData;
import com.prilevex.content.blocks.tileentity.enchantment.ModdedEnchantingTableTileEntity;
import com.prilevex.core.block.builder.Props;

import java.util.List;
import java.util.Locale;
import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Main entrypoint: registers the blocks with their items, the enchanting table's block entity type
 * and the animal particle.
 */
public class Prilevex implements ModInitializer {
    /**
     * Namespace of every id registered here, and also part of the tooltip keys that
     * HorizontalDirectionalShape builds.
     */
    public static final String MOD_ID = "prilevex";
    /**
     * Null until onInitialize has run. ModdedEnchantingTableTileEntity passes it to its parent
     * constructor and ModdedEnchantingTable reads it for its ticker, so no table entity may be
     * made before then.
     */
    public static BlockEntityType<ModdedEnchantingTableTileEntity> ENCHANTING_TABLE;

    /**
     * Constructors of the 23 blocks that onInitialize registers in order. Their simple class names
     * must differ, since register turns each name into an id.
     */
    private static final List<Function<Props, Block>> BLOCKS = List.of(
            HorizontalDirectionalToggle3::new, HorizontalDirectionalToggle4::new, HorizontalDirectionalToggle5::new,
            HorizontalDirectionalToggle5Corner::new, HorizontalDirectionalToggle6::new,
            HorizontalDirectionalToggle3OffsetY::new, HorizontalDirectionalToggle4OffsetY::new,
            HorizontalDirectionalToggle5OffsetY::new, HorizontalDirectionalToggle6OffsetY::new,
            HorizontalDirectionalWaterloggedToggle2::new, HorizontalDirectionalWaterloggedToggle3::new,
            HorizontalDirectionalWaterloggedToggle4::new, HorizontalDirectionalWaterloggedToggle5::new,
            HorizontalDirectionalWaterloggedToggle2OffsetY::new, HorizontalDirectionalWaterloggedToggle3OffsetY::new,
            HorizontalDirectionalWaterloggedToggle4OffsetY::new, HorizontalDirectionalWaterloggedToggle5OffsetY::new,
            Slab::new, SlabLessLayers::new, VerticalSlab::new, Layer::new, BoardsHorizontal::new, LichenMoss::new);

    @Override
    public void onInitialize() {
        // Each block gets its own new Props.
        BLOCKS.forEach(factory -> register(factory.apply(new Props())));
        // Kept out of BLOCKS because the registered block is needed as the valid block of the
        // entity type built next.
        Block table = register(new ModdedEnchantingTable(new Props()));
        // Must run after the table is registered and before any table entity exists, because the
        // entity's constructor reads this field.
        ENCHANTING_TABLE = Registry.m_122965_(BuiltInRegistries.f_257049_, new ResourceLocation(MOD_ID, "enchanting_table"),
                BlockEntityType.Builder.m_155273_(ModdedEnchantingTableTileEntity::new, table).m_58966_(null));
        // Registered as prilevex:animal, the id AnimalParticleTest looks up.
        Registry.m_122965_(BuiltInRegistries.f_257034_, new ResourceLocation(MOD_ID, "animal"),
                FabricParticleTypes.complex(AnimalParticleData.DESERIALIZER));
    }

    // The id is the class name in snake_case, digits set apart: HorizontalDirectionalToggle4 ->
    // horizontal_directional_toggle_4.
    private static Block register(Block block) {
        // Puts an underscore before an upper-case letter that follows a lower-case letter or
        // digit, and before a digit that follows a letter. For example,
        // HorizontalDirectionalWaterloggedToggle3OffsetY becomes
        // Horizontal_Directional_Waterlogged_Toggle_3_Offset_Y.
        String name = block.getClass().getSimpleName().replaceAll("(?<=[a-z0-9])(?=[A-Z])|(?<=[A-Za-z])(?=[0-9])", "_");
        // Locale.ROOT keeps the lower-casing the same whatever the machine's default locale is.
        ResourceLocation id = new ResourceLocation(MOD_ID, name.toLowerCase(Locale.ROOT));
        Registry.m_122965_(BuiltInRegistries.f_257033_, id, new BlockItem(block, new Item.Properties()));
        // The registered block is returned, so onInitialize can build the entity type from it.
        return Registry.m_122965_(BuiltInRegistries.f_256975_, id, block);
    }
}
