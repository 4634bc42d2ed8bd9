// Stand-in for Minecraft 1.20.1's BakedModel; Fabric's renderer makes every baked model a FabricBakedModel.
package net.minecraft.client.resources.model;

import java.util.List;

import net.fabricmc.fabric.api.renderer.v1.model.FabricBakedModel;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public interface BakedModel extends FabricBakedModel {
    List<BakedQuad> m_213637_(@Nullable BlockState state, @Nullable Direction side, RandomSource random);
}
