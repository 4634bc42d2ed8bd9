// Stand-in for Fabric API's RenderContext: where a model emits its quads, through the pushed transforms.
package net.fabricmc.fabric.api.renderer.v1.render;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.renderer.v1.mesh.MutableQuadView;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public interface RenderContext {
    void pushTransform(QuadTransform transform);

    void popTransform();

    BakedModelConsumer bakedModelConsumer();

    @FunctionalInterface
    interface QuadTransform {
        boolean transform(MutableQuadView quad);
    }

    interface BakedModelConsumer extends Consumer<BakedModel> {
        void accept(BakedModel model, @Nullable BlockState state);
    }
}
