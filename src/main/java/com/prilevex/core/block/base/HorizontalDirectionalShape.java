/*
 * Base block whose state always holds DIRECTION. m_7926_ adds DIRECTION and then calls
 * addProperties for subclass properties, and placement starts from the default state with only
 * DIRECTION set. Subclasses chain onto that placement to set their own properties. The item
 * tooltip adds one translated line when the concrete class carries ItemDescription.
 */
package com.prilevex.core.block.base;

import com.prilevex.Prilevex;
import com.prilevex.core.asset.annotation.ItemDescription;
import com.prilevex.core.block.builder.Props;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

import org.jetbrains.annotations.Nullable;

/**
 * Block with a horizontal DIRECTION that faces the placing player. Subclasses add their own
 * properties through addProperties, which cannot drop DIRECTION.
 */
public class HorizontalDirectionalShape extends Block {
    public static final DirectionProperty DIRECTION = BlockStateProperties.f_61374_;

    public HorizontalDirectionalShape(Props props) {
        super(props.toProperties());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(DIRECTION);
        addProperties(builder);
    }

    /**
     * Empty by default, so a subclass that adds no properties has DIRECTION alone.
     */
    protected void addProperties(StateDefinition.Builder<Block, BlockState> builder) {
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Starts from the default state, so every other property stays at its default until a
        // subclass override changes it, as HorizontalDirectionalWaterlogged does with WATERLOGGED.
        return m_49966_().m_61124_(DIRECTION, context.m_8125_().m_122424_());
    }

    @Override
    public void m_5871_(ItemStack stack, @Nullable BlockGetter level, List<Component> tooltip, TooltipFlag flag) {
        // getClass() gives the concrete block class, and ItemDescription is not marked inherited,
        // so the annotation must be on that class itself.
        ItemDescription description = getClass().getAnnotation(ItemDescription.class);
        if (description != null) {
            // The key is the prefix plus the description, so toggle_3 gives
            // tooltip.prilevex.toggle_3.
            tooltip.add(Component.m_237115_("tooltip." + Prilevex.MOD_ID + "." + description.description()));
        }
    }
}
