// Stand-in for Minecraft 1.20.1's BlockEntityRendererProvider and its Context, which bakes model layers.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> m_173570_(Context context);

    class Context {
        /**
         * The layer is ignored, unlike Minecraft, which bakes its geometry.
         */
        public ModelPart m_173582_(ModelLayerLocation layer) {
            return new ModelPart();
        }
    }
}
