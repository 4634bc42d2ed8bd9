// Stand-in for Minecraft 1.20.1's BookModel: keeps the angles it is set up with and the pose it is drawn at.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;

public class BookModel {
    private final ModelPart root;

    public BookModel(ModelPart root) {
        this.root = root;
    }

    public void m_102292_(float time, float rightPageFlip, float leftPageFlip, float open) {
        root.time = time;
        root.rightPageFlip = rightPageFlip;
        root.leftPageFlip = leftPageFlip;
        root.open = open;
    }

    /**
     * Draws nothing, unlike Minecraft; only the pose is recorded.
     */
    public void m_102316_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        root.pose.set(poseStack.m_85850_().m_252922_());
    }
}
