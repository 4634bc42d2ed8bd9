// Stand-in for Minecraft 1.20.1's ModelPart: a baked model layer; here it records how its model posed and drew it.
package net.minecraft.client.model.geom;

import org.joml.Matrix4f;

public final class ModelPart {
    public float time;
    public float rightPageFlip;
    public float leftPageFlip;
    public float open;
    public final Matrix4f pose = new Matrix4f();
}
