// Stand-in for Fabric API's ModelModifier: the OnLoad hook that may replace a model as it loads.
package net.fabricmc.fabric.api.client.model.loading.v1;

import net.minecraft.client.resources.model.UnbakedModel;
import net.minecraft.resources.ResourceLocation;

public final class ModelModifier {
    @FunctionalInterface
    public interface OnLoad {
        UnbakedModel modifyModelOnLoad(UnbakedModel model, Context context);

        interface Context {
            ResourceLocation id();
        }
    }
}
