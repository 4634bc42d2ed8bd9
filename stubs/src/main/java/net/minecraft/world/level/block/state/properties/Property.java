// Stand-in for Minecraft 1.20.1's Property: a named block state property and its values in game order.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public String m_61708_() {
        return name;
    }

    public Collection<T> m_6908_() {
        return values;
    }

    // As in the game, two properties with the same name and values are the same property.
    @Override
    public boolean equals(Object o) {
        return o instanceof Property<?> other && name.equals(other.name) && values.equals(other.values);
    }

    @Override
    public int hashCode() {
        return 31 * name.hashCode() + values.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
