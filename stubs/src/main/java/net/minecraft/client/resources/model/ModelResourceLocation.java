// Stand-in for Minecraft 1.20.1's ModelResourceLocation: a block or item id with a model variant.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    private final String variant;

    public ModelResourceLocation(ResourceLocation location, String variant) {
        super(location.m_135827_(), location.m_135815_());
        // Minecraft lowercases the variant here, but this stub keeps its case, so "Inventory" and
        // "inventory" differ.
        this.variant = variant;
    }

    public String m_119448_() {
        return variant;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ModelResourceLocation other && super.equals(o) && variant.equals(other.variant);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + variant.hashCode();
    }

    @Override
    public String toString() {
        return super.toString() + "#" + variant;
    }
}
