// Stand-in for Fabric API's MutableQuadView: a quad whose vertex positions can be read and moved.
package net.fabricmc.fabric.api.renderer.v1.mesh;

public interface MutableQuadView {
    MutableQuadView pos(int vertexIndex, float x, float y, float z);

    float x(int vertexIndex);

    float y(int vertexIndex);

    float z(int vertexIndex);
}
