// Stand-in for Minecraft 1.20.1's Registry: values kept by id, filled through the static register.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public interface Registry<T> extends Iterable<T> {
    @Nullable
    T m_7745_(@Nullable ResourceLocation id);

    @Nullable
    ResourceLocation m_7981_(T value);

    static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
        ((MappedRegistry<V>) registry).register(id, value);
        return value;
    }
}
